/*
 * Checks that the image tab (tab 5) saves the picked image's img_id on Apply and shows it as the
 * only checked row after leaving the tab and coming back. It does this for two images in turn.
 * Rows are found by their drawable, not by a fixed position. row() and checked() come from
 * NotchFragmentTest. The last test pins ImageAdapter's indexCheck result when no row is checked.
 */
package com.valvotra.backgrounddesign.controller;

import static com.valvotra.backgrounddesign.controller.NotchFragmentTest.*;
import static org.junit.Assert.*;

import androidx.recyclerview.widget.RecyclerView;
import com.valvotra.backgrounddesign.*;
import com.valvotra.backgrounddesign.common.PrefManager;
import com.valvotra.backgrounddesign.controller.image.ImageAdapter;
import com.valvotra.backgrounddesign.model.NotchDto;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageFragmentTest {
    @Test
    public void pickedImageIsSavedAndCheckedOnReopen() {
        MainActivity a = Screens.start();
        Screens.tab(a, 5);
        List<NotchDto> list = ((ImageAdapter) ((RecyclerView) a.findViewById(R.id.listImg)).getAdapter()).getList();
        // at[0] and at[1] hold the positions of img_35 and img_34; an entry stays 0 if its
        // drawable is not found.
        int[] at = new int[2];
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).draw == R.drawable.img_35) at[0] = i;
            if (list.get(i).draw == R.drawable.img_34) at[1] = i;
        }
        for (int k = 0; k < 2; k++) {
            row(a, R.id.listImg, at[k]).findViewById(R.id.root).performClick();
            a.findViewById(R.id.btnApply).performClick();
            assertEquals(list.get(at[k]).img_id, new PrefManager(a).indexImg());
            // Moving to tab 0 and back to tab 5 rebuilds the list, so the check mark must come
            // from the saved setting.
            Screens.tab(a, 0);
            Screens.tab(a, 5);
            assertTrue(checked(a, R.id.listImg, at[k]));
            // at[1 - k] is the other image, which must not be checked.
            assertFalse(checked(a, R.id.listImg, at[1 - k]));
        }
    }

    @Test
    public void noCheckedImageIsZero() {
        // A single unchecked row must give indexCheck 0.
        assertEquals(0, new ImageAdapter(null, Arrays.asList(new NotchDto(0, 1, 7)), null).indexCheck());
    }
}
