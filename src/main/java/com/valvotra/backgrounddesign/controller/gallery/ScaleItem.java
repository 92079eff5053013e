/*
 * Row holder for the scale type list. bind() sets a CommonModel on the row layout. A tap first
 * moves the adapter's focus to that item, then hands the item to the selection callback. In
 * GalleryFragment, that callback saves and restarts the service in full-screen mode.
 */
package com.valvotra.backgrounddesign.controller.gallery;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.backgrounddesign.common.statics.GalleryModelSelect;
import com.valvotra.backgrounddesign.controller.NetWorkAdapter;
import com.valvotra.backgrounddesign.databinding.ScaleItemBinding;
import com.valvotra.backgrounddesign.model.CommonModel;

public class ScaleItem extends RecyclerView.ViewHolder {

    private String TAG = getClass().getSimpleName();
    private Context context;
    private ScaleItemBinding binding;
    private NetWorkAdapter galleryAdapter;
    private GalleryModelSelect callBack;

    public ScaleItem(ScaleItemBinding binding, Context context, NetWorkAdapter galleryAdapter, GalleryModelSelect callBack) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
        this.galleryAdapter = galleryAdapter;
        this.callBack = callBack;
    }

    public void bind(final CommonModel obj, final int position) {
        // The row layout takes all its displayed values from this model.
        binding.setViewModel(obj);

        binding.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (galleryAdapter != null) {
                    // Focus moves first so that scaleTypeItem() returns this item when the
                    // callback calls save().
                    galleryAdapter.updateFocusItem(obj, position);
                }
                if (callBack != null) {
                    callBack.onSelect(obj);
                }
            }
        });
    }
}
