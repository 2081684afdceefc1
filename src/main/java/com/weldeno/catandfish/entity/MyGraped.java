/*
 * One entry of a player's own history: description, gold, qty, images, grapTime and
 * recordVideoUrl, used as a single-type list item.
 */
package com.weldeno.catandfish.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MyGraped implements MultiItemEntity {

    public String description;
    public int gold;
    /**
     * isSuccss is an int flag, not a boolean, so callers compare it with a number.
     */
    public int isSuccss;
    public int qty;
    public String imgUrl;
    public long grapTime;
    public String recordVideoUrl;

    @Override
    public int getItemType() {
        return 0;
    }
}
