/*
 * Opens the single-colour tab, moves its preview through a palette touch and an opacity change,
 * and checks that Apply saves the chosen colour and the opacity separately.
 */
package com.valvotra.backgrounddesign;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.widget.SeekBar;

import com.valvotra.backgrounddesign.common.PrefManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SingleFragmentTest {
    @Test
    public void previewFollowsPickerAndOpacityAndApplySavesThem() {
        MainActivity a = Screens.start();
        Screens.tab(a, 2);
        ColorDrawable preview = (ColorDrawable) a.findViewById(R.id.tvPreview).getBackground();
        // The preview starts red with alpha 0x40, which is what Utils.getColor gives for opacity 5
        // in UtilsTest.
        assertEquals(0x40FF0000, preview.getColor());
        // the top edge of the palette is white whatever the hue
        a.findViewById(R.id.color_picker_view).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 0, 0));
        Screens.idle();
        preview = (ColorDrawable) a.findViewById(R.id.tvPreview).getBackground();
        assertEquals(0x40FFFFFF, preview.getColor());
        ((SeekBar) a.findViewById(R.id.seekBar)).setProgress(0);
        Screens.idle();
        preview = (ColorDrawable) a.findViewById(R.id.tvPreview).getBackground();
        assertEquals(0x80FFFFFF, preview.getColor());
        a.findViewById(R.id.btnApply).performClick();
        Screens.idle();
        PrefManager pref = new PrefManager(a);
        // The saved colour is fully opaque; the opacity is stored on its own.
        assertEquals(0xFFFFFFFF, pref.getColorDefault());
        assertEquals(0, pref.getOpacity());
    }
}
