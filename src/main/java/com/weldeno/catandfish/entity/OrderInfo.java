/*
 * Full detail of one order: contact and address, payment and delivery fields, a status code and
 * the WawaEntity items, with no logic.
 */
package com.weldeno.catandfish.entity;

import java.util.ArrayList;

public class OrderInfo {

    public String orderNo;
    public String address;
    public String contact;
    public String phone;
    public String payMethodName;
    public long orderTime;
    public int status;//0：待支付，1：已支付，2：已发货
    public String orderDesc;
    public double payMoney;
    public long payTime;
    public double deliverMoney;
    /**
     * IsFreeFee is an int flag rather than a boolean; freeFeeDesc carries its text.
     */
    public int IsFreeFee;//1：是；0：不是
    public String freeFeeDesc;
    public int quantity;
    public String deliverCompany;
    public String deliverNo;
    public ArrayList<WawaEntity> wawaList;
}
