/*
 * Response wrapping the most recent order.
 */
package com.weldeno.catandfish.entity;

import com.weldeno.catandfish.model.base.BaseResponse;

public class GetLastOrder extends BaseResponse {
    public LastOrder order;

    @Override
    public String toString() {
        // Prints the base code and message only, without the order.
        return "BaseResponse{" +
                "resultCode=" + getResultCode() +
                ", resultMsg='" + getResultMsg() + '\'' +
                '}';
    }
}
