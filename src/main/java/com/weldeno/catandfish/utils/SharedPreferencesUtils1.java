package com.weldeno.catandfish.utils;

import com.weldeno.catandfish.MvpApplication;

/**
 * 不需要传 Context 的 SharedPreferences 读写（用 Application）
 */
public class SharedPreferencesUtils1 {

    /** 没有时返回 "" */
    public static String getString(String key) {
        return SharedPreferencesUtils.getSp(MvpApplication.getInstance()).getString(key, "");
    }

    public static void setString(String key, String value) {
        SharedPreferencesUtils.getSp(MvpApplication.getInstance()).edit().putString(key, value).apply();
    }
}
