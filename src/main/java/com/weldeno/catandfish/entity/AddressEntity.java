/*
 * Read-only address record with getters only, so its fields are filled from JSON by field name. As
 * a MultiItemEntity it always reports item type 0, so a multi-type adapter lays out every address
 * the same way.
 */
package com.weldeno.catandfish.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 收货地址。address 只是详细地址，省市区名称另有字段；isDefault 为 1 是默认地址
 */
public class AddressEntity implements MultiItemEntity {

    /**
     * Id that names this address to the server; the province, city and area ids pair with the
     * matching name fields.
     */
    private int myAddressId;
    private String contact;
    private String phone;
    private String address;
    private int provinceId;
    private String provinceName;
    private int cityId;
    private String cityName;
    private int areaId;
    private String areaName;
    /**
     * Any value other than 1 means the address is not the default one.
     */
    private int isDefault;

    public int getMyAddressId() {
        return myAddressId;
    }

    public String getContact() {
        return contact;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public int getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public int getIsDefault() {
        return isDefault;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
