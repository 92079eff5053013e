/*
 * Row holder for the gallery model list. bind() sets a CommonModel on the row layout. A tap first
 * asks the owning NetWorkAdapter to move focus to that item, then passes the item to the selection
 * callback, such as GalleryFragment's save-and-restart handler.
 */
package com.valvotra.backgrounddesign.controller.gallery;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.backgrounddesign.common.statics.GalleryModelSelect;
import com.valvotra.backgrounddesign.controller.NetWorkAdapter;
import com.valvotra.backgrounddesign.databinding.GalleryItemBinding;
import com.valvotra.backgrounddesign.model.CommonModel;

public class GalleryItem extends RecyclerView.ViewHolder {

    private String TAG = getClass().getSimpleName();
    private Context context;
    private GalleryItemBinding binding;
    private NetWorkAdapter galleryAdapter;
    private GalleryModelSelect callBack;

    public GalleryItem(GalleryItemBinding binding, Context context, NetWorkAdapter galleryAdapter, GalleryModelSelect callBack) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
        this.galleryAdapter = galleryAdapter;
        this.callBack = callBack;
    }

    public void bind(final CommonModel obj, final int position) {
        // The layout draws the row from this model, including its focus flag.
        binding.setViewModel(obj);

        binding.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (galleryAdapter != null) {
                    // Focus is updated before the callback runs, so a save() in the callback reads
                    // the new selection.
                    galleryAdapter.updateFocusItem(obj, position);
                }
                if (callBack != null) {
                    callBack.onSelect(obj);
                }
            }
        });
    }
}
