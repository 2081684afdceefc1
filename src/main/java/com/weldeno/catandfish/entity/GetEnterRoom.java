/*
 * Response wrapping the detail of the room being entered.
 */
package com.weldeno.catandfish.entity;

import com.weldeno.catandfish.model.base.BaseResponse;

public class GetEnterRoom extends BaseResponse {
   public RoomDetialEntity room;
}
