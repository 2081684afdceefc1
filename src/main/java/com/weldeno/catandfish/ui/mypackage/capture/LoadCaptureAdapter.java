/*
 * Binds each WawaEntity row: image, title, price, quantity and capture time. A tap either opens
 * the detail screen for the row's gameId or toggles the row's isSel flag. The fragment sets the
 * public mode field and then calls notifyDataSetChanged, and the row listener reads mode at tap
 * time. Selection changes go out through PackInterface before the flag flips, so the fragment's
 * map and the row flags change together.
 */
package com.weldeno.catandfish.ui.mypackage.capture;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.squareup.picasso.Picasso;
import com.tencent.qalsdk.service.QalService;
import com.weldeno.catandfish.MvpApplication;
import com.weldeno.catandfish.R;
import com.weldeno.catandfish.entity.WawaEntity;
import com.weldeno.catandfish.ui.home.MyWawaDetailActivity;
import com.weldeno.catandfish.utils.CommonUtils;
import com.weldeno.catandfish.utils.LogUtils;
import com.weldeno.catandfish.utils.StringUtils;

import java.text.ParseException;
import java.util.ArrayList;

/**
 * Renders captured items. mode 1 is the selection mode with checkboxes; 0 is the browse mode
 * where a tap opens the detail screen.
 */
public class LoadCaptureAdapter extends BaseQuickAdapter<MultiItemEntity, LoadCaptureHolder> {
    private Context mContext;
    /**
     * Written directly by the fragment; a full refresh must follow for bound rows to redraw.
     */
    public int mode = 0;
    private PackInterface mInterface;

    public LoadCaptureAdapter(Context context, ArrayList<MultiItemEntity> data, PackInterface inter) {
        super(R.layout.item_capture_wawa, data);
        this.mContext = context;
        this.mInterface = inter;
    }

    @Override
    protected void convert(LoadCaptureHolder holder, final MultiItemEntity item1) {
        // Every item in the list must be a WawaEntity, or this cast throws.
        final WawaEntity item = (WawaEntity) item1;
        if (mode == 1) {
            holder.item_cb_img.setVisibility(View.VISIBLE);
            holder.item_cb_img.setImageResource(item.isSel ? R.mipmap.order_selected : R.mipmap.order_normal);
        } else {
            holder.item_cb_img.setVisibility(View.GONE);
            // Rows bound in browse mode are unticked, so re-entering selection mode starts with
            // nothing checked.
            item.isSel = false;
        }
        // An empty URL shows the default image directly. The same image also serves as Picasso's
        // placeholder and error image.
        if(CommonUtils.isEmpty(item.imgUrl)){
            holder.wawaImg.setImageResource(R.mipmap.me_head);
        }else{
            Picasso.with(mContext).load(item.imgUrl).placeholder(R.mipmap.me_head).error(R.mipmap.me_head).into(holder.wawaImg);
        }
        holder.item_capture_name.setText(CommonUtils.returnNoNullStrDefault(item.title, "宝贝"));
        String price = "￥" + StringUtils.doubleToInt(item.price);
        holder.item_capture_price.setText(price);
        holder.item_capture_num.setText("数量" + item.quantity + "件");
        String time = "--";
        // A finishTime of 0 shows "--". A parse failure leaves "--" in place and only prints the
        // stack trace.
        if (item.finishTime != 0) {
            try {
                time = CommonUtils.isYeaterdayString(item.finishTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        holder.item_capture_time.setText("抓取时间：" + time);

        // The listener is replaced on each bind, and it checks mode when the tap happens.
        holder.viewParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mode == 0) {
                    LogUtils.log("mode=0,gameid:" + item.gameId);
                    Intent intent = new Intent(mContext, MyWawaDetailActivity.class);
                    intent.putExtra("gameId", item.gameId);
                    // Without a context, the activity is started from the application. NEW_TASK is
                    // added unless QalService.context is an Activity, because Android requires
                    // that flag when starting from a non-Activity context.
                    if (mContext == null) {
                        if (!(QalService.context instanceof Activity)) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        MvpApplication.getInstance().startActivity(intent);
                    } else {
                        mContext.startActivity(intent);
                    }
                } else {
                    if (CommonUtils.isEmptyObj(mInterface))
                        return;
                    // The callback reflects the state before the flip: a selected row reports a
                    // deselect.
                    if (item.isSel) {
                        //回调 不选
                        mInterface.toDelSel(item);
                    } else {
                        //回调 选中
                        mInterface.toSel(item);
                    }
                    item.isSel = !item.isSel;
                    // A full refresh redraws the checkbox for the toggled row.
                    notifyDataSetChanged();
                }
            }
        });
    }

}
