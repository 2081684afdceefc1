/*
 * Holds the shipping money setting and the count of wawa that can be shipped.
 */
package com.weldeno.catandfish.entity;

public class ConditionEntity {
    public double deliverMoney;//0,发货金额设定
    public int wawaCount;//0,可发货娃娃
}
