/*
 * One record with qty, grapTime, description and imgUrl, used as a single-type list item;
 * PlaySuccess holds a list of them.
 */
package com.weldeno.catandfish.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SuccessEntity implements MultiItemEntity {


    public int qty;
    public long grapTime;
    public String description;
    public String imgUrl;

    @Override
    public int getItemType() {
        return 0;
    }
}
