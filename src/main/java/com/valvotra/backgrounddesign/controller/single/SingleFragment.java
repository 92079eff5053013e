/*
 * Lets the user pick one background color and an opacity, and shows the result in a preview view.
 * bind() loads the saved opacity and default color from PrefManager, sets the seek bar, and embeds
 * a ColorPickerFragment seeded with that color in the container. The color callback and the seek
 * bar listener both update the shared myColor and opacity fields and redraw the preview from them.
 * singleColor and singleOpacity expose those fields so the host can read the current choice.
 */
package com.valvotra.backgrounddesign.controller.single;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.valvotra.backgrounddesign.R;
import com.valvotra.backgrounddesign.common.PrefManager;
import com.valvotra.backgrounddesign.common.Utils;
import com.valvotra.backgrounddesign.databinding.SingleFragmentBinding;
import com.valvotra.backgrounddesign.view.colorpicker.ColorPickerFragment;
import com.valvotra.backgrounddesign.view.colorpicker.OnColorChangedListener;

public class SingleFragment extends Fragment implements View.OnClickListener {
    private String TAG = getClass().getSimpleName();
    private SingleFragmentBinding binding;

    /**
     * Seek bar progress restored from PrefManager; the preview combines it with myColor.
     */
    private int opacity;
    private int myColor = Color.WHITE;



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.single_fragment, container, false);
        View rootView = binding.getRoot();
        bind();
        return rootView;
    }

    private void bind() {
        if (getActivity() == null) return;

        PrefManager prefManager = new PrefManager(getActivity());
        opacity = prefManager.getOpacity();
        myColor = prefManager.getColorDefault();
        binding.opacityValues.seekBar.setProgress(opacity);
        // The listener is attached after setProgress, so restoring the saved value does not
        // trigger a preview redraw.
        binding.opacityValues.seekBar.setOnSeekBarChangeListener(onSeekBarChangeListener);

        // Added through the child fragment manager, so the picker lives inside this fragment's
        // container view.
        Utils.addFragment(getChildFragmentManager(), "", R.id.container, new ColorPickerFragment(myColor, new OnColorChangedListener() {
            @Override
            public void onColorChanged(int color) {
                Log.d(TAG, "color:" + color);
                myColor = color;
                setBackgroundPreview(color);
            }
        }));

        // Clearing first means a repeated bind still leaves only one ad view in each slot.
        binding.adsTop.removeAllViews();
        binding.adsTop.addView(Utils.getAds(getActivity()));

        binding.adsBottom.removeAllViews();
        binding.adsBottom.addView(Utils.getAds(getActivity()));
    }


    private SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            Log.d(TAG, "onProgressChanged");
            // Stores the progress before redrawing, because setBackgroundPreview reads the opacity
            // field rather than a parameter.
            opacity = i;
            setBackgroundPreview(myColor);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };


    private void setBackgroundPreview(int color) {
        Log.d(TAG,"setBackgroundPreview color:"+color);
        // The color int is turned into a string, combined with the current opacity by
        // Utils.getColor, and parsed back into a color int for the preview.
        binding.tvPreview.setBackgroundColor(Color.parseColor(Utils.getColor(Utils.getColorString(color), opacity)));
    }


    public int singleColor(){
        return myColor;
    }

    public int singleOpacity(){
        return opacity;
    }



    @Override
    public void onClick(View view) {

    }
}
