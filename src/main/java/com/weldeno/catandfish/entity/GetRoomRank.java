/*
 * Response holding a room's ranking list, using the same item type as the general ranking
 * response.
 */
package com.weldeno.catandfish.entity;

import com.weldeno.catandfish.model.base.BaseResponse;
import com.weldeno.catandfish.model.rank.RankItemBean;

import java.util.List;

public class GetRoomRank extends BaseResponse {
    public List<RankItemBean> firstList;

    @Override
    public String toString() {
        // Prints the base code and message only and leaves the ranking list out.
        return "BaseResponse{" +
                "resultCode=" + getResultCode() +
                ", resultMsg='" + getResultMsg() + '\'' +
                '}';
    }
}
