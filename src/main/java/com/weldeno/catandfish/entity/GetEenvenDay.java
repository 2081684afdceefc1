/*
 * Response for the seven-day task, holding a display flag, a summary card entry and one entry per
 * day.
 */
package com.weldeno.catandfish.entity;

import com.weldeno.catandfish.model.base.BaseResponse;

import java.util.ArrayList;

public class GetEenvenDay extends BaseResponse {
    public int isDisplay;// 是否展示
    public SenvenDayEntry senDaySum;//贵宾卡信息
    public ArrayList<SenvenDayEntry> senvenDayList;//7日任务

    @Override
    public String toString() {
        // Appends isDisplay after the base code and message, so the flag shows up in logs; the
        // entries are not printed.
        return "BaseResponse{" +
                "resultCode=" + getResultCode() +
                ", resultMsg='" + getResultMsg() + '\'' +
                '}'+
                "  isDisplay:"+isDisplay;
    }
}
