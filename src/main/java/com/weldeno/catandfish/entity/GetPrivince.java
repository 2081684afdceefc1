/*
 * Response holding province, city and area lists as RegionInfo, the same item type that
 * DatabaseManager caches.
 */
package com.weldeno.catandfish.entity;

import com.weldeno.catandfish.model.base.BaseResponse;

import java.util.ArrayList;

public class GetPrivince extends BaseResponse {
    public ArrayList<RegionInfo> provinceList;
    public ArrayList<RegionInfo> cityList;
    public ArrayList<RegionInfo> areaList;
}
