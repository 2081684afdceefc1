package com.weldeno.catandfish.model.mypackage.unclaimed;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.weldeno.catandfish.entity.WawaEntity;

import java.util.List;

/**
 * 待领取订单一项：订单编号和其中的娃娃
 */
public class UnclaimedItenBean implements MultiItemEntity {

    private String orderId;
    private List<WawaEntity> orderList;

    public String getOrderId() {
        return orderId;
    }

    public List<WawaEntity> getOrderList() {
        return orderList;
    }

    /** ShippingAdapter 只注册了类型 1 */
    @Override
    public int getItemType() {
        return 1;
    }
}
