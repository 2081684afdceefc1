/*
 * Holds the four views of one grid cell, found once when the cell is created so that convert can
 * fill them on each rebind without searching the layout again.
 */
package com.weldeno.catandfish.ui.appshop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.weldeno.catandfish.R;

/**
 * 描述:  推荐应用条目
 */
public class LoadAppHolder extends BaseViewHolder {
    public View viewParent;
    //图标
    public ImageView itemImg;
    //名称
    public TextView itemName;
    //介绍
    public TextView itemDes;
    public TextView itemDown;

    /**
     * 构造函数
     *
     * @param view 视图
     */
    public LoadAppHolder(View view) {
        super(view);
        viewParent = view;
        itemImg = viewParent.findViewById(R.id.itemImg);
        itemName = viewParent.findViewById(R.id.itemName);
        itemDes = viewParent.findViewById(R.id.itemDes);
        itemDown = viewParent.findViewById(R.id.itemDown);
    }

}
