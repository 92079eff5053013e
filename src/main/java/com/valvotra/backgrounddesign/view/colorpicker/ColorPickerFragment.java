/*
 * Hosts a color picker view and passes on the colors it reports. The layout is inflated, and the
 * picker is set to the starting color. The fragment listens to the picker and passes each reported
 * color to the listener given at construction, if there is one.
 */
package com.valvotra.backgrounddesign.view.colorpicker;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.valvotra.backgrounddesign.R;

// bảng chọn màu
public class ColorPickerFragment extends Fragment implements OnColorChangedListener {
    private String TAG = "ColorPickerFragment";
    private ColorPickerView mColorPicker;
    /**
     * This is the starting color unless the two-argument constructor sets another one.
     */
    private int myColor = Color.WHITE;
    private OnColorChangedListener callBack;

    public ColorPickerFragment() {
    }

    /**
     * These values are kept only in fields, not in arguments, so an instance made with the
     * no-argument constructor starts from white with no listener.
     */
    @SuppressLint("ValidFragment")
    public ColorPickerFragment(int myColor, OnColorChangedListener onColorChangedListener) {
        this.myColor = myColor;
        this.callBack = onColorChangedListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.color_fragment, container, false);
        initView(view, myColor);
        return view;
    }

    public void initView(View view, int mColor) {
        mColorPicker = view.findViewById(R.id.color_picker_view);
        mColorPicker.setOnColorChangedListener(this);
        mColorPicker.setColor(mColor, true);
    }

    //nhận màu từ color picker
    @Override
    public void onColorChanged(int color) {
        Log.d(TAG, "onColorChanged:" + color);
        // This check covers instances made with the no-argument constructor, which set no
        // listener; those only log the color.
        if (callBack != null) {
            callBack.onColorChanged(color);
        }
    }
}
