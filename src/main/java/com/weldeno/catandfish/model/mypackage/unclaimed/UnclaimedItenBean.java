/*
 * Read-only order record: one order id, the WawaEntity items in that order, and the amount to pay
 * as a double. The item type is fixed at 1.
 */
package com.weldeno.catandfish.model.mypackage.unclaimed;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.weldeno.catandfish.entity.WawaEntity;

import java.util.List;

/**
 * 待领取订单一项：订单编号、其中的娃娃和需付的费用
 */
public class UnclaimedItenBean implements MultiItemEntity {

    private String orderId;
    private List<WawaEntity> orderList;
    private double payMoney;

    public String getOrderId() {
        return orderId;
    }

    public List<WawaEntity> getOrderList() {
        return orderList;
    }

    public double getPayMoney() {
        return payMoney;
    }

    /** ShippingAdapter 只注册了类型 1 */
    @Override
    public int getItemType() {
        return 1;
    }
}
