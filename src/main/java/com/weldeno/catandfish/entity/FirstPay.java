/*
 * Charge option with its id, price in yuan, gold charged and gold given.
 */
package com.weldeno.catandfish.entity;

public class FirstPay {
    public int goldChargeCategoryId;//0,充值现存定义ID
    public double money;//0,充值现存,单位元
    public int chargeGold;//0,充值金币,单位金币
    public int giveGold;//0,赠送金币,单位金币
}
