/*
 * Response wrapping the shipping condition record.
 */
package com.weldeno.catandfish.entity;

import com.weldeno.catandfish.model.base.BaseResponse;

public class GetCondition extends BaseResponse {
    public ConditionEntity condition;//S,条件

    @Override
    public String toString() {
        // Only the result code and message appear in the string, not the condition.
        return "BaseResponse{" +
                "resultCode=" + getResultCode() +
                ", resultMsg='" + getResultMsg() + '\'' +
                '}';
    }
}
