/*
 * Supplies total memory from MemoryInfo.totalMem, a field that exists only from API 16. For that
 * reason MemoryInfoProvider picks this subclass only at that level and above.
 */
package com.bytedance.common.memory;

import android.annotation.TargetApi;
import android.app.ActivityManager;

@TargetApi(16)
class Api16MemoryProvider extends BaseMemoryProvider {
    Api16MemoryProvider() {
    }

    @Override // com.bytedance.common.memory.BaseMemoryProvider
    public long getTotalMemory(ActivityManager.MemoryInfo memoryInfo) {
        return memoryInfo.totalMem;
    }
}
