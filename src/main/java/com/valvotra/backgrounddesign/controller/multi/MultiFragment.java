/*
 * A screen for building a multi-color list. It sets up a RecyclerView with MultiColorAdapter in
 * plain mode and drag-to-reorder, restores a saved list stored as JSON in PrefManager, and shows
 * two banner ads. Every change in the adapter comes back through the ColorSelected callback, which
 * rewrites the add button's count and rebuilds the preview from the adapter's list. Adding is
 * capped by a limit stored in PrefManager, and opening an ad raises that limit by one.
 */
package com.valvotra.backgrounddesign.controller.multi;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvotra.backgrounddesign.R;
import com.valvotra.backgrounddesign.common.PrefManager;
import com.valvotra.backgrounddesign.common.SimpleItemTouchHelperCallback;
import com.valvotra.backgrounddesign.common.Utils;
import com.valvotra.backgrounddesign.common.statics.ColorSelected;
import com.valvotra.backgrounddesign.databinding.MultiFragmentBinding;
import com.valvotra.backgrounddesign.model.ColorDto;
import com.valvotra.backgrounddesign.view.confirmDialog.DialogNotification;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MultiFragment extends Fragment implements View.OnClickListener {
    private MultiFragmentBinding binding;
    private String TAG = this.getClass().getSimpleName();
    private MultiColorAdapter multiColorAdapter;
    private LinearLayoutManager linearLayoutManager;

    /**
     * One listener serves both the top and the bottom ad view, so opening either one adds a slot.
     */
    private AdListener adListener = new AdListener() {
        @Override
        public void onAdClosed() {
            super.onAdClosed();
            Log.d(TAG, "onAdClosed");
        }

        @Override
        public void onAdFailedToLoad(int i) {
            super.onAdFailedToLoad(i);
            Log.d(TAG, "onAdFailedToLoad");

        }

        @Override
        public void onAdLeftApplication() {
            super.onAdLeftApplication();
            Log.d(TAG, "onAdLeftApplication");
        }

        @Override
        public void onAdOpened() {
            super.onAdOpened();
            Log.d(TAG, "onAdOpened");
            // opening an ad grants one more color slot
            addLimitColor();

        }

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            Log.d(TAG, "onAdLoaded");

        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {


        binding = DataBindingUtil.inflate(inflater, R.layout.multi_fragment, container, false);
        View view = binding.getRoot();
        // bind needs binding to be set, so it runs after inflation and before the view is
        // returned.
        bind();
        return view;
    }

    @Override
    public void onClick(View view) {
        if (view == binding.btnAdd) {
            addMultiColor();
        }
    }

    private void bind() {
        if (getActivity() == null)
            return;

        // The adapter starts with an empty list so the screen works even when nothing was saved; a
        // stored list replaces it below.
        multiColorAdapter = new MultiColorAdapter(getActivity(), new ArrayList<ColorDto>(), false, new ColorSelected() {
            @Override
            public void onSelect(ColorDto colorDto) {
                // The argument is ignored, which also covers the null sent during drag moves; the
                // count and preview are rebuilt from the whole list.
                setTextBtnAdd(multiColorAdapter.getList().size());
            }
        });
        linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(multiColorAdapter);
        // Attaching the helper is what lets rows be dragged on this RecyclerView.
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(multiColorAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);


        binding.btnAdd.setOnClickListener(this);
        setTextBtnAdd(multiColorAdapter.getList().size());


        PrefManager prefManager = new PrefManager(getActivity());
        String strMulti = prefManager.getMultiColor();
        // Only a non-empty stored string is parsed; if parsing throws, the trace is printed and
        // the empty list stays.
        if (strMulti.length() > 0) {
            try {
                Type listType = new TypeToken<ArrayList<ColorDto>>() {
                }.getType();
                List<ColorDto> multiColor = new Gson().fromJson(strMulti, listType);
                multiColorAdapter.updateList(multiColor);
                setTextBtnAdd(multiColorAdapter.getList().size());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        // Two separate AdView objects are needed because a view can have only one parent.
        AdView adView1 = Utils.getAds(getActivity());
        adView1.setAdListener(adListener);
        AdView adView2 = Utils.getAds(getActivity());
        adView2.setAdListener(adListener);
        binding.adsTop.removeAllViews();
        binding.adsBottom.removeAllViews();
        binding.adsTop.addView(adView1);
        binding.adsBottom.addView(adView2);
    }

    private void addLimitColor() {
        try {
            // Reads the stored limit and writes it back plus one, so 3 becomes 4. Any exception is
            // only printed.
            int newLimitColor = new PrefManager(getActivity()).getLimitColor() + 1;
            new PrefManager(getActivity()).setLimitColor(newLimitColor);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setTextBtnAdd(int size) {
        // For size 3 the label is the add_color text followed by " (3)".
        binding.btnAdd.setText(Utils.getMsg(getActivity(), R.string.add_color) + " (" + size + ")");
        // The preview is cleared and rebuilt from the adapter's list; with zero colors it stays
        // empty.
        binding.preViewLayout.removeAllViews();
        if (size != 0)
            binding.preViewLayout.addView(Utils.multiColorLayout(getActivity(), multiColorAdapter.getList()));
    }

    private void addMultiColor() {

        if (multiColorAdapter == null)
            return;

        int limitColor = new PrefManager(getActivity()).getLimitColor();
        // The limit counts the colors already in the list. With a limit of 3, a fourth add shows
        // the dialog, while at 2 colors a new one is added.
        if (limitColor <= multiColorAdapter.getList().size()) {
            new DialogNotification(getActivity(), Utils.getMsg(getActivity(), R.string.app_name), "Your color limit is " + limitColor + "\nClick on ads at top or bottom to get more 1 color",
                    "OK")
                    .create().show();
        } else {
            // The new color goes to the top of the list, so scrolling to position 0 brings it into
            // view.
            multiColorAdapter.add(new ColorDto());
            setTextBtnAdd(multiColorAdapter.getList().size());
            linearLayoutManager.scrollToPosition(0);
        }
    }

    /**
     * Needs onCreateView to have run with an activity attached, since bind creates the adapter.
     */
    public int multiColorSize() {
        return multiColorAdapter.getList().size();
    }


    public List<ColorDto> getList() {
        return multiColorAdapter.getList();
    }
}
