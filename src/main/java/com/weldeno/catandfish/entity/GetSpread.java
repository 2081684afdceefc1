/*
 * Response holding the spread entries list.
 */
package com.weldeno.catandfish.entity;

import com.weldeno.catandfish.model.base.BaseResponse;

import java.util.List;

public class GetSpread extends BaseResponse {
    public List<SpreadEntity> spreadList;

    @Override
    public String toString() {
        // Prints only the base code and message and leaves the list out.
        return "BaseResponse{" +
                "resultCode=" + getResultCode() +
                ", resultMsg='" + getResultMsg() + '\'' +
                '}';
    }
}
