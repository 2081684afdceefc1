/*
 * Response holding the list of recommended apps.
 */
package com.weldeno.catandfish.entity;

import com.weldeno.catandfish.model.base.BaseResponse;

import java.util.ArrayList;

public class GetApps extends BaseResponse {
   public ArrayList<RecommendApp> recommendAppList;//S,推荐APP

    @Override
    public String toString() {
        // The string form shows only the base result code and message and leaves the app list out.
        return "BaseResponse{" +
                "resultCode=" + getResultCode() +
                ", resultMsg='" + getResultMsg() + '\'' +
                '}';
    }
}
