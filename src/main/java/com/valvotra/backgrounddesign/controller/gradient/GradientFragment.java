/*
 * Lets the user build a multi-color gradient and see it previewed, with an orientation chosen from
 * a second list. onCreateView inflates the layout and calls bind(), which restores the color list
 * saved as JSON in PrefManager, focuses the orientation that matches the first saved color, and
 * wires both lists, the preview and two ad banners. Every change to the colors or the orientation
 * goes through setTextBtnAdd, which refreshes the button's count and rebuilds the preview. The add
 * button is limited by a count stored in prefs, and opening an ad raises that count by one.
 * getList is the way out for callers: it stamps the current orientation onto each color.
 */
package com.valvotra.backgrounddesign.controller.gradient;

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

import com.valvotra.backgrounddesign.MainActivity;
import com.valvotra.backgrounddesign.R;
import com.valvotra.backgrounddesign.common.PrefManager;
import com.valvotra.backgrounddesign.common.SimpleItemTouchHelperCallback;
import com.valvotra.backgrounddesign.common.Utils;
import com.valvotra.backgrounddesign.common.statics.ColorSelected;
import com.valvotra.backgrounddesign.common.statics.GalleryModelSelect;
import com.valvotra.backgrounddesign.controller.ColorService;
import com.valvotra.backgrounddesign.controller.NetWorkAdapter;
import com.valvotra.backgrounddesign.controller.multi.MultiColorAdapter;
import com.valvotra.backgrounddesign.databinding.GradientFragmentBinding;
import com.valvotra.backgrounddesign.model.ColorDto;
import com.valvotra.backgrounddesign.model.CommonModel;
import com.valvotra.backgrounddesign.view.confirmDialog.DialogNotification;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GradientFragment extends Fragment implements View.OnClickListener {
    /**
     * Used as the log tag for every ad callback message.
     */
    private String TAG = this.getClass().getSimpleName();
    private GradientFragmentBinding binding;
    private LinearLayoutManager linearLayoutManager;
    private NetWorkAdapter orientationAdapter;
    private MultiColorAdapter multiColorAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.gradient_fragment, container, false);
        View root = binding.getRoot();
        bind();
        return root;
    }

    @Override
    public void onClick(View v) {
        if (v == binding.btnAdd) {
            addMultiColor();
        }
    }

    private void bind() {
        // Without an attached activity nothing is set up, so multiColorAdapter and
        // orientationAdapter stay null and later calls that use them will fail.
        if(getActivity() == null) return;

        // Starts with an empty list; saved colors are loaded into it further down with updateList.
        multiColorAdapter = new MultiColorAdapter(getActivity(), new ArrayList<>(), true, new ColorSelected() {
            @Override
            public void onSelect(ColorDto colorDto) {
                // Any color pick refreshes the count and preview, so the preview always reflects
                // the edited list.
                setTextBtnAdd(multiColorAdapter.getList().size());
            }
        });
        linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(multiColorAdapter);

        // Attaches drag and swipe handling to the color rows, with the callback built around
        // multiColorAdapter.
        SimpleItemTouchHelperCallback simpleItemTouchHelperCallback = new SimpleItemTouchHelperCallback(multiColorAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleItemTouchHelperCallback);
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);


        binding.btnAdd.setOnClickListener(this);


        String gradientInit = new PrefManager(getActivity()).gradient();
        // When the stored string is empty the restore is skipped and the list stays empty.
        if (gradientInit.length() > 0) {
            // If parsing throws, the stack trace is printed and the adapter keeps its empty list
            // rather than crashing the screen.
            try {
                Type listType = new TypeToken<ArrayList<ColorDto>>() {
                }.getType();
                List<ColorDto> newList = new Gson().fromJson(gradientInit, listType);
                multiColorAdapter.updateList(newList);
                setTextBtnAdd(multiColorAdapter.getList().size());

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        List<CommonModel> list = CommonModel.orientation();

        // Marks the focused orientation from the first color only, and only the first matching
        // model because of the break; if no model matches, none is focused.
        if (multiColorAdapter != null && multiColorAdapter.getList() != null && multiColorAdapter.getList().size() > 0) {
            for (CommonModel model : list) {
                if (model.orientation == multiColorAdapter.getList().get(0).orientation) {
                    model.focus = true;
                    break;
                }
            }
        }
        // Choosing an orientation refreshes the preview; when ColorService is running it is
        // stopped and, for a MainActivity host, save() is called.
        orientationAdapter = new NetWorkAdapter(getActivity(), list, new GalleryModelSelect() {
            @Override
            public void onSelect(CommonModel commonModel) {
                setTextBtnAdd(multiColorAdapter.getList().size());

                if (Utils.isMyServiceRunning(ColorService.class)) {
                    Utils.stopSV(getActivity());

                    if (getActivity() != null && getActivity() instanceof MainActivity) {
                        ((MainActivity) getActivity()).save();

                    }
                }
            }
        });
        binding.orientation.setLayoutManager(new LinearLayoutManager(getActivity()));

        binding.orientation.setAdapter(orientationAdapter);

        // Called again here because the earlier call ran before orientationAdapter existed, so
        // only now can a restored list of two or more colors get its preview.
        setTextBtnAdd(multiColorAdapter.getList().size());

        // Two separate AdView objects are needed because an Android view can have only one parent;
        // both share adListener, so opening either ad raises the limit.
        AdView adview_top = Utils.getAds(getActivity());
        adview_top.setAdListener(adListener);
        AdView adview_bottom = Utils.getAds(getActivity());
        adview_bottom.setAdListener(adListener);
        // Empties both containers first, so each ends up holding only its new banner.
        binding.adsTop.removeAllViews();
        binding.adsBottom.removeAllViews();
        binding.adsTop.addView(adview_top);
        binding.adsBottom.addView(adview_bottom);
    }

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

            // opening an ad raises the gradient color limit by one
            addLimitGradient();
        }

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            Log.d(TAG, "onAdLoaded");

        }
    };


    /**
     * Reads the stored limit, adds one and writes it back; an exception here is caught and printed
     * so the ad callback does not crash.
     */
    private void addLimitGradient() {
        try {
            int from = new PrefManager(getActivity()).limitGradient() + 1;
            new PrefManager(getActivity()).setLimitGradient(from);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Also rebuilds the preview. Below two colors, or before orientationAdapter exists, the preview
     * is left empty, because a gradient needs two colors and an orientation.
     */
    private void setTextBtnAdd(int size) {
        // For example, three colors give the label text followed by " (3)".
        binding.btnAdd.setText(Utils.getMsg(getActivity(),R.string.add_color) + " (" + size + ")");


        binding.preViewLayout.removeAllViews();
        if (size >= 2 && orientationAdapter != null) {
            binding.preViewLayout.addView(Utils.gradientView(getActivity(), multiColorAdapter.getList(), orientationAdapter.orientationItem()));
        }
    }

    /**
     * Adds a color only while the list is shorter than the stored limit: with a limit of 3, a list
     * of 2 grows to 3, but a list of 3 shows the dialog saying the limit is 3.
     */
    private void addMultiColor() {
        if (multiColorAdapter == null) {
            return;

        }

        int limitGradient = new PrefManager(getActivity()).limitGradient();
        if (limitGradient > multiColorAdapter.getList().size()) {
            multiColorAdapter.add(new ColorDto(ColorDto.gradient));
            setTextBtnAdd(multiColorAdapter.getList().size());
            // Scrolls back to the first row after the add.
            linearLayoutManager.scrollToPosition(0);
        } else {
            new DialogNotification(getActivity(),
                    Utils.getMsg(getActivity(), R.string.app_name),
                    "Your color limit is " + limitGradient + "\n" + "Click on ads at top or bottom to get more 1 color",
                    "OK").create().show();

        }
    }

    /**
     * Returns the color count without touching orientation; fails if bind never ran.
     */
    public int gradientColorSize() {
        return multiColorAdapter.getList().size();
    }

    /**
     * Writes the currently selected orientation into every color before returning the adapter's
     * own list, so the items inside the adapter are changed too; needs bind to have run, or
     * orientationAdapter is null.
     */
    public List<ColorDto> getList() {
        if (multiColorAdapter.getList() != null) {
            for (ColorDto colorDto : multiColorAdapter.getList()) {
                colorDto.orientation = orientationAdapter.orientationItem();
            }
        }
        return multiColorAdapter.getList();
    }
}
