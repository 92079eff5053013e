/*
 * Callback with no arguments that signals a selection happened.
 */
package com.valvotra.backgrounddesign.common.statics;

public interface ListenerCallBack {
    void onSelected();
}
