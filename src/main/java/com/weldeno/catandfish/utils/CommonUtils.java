/*
 * Stateless static helpers used across screens for string and list checks, day-relative time
 * labels, pixel conversion, the soft keyboard and phone number checks.
 */
package com.weldeno.catandfish.utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 常用工具
 */
public class CommonUtils {

    /** null 或 "" */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isEmptyObj(Object obj) {
        return obj == null;
    }

    /** s 为 null 或 "" 时返回 def */
    public static String returnNoNullStrDefault(String s, String def) {
        return isEmpty(s) ? def : s;
    }

    /** null 返回 "" */
    public static String returnNoNullStr(String s) {
        return s == null ? "" : s;
    }

    /** 列表非 null 且非空 */
    public static boolean HaveListData(List<?> list) {
        return list != null && !list.isEmpty();
    }

    /**
     * 毫秒时间戳转显示文字：今天 "今天 HH:mm"，昨天 "昨天 HH:mm"，更早 "yyyy-MM-dd HH:mm"
     */
    public static String isYeaterdayString(long time) throws ParseException {
        // todayStart below is built by formatting today's date and parsing it back, which drops
        // the time of day and leaves local midnight in milliseconds.
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        SimpleDateFormat hourFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);
        // 今天零点
        long todayStart = dayFormat.parse(dayFormat.format(new Date())).getTime();
        long dayMs = 24L * 60 * 60 * 1000;
        Date date = new Date(time);
        // Example: with todayStart T, T + 3,600,000 gives "今天 01:00" and T - 1 gives "昨天 23:59",
        // while T - dayMs - 1, and anything from T + dayMs on, fall through to the full date
        // format.
        if (time >= todayStart && time < todayStart + dayMs) {
            return "今天 " + hourFormat.format(date);
        } else if (time >= todayStart - dayMs && time < todayStart) {
            return "昨天 " + hourFormat.format(date);
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
    }

    public static int Dp2Px(int dp) {
        // Uses the system display density, and adding 0.5f before the cast rounds to the nearest
        // pixel: 10 dp at density 2.75 gives 27.5 + 0.5, which becomes 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /** 隐藏软键盘 */
    public static void hideSoftInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            // A detached view has no window token, so nothing is hidden for it.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** 大陆手机号：1开头共11位数字 */
    public static boolean isMobilePhone(String phone) {
        // matches requires the whole string to fit the pattern, so "13912345678" passes while
        // "1391234567" (ten digits) and "139123456789" (twelve digits) fail.
        return phone != null && phone.matches("^1\\d{10}$");
    }
}
