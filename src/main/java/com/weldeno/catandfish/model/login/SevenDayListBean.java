package com.weldeno.catandfish.model.login;

/**
 * 七日签到一天（与 entity.SenvenDayEntry 同样的 JSON 键）
 */
public class SevenDayListBean {

    public int day;
    public int status;//0:不可领取 1:可领取 2:已领取
    public String imgUrl;
    public int rewardType;//0:成长值,1:抓币
    public String description;
    public int rewardPoint;
    public int rewardGold;
}
