package com.valvotra.backgrounddesign.common;

import android.app.Application;

/**
 * The app's Application; getInstance gives code without a context of its own the app context.
 */
public class MyApplication extends Application {
    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
