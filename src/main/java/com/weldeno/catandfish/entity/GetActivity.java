/*
 * Response carrying a home-page display flag and one activity record.
 */
package com.weldeno.catandfish.entity;

import com.weldeno.catandfish.model.base.BaseResponse;

public class GetActivity extends BaseResponse {

    //首页是否显示活动信息
    public int isDisplay;//0,首页是否显示活动信息
    //活动信息
    public ActivityEnty activity;//S,活动信息

    @Override
    public String toString() {
        // Prints only the base result code and message, not the flag or the activity.
        return "BaseResponse{" +
                "resultCode=" + getResultCode() +
                ", resultMsg='" + getResultMsg() + '\'' +
                '}';
    }
}
