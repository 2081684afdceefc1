/*
 * Payment request fields: appid, partnerid, prepayid, noncestr, timestamp and sign, with timestamp
 * held as a long.
 */
package com.weldeno.catandfish.entity;

public class WxPayInfo {

    public String appid;
    public String partnerid;
    public String prepayid;
    public String noncestr;
    public long timestamp;
    public String sign;
}
