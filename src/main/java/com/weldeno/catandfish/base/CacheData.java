/*
 * Static store shared across the app: user, token and system config live in memory, and the user
 * and token setters also write them to SharedPreferences. The getters read memory only, so after a
 * process restart they return null until something calls the setters again.
 */
package com.weldeno.catandfish.base;

import com.google.gson.Gson;
import com.weldeno.catandfish.entity.FirstPay;
import com.weldeno.catandfish.entity.SysEntity;
import com.weldeno.catandfish.model.me.UserBean;
import com.weldeno.catandfish.utils.SharedPreferencesUtils;

/**
 * 全局缓存：用户、token、系统配置等。token 与用户(JSON)同时存入 SharedPreferences
 * ("token" / "userObject")，启动页和登录页从那里读取
 */
public class CacheData {

    private static UserBean user;
    private static String token;
    private static SysEntity sysCache;

    /** 微信授权码，WXEntryActivity 写入，LoginActivity 读取 */
    public static String WeiXincode;
    /** 首充信息 */
    public static FirstPay firstPay;
    /** 首充是否显示(FirstCharge.isDisplay) */
    public static int FirstChargeDisplay;
    /** 屏幕宽高(px)，MvpApplication 启动时写入 */
    public static int widthVal;
    public static int heightVal;
    /** 省市区缓存表名 */
    public static final String Db_AllCity = "allcity";

    public static UserBean getUser() {
        return user;
    }

    public static void setUser(UserBean userBean) {
        user = userBean;
        // A null user is saved as an empty string rather than removed, the same value ClearCache
        // writes.
        SharedPreferencesUtils.setString("userObject", userBean == null ? "" : new Gson().toJson(userBean));
    }

    public static String getToken() {
        return token;
    }

    public static void setToken(String tokenStr) {
        token = tokenStr;
        SharedPreferencesUtils.setString("token", tokenStr);
    }

    public static SysEntity getSysCache() {
        return sysCache;
    }

    public static void setSysCache(SysEntity sysEntity) {
        // Kept in memory only; unlike user and token it is never written to preferences.
        sysCache = sysEntity;
    }

    /**
     * 清除登录信息（内存与保存的 token、用户）
     */
    public static void ClearCache() {
        user = null;
        token = null;
        SharedPreferencesUtils.setString("token", "");
        SharedPreferencesUtils.setString("userObject", "");
    }
}
