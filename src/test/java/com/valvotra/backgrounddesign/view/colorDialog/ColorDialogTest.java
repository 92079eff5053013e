/*
 * Opens ColorDialog on a started MainActivity with 2 as the row the test expects ticked and a
 * listener that records each report, then checks the rows against array_color, a tap that reports
 * and closes, and a cancel that closes silently.
 */
package com.valvotra.backgrounddesign.view.colorDialog;

import static org.junit.Assert.*;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.valvotra.backgrounddesign.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColorDialogTest {
    private final MainActivity a = Screens.start();
    private final List<String> reported = new ArrayList<>();
    /**
     * The listener concatenates position and colour, so a tap on row 5 records "5" followed by
     * colors[5].
     */
    private final ColorDialog dialog = new ColorDialog(a, 2, (p, c) -> reported.add(p + c));

    private View row(int i) {
        return ((RecyclerView) dialog.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(i).itemView;
    }

    @Test
    public void tapReportsColourAndCloses() {
        Screens.idle();
        String[] colors = a.getResources().getStringArray(R.array.array_color);
        assertEquals(colors.length, ((RecyclerView) dialog.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        for (int i = 0; i < colors.length; i++)
            assertEquals(i == 2, row(i).findViewById(R.id.ivCheck).getVisibility() == View.VISIBLE);
        row(5).performClick();
        assertEquals(Arrays.asList(5 + colors[5]), reported);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void cancelClosesWithoutReport() {
        // No show call is made here; the dialog is already showing after construction.
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.frCancel).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(reported.isEmpty());
    }
}
