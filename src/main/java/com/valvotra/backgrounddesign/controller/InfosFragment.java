/*
 * Shows an information tab: a fixed list of version, rate, related-app and other-apps rows in a
 * NetWorkAdapter, with ad rows mixed in. Tapping a row calls back into itemSelect, which acts on
 * the row's EnumModel, either opening the store listing for this app, for a listed package, or for
 * the developer's catalogue. Rows with no EnumModel, such as headings and the version title, do
 * nothing when tapped.
 */
package com.valvotra.backgrounddesign.controller;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvotra.backgrounddesign.R;
import com.valvotra.backgrounddesign.common.Utils;
import com.valvotra.backgrounddesign.common.statics.GalleryModelSelect;
import com.valvotra.backgrounddesign.databinding.InfosFragmentBinding;
import com.valvotra.backgrounddesign.model.CommonModel;
import com.valvotra.backgrounddesign.model.EnumModel;

import java.util.ArrayList;
import java.util.List;

public class InfosFragment extends Fragment implements View.OnClickListener {

    private InfosFragmentBinding binding;
    private NetWorkAdapter netWorkAdapter;
    private String TAG = getClass().getSimpleName();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.infos_fragment, container, false);
        View view = binding.getRoot();
        // bind needs the binding set above, since it attaches the adapter to binding.recyclerView.
        bind();
        return view;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Builds the rows first, then attaches an empty adapter and feeds it row by row, so every
     * insert fires notifyItemInserted on the adapter the RecyclerView already holds. Returns early
     * when the fragment is detached, because the adapter and the layout manager both need the
     * activity as their context.
     */
    public void bind() {
        if (getActivity() == null) return;
        List<CommonModel> list = new ArrayList<>();
        list.add(Utils.title("Version: 1.3"));
        list.add(Utils.titleWithIcon("Rate", R.drawable.ic_mark_as_favorite_star, EnumModel.RATE));
        list.add(Utils.titleWithIcon("Related applications:", R.drawable.ic_link, null));
        list.add(Utils.appNameItem("Navigation Bar Customize", "com.example.game2048", EnumModel.APP));
        list.add(Utils.appNameItem("Color status bar", "com.example.colorstatusbar", EnumModel.APP));
        list.add(Utils.appNameItem("Photo Editor Pro", "com.example.photoeditorpro", EnumModel.APP));
        list.add(Utils.appNameItem("Screen Frame", "com.example.roundscreen", EnumModel.APP));
        list.add(Utils.appNameItem("Spin The Wheel", "com.example.spinthewheel", EnumModel.APP));
        list.add(Utils.appNameItem("StatusBar & Notch - Color status bar", "com.example.StatusBarAndNotch", EnumModel.APP));
        list.add(Utils.appNameItem("Extract Apk File", "com.example.ExtractApkFile", EnumModel.APP));
        list.add(Utils.appNameItem("Transfer Phone Number", "com.example.transferphonenumbers", EnumModel.APP));
        list.add(Utils.appNameItem("RAM Booster", "com.example.RamBooster", EnumModel.APP));
        list.add(Utils.appNameItem("Metal Detector", "com.example.MetalDetector", EnumModel.APP));
        list.add(Utils.appNameItem("Device Information", "com.example.deviceinfo", EnumModel.APP));
        list.add(Utils.appNameItem("Other apps", "com.example.backgrounddesign", EnumModel.OTHER));

        netWorkAdapter = new NetWorkAdapter(getActivity(), new ArrayList<>(), new GalleryModelSelect() {
            @Override
            public void onSelect(CommonModel galleryModel) {
                itemSelect(galleryModel);
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(netWorkAdapter);

        // an ads row before every fourth entry
        for (int i = 0; i < list.size(); i++) {
            if (i != 0 && i % 4 == 0) {
                netWorkAdapter.insert(Utils.adsItem());
            }
            netWorkAdapter.insert(list.get(i));
        }

    }

    /**
     * Each EnumModel value leads to one store action; null means the row is a plain label.
     */
    private void itemSelect(CommonModel commonModel) {
        if (commonModel.enumModel == null) return;

        if (commonModel.enumModel == EnumModel.RATE) {
            rate();
        }

        if (commonModel.enumModel == EnumModel.APP) {
            Utils.linkToStore(getActivity(), commonModel.packageString);
        }

        if (commonModel.enumModel == EnumModel.OTHER) {
            Utils.myStore(getActivity());
        }

    }

    /**
     * Tries the market: URI first; when no installed activity handles it, the same package id is
     * opened as a web page on the Play Store instead.
     */
    private void rate() {
        String packageName = getActivity().getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException ignored) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }


}
