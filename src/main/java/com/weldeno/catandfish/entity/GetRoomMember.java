/*
 * Response holding how many players have joined and the member entries.
 */
package com.weldeno.catandfish.entity;

import com.weldeno.catandfish.model.base.BaseResponse;

import java.util.List;

public class GetRoomMember extends BaseResponse {
   public  int memberNum; //0,游戏人员加入数量
   public List<RoomMemberEntity> roomMemberList;

    @Override
    public String toString() {
        // Only the code and message are printed; the count and the members are skipped.
        return "BaseResponse{" +
                "resultCode=" + getResultCode() +
                ", resultMsg='" + getResultMsg() + '\'' +
                '}';
    }
}
