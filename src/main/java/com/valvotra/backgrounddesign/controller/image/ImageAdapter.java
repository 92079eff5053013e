/*
 * Shows a RecyclerView list of NotchDto items in which each item's type field picks its row. The
 * four ad type constants each inflate their own ad layout held by AdsVH, and every other type
 * becomes an image row held by ImageItemVH, which gets this adapter and the callback. Selection is
 * single-choice: updateCheck checks the clicked row and unchecks the rest, and indexCheck reports
 * the choice.
 */
package com.valvotra.backgrounddesign.controller.image;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.backgrounddesign.R;
import com.valvotra.backgrounddesign.common.statics.ListenerCallBack;
import com.valvotra.backgrounddesign.common.statics.Statics;
import com.valvotra.backgrounddesign.controller.vh.AdsVH;
import com.valvotra.backgrounddesign.controller.vh.ImageItemVH;
import com.valvotra.backgrounddesign.model.NotchDto;

import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter {
    private String TAG = "ImageAdapter";
    private Context context;
    private List<NotchDto> notchDtoList;
    private ListenerCallBack callBack;

    public ImageAdapter(Context context, List<NotchDto> notchDtoList, ListenerCallBack callBack) {
        this.context = context;
        this.notchDtoList = notchDtoList;
        this.callBack = callBack;
    }


    public List<NotchDto> getList() {
        return notchDtoList;
    }


    /**
     * Returns the img_id of the first checked item, not its position in the list; returns 0 when
     * no item is checked.
     */
    public int indexCheck() {
        for(NotchDto notchDto : notchDtoList){
            if(notchDto.isCheck){
                return notchDto.img_id;
            }
        }
        return 0;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Ad types are compared first; any value that matches none of them falls through to the
        // image row.
        if (viewType == Statics.NOTCH_ADS) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ads_two, parent, false);

            viewHolder = new AdsVH(view);
        } else if (viewType == Statics.NOTCH_ADS_2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ads_three, parent, false);

            viewHolder = new AdsVH(view);
        } else if (viewType == Statics.NOTCH_ADS_4) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ads_four, parent, false);

            viewHolder = new AdsVH(view);
        } else if (viewType == Statics.NOTCH_ADS_5) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ads_five, parent, false);

            viewHolder = new AdsVH(view);

        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_item, parent, false);

            viewHolder = new ImageItemVH(view, this, callBack);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The item is fetched for every row, but only image rows are bound; ad rows get nothing
        // here.
        NotchDto notchDto = this.notchDtoList.get(position);
        if (holder instanceof ImageItemVH) {
            ((ImageItemVH) holder).handler(notchDto, position);

        }
    }

    @Override
    public int getItemCount() {
        return this.notchDtoList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own type field is the view type, which is what lets onCreateViewHolder pick
        // the layout.
        return this.notchDtoList.get(position).type;
    }


    /**
     * Notifies only rows whose state changes or the clicked row: if row 2 was checked and row 5 is
     * clicked, only rows 2 and 5 are redrawn; clicking a row that is already checked keeps it
     * checked and redraws only that row.
     */
    public void updateCheck(NotchDto idSelected, int positionClick) {
        for (int i = 0; i < this.notchDtoList.size(); i++) {
            if (positionClick == i) {
                this.notchDtoList.get(i).isCheck = true;
                notifyItemChanged(i);
            } else if (this.notchDtoList.get(i).isCheck) {
                this.notchDtoList.get(i).isCheck = false;
                notifyItemChanged(i);
            }
        }
    }
}
