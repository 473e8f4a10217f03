// Stand-in for the outside ad-reporting SDK, which is not rebuilt here: the config that h.a starts with.
package com.ss.android.common.applog;

import android.content.Context;

public class k {
    String appName;
    String channel;
    int appId;

    public static k a(Context context) {
        return new k();
    }

    public k a(String appName) {
        this.appName = appName;
        return this;
    }

    public k b(String channel) {
        this.channel = channel;
        return this;
    }

    public k a(int appId) {
        this.appId = appId;
        return this;
    }

    public k a() {
        return this;
    }
}
