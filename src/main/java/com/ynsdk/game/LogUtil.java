/*
 * Logs info and error lines under the fixed tag YNSDK, which ADSDKTest filters to find errors.
 */
package com.ynsdk.game;

import android.util.Log;

public class LogUtil {
    static final String TAG = "YNSDK";

    public static void showLog(String msg) {
        Log.i(TAG, msg);
    }

    public static void showLogError(String msg) {
        Log.e(TAG, msg);
    }
}
