/*
 * One day's entry: day number, status, image, rewardType and reward amounts, with no logic.
 */
package com.weldeno.catandfish.entity;

public class SenvenDayEntry {

    public int day;
    public int status;//0:不可领取 1:可领取 2:已领取
    public String imgUrl;
    public int rewardType;//0:成长值,1:抓币
    public String description;
    public int rewardPoint;
    public int rewardGold;
}
