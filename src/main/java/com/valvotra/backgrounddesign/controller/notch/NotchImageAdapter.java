/*
 * Adapts a list of NotchDto items to a RecyclerView, where each row is either an ad row or a notch
 * image row with a check mark. Each row's view type is the item's own type field, and
 * onCreateViewHolder picks the ads layout only when that equals Statics.NOTCH_ADS. Clicking a
 * notch row marks it checked, unchecks any other checked item, redraws the rows that changed and
 * then fires the NotchSelect callback. The list is kept by reference, so the check flags that
 * clicks change are also visible to whoever passed the list in.
 */
package com.valvotra.backgrounddesign.controller.notch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.backgrounddesign.R;
import com.valvotra.backgrounddesign.common.statics.NotchSelect;
import com.valvotra.backgrounddesign.common.statics.Statics;
import com.valvotra.backgrounddesign.controller.vh.AdsVH;
import com.valvotra.backgrounddesign.model.NotchDto;

import java.util.List;

public class NotchImageAdapter extends RecyclerView.Adapter {
    private String TAG = "NotchImageAdapter";
    private Context context;
    private List<NotchDto> notchDtoList;
    private NotchSelect notchSelect;

    public NotchImageAdapter(Context mContext, List<NotchDto> list, NotchSelect notchSelect) {
        context = mContext;
        this.notchDtoList = list;
        this.notchSelect = notchSelect;
    }

    public List<NotchDto> getList(){
        return this.notchDtoList;
    }

    /**
     * Scans from the start and stops at the first match. For example, flags false, true, true give
     * 1, and an empty or all-unchecked list gives -1.
     */
    public int indexCheck(){
        for(int i=0; i<notchDtoList.size();i++){
            if(notchDtoList.get(i).isCheck){
                return i;
            }
        }
        return -1;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder ret = null;
        // Any type value other than NOTCH_ADS gets the notch item layout.
        if (viewType == Statics.NOTCH_ADS) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ads_one, parent, false);
            ret = new AdsVH(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notch_item, parent, false);
            ret = new MyViewHolder(view);
        }
        return ret;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NotchDto dto = notchDtoList.get(position);
        // Ad holders receive no data here; only notch rows are filled from the item.
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).handler(dto, position);
        }

    }


    @Override
    public int getItemCount() {
        return notchDtoList.size();
    }


    @Override
    public int getItemViewType(int position) {
        // The type stored on each item decides which holder onCreateViewHolder builds for that
        // row.
        return notchDtoList.get(position).type;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv, ivCheck;
        private FrameLayout root;
        private TextView tvSmallIcon;

        public MyViewHolder(View view) {
            super(view);
            iv = view.findViewById(R.id.iv);
            ivCheck = view.findViewById(R.id.ivCheck);
            root = view.findViewById(R.id.root);
            tvSmallIcon = view.findViewById(R.id.tvSmallIcon);
        }

        public void handler(NotchDto dto, int position) {
            // A null entry leaves the row's views unchanged.
            if (dto == null) return;
            iv.setImageResource(dto.draw);
            ivCheck.setVisibility(dto.isCheck ? View.VISIBLE : View.GONE);

            tvSmallIcon.setVisibility(dto.isSmall? View.VISIBLE : View.GONE);

            // A new listener is set on every bind, so it captures this row's bind-time position
            // rather than a position from an earlier use of the holder.
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Leaves exactly the clicked item checked. The clicked row is always redrawn,
                    // and other rows only if they were checked. For example, clicking row 2 while
                    // row 0 is checked redraws only rows 0 and 2.
                    for (int i = 0; i < notchDtoList.size(); i++) {
                        if (i == position) {
                            notchDtoList.get(i).isCheck = true;
                            notifyItemChanged(i);
                        } else {
                            if (notchDtoList.get(i).isCheck) {
                                notchDtoList.get(i).isCheck = false;
                                notifyItemChanged(i);
                            }
                        }
                    }
                    // Runs after the flags are updated, so the listener already sees the new
                    // choice.
                    if (notchSelect != null) notchSelect.onSelect();
                }
            });

        }
    }
}
