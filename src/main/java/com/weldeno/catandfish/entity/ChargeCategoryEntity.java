package com.weldeno.catandfish.entity;

/**
 * One recharge option. money is in yuan, and the gold fields are in coins.
 */
public class ChargeCategoryEntity {
    public int goldChargeCategoryId;//0,充值现存定义ID
    public double money;//0,充值现存,单位元
    public int chargeGold;//0,充值金币,单位金币
    public int giveGold;//0,赠送金币,单位金币
    public String description;//S,描述
    public String tag;//S,标签
}
