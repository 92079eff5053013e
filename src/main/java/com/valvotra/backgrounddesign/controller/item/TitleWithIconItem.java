/*
 * A RecyclerView row holder that shows a CommonModel's icon resource and title, and forwards taps
 * on the row to the owning NetWorkAdapter's callBack with that model.
 */
package com.valvotra.backgrounddesign.controller.item;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.backgrounddesign.controller.NetWorkAdapter;
import com.valvotra.backgrounddesign.databinding.TitleWithIconItemBinding;
import com.valvotra.backgrounddesign.model.CommonModel;

public class TitleWithIconItem extends RecyclerView.ViewHolder {
    private String TAG = this.getClass().getSimpleName();
    private Context context;
    private TitleWithIconItemBinding binding;
    private NetWorkAdapter netWorkAdapter;

    public TitleWithIconItem(TitleWithIconItemBinding binding, Context context, NetWorkAdapter netWorkAdapter) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
        this.netWorkAdapter = netWorkAdapter;
    }

    public void bind(final CommonModel obj, int position) {
        binding.setViewModel(obj);
        // Icon and text are also set by hand here, besides being handed to the layout through
        // setViewModel.
        binding.iv.setImageResource(obj.icon);
        binding.msg.setText(obj.title);
        // The listener is replaced on every bind, so a recycled row reports only its current
        // model; with a null adapter, taps do nothing.
        binding.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (netWorkAdapter != null) {
                    netWorkAdapter.callBack(obj);
                }
            }
        });
    }
}
