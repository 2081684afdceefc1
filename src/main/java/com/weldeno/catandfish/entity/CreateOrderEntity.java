/*
 * Serializable shop order holding the order number, quantity, postage, a free-postage flag and the
 * order timestamp.
 */
package com.weldeno.catandfish.entity;

import java.io.Serializable;

public class CreateOrderEntity implements Serializable {
    public String orderNo;//S,订单号
    public int qty;//0,购买数量
    public double postMoney; //0,邮费
    public int isFreePost; //0,是否免邮费
    public long orderTime;//0,时间戳
}
