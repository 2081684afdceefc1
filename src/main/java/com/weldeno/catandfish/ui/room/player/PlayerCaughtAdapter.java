/*
 * Fills each row of the caught-prize list from one record: image, description, quantity and catch
 * time, with a fallback for each missing value. convert casts every item to SuccessEntity, so the
 * list may hold only that type even though it is declared as MultiItemEntity.
 */
package com.weldeno.catandfish.ui.room.player;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.squareup.picasso.Picasso;
import com.weldeno.catandfish.R;
import com.weldeno.catandfish.entity.SuccessEntity;
import com.weldeno.catandfish.utils.CommonUtils;

import java.text.ParseException;
import java.util.ArrayList;

public class PlayerCaughtAdapter extends BaseQuickAdapter<MultiItemEntity, PlayerCaughtHolder> {
    public static final int TYPE_LEVEL_0 = 0;
    private Context mContext;

    public PlayerCaughtAdapter(Context context, ArrayList<MultiItemEntity> data) {
        super(R.layout.item_capture_wawa, data);
        this.mContext = context;
    }


    @Override
    protected void convert(PlayerCaughtHolder playerHolder, MultiItemEntity item) {
        SuccessEntity entity = (SuccessEntity) item;
        // An empty image URL skips Picasso and sets the default head image directly; otherwise the
        // same image serves as placeholder and error image.
        if (CommonUtils.isEmpty(entity.imgUrl)) {
            playerHolder.wawaImg.setImageResource(R.mipmap.me_head);
        } else {
            Picasso.with(mContext).load(entity.imgUrl).placeholder(R.mipmap.me_head).error(R.mipmap.me_head).into(playerHolder.wawaImg);
        }

        playerHolder.item_capture_name.setText(CommonUtils.returnNoNullStrDefault(entity.description, "宝贝"));

        // The price text is always cleared, so a recycled row never keeps text from an earlier
        // item.
        playerHolder.item_capture_price.setText("");

        playerHolder.item_capture_num.setText("数量" + entity.qty + "件");

        String time = "--";

        // A grapTime of 0 means no catch time and keeps "--"; a ParseException from the formatter
        // also leaves "--".
        if (entity.grapTime != 0) {
            try {
                time = CommonUtils.isYeaterdayString(entity.grapTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        playerHolder.item_capture_time.setText("抓取时间：" + time);
    }
}
