/*
 * Creates the app open ad manager once, when the application process starts.
 */
package com.velritec.particlevideomaker;

import android.app.Application;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // No reference is kept; the manager stays reachable through the callbacks and observer it
        // registers.
        new AppOpenManager(this);
    }
}
