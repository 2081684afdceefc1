/*
 * Response that adds the senvenDayList of SevenDayListBean entries to the base result, read and
 * written through a getter and setter.
 */
package com.weldeno.catandfish.model.login;

import com.weldeno.catandfish.model.base.BaseResponse;

import java.util.List;

public class SevenDayResponse extends BaseResponse {


    private List<SevenDayListBean> senvenDayList;

    public List<SevenDayListBean> getSenvenDayList() {
        // Returns the same list reference, which is null until set.
        return senvenDayList;
    }

    public void setSenvenDayList(List<SevenDayListBean> senvenDayList) {
        this.senvenDayList = senvenDayList;
    }
}
