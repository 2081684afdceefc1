/*
 * Response holding the caller's own graped list entries.
 */
package com.weldeno.catandfish.entity;

import com.weldeno.catandfish.model.base.BaseResponse;

import java.util.List;

public class GetMyGrapedList extends BaseResponse {
    public List<MyGraped> grapedList;

    @Override
    public String toString() {
        // Prints only the base code and message and leaves the list out.
        return "BaseResponse{" +
                "resultCode=" + getResultCode() +
                ", resultMsg='" + getResultMsg() + '\'' +
                '}';
    }
}
