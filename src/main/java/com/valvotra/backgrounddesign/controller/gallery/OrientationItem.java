/*
 * Row holder for a NetWorkAdapter list of orientation entries. bind() sets a CommonModel on the
 * row layout. A tap first moves the adapter's focus to that item, then hands the item to the
 * selection callback.
 */
package com.valvotra.backgrounddesign.controller.gallery;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.backgrounddesign.common.statics.GalleryModelSelect;
import com.valvotra.backgrounddesign.controller.NetWorkAdapter;
import com.valvotra.backgrounddesign.databinding.OrientationItemBinding;
import com.valvotra.backgrounddesign.model.CommonModel;

public class OrientationItem extends RecyclerView.ViewHolder {

    private String TAG = getClass().getSimpleName();
    private Context context;
    private OrientationItemBinding binding;
    private NetWorkAdapter galleryAdapter;
    private GalleryModelSelect callBack;

    public OrientationItem(OrientationItemBinding binding, Context context, NetWorkAdapter galleryAdapter, GalleryModelSelect callBack) {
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
                    // The adapter gets the item and its bound position. Either the adapter or the
                    // callback may be null and is then skipped.
                    galleryAdapter.updateFocusItem(obj, position);
                }
                if (callBack != null) {
                    callBack.onSelect(obj);
                }
            }
        });
    }
}
