/*
 * Serializable gold top-up order holding the order number, the money paid, the gold charged and
 * the gold given.
 */
package com.weldeno.catandfish.entity;

import java.io.Serializable;

public class CreateGlodOrderEntity implements Serializable {
    public String orderNo;//S,充值订单
    public double money;//0,充值金额
    public int chargeGold;//0,充值金币
    public int giveGold;//0,赠送金币
}
