/*
 * Runs once at process start: onCreate keeps the Application in a static field and copies the
 * display size in pixels into CacheData, and getChannelName later reads the manifest meta-data
 * through that same instance. getChannelName dereferences instance, so it must not be called
 * before onCreate has run.
 */
package com.weldeno.catandfish;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;

import com.weldeno.catandfish.base.CacheData;

/**
 * 应用入口：保存实例、读取渠道名、缓存屏幕宽高
 */
public class MvpApplication extends Application {

    private static MvpApplication instance;
    private static String channelName;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // 屏幕宽高(px)，对话框宽度等按它计算
        DisplayMetrics dm = getResources().getDisplayMetrics();
        CacheData.widthVal = dm.widthPixels;
        CacheData.heightVal = dm.heightPixels;
    }

    public static MvpApplication getInstance() {
        return instance;
    }

    /**
     * 渠道名，来自 manifest 的 meta-data "CHANNEL_NAME"；读不到时为 ""，从不返回 null
     */
    public static String getChannelName() {
        // The first call caches its outcome, so a missing key or a failed lookup is stored as an
        // empty string and never retried.
        if (channelName == null) {
            String name = null;
            try {
                ApplicationInfo info = instance.getPackageManager().getApplicationInfo(
                        instance.getPackageName(), PackageManager.GET_META_DATA);
                if (info.metaData != null) {
                    name = info.metaData.getString("CHANNEL_NAME");
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            channelName = name == null ? "" : name;
        }
        return channelName;
    }
}
