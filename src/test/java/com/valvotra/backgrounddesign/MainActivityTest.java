/*
 * Drives MainActivity under Robolectric and checks what Apply, Stop and list taps do to saved
 * preferences, to ColorService and to the alarm schedule. The static helpers work on the shadow
 * system services. running() makes ColorService look active. started() and stopped() each take the
 * next recorded start or stop intent. alarms() lists what AlarmManager holds. apply() and
 * blocked() share the Apply flow. Because started() and stopped() remove what they read, calling
 * them twice checks two different events.
 */
package com.valvotra.backgrounddesign;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.provider.Settings;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.valvotra.backgrounddesign.common.*;
import com.valvotra.backgrounddesign.common.statics.Statics;
import com.valvotra.backgrounddesign.controller.*;
import com.valvotra.backgrounddesign.controller.gradient.GradientFragment;
import com.valvotra.backgrounddesign.model.*;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Tests write settings through pref before starting the activity, then read back what the
     * activity saved.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final PrefManager pref = new PrefManager(app);

    @Before
    public void setUp() {
        // Overlay permission is granted by default so Apply goes straight to starting the service;
        // applyAsksOverlayPermissionThenApplies revokes it to reach the request path.
        ShadowSettings.setCanDrawOverlays(true);
    }

    /**
     * Registers one RunningServiceInfo naming ColorService with the shadow ActivityManager, so
     * code that lists running services sees it as active; setServices replaces any earlier list.
     */
    public static void running() {
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(RuntimeEnvironment.getApplication(), ColorService.class);
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setServices(List.of(info));
    }

    public static boolean started() {
        // getNextStartedService removes the intent it returns, so null here means no further start
        // was recorded.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        return i != null && i.getComponent().getClassName().equals(ColorService.class.getName());
    }

    public static boolean stopped() {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
        return i != null && i.getComponent().getClassName().equals(ColorService.class.getName());
    }

    public static List<ShadowAlarmManager.ScheduledAlarm> alarms() {
        return shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
    }

    /**
     * Drains the main looper after the click so toasts, service starts and alarms are in place
     * before the caller asserts.
     */
    private MainActivity apply(int tab) {
        MainActivity a = Screens.start();
        Screens.tab(a, tab);
        a.findViewById(R.id.btnApply).performClick();
        Screens.idle();
        return a;
    }

    /**
     * A rejected Apply must show exactly the given message and leave both the service and the
     * alarm untouched.
     */
    private void blocked(int tab, int msg) {
        apply(tab);
        assertEquals(app.getString(msg), ShadowToast.getTextOfLatestToast());
        assertFalse(started());
        assertTrue(alarms().isEmpty());
    }

    /**
     * Clicks the R.id.root view inside the row, not the row itself; the row must already be laid
     * out or findViewHolderForAdapterPosition returns null and this throws.
     */
    private static void clickRow(MainActivity a, int list, int pos) {
        RecyclerView rv = a.findViewById(list);
        rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.root).performClick();
        Screens.idle();
    }

    @Test
    public void startShowsTabsControlsAndGradient() {
        MainActivity a = Screens.start();
        TabLayout tabs = a.findViewById(R.id.tabLayout);
        String[] titles = app.getResources().getStringArray(R.array.tab_titles);
        // Each of the seven tabs uses a custom view whose tvTitle must match tab_titles in the
        // same order.
        assertEquals(7, tabs.getTabCount());
        for (int i = 0; i < 7; i++) {
            assertEquals(titles[i], ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tvTitle)).getText().toString());
        }
        assertNotNull(a.findViewById(R.id.btnApply));
        assertNotNull(a.findViewById(R.id.btnStop));
        // With no tab selected, the gradient fragment is the one first shown.
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.mainContainer) instanceof GradientFragment);
    }

    @Test
    public void gradientNeedsTwoColours() {
        // Seeds a gradient with a single colour, one fewer than Apply accepts.
        pref.setGradient(new Gson().toJson(List.of(new ColorDto(ColorDto.gradient))));
        blocked(Statics.GRADIENT, R.string.msg_gradient);
    }

    @Test
    public void stripesNeedOneColour() {
        // Nothing is seeded, so the stripe list is empty when Apply runs.
        blocked(Statics.MULTI, R.string.msg_multi);
    }

    @Test
    public void photoNeedsPath() {
        blocked(Statics.GALLERY, R.string.msg_image);
    }

    @Test
    public void photoNeedsValidCustomWidth() throws Exception {
        // The photo path is valid and adjustViewBounds is on, but no width is set here, and Apply
        // rejects that with msg_width.
        CommonModel m = PrefManager.galleryModelDefault();
        m.path = ColorServiceTest.png();
        m.adjustViewBounds = true;
        pref.setGalleryModel(new Gson().toJson(m));
        blocked(Statics.GALLERY, R.string.msg_width);
    }

    @Test
    public void applySavesTabAndStarts() {
        // Starting from the stopped state lets the test see Apply clear the stop flag.
        pref.setStop(true);
        MainActivity a = Screens.start();
        Screens.tab(a, Statics.MULTI);
        // btnAdd appends one stripe colour, so the saved JSON array has length 1.
        a.findViewById(R.id.btnAdd).performClick();
        a.findViewById(R.id.btnApply).performClick();
        assertEquals(1, new Gson().fromJson(pref.getMultiColor(), ColorDto[].class).length);
        assertEquals(Statics.MULTI, pref.indexTab());
        assertFalse(pref.isStop());
        assertTrue(started());
        assertEquals(1, alarms().size());
    }

    @Test
    public void applyAsksOverlayPermissionThenApplies() {
        // With the permission refused, Apply opens the system overlay settings screen for a result
        // instead of starting the service.
        ShadowSettings.setCanDrawOverlays(false);
        MainActivity a = apply(Statics.SINGLE);
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.intent.getAction());
        assertEquals(Statics.REQUEST_CODE, asked.requestCode);
        assertFalse(started());
        // The grant is set before the result arrives, and the result code is CANCELED, so the
        // permission re-check decides that the service starts, not the result code.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(a).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
        assertTrue(started());
        assertEquals(1, alarms().size());
    }

    @Test
    public void secondApplyRestartsRunningService() {
        MainActivity a = apply(Statics.SINGLE);
        // Empties the start and stop queues left by the first Apply, so the next assertions see
        // only the second click.
        started();
        stopped();
        // With the service listed as running, the second Apply stops it before starting it again.
        running();
        a.findViewById(R.id.btnApply).performClick();
        assertTrue(stopped());
        assertTrue(started());
    }

    @Test
    public void stopEndsServiceAndAlarm() {
        MainActivity a = Screens.start();
        // Schedules an alarm directly so Stop has one to cancel.
        Utils.setAlarm(a);
        a.findViewById(R.id.btnStop).performClick();
        assertTrue(pref.isStop());
        assertTrue(stopped());
        assertTrue(alarms().isEmpty());
    }

    @Test
    public void notchPickRestartsRunningService() {
        running();
        MainActivity a = Screens.start();
        Screens.tab(a, Statics.NOTCH);
        clickRow(a, R.id.notchList, 3);
        assertEquals(3, pref.indexNotch());
        assertEquals(Statics.NOTCH, pref.indexTab());
        assertTrue(stopped());
        assertTrue(started());
    }

    @Test
    public void imagePickRestartsRunningService() {
        running();
        MainActivity a = Screens.start();
        Screens.tab(a, Statics.IMAGE);
        clickRow(a, R.id.listImg, 2);
        // Tapping adapter position 2 saves image index 1, so position and saved index are not the
        // same number.
        assertEquals(1, pref.indexImg());
        assertTrue(stopped());
        assertTrue(started());
    }

    @Test
    public void gradientOrientationRestartsRunningService() {
        running();
        // Both colours start as TOP_BOTTOM; tapping row 0 of the orientation list is expected to
        // write LEFT_RIGHT into the second colour.
        ColorDto c = new ColorDto(Color.BLUE, 0);
        c.orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        pref.setGradient(new Gson().toJson(List.of(c, c)));
        // The gradient tab is shown first, so no tab has to be selected before tapping.
        clickRow(Screens.start(), R.id.orientation, 0);
        assertEquals(GradientDrawable.Orientation.LEFT_RIGHT, new Gson().fromJson(pref.gradient(), ColorDto[].class)[1].orientation);
        assertTrue(stopped());
        assertTrue(started());
    }

    @Test
    public void pickWithoutRunningServiceStartsNothing() {
        // The same tap as notchPickRestartsRunningService, but without running(), so the pick is
        // only saved.
        MainActivity a = Screens.start();
        Screens.tab(a, Statics.NOTCH);
        clickRow(a, R.id.notchList, 3);
        assertFalse(stopped());
        assertFalse(started());
    }
}
