/*
 * Image record with wawaId, imgUrl and wawaImgId, all Strings, shown as a single-type list item.
 */
package com.weldeno.catandfish.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class WawaImgs implements MultiItemEntity {

    public String wawaId;
    public String imgUrl;
    public String wawaImgId;

    @Override
    public int getItemType() {
        return 0;
    }
}
