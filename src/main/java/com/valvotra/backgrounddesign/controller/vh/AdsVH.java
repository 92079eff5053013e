package com.valvotra.backgrounddesign.controller.vh;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.backgrounddesign.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Row holder for an ad row of the notch and image lists; it loads the row's banner once.
 */
public class AdsVH extends RecyclerView.ViewHolder {

    public AdsVH(View itemView) {
        super(itemView);
        AdView adView = itemView.findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
