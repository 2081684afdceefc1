/*
 * Holds one ranking row's avatar, rank, nickname and count views, found by id once when the holder
 * is created, so WawaTopAdapter.convert can set them on each bind without looking them up again.
 */
package com.weldeno.catandfish.ui.room.wawapager.top;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.weldeno.catandfish.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class WawaTopHolder extends BaseViewHolder {
    //item布局实例
    public CircleImageView mImage;
    public TextView itemTop, itemNickname, timeTv;
    public View viewParent;

    public WawaTopHolder(View itemView) {
        super(itemView);
        this.viewParent = itemView;
        mImage = viewParent.findViewById(R.id.mImage);
        itemNickname = viewParent.findViewById(R.id.itemNickname);
        timeTv = viewParent.findViewById(R.id.timeTv);
        itemTop = viewParent.findViewById(R.id.itemTop);
    }

}
