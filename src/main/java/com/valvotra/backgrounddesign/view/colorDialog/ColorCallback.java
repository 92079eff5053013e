/*
 * Reports a picked color as its list index and color string.
 */
package com.valvotra.backgrounddesign.view.colorDialog;

public interface ColorCallback{
    void onSuccess(int position, String color);
}
