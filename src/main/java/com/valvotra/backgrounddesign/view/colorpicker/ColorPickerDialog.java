/*
 * Builds an alert dialog around a fresh ColorPickerView set to a starting colour; the colour
 * reaches the listener only when OK is tapped.
 */
package com.valvotra.backgrounddesign.view.colorpicker;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * A dialog holding a ColorPickerView that starts at the given colour; OK reports the colour
 * picked.
 */
public class ColorPickerDialog extends AlertDialog {

    public ColorPickerDialog(Context context, int initialColor, final OnColorChangedListener listener) {
        super(context);
        final ColorPickerView colorPickerView = new ColorPickerView(context);
        // Passing false means setting the start colour reports nothing.
        colorPickerView.setColor(initialColor, false);
        // 250dp in pixels, for example 500 px at density 2.
        colorPickerView.setMinimumHeight((int) (250 * context.getResources().getDisplayMetrics().density));
        setView(colorPickerView);
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Reads the colour at the time of the tap.
                listener.onColorChanged(colorPickerView.getColor());
            }
        });
    }
}
