/*
 * An order row with its number, payMoney, quantity and the WawaEntity items it holds, for a
 * single-type list.
 */
package com.weldeno.catandfish.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;

public class OrderEntity implements MultiItemEntity {

    public String orderNo;
    public double payMoney;
    public int quantity;
    /**
     * Starts null; nothing in this class creates the list.
     */
    public ArrayList<WawaEntity> wawaList;

    @Override
    public int getItemType() {
        return 0;
    }
}
