// Stand-in for the outside ad-reporting SDK, which is not rebuilt here: logs the registration or purchase it would report.
package com.ss.android.common.d;

import android.util.Log;

public class b {
    static final String TAG = "GameEventStub";

    public static void a(String method, boolean success) {
        Log.i(TAG, "register method=" + method + " success=" + success);
    }

    public static void a(String payType, String itemName, String itemId, int count, String channel, String currency, boolean success, int amount) {
        Log.i(TAG, "purchase payType=" + payType + " itemName=" + itemName + " itemId=" + itemId + " count=" + count
                + " channel=" + channel + " currency=" + currency + " success=" + success + " amount=" + amount);
    }
}
