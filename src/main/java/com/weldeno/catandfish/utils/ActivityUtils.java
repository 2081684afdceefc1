/*
 * Tracks live Activity instances in a static list, which callers add to and remove from, so that
 * every screen but one can be finished together.
 */
package com.weldeno.catandfish.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 存活的 Activity 列表（BaseActivity 创建时加入、销毁时移除）
 */
public class ActivityUtils {

    private static final List<Activity> activityList = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activityList.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    /**
     * 关闭除 keep 以外的所有页面
     */
    public static void removeAllActivity(Activity keep) {
        // Loops over a copy, so removeActivity calls made while the loop runs can't disturb the
        // iteration.
        for (Activity activity : new ArrayList<>(activityList)) {
            if (activity != keep) {
                activity.finish();
            }
        }
    }
}
