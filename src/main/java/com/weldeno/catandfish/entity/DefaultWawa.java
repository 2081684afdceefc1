package com.weldeno.catandfish.entity;

/**
 * Default doll of a room, with its coin and point prices.
 */
public class DefaultWawa {
    public int wawaId; //0,wawaId
    public String wawaName;//S,wawa名称
    public String wawaImgUrl;//S,图片地址

    /** 玩偶缩略图url */
    public String wawaThumImgUrl;//S,图片地址
    /** 房间ID */
    public int roomId;
    /** 钱币价格 */
    public int gold;
    /** 积分价格 */
    public int point;

}
