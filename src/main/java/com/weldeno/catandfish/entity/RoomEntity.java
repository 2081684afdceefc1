package com.weldeno.catandfish.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Room list item; the comment below gives statusValue codes 0 to 4, and values outside that range
 * need a fallback in the UI.
 */
public class RoomEntity implements MultiItemEntity {
    /**
     * code          房间编号
     * name          名称
     * roomImgUrl    房间图片URL
     * gold          抓中需要的币
     * statusValue   房间状态。0：空，1：活动，2：排队，3 禁用, 4 维护
     * statusDesc    房间状态中文描述
     * queueSum      排队人数
     * maxCount      最大排队人数
     */

    public int queueSum;
    public String code;
    public String name;
    public String roomImgUrl;
    public int gold;
    public int statusValue;
    public String statusDesc;
    public int maxCount;
    public String imGroupId;

    @Override
    public int getItemType() {
        return 0;
    }
}
