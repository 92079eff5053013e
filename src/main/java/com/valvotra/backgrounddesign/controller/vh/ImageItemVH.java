/*
 * Holds one image row in a list, showing the item's drawable and a check mark when the item is
 * checked. A click passes the item and its bind-time position to ImageAdapter.updateCheck and then
 * notifies the ListenerCallBack. The callback runs only when an adapter was supplied.
 */
package com.valvotra.backgrounddesign.controller.vh;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.backgrounddesign.R;
import com.valvotra.backgrounddesign.common.statics.ListenerCallBack;
import com.valvotra.backgrounddesign.controller.image.ImageAdapter;
import com.valvotra.backgrounddesign.model.NotchDto;

public class ImageItemVH extends RecyclerView.ViewHolder {
    private ImageView iv, ivCheck;
    private FrameLayout root;
    private ImageAdapter adapter;
    private ListenerCallBack callBack;

    public ImageItemVH(View itemView, ImageAdapter adapter, ListenerCallBack callBack) {
        super(itemView);
        this.adapter = adapter;
        this.callBack = callBack;
        iv = itemView.findViewById(R.id.iv);
        ivCheck = itemView.findViewById(R.id.ivCheck);
        root = itemView.findViewById(R.id.root);
    }

    public void handler(NotchDto dto, int position) {
        iv.setImageResource(dto.draw);
        ivCheck.setVisibility(dto.isCheck ? View.VISIBLE : View.GONE);
        // A new listener is set on each bind, so it captures the current dto and position rather
        // than those of an earlier row.
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (adapter != null) {
                    adapter.updateCheck(dto, position);

                    if (callBack != null) {
                        callBack.onSelected();
                    }
                }
            }
        });


    }
}
