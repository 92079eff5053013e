/*
 * A RecyclerView row holder for editing one ColorDto. It paints a preview from the color and
 * opacity, lets the seek bar change the opacity and lets a ColorPickerDialog change the color.
 * Both edits write straight into the shared ColorDto, ask MultiColorAdapter to refresh this row so
 * bind repaints the preview, and then pass the changed object to the ColorSelected callback.
 */
package com.valvotra.backgrounddesign.controller.multi;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.backgrounddesign.common.Utils;
import com.valvotra.backgrounddesign.common.statics.ColorSelected;
import com.valvotra.backgrounddesign.databinding.MultiColorItemBinding;
import com.valvotra.backgrounddesign.model.ColorDto;
import com.valvotra.backgrounddesign.view.colorpicker.ColorPickerDialog;
import com.valvotra.backgrounddesign.view.colorpicker.OnColorChangedListener;

public class ColorItem extends RecyclerView.ViewHolder {
    private String TAG = this.getClass().getSimpleName();
    private Context context;
    private MultiColorItemBinding binding;
    private MultiColorAdapter adapter;
    private ColorSelected callBack;

    public ColorItem(MultiColorItemBinding binding, Context context, MultiColorAdapter adapter, ColorSelected callBack) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
        this.adapter = adapter;
        this.callBack = callBack;

    }

    public void bind(final ColorDto obj, final int position) {
        binding.setViewModel(obj);
        // The int color goes through Utils.getColorString, Utils.getColor adds the opacity, and
        // the string that Color.parseColor reads becomes the preview background.
        binding.tvPreview.setBackgroundColor(Color.parseColor(Utils.getColor(Utils.getColorString(obj.color), obj.opacity)));
        // The bar is restored before the new listener is set, and onProgressChanged is empty
        // anyway, so this writes nothing back into the model.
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

                // Opacity is saved only when the finger lifts, so one drag gives one refresh and
                // one callback rather than one per step.
                obj.opacity = seekBar.getProgress();
                adapter.notifyItemChanged(position);
                if (callBack != null)
                    callBack.onSelect(obj);
            }
        });


        binding.btnColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog opens at the current color; the chosen color replaces obj.color, then
                // the row at the position given to bind is refreshed.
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
