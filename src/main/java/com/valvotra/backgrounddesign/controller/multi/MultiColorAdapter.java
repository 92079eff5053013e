/*
 * Drives the editable color list. The adapter owns a List of ColorDto and inflates the gradient or
 * the plain row layout; its inner holder binds each row with a preview, an opacity seek bar, a
 * color picker button and a remove button. Edits, inserts, removals and drag moves all change that
 * list in place and then notify RecyclerView, and the ColorSelected callback is told after each
 * change so the owner can redraw from getList. Moves arrive through onItemMove, from the
 * ItemTouchHelperAdapter contract.
 */
package com.valvotra.backgrounddesign.controller.multi;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.backgrounddesign.R;
import com.valvotra.backgrounddesign.common.Utils;
import com.valvotra.backgrounddesign.common.statics.ColorSelected;
import com.valvotra.backgrounddesign.common.statics.ItemTouchHelperAdapter;
import com.valvotra.backgrounddesign.model.ColorDto;
import com.valvotra.backgrounddesign.view.colorpicker.ColorPickerDialog;
import com.valvotra.backgrounddesign.view.colorpicker.OnColorChangedListener;

import java.util.Collections;
import java.util.List;

public class MultiColorAdapter extends RecyclerView.Adapter<MultiColorAdapter.MyViewHolder> implements ItemTouchHelperAdapter {
    private String TAG = "MultiColorAdapter";
    private Context context;
    /**
     * Held by reference: the list passed in, or later given to updateList, is the one edited here
     * and returned by getList.
     */
    private List<ColorDto> colorDtoList;
    /**
     * Picks the row layout and, on remove, whether the last two colors are kept.
     */
    private boolean isGradient;
    private ColorSelected callBack;

    public MultiColorAdapter(Context context, List<ColorDto> list, boolean isGradient, ColorSelected callBack) {
        this.context = context;
        this.colorDtoList = list;
        this.isGradient = isGradient;
        this.callBack = callBack;
    }

    /**
     * Returns the field itself, so callers see every edit and reorder the adapter makes.
     */
    public List<ColorDto> getList() {
        return colorDtoList;
    }

    /**
     * New colors go to the top. The range refresh rebinds every row; their listeners read their
     * position when tapped.
     */
    public void add(ColorDto colorDto) {
        colorDtoList.add(0, colorDto);
        notifyItemInserted(0);
        notifyItemRangeChanged(0, getItemCount());
    }

    /**
     * A null list is ignored and the current one kept; otherwise the whole list is swapped and
     * every row rebound.
     */
    public void updateList(List<ColorDto> list) {
        if (list == null)
            return;
        this.colorDtoList = list;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        int resource = isGradient ? R.layout.gradient_color_item : R.layout.multi_color_item;
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(resource, parent, false);


        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.handler(colorDtoList.get(position), position);

    }


    @Override
    public int getItemCount() {
        return colorDtoList.size();
    }

    @Override
    public void onItemDismiss(int position) {
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Moving works one adjacent swap at a time. From 1 to 3 it swaps (1,2) then (2,3), so the
        // dragged item lands at 3 and the two items after it shift up one place.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Log.d(TAG, "fromPosition < toPosition");
                Collections.swap(colorDtoList, i, i + 1);
                // The callback runs once per swap and gets null rather than the moved item, so a
                // listener must not rely on its argument here.
                if (callBack != null)
                    callBack.onSelect(null);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Log.d(TAG, "fromPosition > toPosition");
                Collections.swap(colorDtoList, i, i - 1);
                if (callBack != null)
                    callBack.onSelect(null);
            }
        }
        // Only the endpoints are notified; rows in between are not rebound, so their handlers
        // read their position when tapped.
        notifyItemMoved(fromPosition, toPosition);
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivClose;
        private TextView tvPreview;
        private Button btnColor;
        private SeekBar seekBar;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvPreview = itemView.findViewById(R.id.tvPreview);
            btnColor = itemView.findViewById(R.id.btnColor);
            seekBar = itemView.findViewById(R.id.seekBar);
            ivClose = itemView.findViewById(R.id.ivClose);
        }

        /**
         * A null entry leaves the row showing whatever it was bound to before.
         */
        public void handler(final ColorDto obj, final int position) {
            if (obj == null)
                return;
            tvPreview.setBackgroundColor(Color.parseColor(Utils.getColor(Utils.getColorString(obj.color), obj.opacity)));
            // onProgressChanged is empty, so restoring the bar writes nothing back into the model.
            seekBar.setProgress(obj.opacity);
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    int position = getAdapterPosition();
                    // Opacity is stored only when the drag ends, giving one refresh and one
                    // callback per drag.
                    obj.opacity = seekBar.getProgress();
                    notifyItemChanged(position);
                    if (callBack != null)
                        callBack.onSelect(obj);
                }
            });


            btnColor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The picker starts at the stored color; the picked color is written into obj
                    // before the row is refreshed, so the rebind shows it.
                    ColorPickerDialog colorDialog = new ColorPickerDialog(context, obj.color, new OnColorChangedListener() {
                        @Override
                        public void onColorChanged(int color) {
                            int position = getAdapterPosition();
                            obj.color = color;
                            notifyItemChanged(position);
                            if (callBack != null)
                                callBack.onSelect(obj);
                        }
                    });
                    colorDialog.show();
                }
            });

            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();
                    // a second tap while the row is going has no row to remove
                    if (position == RecyclerView.NO_POSITION)
                        return;
                    // a gradient needs at least two colors
                    if (isGradient) {
                        // With three colors one can be removed, leaving two; with two colors the
                        // tap does nothing.
                        if (colorDtoList.size() > 2) {
                            colorDtoList.remove(position);
                            notifyItemRemoved(position);
                            // Rebinds the rows from the removed index on.
                            notifyItemRangeChanged(position, getItemCount());
                            // The callback receives the removed object, which is no longer in the
                            // list.
                            if (callBack != null)
                                callBack.onSelect(obj);
                        }
                    } else {
                        // Plain lists have no floor, so the last color can be removed, leaving an
                        // empty list.
                        colorDtoList.remove(position);
                        notifyItemRemoved(position);
                        notifyItemRangeChanged(position, getItemCount());
                        if (callBack != null)
                            callBack.onSelect(obj);
                    }
                }
            });
        }
    }


}
