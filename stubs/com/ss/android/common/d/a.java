// Stand-in for the outside ad-reporting SDK, which is not rebuilt here: logs the event it would report.
package com.ss.android.common.d;

import android.util.Log;

import org.json.JSONObject;

public class a {
    static final String TAG = "EventStub";

    public static void a(String event, JSONObject params) {
        Log.i(TAG, "event " + event + " " + params);
    }
}
