/*
 * Response holding room type categories; it differs from GetRoomList, which lists the rooms
 * themselves.
 */
package com.weldeno.catandfish.entity;

import com.weldeno.catandfish.model.base.BaseResponse;

import java.util.List;

/**
 * 🍁🍁 注意
 * 区分 GetRoomList  😂😂
 * -----------------------
 */
public class GetRoomTypeList extends BaseResponse {
    public List<RoomTypeEntity> roomTypeList;// 房间类型分类

    @Override
    public String toString() {
        // Only the code and message are printed; the type list is skipped.
        return "BaseResponse{" +
                "resultCode=" + getResultCode() +
                ", resultMsg='" + getResultMsg() + '\'' +
                '}';
    }
}
