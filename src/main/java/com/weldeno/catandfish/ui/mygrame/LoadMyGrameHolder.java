/*
 * Caches the views of one record row so the adapter can set them without repeated lookups;
 * viewParent is the whole row and receives the row's click listener.
 */
package com.weldeno.catandfish.ui.mygrame;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.weldeno.catandfish.R;

/**
 * 描述：游戏记录Holder
 */
public class LoadMyGrameHolder extends BaseViewHolder {
    public TextView friendName, getGold, getState, friendTime;
    public ImageView wawaImg;
    public View viewParent;

    public LoadMyGrameHolder(View itemView) {
        super(itemView);
        viewParent = itemView;
        wawaImg=itemView.findViewById(R.id.wawaImg);
        friendName=viewParent.findViewById(R.id.friendName);
        getGold=viewParent.findViewById(R.id.getGold);
        getState=viewParent.findViewById(R.id.getState);
        friendTime=viewParent.findViewById(R.id.friendTime);


    }

}
