package com.valvotra.backgrounddesign.view.colorpickerview;

/**
 * Gets the colour under the picker's selector.
 */
public interface ColorListener {
    void onColorSelected(int color);
}
