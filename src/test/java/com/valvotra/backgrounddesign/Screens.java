package com.valvotra.backgrounddesign;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import org.robolectric.Robolectric;

/**
 * Test helper: starts the app as its launcher does and opens its tabs.
 */
public final class Screens {
    private Screens() {
    }

    /** Runs what the main thread has queued: fragment commits, data binding rebinds, layouts. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /** Selects tab index (a Statics tab constant, or 6 for Info) and returns its shown fragment. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T tab(MainActivity activity, int index) {
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(index).select();
        idle();
        return (T) activity.getSupportFragmentManager().findFragmentById(R.id.mainContainer);
    }
}
