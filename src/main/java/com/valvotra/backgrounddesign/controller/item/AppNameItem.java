/*
 * A RecyclerView row holder that shows a CommonModel through data binding and reports taps on the
 * row to the owning NetWorkAdapter through its callBack method.
 */
package com.valvotra.backgrounddesign.controller.item;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.backgrounddesign.controller.NetWorkAdapter;
import com.valvotra.backgrounddesign.databinding.AppNameItemBinding;
import com.valvotra.backgrounddesign.model.CommonModel;

public class AppNameItem extends RecyclerView.ViewHolder {
    private String TAG = this.getClass().getSimpleName();
    private Context context;
    private AppNameItemBinding binding;
    private NetWorkAdapter netWorkAdapter;

    public AppNameItem(AppNameItemBinding binding, Context context, NetWorkAdapter netWorkAdapter) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
        this.netWorkAdapter = netWorkAdapter;
    }

    /**
     * Each call replaces the row's click listener, so after recycling a tap reports the model from
     * the latest bind, not an earlier one.
     */
    public void bind(final CommonModel obj, int position) {
        binding.setViewModel(obj);
        binding.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A holder built without an adapter still shows its model but ignores taps.
                if (netWorkAdapter != null) {
                    netWorkAdapter.callBack(obj);
                }
            }
        });
    }
}
