/*
 * Binds one picture row per list item: convert reads each item as a WawaImgs and shows its imgUrl
 * through Picasso, or a local loading image when the URL is empty.
 */
package com.weldeno.catandfish.ui.room.wawapager.pic;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.squareup.picasso.Picasso;
import com.weldeno.catandfish.R;
import com.weldeno.catandfish.entity.WawaImgs;
import com.weldeno.catandfish.utils.CommonUtils;
import com.weldeno.catandfish.utils.LogUtils;

import java.util.ArrayList;

public class WawaPicAdapter extends BaseQuickAdapter<MultiItemEntity, WawaPicHolder> {

    public static final int TYPE_LEVEL_0 = 0;

    private Context mContext;

    public WawaPicAdapter(Context mContext, ArrayList<MultiItemEntity> data) {
        super(R.layout.item_room_img, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(WawaPicHolder holder, MultiItemEntity item) {
        // Every item must be a WawaImgs, or this cast throws ClassCastException.
        WawaImgs wawaImgs = (WawaImgs) item;

        LogUtils.log("WawaPicAdapter_convert_item.imgUrl:" + wawaImgs.imgUrl);

        // An empty URL skips Picasso. Otherwise the same image serves as the placeholder while
        // loading and as the fallback when the load fails.
        if(CommonUtils.isEmpty(wawaImgs.imgUrl)){
            holder.mImage.setImageResource(R.mipmap.img1_loadmg);
        }else{
            Picasso.with(mContext).load(wawaImgs.imgUrl).placeholder(R.mipmap.img1_loadmg).error(R.mipmap.img1_loadmg).into(holder.mImage);
        }
    }
}
