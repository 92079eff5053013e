/*
 * Shows an ad inside a RecyclerView row. bind hands the model to the data-bound layout, then
 * empties the row's root container and adds a new ad view from Utils.getAds.
 */
package com.valvotra.backgrounddesign.controller.item;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.backgrounddesign.common.Utils;
import com.valvotra.backgrounddesign.databinding.AdsItemBinding;
import com.valvotra.backgrounddesign.model.CommonModel;

public class AdsItem extends RecyclerView.ViewHolder {
    private String TAG = this.getClass().getSimpleName();
    private Context context;
    private AdsItemBinding binding;

    public AdsItem(AdsItemBinding binding, Context context) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
    }

    public void bind(CommonModel obj, int position) {
        binding.setViewModel(obj);
        Log.d(TAG, "AdsItemVH");
        // A recycled holder still holds its previous ad, so clearing first keeps one ad per row.
        binding.root.removeAllViews();
        binding.root.addView(Utils.getAds(context));
    }
}
