// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library) MultiItemEntity, written from this app's calls.
package com.chad.library.adapter.base.entity;

/**
 * A list row that names its own view type (BaseMultiItemQuickAdapter picks the layout from it).
 */
public interface MultiItemEntity {
    int getItemType();
}
