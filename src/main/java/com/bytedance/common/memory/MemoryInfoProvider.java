/*
 * Chooses a provider once, in the static initializer, by API level: Api16MemoryProvider from 16
 * up, otherwise BaseMemoryProvider. getTotalMemory delegates to it, so callers get bytes or 0.
 */
package com.bytedance.common.memory;

import android.app.ActivityManager;
import android.os.Build;

public class MemoryInfoProvider {
    static BaseMemoryProvider provider;

    static {
        if (Build.VERSION.SDK_INT >= 16) {
            provider = new Api16MemoryProvider();
        } else {
            provider = new BaseMemoryProvider();
        }
    }

    public static long getTotalMemory(ActivityManager.MemoryInfo memoryInfo) {
        return provider.getTotalMemory(memoryInfo);
    }
}
