/*
 * An order item with quantity, image, gameId, title, finishTime and price; Serializable and a
 * single-type list item.
 */
package com.weldeno.catandfish.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class WawaEntity implements MultiItemEntity, Serializable {

    public int quantity;
    public String imgUrl;
    public int gameId;
    public String title;
    public long finishTime;
    public double price;

    /**
     * A plain mutable boolean, false until set.
     */
    public boolean isSel;

    @Override
    public int getItemType() {
        return 0;
    }
}
