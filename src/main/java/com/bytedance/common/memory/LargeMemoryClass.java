/*
 * Keeps the call to ActivityManager.getLargeMemoryClass, available from API 11, in its own class
 * so MemoryHelper can guard it with a version check.
 */
package com.bytedance.common.memory;

import android.annotation.TargetApi;
import android.app.ActivityManager;

@TargetApi(11)
class LargeMemoryClass {
    LargeMemoryClass() {
    }

    public static int getLargeMemoryClass(ActivityManager activityManager) {
        return activityManager.getLargeMemoryClass();
    }
}
