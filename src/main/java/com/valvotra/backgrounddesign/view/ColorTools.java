/*
 * Compound view that shows a color picker beside a swatch and its hex text. The constructor
 * inflates the layout and paints the swatch from the starting string. After that, each picker
 * selection rewrites colorString, repaints the swatch and text, and reports the new string through
 * the callback. getPoint and setPoint read and move the picker's selector, so a caller can save
 * and restore its position.
 */
package com.valvotra.backgrounddesign.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvotra.backgrounddesign.R;
import com.valvotra.backgrounddesign.common.statics.ColorToolsCallBack;
import com.valvotra.backgrounddesign.view.colorpickerview.ColorListener;
import com.valvotra.backgrounddesign.view.colorpickerview.ColorPickerView;

public class ColorTools extends LinearLayout {
    private TextView textView;
    private ColorPickerView colorPickerView;
    private LinearLayout linearLayout;
    private Context context;
    private String colorString;
    private String TAG = "ColorTools";
    private ColorToolsCallBack callBack;
    /**
     * Guards the listener in init. It turns true after the first callback and is never reset.
     */
    private boolean flag = false;

    public ColorTools(Context context, String colorString, ColorToolsCallBack callBack) {
        super(context);
        this.context = context;
        this.colorString = colorString;
        this.callBack = callBack;
        init(context);
    }
    public Point getPoint(){
      return colorPickerView.getSelectedPoint();
    }
    public void setPoint(int i, int j){
        if(colorPickerView == null)return;
        colorPickerView.setSelectorPoint(i, j);
    }

    private void init(Context context){
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.color_tools_layout, this, true);
        textView = findViewById(R.id.textView);
        linearLayout = findViewById(R.id.linearLayout);
        // Runs before the picker is looked up, so the starting colorString must already parse.
        // Color.parseColor throws IllegalArgumentException on a malformed string.
        setColorLayout();
        colorPickerView = findViewById(R.id.colorPickerView);
        colorPickerView.setColorListener(new ColorListener() {
            @Override
            public void onColorSelected(int color) {
                // the first callback comes from the initial layout and is skipped
                if(flag) {
                    Log.d(TAG, "onColorSelected");
                    // Rebuilds the string from the picker's hex value rather than from the int
                    // argument, and prefixes '#' so setColorLayout can parse it.
                    colorString = "#" + colorPickerView.getColorHtml();
                    setColorLayout();
                    if (callBack != null)
                        callBack.onColor(colorString);
                }
                flag = true;
            }
        });
    }
    /**
     * Keeps the text and the swatch in step. It expects a form Color.parseColor accepts, such as
     * #RRGGBB.
     */
    private void setColorLayout(){
        textView.setText(colorString);
        linearLayout.setBackgroundColor(Color.parseColor(colorString));
    }
}
