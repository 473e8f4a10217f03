/*
 * Returns the large memory class in megabytes. It returns -1 below API 11 or when the call throws
 * anything, errors included.
 */
package com.bytedance.common.memory;

import android.app.ActivityManager;
import android.os.Build;

public class MemoryHelper {
    static boolean enabled = false;

    public static int getLargeMemoryClass(ActivityManager activityManager) {
        try {
            if (Build.VERSION.SDK_INT < 11) {
                return -1;
            }
            return LargeMemoryClass.getLargeMemoryClass(activityManager);
        } catch (Throwable unused) {
            return -1;
        }
    }
}
