/*
 * Fills each invite-reward row from a SpreadEntity. The avatar loads through Picasso with a
 * default head image, the nickname and gold fall back to fixed texts, and the time appears only
 * when one is set.
 */
package com.weldeno.catandfish.ui.invitecode;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.squareup.picasso.Picasso;
import com.weldeno.catandfish.R;
import com.weldeno.catandfish.entity.SpreadEntity;
import com.weldeno.catandfish.utils.CommonUtils;

import java.text.ParseException;
import java.util.ArrayList;

/**
 * 邀请奖励明细Adapter: one row per invited friend (avatar, nickname, reward gold, time).
 */
public class LoadInviteAdapter extends BaseQuickAdapter<MultiItemEntity, LoadInviteHolder> {

    private Context mContext;

    public LoadInviteAdapter(Context context, ArrayList<MultiItemEntity> data) {
        super(R.layout.item_invite, data);
        mContext = context;
    }

    @Override
    protected void convert(LoadInviteHolder holder, MultiItemEntity item) {
        // Every item in the list must be a SpreadEntity, or this cast throws.
        SpreadEntity entity = (SpreadEntity) item;
        if (CommonUtils.isEmpty(entity.headImgUrl)) {
            holder.mImage.setImageResource(R.mipmap.me_head);
        } else {
            Picasso.with(mContext).load(entity.headImgUrl)
                    .placeholder(R.mipmap.me_head).error(R.mipmap.me_head).into(holder.mImage);
        }
        // A missing nickname shows 匿名用户; a gold of "15" shows "15金币", and a missing gold shows
        // "0金币".
        holder.itemNickname.setText(CommonUtils.returnNoNullStrDefault(entity.nickName, "匿名用户"));
        // gold is a String in SpreadEntity.
        holder.itemGold.setText(CommonUtils.returnNoNullStrDefault(entity.gold, "0") + "金币");

        // Reset on every bind so a recycled row never keeps an earlier row's time; a changeTime of
        // 0 or a parse failure leaves it blank.
        String time = "";
        if (entity.changeTime != 0L) {
            try {
                time = CommonUtils.isYeaterdayString(entity.changeTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        holder.timeTv.setText(time);
    }
}
