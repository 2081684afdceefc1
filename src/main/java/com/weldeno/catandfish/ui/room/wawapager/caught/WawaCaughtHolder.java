/*
 * Holds one caught-list row's avatar, time and nickname views, found once by id so
 * WawaCaughtAdapter.convert can write them directly.
 */
package com.weldeno.catandfish.ui.room.wawapager.caught;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.weldeno.catandfish.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class WawaCaughtHolder extends BaseViewHolder {

    public View viewParent;

    public CircleImageView mImage;
    public TextView timeTv,itemNickname;

    public WawaCaughtHolder(View itemView) {
        super(itemView);
        this.viewParent = itemView;

        // findViewById returns null when the row layout lacks an id, and convert would then throw
        // on first use.
        mImage = viewParent.findViewById(R.id.mImage);
        itemNickname = viewParent.findViewById(R.id.itemNickname);
        timeTv = viewParent.findViewById(R.id.timeTv);

    }

}
