/*
 * Supplies the ten decimal digit characters as a fresh array on each call.
 */
package com.weldeno.catandfish.widget.ticker;

/**
 * RxTickerView 用的字符表
 */
public class RxTickerUtils {

    /** 数字 0-9 */
    public static char[] getDefaultNumberList() {
        return "0123456789".toCharArray();
    }
}
