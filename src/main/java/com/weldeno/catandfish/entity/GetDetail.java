/*
 * Response holding a list of ad entries under HomeAdList.
 */
package com.weldeno.catandfish.entity;

import com.weldeno.catandfish.model.base.BaseResponse;

import java.util.ArrayList;

public class GetDetail extends BaseResponse {
    public ArrayList<AdEntity> HomeAdList;
}
