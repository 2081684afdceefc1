package com.weldeno.catandfish.ui.invitecode;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.weldeno.catandfish.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Row views of item_invite, looked up once per row.
 */
public class LoadInviteHolder extends BaseViewHolder {

    public CircleImageView mImage;
    public TextView itemNickname, itemGold, timeTv;

    public LoadInviteHolder(View itemView) {
        super(itemView);
        mImage = (CircleImageView) itemView.findViewById(R.id.mImage);
        itemNickname = (TextView) itemView.findViewById(R.id.itemNickname);
        itemGold = (TextView) itemView.findViewById(R.id.itemGold);
        timeTv = (TextView) itemView.findViewById(R.id.timeTv);
    }
}
