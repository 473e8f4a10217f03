/*
 * Checks the MemoryHelper and MemoryInfoProvider wrappers against the Robolectric ActivityManager
 * they read from.
 */
package com.bytedance.common.memory;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MemoryTest {
    private final ActivityManager activityManager =
            (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);

    @Test
    public void largeMemoryClassIsTheActivityManagersOrMinusOne() {
        assertEquals(activityManager.getLargeMemoryClass(), MemoryHelper.getLargeMemoryClass(activityManager));
        // A null manager gives -1 instead of throwing.
        assertEquals(-1, MemoryHelper.getLargeMemoryClass(null));
    }

    @Test
    public void totalMemoryIsTheActivityManagersTotal() {
        ActivityManager.MemoryInfo set = new ActivityManager.MemoryInfo();
        // 3 GiB is 3221225472, above 2^31 = 2147483648, so a total cut down to an int would fail
        // the check.
        set.totalMem = 3L << 30;
        // The shadow holds this MemoryInfo, and getMemoryInfo below fills read from it, so the
        // provider only gets a plain MemoryInfo.
        shadowOf(activityManager).setMemoryInfo(set);
        ActivityManager.MemoryInfo read = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(read);
        assertEquals(3L << 30, MemoryInfoProvider.getTotalMemory(read));
    }
}
