/*
 * Binds each notice in the list to one row of the item_messsage layout, through the view fields
 * that LoadMessageHolder has already looked up. For each row, convert picks an icon from the
 * notice type, fills the title and content with a fallback text, and writes a time string only
 * when the notice time is nonzero.
 */
package com.weldeno.catandfish.ui.msg;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.weldeno.catandfish.R;
import com.weldeno.catandfish.entity.NoticeEntity;
import com.weldeno.catandfish.utils.CommonUtils;

import java.text.ParseException;
import java.util.ArrayList;

public class LoadMessageAdapter extends BaseQuickAdapter<MultiItemEntity, LoadMessageHolder> {
    private Context mContext;
    public static final int TYPE_LEVEL_0 = 0;

    public LoadMessageAdapter(Context mContext, ArrayList<MultiItemEntity> data) {
        super(R.layout.item_messsage, data);
        this.mContext = mContext;
    }


    @Override
    protected void convert(LoadMessageHolder helper, MultiItemEntity item) {
        // Every item must be a NoticeEntity, or this cast throws ClassCastException.
        NoticeEntity noticeEntity = (NoticeEntity) item;
        // Type 1 gets the notice icon, and every other value, including 0, gets the gift icon.
        if (noticeEntity.getType() == 1) {
            helper.item_message_image.setImageResource(R.mipmap.message_notice);
        } else {
            helper.item_message_image.setImageResource(R.mipmap.message_gift);
        }

        helper.item_message_type.setText(CommonUtils.returnNoNullStrDefault(noticeEntity.getTitle(), "系统通知"));

        helper.item_message_content.setText(CommonUtils.returnNoNullStrDefault(noticeEntity.getContext(), "系统通知"));

        // The time stays empty when noticeTime is 0 or when formatting throws ParseException, so a
        // recycled row never keeps the previous row's time.
        String text = "";
        if (noticeEntity.getNoticeTime() != 0) {
            try {
                text = CommonUtils.isYeaterdayString(noticeEntity.getNoticeTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        helper.item_message_time.setText(text);

    }

}
