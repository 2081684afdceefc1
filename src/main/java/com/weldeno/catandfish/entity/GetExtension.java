/*
 * Response carrying the activity list, which is read and replaced only through its getter and
 * setter.
 */
package com.weldeno.catandfish.entity;

import com.weldeno.catandfish.model.base.BaseResponse;

import java.util.List;

public class GetExtension extends BaseResponse{
    private List<ExtensionEntity> activityList;

    public List<ExtensionEntity> getActivityList() {return activityList;}

    public void setActivityList(List<ExtensionEntity> activityList) {this.activityList = activityList;}

    @Override
    public String toString() {
        // Appends the activity list after the code and message; a null list prints as null.
        return "BaseResponse{" +
                "resultCode=" + getResultCode() +
                ", resultMsg='" + getResultMsg() + '\'' +
                '}'+activityList;
    }
}
