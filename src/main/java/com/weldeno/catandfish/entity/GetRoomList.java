/*
 * Response for a page of rooms, holding the total room count and the room entries; it is separate
 * from the room type list response.
 */
package com.weldeno.catandfish.entity;

import com.weldeno.catandfish.model.base.BaseResponse;

import java.util.List;

/**
 * 🍁🍁 注意
 * 区分 GetRoomTypeList  😂😂
 * -----------------------
 */
public class GetRoomList extends BaseResponse {
   public  int total;//0,房间总数量
   public List<RoomEntity> RoomList;//S，房间

    @Override
    public String toString() {
        // Prints the code and message only, without the total or the rooms.
        return "BaseResponse{" +
                "resultCode=" + getResultCode() +
                ", resultMsg='" + getResultMsg() + '\'' +
                '}';
    }
}
