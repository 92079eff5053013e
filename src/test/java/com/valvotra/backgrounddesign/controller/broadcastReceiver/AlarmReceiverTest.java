/*
 * Calls AlarmReceiver.onReceive directly with an empty Intent under Robolectric, after setting the
 * screen's interactive state on the shadow PowerManager, and checks the alarms and start and stop
 * results through helpers imported from MainActivityTest.
 */
package com.valvotra.backgrounddesign.controller.broadcastReceiver;

import static com.valvotra.backgrounddesign.MainActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.*;
import android.os.PowerManager;
import com.valvotra.backgrounddesign.common.PrefManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private void fire(boolean screenOn) {
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIsInteractive(screenOn);
        new AlarmReceiver().onReceive(app, new Intent());
    }

    @Test
    public void rearmsAboutTenMinutesAheadAndStarts() {
        // now is read before firing and the upper bound after it, so with now = 1,000,000 ms and
        // the check made 5 ms later the trigger must lie in (1,540,000, 1,600,005].
        long now = System.currentTimeMillis();
        fire(true);
        long at = alarms().get(0).getTriggerAtMs();
        assertTrue(at > now + 9 * 60000 && at <= System.currentTimeMillis() + 10 * 60000);
        assertTrue(started());
        assertFalse(stopped());
    }

    @Test
    public void restartsRunningService() {
        running();
        fire(true);
        assertTrue(stopped());
        assertTrue(started());
    }

    @Test
    public void stopFlagEndsCycle() {
        new PrefManager(app).setStop(true);
        fire(true);
        assertTrue(alarms().isEmpty());
        assertFalse(started());
    }

    @Test
    public void screenOffRearmsOnly() {
        // With the screen off one alarm is still set, but nothing is started.
        fire(false);
        assertEquals(1, alarms().size());
        assertFalse(started());
    }
}
