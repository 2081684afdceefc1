package com.weldeno.catandfish.utils;

import java.math.BigDecimal;

/**
 * 字符串/数字转换
 */
public class StringUtils {

    /**
     * 金额显示：整数不带小数（12.0 -> "12"），有小数的原样保留（0.5 -> "0.5"）
     */
    public static String doubleToInt(double value) {
        return new BigDecimal(String.valueOf(value)).stripTrailingZeros().toPlainString();
    }

    /** 倒计时剩余秒数文字，如 29500 -> "29s" */
    public static String returnMs(long millisUntilFinished) {
        return (millisUntilFinished / 1000) + "s";
    }

    /** 解析失败返回 0 */
    public static int stringToInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
