package com.valvotra.backgrounddesign.view.colorpicker;

/**
 * Gets each colour picked on a ColorPickerView.
 */
public interface OnColorChangedListener {
    void onColorChanged(int color);
}
