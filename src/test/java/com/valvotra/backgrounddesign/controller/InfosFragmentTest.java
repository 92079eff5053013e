/*
 * Checks that Info tab (tab 6) rows open store links. They should open market URIs first, and Play
 * web pages once a browser is registered and activity checking is on. opens() finds the first row
 * of a given kind, scrolls to it, clicks it and compares the data of the next started activity.
 * The same three kinds are checked under both conditions.
 */
package com.valvotra.backgrounddesign.controller;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import androidx.recyclerview.widget.RecyclerView;
import com.valvotra.backgrounddesign.*;
import com.valvotra.backgrounddesign.model.EnumModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class InfosFragmentTest {
    private final MainActivity a = Screens.start();

    private void opens(EnumModel kind, String uri) {
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        int i = 0;
        while (((NetWorkAdapter) rv.getAdapter()).getList().get(i).enumModel != kind) i++;
        // Scrolling first makes sure the row is bound to a view holder before it is clicked.
        rv.scrollToPosition(i);
        Screens.idle();
        rv.findViewHolderForAdapterPosition(i).itemView.performClick();
        assertEquals(uri, shadowOf(a).getNextStartedActivity().getDataString());
    }

    @Test
    public void storeLinksOpenMarketElseWebPage() {
        Screens.tab(a, 6);
        opens(EnumModel.RATE, "market://details?id=com.valvotra.backgrounddesign");
        opens(EnumModel.APP, "market://details?id=com.example.game2048");
        opens(EnumModel.OTHER, "market://developer?id=ExampleDeveloper");

        // With checkActivities on, starting an intent that no activity resolves throws. No market
        // handler is registered, so these clicks must end on the web URLs instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("web", "web.Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        web.addDataScheme("https");
        ShadowPackageManager pm = shadowOf(a.getPackageManager());
        pm.addActivityIfNotPresent(browser);
        pm.addIntentFilterForActivity(browser, web);
        String store = "://play.google.com/store/apps/";
        // The rate link uses https, while the app and developer links use http.
        opens(EnumModel.RATE, "https" + store + "details?id=com.valvotra.backgrounddesign");
        opens(EnumModel.APP, "http" + store + "details?id=com.example.game2048");
        opens(EnumModel.OTHER, "http" + store + "developer?id=ExampleDeveloper");
    }
}
