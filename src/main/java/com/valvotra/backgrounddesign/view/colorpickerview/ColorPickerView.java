package com.valvotra.backgrounddesign.view.colorpickerview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The colour picker of ColorTools; the one picker of view.colorpicker serves both.
 */
public class ColorPickerView extends com.valvotra.backgrounddesign.view.colorpicker.ColorPickerView {

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
