/*
 * Reads and writes one private preferences file. The Context overloads and the ones without a
 * Context, which use the application instance, reach the same file, so a value written through
 * either is read back by the other.
 */
package com.weldeno.catandfish.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.weldeno.catandfish.MvpApplication;

/**
 * SharedPreferences 读写
 */
public class SharedPreferencesUtils {

    private static final String FILE_NAME = "catandfish";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getSp(context).getBoolean(key, defValue);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        // apply updates the in-memory copy at once and writes to disk in the background, so a read
        // made right after sees the new value.
        getSp(context).edit().putBoolean(key, value).apply();
    }

    public static void setString(Context context, String key, String value) {
        getSp(context).edit().putString(key, value).apply();
    }

    // 以下不需要传 Context（用 Application）

    /** 没有时返回 "" */
    public static String getString(String key) {
        // A stored empty string can't be told apart from a missing key.
        return getSp(MvpApplication.getInstance()).getString(key, "");
    }

    public static void setString(String key, String value) {
        getSp(MvpApplication.getInstance()).edit().putString(key, value).apply();
    }
}
