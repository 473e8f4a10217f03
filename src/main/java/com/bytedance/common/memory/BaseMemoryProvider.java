/*
 * Fallback provider whose total memory is always 0. MemoryInfoProvider uses it below API 16.
 */
package com.bytedance.common.memory;

import android.app.ActivityManager;

class BaseMemoryProvider {
    BaseMemoryProvider() {
    }

    public long getTotalMemory(ActivityManager.MemoryInfo memoryInfo) {
        return 0L;
    }
}
