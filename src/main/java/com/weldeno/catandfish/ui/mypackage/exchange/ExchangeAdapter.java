/*
 * Binds each order in the list to an ExchangeHolder row: order number, a fixed status label
 * supplied at construction, item count and paid amount, plus one inflated child view per gift
 * item. Tapping the row opens the order detail screen with the order's "orderNo". Tapping a gift
 * child opens its own detail screen keyed by "gameId". Holders are reused, so every bind clears
 * and rebuilds the gift child views.
 */
package com.weldeno.catandfish.ui.mypackage.exchange;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.view.CircleImageViewB;
import com.squareup.picasso.Picasso;
import com.tencent.qalsdk.service.QalService;
import com.weldeno.catandfish.MvpApplication;
import com.weldeno.catandfish.R;
import com.weldeno.catandfish.entity.OrderEntity;
import com.weldeno.catandfish.entity.WawaEntity;
import com.weldeno.catandfish.ui.home.MyWawaDetailActivity;
import com.weldeno.catandfish.ui.order.detail.OrderDetailActivity;
import com.weldeno.catandfish.utils.CommonUtils;
import com.weldeno.catandfish.utils.LogUtils;
import com.weldeno.catandfish.utils.StringUtils;

import java.text.ParseException;
import java.util.ArrayList;

public class ExchangeAdapter extends BaseQuickAdapter<MultiItemEntity, ExchangeHolder> {
    public static final int TYPE_LEVEL_0 = 0;
    private Context mContext;
    /**
     * One Intent is shared by all rows, and each click overwrites its "orderNo" extra just before
     * starting it, so the extra always matches the row last tapped.
     */
    private Intent mIntent;
    /**
     * Status label shown on every row alike, for example "已兑换" from ExchangeFragment.
     */
    private String  typeDes;

    public ExchangeAdapter(Context context, ArrayList<MultiItemEntity> list, String type) {
        super(R.layout.item_unclaime, list);
        this.mContext = context;
        this.typeDes = type;
        mIntent = new Intent(this.mContext, OrderDetailActivity.class);

    }

    @Override
    protected void convert(ExchangeHolder holder, final MultiItemEntity item) {
        // The cast assumes every list item is an OrderEntity; any other MultiItemEntity type
        // throws ClassCastException here.
        final OrderEntity mOrder = (OrderEntity) item;
        holder.item_unclaime_order.setText("订单编号:" + CommonUtils.returnNoNullStr(mOrder.orderNo));
        holder.item_unclaime_state.setText(CommonUtils.returnNoNullStr(typeDes));
        holder.item_unclaime_info.setText("共" + mOrder.quantity + "礼品  " + "实付费:￥" + StringUtils.doubleToInt(mOrder.payMoney) + " 元");
        // Recycled holders still contain the previous order's gift views, so they must be removed
        // before adding this order's, or rows would accumulate items.
        holder.item_unclaime_ll.removeAllViews();
        // The pay control is hidden for every row in this list.
        holder.item_unclaime_pay.setVisibility(View.GONE);
        if (CommonUtils.HaveListData(mOrder.wawaList)) {
            for (int i = 0; i < mOrder.wawaList.size(); i++) {
                holder.item_unclaime_ll.addView(initWawaView(mOrder.wawaList.get(i), mContext));
            }
        }
        holder.viewParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIntent.putExtra("orderNo", mOrder.orderNo);
                // With no context, the application starts the activity instead, and
                // FLAG_ACTIVITY_NEW_TASK is added unless QalService.context is an Activity, since
                // Android needs that flag to start an activity from a non-Activity context.
                if (null == mContext) {
                    if (!(QalService.context instanceof Activity)) {
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    MvpApplication.getInstance().startActivity(mIntent);
                } else {
                    mContext.startActivity(mIntent);
                }
            }
        });
    }

    /**
     * 填充礼品布局
     */
    private View initWawaView(final WawaEntity mWawa, Context mContext) {
        // Inflated with a null parent, so the child is built standalone and then added to the
        // row's LinearLayout by the caller.
        View mView = LayoutInflater.from(mContext).inflate(R.layout.item_order_wawa, null);
        final CircleImageViewB wawaImg = mView.findViewById(R.id.wawaImg);

        // An empty URL shows the loading image directly; otherwise Picasso loads the URL and uses
        // that same image as placeholder and on error.
        if (CommonUtils.isEmpty(mWawa.imgUrl)) {
            wawaImg.setImageResource(R.mipmap.index_loading);
        } else {
            Picasso.with(mContext).load(mWawa.imgUrl)
                    .placeholder(R.mipmap.index_loading)
                    .error(R.mipmap.index_loading).into(wawaImg);

        }
        TextView item_capture_name = mView.findViewById(R.id.item_capture_name);
        TextView item_capture_price = mView.findViewById(R.id.item_capture_price);
        TextView item_capture_num = mView.findViewById(R.id.item_capture_num);
        TextView item_capture_time = mView.findViewById(R.id.item_capture_time);
        LinearLayout LLayout = mView.findViewById(R.id.LLayout);

        item_capture_name.setText(CommonUtils.returnNoNullStrDefault(mWawa.title, "宝贝"));
        item_capture_price.setText("￥" + StringUtils.doubleToInt(mWawa.price));
        item_capture_num.setText("数量" + mWawa.quantity + "件");

        String time = "";
        // A finishTime of 0 is treated as unset and leaves the time blank; a ParseException also
        // leaves it blank after printing the stack trace.
        if (mWawa.finishTime != 0) {
            try {
                time = CommonUtils.isYeaterdayString(mWawa.finishTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        item_capture_time.setText("抓取时间:" + time);

        LLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                LogUtils.log("宝贝列表点击_gameid:" + mWawa.gameId);
                Intent intent = new Intent(mContext, MyWawaDetailActivity.class);
                intent.putExtra("gameId", mWawa.gameId);
                // Unlike the row click, the new-task flag is added whenever the context is null,
                // without checking QalService.context.
                if (null == mContext) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MvpApplication.getInstance().startActivity(intent);
                } else {
                    mContext.startActivity(intent);
                }

            }
        });
        return mView;
    }
}
