/*
 * A list row with avatar, name, gold and changeTime; gold is held as a String, not an int.
 */
package com.weldeno.catandfish.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SpreadEntity implements MultiItemEntity {


    public String headImgUrl;
    public String nickName;
    public String gold;
    public long changeTime;

    @Override
    public int getItemType() {
        return 0;
    }
}
