/*
 * Number and string conversions that truncate rather than round.
 */
package com.weldeno.catandfish.utils;

/**
 * 字符串/数字转换
 */
public class StringUtils {

    /**
     * 金额显示：去掉小数部分（12.0 -> "12"，0.5 -> "0"）
     */
    public static String doubleToInt(double value) {
        return String.valueOf((int) value);
    }

    /** 倒计时剩余秒数文字，如 29500 -> "29s" */
    public static String returnMs(long millisUntilFinished) {
        return (millisUntilFinished / 1000) + "s";
    }

    /** 解析失败返回 0 */
    public static int stringToInt(String s) {
        try {
            // A null input throws inside the try and also yields 0, as do "4.2" and values beyond
            // int range.
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
