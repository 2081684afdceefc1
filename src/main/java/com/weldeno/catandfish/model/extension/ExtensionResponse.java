/*
 * Response that adds a list of ExtenionItemBean activities to the base result, read and written
 * through a getter and setter.
 */
package com.weldeno.catandfish.model.extension;

import com.weldeno.catandfish.model.base.BaseResponse;

import java.util.List;

public class ExtensionResponse extends BaseResponse {
    private List<ExtenionItemBean> activityList;

    public List<ExtenionItemBean> getActivityList() {
        // Returns the stored list itself, not a copy, so changes made by the caller show up here.
        return activityList;
    }

    public void setActivityList(List<ExtenionItemBean> activityList) {
        this.activityList = activityList;
    }
}
