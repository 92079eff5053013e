/*
 * Callback that passes a chosen color as a string.
 */
package com.valvotra.backgrounddesign.common.statics;

public interface ColorToolsCallBack {
    void onColor(String colorString);
}
