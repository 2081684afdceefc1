/*
 * Fills each row of the caught list from a Graped entry, showing the avatar, the catch time and
 * the nickname. BaseQuickAdapter inflates item_room_caught and creates a WawaCaughtHolder, and
 * convert writes that holder's views. Each item must be a Graped, or the cast throws
 * ClassCastException.
 */
package com.weldeno.catandfish.ui.room.wawapager.caught;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.squareup.picasso.Picasso;
import com.weldeno.catandfish.R;
import com.weldeno.catandfish.entity.Graped;
import com.weldeno.catandfish.utils.CommonUtils;

import java.text.ParseException;
import java.util.ArrayList;

/*战绩
 * */

public class WawaCaughtAdapter extends BaseQuickAdapter<MultiItemEntity, WawaCaughtHolder> {

    public static final int TYPE_LEVEL_0 = 0;

    private Context mContext;

    public WawaCaughtAdapter(Context context, ArrayList<MultiItemEntity> mDatas) {
        super(R.layout.item_room_caught, mDatas);
        this.mContext = context;
    }

    @Override
    protected void convert(WawaCaughtHolder baseViewHolder, MultiItemEntity multiItemEntity) {

        Graped graped = (Graped) multiItemEntity;

        // With no URL, the default head is set directly. A recycled row therefore never keeps the
        // previous row's avatar. Picasso uses the same drawable while loading and on error.
        if (CommonUtils.isEmpty(graped.headimgurl)) {
            baseViewHolder.mImage.setImageResource(R.mipmap.me_head);
        } else {
            Picasso.with(mContext).load(graped.headimgurl).
                    placeholder(R.mipmap.me_head).error(R.mipmap.me_head).into(baseViewHolder.mImage);
        }

        // The time stays empty when grapedTime is 0 or when parsing fails, and it is still written
        // so a recycled row's old time is overwritten.
        String time = "";
        if(graped.grapedTime != 0L){
            try {
                time = CommonUtils.isYeaterdayString(graped.grapedTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        baseViewHolder.timeTv.setText(time);
        // A null or empty nickname falls back to the fixed "匿名用户" label.
        baseViewHolder.itemNickname.setText(
                CommonUtils.returnNoNullStrDefault(graped.nickname,"匿名用户"));
    }
}
