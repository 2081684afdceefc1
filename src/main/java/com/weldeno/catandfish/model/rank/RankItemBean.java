/*
 * Read-only ranking entry whose fields match the JSON keys one for one. The getters return those
 * values unchanged, and the item type is fixed.
 */
package com.weldeno.catandfish.model.rank;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 排行榜一项，JSON: {"no":1,"headimgurl":"","nickname":"小明","gameSum":12}
 */
public class RankItemBean implements MultiItemEntity {

    /** 名次，从 1 开始 */
    private int no;
    private String nickname;
    /**
     * Image URL string exactly as received; it can be empty, as in the sample JSON.
     */
    private String headimgurl;
    /** 抓中次数 */
    private int gameSum;

    public int getNo() {
        return no;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public int getGameSum() {
        return gameSum;
    }

    /** RankAdapter 只注册了类型 1 */
    @Override
    public int getItemType() {
        return 1;
    }
}
