/*
 * Callback with no arguments that signals a notch choice was made.
 */
package com.valvotra.backgrounddesign.common.statics;

public interface NotchSelect {
    void onSelect();
}
