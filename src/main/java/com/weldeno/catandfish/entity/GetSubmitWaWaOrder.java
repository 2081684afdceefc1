/*
 * Response wrapping the shop order created on submit.
 */
package com.weldeno.catandfish.entity;

import com.weldeno.catandfish.model.base.BaseResponse;

public class GetSubmitWaWaOrder extends BaseResponse {
    //商城订单
     public CreateOrderEntity order;

    @Override
    public String toString() {
        // Only the code and message are printed; the order fields are skipped.
        return "BaseResponse{" +
                "resultCode=" + getResultCode() +
                ", resultMsg='" + getResultMsg() + '\'' +
                '}';
    }
}
