/*
 * Read-only detail row with getters only; the date is kept as the string received and is never
 * parsed.
 */
package com.weldeno.catandfish.model.detail;

/**
 * 金币明细一行：名称、数量、日期
 */
public class DetailItemBean {

    private String name;
    private int number;
    private String date;

    public String getName() {
        return name;
    }

    public int getNumber() {
        return number;
    }

    public String getDate() {
        return date;
    }
}
