/*
 * Response holding the home page ad list.
 */
package com.weldeno.catandfish.entity;

import com.weldeno.catandfish.model.base.BaseResponse;

import java.util.ArrayList;

public class GetHomeAd extends BaseResponse {
    public ArrayList<AdEntity> HomeAdList;
}
