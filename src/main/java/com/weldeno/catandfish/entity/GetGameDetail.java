/*
 * Response wrapping one game's detail record.
 */
package com.weldeno.catandfish.entity;

import com.weldeno.catandfish.model.base.BaseResponse;

public class GetGameDetail extends BaseResponse {
    public GameDetail game;
}
