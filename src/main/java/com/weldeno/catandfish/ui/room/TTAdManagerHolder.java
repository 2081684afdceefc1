package com.weldeno.catandfish.ui.room;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * 穿山甲广告管理: init sets the SDK up once (callers run it on every create), get returns its ad
 * manager. The config carries no Pangle app id.
 */
public class TTAdManagerHolder {

    /**
     * Set after the first successful call so TTAdSdk.init runs at most once per process. The flag
     * is neither volatile nor locked.
     */
    private static boolean sInit;

    /**
     * Returns the SDK's manager whether or not init has run yet.
     */
    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context) {
        if (!sInit) {
            // The application context is passed so the SDK keeps no reference to the calling
            // activity.
            TTAdSdk.init(context.getApplicationContext(), new TTAdConfig.Builder().build());
            sInit = true;
        }
    }
}
