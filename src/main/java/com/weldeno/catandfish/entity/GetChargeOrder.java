/*
 * Response wrapping the gold top-up order that was just created.
 */
package com.weldeno.catandfish.entity;

import com.weldeno.catandfish.model.base.BaseResponse;

public class GetChargeOrder extends BaseResponse {
    public CreateGlodOrderEntity order;

    @Override
    public String toString() {
        // Prints the base code and message only and omits the order.
        return "BaseResponse{" +
                "resultCode=" + getResultCode() +
                ", resultMsg='" + getResultMsg() + '\'' +
                '}';
    }
}
