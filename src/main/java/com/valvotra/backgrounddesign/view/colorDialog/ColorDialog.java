/*
 * Bottom-sheet color chooser that builds and shows itself from its constructor. It loads the color
 * strings from a resource array and lays them out in a four-column grid through ColorAdapter. On a
 * tap it dismisses the sheet, then passes the index and color to the caller's callback. A banner
 * ad is loaded while the sheet is open and destroyed when its window is detached.
 */
package com.valvotra.backgrounddesign.view.colorDialog;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.backgrounddesign.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

public class ColorDialog extends BottomSheetDialog {
    private AdView mAdView;
    private String TAG = "ColorDialog";
    public ColorDialog(@NonNull Context context, int currentPosition, ColorCallback callback) {
        super(context);
        setTitle(context.getResources().getString(R.string.select_color));
        setContentView(R.layout.dialog_clor_layout);
        findViewById(R.id.frCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Copied into a list because ColorAdapter takes a List. Order follows the resource array,
        // so positions match its indices.
        String[] array = context.getResources().getStringArray(R.array.array_color);
        List<String> list = new ArrayList<>();
        for (String item : array) {
            list.add(item);
        }
        ColorAdapter colorAdapter = new ColorAdapter(context, list, new ColorCallback() {
            @Override
            public void onSuccess(int position, String color) {
                // The sheet closes first, and only then is the caller given the index and color.
                dismiss();
                callback.onSuccess(position,color);
            }
        },currentPosition);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(colorAdapter);
        mAdView = findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());
        if(mAdView != null)
            mAdView.resume();
        // Construction alone makes the dialog visible, so callers need not call show().
        show();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Log.d(TAG, "onDetachedFromWindow");
        // Releases the ad view once the sheet leaves the window.
        if(mAdView != null)
            mAdView.destroy();
    }
}
