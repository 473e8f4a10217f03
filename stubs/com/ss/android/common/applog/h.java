// Stand-in for the outside ad-reporting SDK, which is not rebuilt here: each call logs what it would report.
package com.ss.android.common.applog;

import android.content.Context;
import android.util.Log;

public class h {
    static final String TAG = "AppLogStub";

    public static void a(k config) {
        Log.i(TAG, "start appName=" + config.appName + " channel=" + config.channel + " appId=" + config.appId);
    }

    public static void a(Context context) {
        Log.i(TAG, "resume " + context.getClass().getName());
    }

    public static void b(Context context) {
        Log.i(TAG, "pause " + context.getClass().getName());
    }

    public static void a(String userId) {
        Log.i(TAG, "userId=" + userId);
    }
}
