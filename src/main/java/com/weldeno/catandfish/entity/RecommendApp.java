/*
 * One recommended app entry with id, name, icon url, link and text, shown as a single-type list
 * item.
 */
package com.weldeno.catandfish.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class RecommendApp implements MultiItemEntity {

    public int recommendAppId;
    public String appName;
    public String appIconUrl;
    public String appContextUrl;
    public String appContext;

    @Override
    public int getItemType() {
        return 0;
    }
}
