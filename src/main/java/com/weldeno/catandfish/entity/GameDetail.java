package com.weldeno.catandfish.entity;

import java.util.List;

/**
 * Game details. point is the game's price, and the counts show pending deliveries and unpaid
 * orders.
 */
public class GameDetail {

    /** 游戏ID */
    public int gameId;//0,游戏Id
    /** 游戏名称 */
    public String gameName;//S,游戏名称
    /** 玩偶列表 */
    public List<WawaImgs> wawaImgList;//[]S,玩偶图片列表
    /** 玩偶状态 */
    public int gameStatus;//0,玩偶状态
    /** 玩偶状态描述  */
    public String gameStatusDesc;//S,玩偶状态描述
    /** 游戏价格 */
    public int point;//0,游戏价格
    /** 待发货玩偶数量 */
    public int wawaDeliveryCount;//0,待发货玩偶数
    /** 未支付订单 */
    public int myUnOrderCount;//0,我的未支付订单
    /**
     * 添加玩偶数量
     */
    public int qty;//0，添加玩偶数量
}
