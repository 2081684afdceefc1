/*
 * Adds the address list to the shared resultCode and resultMsg; the list stays null until it is
 * set.
 */
package com.weldeno.catandfish.entity;

import com.weldeno.catandfish.model.base.BaseResponse;

import java.util.ArrayList;

/**
 * 地址列表返回，JSON 键 addressList
 */
public class GetAddress extends BaseResponse {

    private ArrayList<AddressEntity> addressList;

    public ArrayList<AddressEntity> getAddressList() {
        return addressList;
    }

    public void setAddressList(ArrayList<AddressEntity> addressList) {
        this.addressList = addressList;
    }
}
