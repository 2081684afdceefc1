/*
 * Region record with public fields: the id and name pairs come from the server, while regionType
 * and selected are kept by the client. The setters cover only the fields that change after
 * loading.
 */
package com.weldeno.catandfish.entity;

/**
 * 省/市/区一项（服务器返回并缓存在 SQLite 表 allcity）
 */
public class RegionInfo {

    public int provinceId;
    public String provinceName;
    public int cityId;
    public String cityName;
    public int areaId;
    public String areaName;
    /** 1:省 2:市 3:区（仅客户端） */
    public int regionType;
    /** 1:已选中（仅客户端） */
    public int selected;
    public int hasSelectNum;

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public void setRegionType(int regionType) {
        this.regionType = regionType;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
}
