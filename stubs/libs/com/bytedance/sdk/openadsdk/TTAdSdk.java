// Stand-in for Pangle's com.bytedance.sdk.openadsdk.TTAdSdk: init once, then hand out the one ad manager (no network).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {

    private static TTAdManager manager;

    public static synchronized TTAdManager init(Context context, TTAdConfig config) {
        if (manager == null) manager = new TTAdManager();
        return manager;
    }

    public static synchronized TTAdManager getAdManager() {
        return manager;
    }
}
