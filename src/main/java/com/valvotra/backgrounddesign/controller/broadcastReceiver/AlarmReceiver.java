/*
 * Handles an alarm broadcast for the background color service. Unless the stop flag stored in
 * PrefManager is set, it calls Utils.setAlarm again. When the screen is interactive, it starts
 * ColorService, or stops and restarts it if it is already running.
 */
package com.valvotra.backgrounddesign.controller.broadcastReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;
import android.util.Log;

import com.valvotra.backgrounddesign.common.PrefManager;
import com.valvotra.backgrounddesign.common.Utils;
import com.valvotra.backgrounddesign.controller.ColorService;

public class AlarmReceiver extends BroadcastReceiver {

    private String TAG = "AlarmReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {

        Log.d(TAG, "AlarmReceiver");

        try {
            PrefManager prefManager = new PrefManager(context);
            // A set stop flag ends the handler before the alarm call, so nothing more is scheduled
            // or started from here.
            if (prefManager.isStop()) {
                return;
            }

            //repeat cycle set alarm
            Utils.setAlarm(context);

            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            boolean isScreenOn;

            // PowerManager.isInteractive exists only from API 20 (KITKAT_WATCH); older devices
            // fall back to the deprecated isScreenOn.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                isScreenOn = pm.isInteractive();
            } else {
                isScreenOn = pm.isScreenOn();
            }
            Log.d(TAG, "isScreenOn:" + isScreenOn);

            if (isScreenOn) {
                // A new PrefManager is used to read the stop flag again after the alarm call.
                prefManager = new PrefManager(context);
                Log.d(TAG, "prefManager.isStop():" + prefManager.isStop());
                if (!prefManager.isStop()) {
                    if (!Utils.isMyServiceRunning(ColorService.class)) {
                        Utils.startSV(context);
                        Log.d(TAG, "start services");
                    } else {
                        // A running service is stopped and started so it comes back up through
                        // startSV.
                        Log.d(TAG, "stop & start services again");
                        Utils.stopSV(context);
                        Utils.startSV(context);
                    }

                } else {
                    Log.d(TAG, "services already stop by buttom");
                }
            }

        } catch (Exception e) {
            // Any exception, including one from the alarm call, is logged and swallowed, so
            // onReceive never throws.
            e.printStackTrace();
        }
    }
}
