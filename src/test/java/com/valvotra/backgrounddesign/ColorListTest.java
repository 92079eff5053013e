/*
 * Robolectric tests that drive the colour list screens through their views. They add rows with the
 * add button, recolour a row through the picker dialog, change opacity on a row's seek bar, drag
 * and close rows, and read the preview back as an int array of colours. Helpers look up views,
 * rows and dialogs on the started MainActivity, and each test asserts on the add button's label,
 * the preview and any dialog shown. The ad tests also read the stored limits through PrefManager.
 */
package com.valvotra.backgrounddesign;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.valvotra.backgrounddesign.common.PrefManager;
import com.valvotra.backgrounddesign.view.colorpicker.ColorPickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

/** Jobs 2, 3 and 13: the gradient and multi colour lists, their previews, limits and ads. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class ColorListTest {
    static final int RED = 0x40FF0000, BLUE = 0x400000FF, RED0 = 0x80FF0000;
    final MainActivity a = Screens.start();
    final PrefManager pref = new PrefManager(RuntimeEnvironment.getApplication());

    <T extends View> T find(int id) {
        return a.findViewById(id);
    }

    RecyclerView list() {
        return find(R.id.recyclerView);
    }

    <T extends View> T row(int i, int id) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // rows must fit the screen; the class config gives a 1200dp-tall screen.
        return list().findViewHolderForAdapterPosition(i).itemView.findViewById(id);
    }

    void click(View v) {
        v.performClick();
        Screens.idle();
    }

    void add(int n) {
        for (int i = 0; i < n; i++) click(find(R.id.btnAdd));
    }

    String label() {
        return ((Button) find(R.id.btnAdd)).getText().toString();
    }

    void pick(int row, int color) {
        click(row(row, R.id.btnColor));
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        // Content passed to setView ends up in the dialog's custom frame, and the picker is
        // expected as its first child; its colour is set without a callback, so only the OK tap
        // reports it.
        ViewGroup custom = d.findViewById(androidx.appcompat.R.id.custom);
        ((ColorPickerView) custom.getChildAt(0)).setColor(color, false);
        click(d.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    void opacity(int row, int progress) {
        SeekBar s = row(row, R.id.seekBar);
        s.setProgress(progress);
        // setProgress alone does not call onStopTrackingTouch, so the test calls it through the
        // shadowed listener.
        shadowOf(s).getOnSeekBarChangeListener().onStopTrackingTouch(s);
        Screens.idle();
    }

    void drag(int from, int to) throws Exception {
        // ItemTouchHelper keeps its callback in a private field; the helper is taken as the list's
        // first item decoration, and its onMove is called as a drag would call it.
        Field f = ItemTouchHelper.class.getDeclaredField("mCallback");
        f.setAccessible(true);
        RecyclerView rv = list();
        ((ItemTouchHelper.Callback) f.get(rv.getItemDecorationAt(0))).onMove(rv,
                rv.findViewHolderForAdapterPosition(from), rv.findViewHolderForAdapterPosition(to));
        Screens.idle();
    }

    void assertLimitTold(int limit) {
        String before = label();
        add(1);
        // At the limit a tap adds nothing, so the label is unchanged.
        assertEquals(before, label());
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertTrue(((TextView) d.findViewById(android.R.id.message)).getText().toString()
                .startsWith("Your color limit is " + limit + "\n"));
    }

    int[] preview() {
        ViewGroup p = find(R.id.preViewLayout);
        // No child means nothing is previewed, which reads as an empty array.
        if (p.getChildCount() == 0) return new int[0];
        ViewGroup c = (ViewGroup) p.getChildAt(0);
        // A gradient background gives its colours in order; otherwise each child is a stripe whose
        // plain colour background is read.
        if (c.getBackground() instanceof GradientDrawable) return ((GradientDrawable) c.getBackground()).getColors();
        int[] r = new int[c.getChildCount()];
        for (int i = 0; i < r.length; i++) r[i] = ((ColorDrawable) c.getChildAt(i).getBackground()).getColor();
        return r;
    }

    @Test
    public void gradientAddsRecoloursReordersRemovesAndTurns() throws Exception {
        Screens.tab(a, 0);
        add(1);
        View screen = a.getWindow().getDecorView();
        // Draws the whole window once into an off-screen bitmap, so each view's onDraw runs with
        // one colour in the list.
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
        add(1);
        pick(0, 0xFF0000FF);
        add(1);
        opacity(2, 0);
        assertEquals("Add color (3)", label());
        assertArrayEquals(new int[]{RED, BLUE, RED0}, preview());
        assertLimitTold(3);
        click(row(1, R.id.ivClose));
        click(row(0, R.id.ivClose));
        assertEquals("Add color (2)", label());
        assertArrayEquals(new int[]{RED, RED0}, preview());
        // Dragging row 0 onto row 1 swaps the two preview colours.
        drag(0, 1);
        assertArrayEquals(new int[]{RED0, RED}, preview());
        RecyclerView turns = find(R.id.orientation);
        // Tapping the third orientation item makes the gradient run from top right to bottom left.
        click(turns.findViewHolderForAdapterPosition(2).itemView);
        GradientDrawable g = (GradientDrawable) ((ViewGroup) find(R.id.preViewLayout)).getChildAt(0).getBackground();
        assertEquals(GradientDrawable.Orientation.TR_BL, g.getOrientation());
    }

    @Test
    public void multiShowsStripesReordersAndEmpties() throws Exception {
        Screens.tab(a, 1);
        add(3);
        pick(0, 0xFF0000FF);
        opacity(1, 0);
        assertEquals("Add color (3)", label());
        // stripes run from the last colour at the left to the first
        assertArrayEquals(new int[]{RED, RED0, BLUE}, preview());
        assertLimitTold(3);
        drag(2, 0);
        assertArrayEquals(new int[]{RED0, BLUE, RED}, preview());
        click(row(0, R.id.ivClose));
        assertArrayEquals(new int[]{RED0, BLUE}, preview());
        // a second tap while the row is going removes nothing more
        View close = row(0, R.id.ivClose);
        // There is no idle after this tap, so the next one lands while the first removal is still
        // in progress.
        close.performClick();
        click(close);
        assertArrayEquals(new int[]{RED0}, preview());
        click(row(0, R.id.ivClose));
        assertEquals("Add color (0)", label());
        assertEquals(0, preview().length);
    }

    void adRaisesLimit(int tab, int ads) {
        Screens.tab(a, tab);
        assertTrue(((ViewGroup) find(R.id.adsTop)).getChildAt(0) instanceof AdView);
        assertTrue(((ViewGroup) find(R.id.adsBottom)).getChildAt(0) instanceof AdView);
        // Taps the ad in the given container; add(4) then gets past the limit of three without any
        // dialog.
        click(((ViewGroup) find(ads)).getChildAt(0));
        add(4);
        assertEquals("Add color (4)", label());
        // Null means no dialog was shown at all in this test.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void adOnGradientRaisesGradientLimit() {
        adRaisesLimit(0, R.id.adsTop);
        // Only the gradient limit rises; the colour limit stays at 3.
        assertEquals(4, pref.limitGradient());
        assertEquals(3, pref.getLimitColor());
    }

    @Test
    public void adOnMultiRaisesColourLimit() {
        adRaisesLimit(1, R.id.adsBottom);
        // Only the colour limit rises; the gradient limit stays at 3.
        assertEquals(4, pref.getLimitColor());
        assertEquals(3, pref.limitGradient());
    }
}
