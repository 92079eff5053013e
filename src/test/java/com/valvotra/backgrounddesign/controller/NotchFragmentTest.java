/*
 * Checks that tapping a row on the notch tab (tab 4) makes it the only checked row. Apply must
 * save its position, and reopening the tab must restore the check. row() and checked() are static
 * so ImageFragmentTest can reuse them. The last test pins NotchImageAdapter's indexCheck result
 * for an empty list.
 */
package com.valvotra.backgrounddesign.controller;

import static org.junit.Assert.*;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.ads.AdView;
import com.valvotra.backgrounddesign.*;
import com.valvotra.backgrounddesign.common.PrefManager;
import com.valvotra.backgrounddesign.controller.notch.NotchImageAdapter;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotchFragmentTest {
    /**
     * Scrolls and drains the looper so the row at i has a bound view holder before its itemView is
     * returned.
     */
    static View row(MainActivity a, int list, int i) {
        RecyclerView rv = a.findViewById(list);
        rv.scrollToPosition(i);
        Screens.idle();
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    static boolean checked(MainActivity a, int list, int i) {
        // A row counts as checked when its ivCheck mark is VISIBLE.
        return row(a, list, i).findViewById(R.id.ivCheck).getVisibility() == View.VISIBLE;
    }

    @Test
    public void tappedNotchIsOnlyCheckedOneAndRemembered() {
        MainActivity a = Screens.start();
        Screens.tab(a, 4);
        // Position 2 holds an AdView row, which is why the check loop skips it.
        assertTrue(row(a, R.id.notchList, 2).findViewById(R.id.adView) instanceof AdView);
        row(a, R.id.notchList, 3).findViewById(R.id.root).performClick();
        Screens.idle();
        for (int i : new int[]{0, 1, 3, 4})
            assertEquals(i == 3, checked(a, R.id.notchList, i));
        a.findViewById(R.id.btnApply).performClick();
        // The saved notch index equals the tapped adapter position, 3.
        assertEquals(3, new PrefManager(a).indexNotch());
        Screens.tab(a, 0);
        Screens.tab(a, 4);
        assertTrue(checked(a, R.id.notchList, 3));
        assertFalse(checked(a, R.id.notchList, 0));
    }

    @Test
    public void noCheckedNotchIsMinusOne() {
        // An empty list gives -1, unlike ImageAdapter, which gives 0 when nothing is checked.
        assertEquals(-1, new NotchImageAdapter(null, new ArrayList<>(), null).indexCheck());
    }
}
