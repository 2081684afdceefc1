/*
 * Response splitting orders into three lists: awaiting order placement, awaiting shipment and
 * awaiting receipt.
 */
package com.weldeno.catandfish.entity;

import com.weldeno.catandfish.model.base.BaseResponse;

import java.util.List;

public class GetOrderList extends BaseResponse {
    //待下单
    public List<OrderEntity> waitList;
    /** 待发货 */
    public List< OrderEntity> putList;
    /** 待收货 */
    public List< OrderEntity>  orderList;

    @Override
    public String toString() {
        // Only the code and message are printed; none of the three lists appear.
        return "BaseResponse{" +
                "resultCode=" + getResultCode() +
                ", resultMsg='" + getResultMsg() + '\'' +
                '}';
    }
}
