/*
 * Row holder for a heading. bind passes the row's CommonModel to the binding, which puts the
 * model's title on the row.
 */
package com.valvotra.backgrounddesign.controller.item;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.backgrounddesign.databinding.TitleItemBinding;
import com.valvotra.backgrounddesign.model.CommonModel;

/**
 * Row holder for a heading; the binding shows the model's title.
 */
public class TitleItem extends RecyclerView.ViewHolder {
    private String TAG = this.getClass().getSimpleName();
    private Context context;
    private TitleItemBinding binding;

    /**
     * The root view of the binding becomes the row's item view, so the binding and holder share
     * one view tree.
     */
    public TitleItem(TitleItemBinding binding, Context context) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
    }

    public void bind(CommonModel obj, int position) {
        binding.setViewModel(obj);
    }
}
