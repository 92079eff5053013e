/*
 * Enqueues work through JobIntentService under a fixed job id; handling the work only writes a log
 * line.
 */
package com.valvotra.backgrounddesign.controller;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

public class MyJobIntentService extends JobIntentService {
    public static final int JOB_ID = 1;
    String TAG = MyJobIntentService.class.getSimpleName();

    public static void enqueueWork(Context context, Intent work) {
        // The work goes to this service, under JOB_ID 1.
        enqueueWork(context, MyJobIntentService.class, JOB_ID, work);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        Log.d(TAG, "onHandleWork");
    }
}
