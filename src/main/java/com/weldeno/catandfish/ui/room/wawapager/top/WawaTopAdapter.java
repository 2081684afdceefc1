/*
 * Binds each ranking entry to one item_room_top row: convert casts the entry to RankItemBean and
 * fills the WawaTopHolder's avatar, rank, play count and nickname views. The context passed to the
 * constructor is used for the Picasso loads and the color lookups.
 */
package com.weldeno.catandfish.ui.room.wawapager.top;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.squareup.picasso.Picasso;
import com.weldeno.catandfish.R;
import com.weldeno.catandfish.model.rank.RankItemBean;
import com.weldeno.catandfish.utils.CommonUtils;

import java.util.ArrayList;

public class WawaTopAdapter extends BaseQuickAdapter<MultiItemEntity,WawaTopHolder> {
    public static final int TYPE_LEVEL_0 = 0;

    private Context mContext;

    public WawaTopAdapter(Context context,ArrayList<MultiItemEntity> data) {
        super(R.layout.item_room_top,data);
        mContext=context;

    }


    @Override
    protected void convert(WawaTopHolder helper, MultiItemEntity item) {
        // Every item in the list must be a RankItemBean; any other MultiItemEntity fails this
        // cast.
        RankItemBean bean= (RankItemBean) item;
        //用户头像
        if(CommonUtils.isEmpty(bean.getHeadimgurl()))helper.mImage.setImageResource(R.mipmap.me_head);
        else Picasso.with(mContext).load(bean.getHeadimgurl()).placeholder(R.mipmap.me_head).error(R.mipmap.me_head).into(helper.mImage);

        // Ranks below 4 get the accent color, so ranks 1, 2 and 3 stand out and rank 4 onward is
        // gray.
        if(bean.getNo()<4)helper.itemTop.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
        else helper.itemTop.setTextColor(mContext.getResources().getColor(R.color.gray));
        //排名与次数
        helper.itemTop.setText(""+bean.getNo());
        helper.timeTv.setText(bean.getGameSum()+"次");

        helper.itemNickname.setText(CommonUtils.returnNoNullStrDefault(bean.getNickname(),"匿名用户"));
    }
}
