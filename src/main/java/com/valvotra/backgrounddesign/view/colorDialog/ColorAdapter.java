/*
 * RecyclerView adapter that shows color swatches from a list of color strings and marks one index
 * as selected. Each bound row paints its swatch with the parsed color and shows the check icon
 * only at currentPosition. A tap is forwarded as the row's position and string through the
 * callback. The selection is fixed at construction and nothing here changes it after a tap.
 */
package com.valvotra.backgrounddesign.view.colorDialog;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.backgrounddesign.R;

import java.util.List;

public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.MyViewHolder> {

    String TAG = "ContentAdapter";
    private Context context;
    private List<String> stringList;
    private ColorCallback callback;
    /**
     * Index of the row that gets the check mark. A value outside the list, such as -1, leaves
     * every row unchecked.
     */
    private int currentPosition;

    public ColorAdapter(Context context, List<String> stringList, ColorCallback callback, int currentPosition) {
        this.context = context;
        this.stringList = stringList;
        this.callback = callback;
        this.currentPosition = currentPosition;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_color_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Delegates to the holder, which resets visibility and the click listener on each bind.
        // Recycled holders carry state from the rows they showed before.
        holder.handler(stringList.get(position), position);

    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder  {


        public TextView tvColor;
        public RelativeLayout root;
        public ImageView ivCheck;

        public MyViewHolder(View view) {
            super(view);
            tvColor = view.findViewById(R.id.tvColor);
            root = view.findViewById(R.id.root);
            ivCheck = view.findViewById(R.id.ivCheck);
        }

        public void handler(String color, int position) {
            // Both branches are needed: a recycled holder that showed the check for another row
            // must hide it here.
            if (position == currentPosition) {
                ivCheck.setVisibility(View.VISIBLE);
            } else {
                ivCheck.setVisibility(View.GONE);
            }
            if(tvColor == null) {
                Log.d(TAG, "tvColor null");
            }
            if(color == null) {
                Log.d(TAG, "color null");
            }
            // Color.parseColor throws IllegalArgumentException for a string it can't parse, so
            // every list entry must be a color string such as #FF0000.
            tvColor.setBackgroundColor(Color.parseColor(color));
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position and color are captured at bind time, so the callback reports the
                    // row as it was bound.
                    callback.onSuccess(position ,color);
                }
            });
        }

    }
}
