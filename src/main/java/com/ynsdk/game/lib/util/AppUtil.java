/*
 * Reads the channel string from the app's own manifest meta-data through PackageManager.
 */
package com.ynsdk.game.lib.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class AppUtil {
    /**
     * The channel from the manifest's meta-data YNSDKCHANNEL, or null when it is not set.
     */
    public static String getChannel(Context context) {
        try {
            // GET_META_DATA is required; without it metaData comes back null and the result would
            // always be null.
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return appInfo.metaData == null ? null : appInfo.metaData.getString("YNSDKCHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            // The lookup is for the caller's own package, but the checked exception still has to
            // be caught.
            return null;
        }
    }
}
