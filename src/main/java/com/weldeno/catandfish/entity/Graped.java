/*
 * Plain record of a player's headimgurl, nickname and grapedTime, shown as an item in a list
 * adapter.
 */
package com.weldeno.catandfish.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class Graped implements MultiItemEntity {

    public String headimgurl;
    public String nickname;
    public long grapedTime;

    @Override
    public int getItemType() {
        // The constant 0 puts every item in one view type of the multi-item adapter.
        return 0;
    }
}
