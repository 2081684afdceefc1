/*
 * Response holding a room's default wawa and its full wawa list.
 */
package com.weldeno.catandfish.entity;

import com.weldeno.catandfish.model.base.BaseResponse;

import java.util.List;

public class GetRoomWawa extends BaseResponse {
    public DefaultWawa defaultWawa; //默认玩偶
    public List<RoomWawa> roomWawaList;  // 房间玩偶列表

    @Override
    public String toString() {
        // Prints the base code and message only, without the default wawa or the list.
        return "BaseResponse{" +
                "resultCode=" + getResultCode() +
                ", resultMsg='" + getResultMsg() + '\'' +
                '}';
    }
}
