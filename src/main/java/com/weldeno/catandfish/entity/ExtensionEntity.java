/*
 * Activity item for the adapter library's multi-type lists, holding subject, links, status, start
 * and end times, image and id.
 */
package com.weldeno.catandfish.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ExtensionEntity implements MultiItemEntity{
    public String subject;//S,活动主题
    public String contextUrl;//S,活动内容
    public String status;//S,状态
    public long startTme;//0,开始时间
    public long entTime;//0,结束时间
    public String imgUrl;//S,图片地址
    public int activityId;//0,活动ID

    @Override
    public int getItemType() {
        // Always type 0, so every such item falls into one view type.
        return 0;
    }
}
