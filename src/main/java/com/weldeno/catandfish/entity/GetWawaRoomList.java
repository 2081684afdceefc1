/*
 * Response holding a list of WawaRoomEntity rooms and a total, on top of the inherited result code
 * and message.
 */
package com.weldeno.catandfish.entity;

import com.weldeno.catandfish.model.base.BaseResponse;

import java.util.List;

public class GetWawaRoomList extends BaseResponse {

    public int total;
    public List<WawaRoomEntity> WawaRoomList;


    @Override
    public String toString() {
        // Prints only the inherited code and message under the BaseResponse label; total and
        // WawaRoomList are left out of the text.
        return "BaseResponse{" +
                "resultCode=" + getResultCode() +
                ", resultMsg='" + getResultMsg() + '\'' +
                '}';
    }
}
