/*
 * Hands the Application to ADSDK.application when the process starts, before any Activity exists.
 */
package com.ynsdk.example;

import android.app.Application;

import com.ad.ynsdk.ADSDK;

public class GameApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        ADSDK.application(this);
    }
}
