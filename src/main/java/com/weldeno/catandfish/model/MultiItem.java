/*
 * Base for list items whose adapter layout is chosen by itemType, which is fixed at construction
 * and returned unchanged by getItemType.
 */
package com.weldeno.catandfish.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 多类型列表项：itemType 构造时确定（spanSize 无人读取，不保存）
 */
public abstract class MultiItem implements MultiItemEntity {

    private final int itemType;

    public MultiItem(int itemType, int spanSize) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
