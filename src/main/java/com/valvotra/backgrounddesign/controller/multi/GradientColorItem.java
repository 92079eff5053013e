/*
 * Holds one row of a gradient color list. The preview shows the ColorDto's color at its opacity,
 * the seek bar edits the opacity and a ColorPickerDialog edits the color. Each edit changes the
 * ColorDto in place and asks MultiColorAdapter to redraw the row at the bound position, which runs
 * bind again and repaints the preview. It then passes the object to the ColorSelected callback if
 * one was given.
 */
package com.valvotra.backgrounddesign.controller.multi;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.backgrounddesign.common.Utils;
import com.valvotra.backgrounddesign.common.statics.ColorSelected;
import com.valvotra.backgrounddesign.databinding.GradientColorItemBinding;
import com.valvotra.backgrounddesign.model.ColorDto;
import com.valvotra.backgrounddesign.view.colorpicker.ColorPickerDialog;
import com.valvotra.backgrounddesign.view.colorpicker.OnColorChangedListener;

public class GradientColorItem extends RecyclerView.ViewHolder {
    private String TAG = this.getClass().getSimpleName();
    private Context context;
    private GradientColorItemBinding binding;
    private MultiColorAdapter adapter;
    private ColorSelected callBack;

    public GradientColorItem(GradientColorItemBinding binding, Context context, MultiColorAdapter adapter, ColorSelected callBack) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
        this.adapter = adapter;
        this.callBack = callBack;

    }

    public void bind(final ColorDto obj, final int position) {
        binding.setViewModel(obj);
        // The preview color is built by converting the int color with Utils.getColorString,
        // merging in the opacity with Utils.getColor, and parsing that string back with
        // Color.parseColor.
        binding.tvPreview.setBackgroundColor(Color.parseColor(Utils.getColor(Utils.getColorString(obj.color), obj.opacity)));
        binding.opacityValues.seekBar.setProgress(obj.opacity);
        binding.opacityValues.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                // Reading the bar only in onStopTrackingTouch means a whole drag causes a single
                // notifyItemChanged and a single callback.
                obj.opacity = seekBar.getProgress();
                adapter.notifyItemChanged(position);
                if (callBack != null)
                    callBack.onSelect(obj);
            }
        });


        binding.btnColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // obj.color seeds the picker; the picked color is stored before notifyItemChanged,
                // so the rebind paints the new value.
                ColorPickerDialog colorDialog = new ColorPickerDialog(context, obj.color, new OnColorChangedListener() {
                    @Override
                    public void onColorChanged(int color) {
                        obj.color = color;
                        adapter.notifyItemChanged(position);
                        if (callBack != null)
                            callBack.onSelect(obj);
                    }
                });
                colorDialog.show();
            }
        });

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }
}
