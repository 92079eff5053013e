/*
 * Shows ColorTools with an initial colour of #112233 in a started MainActivity and checks that
 * this colour fills the text and background without reaching the listener, then that picks made
 * after layout are reported in order and shown.
 */
package com.valvotra.backgrounddesign.view;

import static org.junit.Assert.*;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.*;
import android.widget.TextView;
import com.valvotra.backgrounddesign.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColorToolsTest {
    @Test
    public void picksAfterFirstLayoutAreReportedAndShown() {
        MainActivity a = Screens.start();
        List<String> reported = new ArrayList<>();
        ColorTools tools = new ColorTools(a, "#112233", reported::add);
        a.setContentView(tools);
        // Layout must have run by this point, since the picker's width and height are read below.
        Screens.idle();
        TextView text = tools.findViewById(R.id.textView);
        assertEquals("#112233", text.getText().toString());
        assertEquals(Color.parseColor("#112233"), ((ColorDrawable) tools.findViewById(R.id.linearLayout).getBackground()).getColor());
        assertTrue(reported.isEmpty());

        View picker = tools.findViewById(R.id.colorPickerView);
        // setPoint at the left edge and half height reports #FF0000, then the touch at the
        // picker's centre reports #00FFFF; the display keeps the last pick.
        tools.setPoint(0, picker.getHeight() / 2);
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, picker.getWidth() / 2f, picker.getHeight() / 2f, 0));
        assertEquals(Arrays.asList("#FF0000", "#00FFFF"), reported);
        assertEquals("#00FFFF", text.getText().toString());
        assertEquals(Color.CYAN, ((ColorDrawable) tools.findViewById(R.id.linearLayout).getBackground()).getColor());
    }
}
