/*
 * Plain holder for an order's number, money, gold amounts and payTime, with no logic.
 */
package com.weldeno.catandfish.entity;

public class LastOrder {
    public String orderNo;
    public double money;
    public int chargeGold;
    public int giveGold;
    public int totalGold;
    public int currentGold;
    public long payTime;
}
