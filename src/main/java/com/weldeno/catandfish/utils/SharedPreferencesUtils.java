package com.weldeno.catandfish.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 读写（与 SharedPreferencesUtils1 同一文件）
 */
public class SharedPreferencesUtils {

    static final String FILE_NAME = "catandfish";

    static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getSp(context).getBoolean(key, defValue);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        getSp(context).edit().putBoolean(key, value).apply();
    }

    public static void setString(Context context, String key, String value) {
        getSp(context).edit().putString(key, value).apply();
    }
}
