/*
 * One row of gold and point changes with a description and changeTime, shown through a single-type
 * list adapter.
 */
package com.weldeno.catandfish.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class IncomeEntity implements MultiItemEntity {

    public String description;
    public int changeGold;
    public int changePoint;
    public long changeTime;

    @Override
    public int getItemType() {
        // Every instance reports view type 0.
        return 0;
    }
}
