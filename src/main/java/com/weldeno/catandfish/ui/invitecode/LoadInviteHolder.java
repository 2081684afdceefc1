/*
 * Holds the avatar, nickname, gold and time views of one invite row, found once when the row is
 * created so LoadInviteAdapter.convert can fill them without further lookups.
 */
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
        mImage = itemView.findViewById(R.id.mImage);
        itemNickname = itemView.findViewById(R.id.itemNickname);
        itemGold = itemView.findViewById(R.id.itemGold);
        timeTv = itemView.findViewById(R.id.timeTv);
    }
}
