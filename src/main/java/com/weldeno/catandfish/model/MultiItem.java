package com.weldeno.catandfish.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 多类型列表项：itemType 与 spanSize 构造时确定
 */
public abstract class MultiItem implements MultiItemEntity {

    private final int itemType;
    private final int spanSize;

    public MultiItem(int itemType, int spanSize) {
        this.itemType = itemType;
        this.spanSize = spanSize;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getSpanSize() {
        return spanSize;
    }
}
