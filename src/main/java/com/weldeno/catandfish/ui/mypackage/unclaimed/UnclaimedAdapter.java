/*
 * Fills each row of the unclaimed-order list from an OrderEntity: the order number, a fixed state
 * label, the item count, the paid amount, and one inflated sub-view for each entry of the order's
 * wawaList. Taps go three ways. The cancel button hands the order number to the supplied
 * BaseStringInterface. The row opens OrderDetailActivity with an orderNo extra, and an item
 * sub-view opens MyWawaDetailActivity with a gameId extra.
 */
package com.weldeno.catandfish.ui.mypackage.unclaimed;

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
import com.weldeno.catandfish.base.BaseStringInterface;
import com.weldeno.catandfish.entity.OrderEntity;
import com.weldeno.catandfish.entity.WawaEntity;
import com.weldeno.catandfish.ui.home.MyWawaDetailActivity;
import com.weldeno.catandfish.ui.order.detail.OrderDetailActivity;
import com.weldeno.catandfish.utils.CommonUtils;
import com.weldeno.catandfish.utils.LogUtils;
import com.weldeno.catandfish.utils.StringUtils;

import java.text.ParseException;
import java.util.ArrayList;

/**
 * 待领取适配器
 */
public class UnclaimedAdapter extends BaseQuickAdapter<MultiItemEntity, UnclaimedHolder> {

    /**
     * Text written into the state field of every row, so every order shows the same label.
     */
    private String typeDes;
    /**
     * Receives the order number when cancel is tapped; it may be null, and then the tap does
     * nothing.
     */
    private BaseStringInterface mInterface;
    /**
     * Used to inflate item views and to start activities; when it is null, both launches go
     * through the application instance instead.
     */
    private Context mContext;

    public static final int TYPE_LEVEL_0 = 0;

    public UnclaimedAdapter(Context context, ArrayList<MultiItemEntity> dataList, String typeDes,BaseStringInterface cancelInterface) {
        super(R.layout.item_unclaime, dataList);
        this.mContext=context;
        this.typeDes=typeDes;
        this.mInterface=cancelInterface;
    }

    @Override
    protected void convert(UnclaimedHolder holder, MultiItemEntity item) {
        // Every list item must be an OrderEntity, or this cast throws ClassCastException.
        final OrderEntity order = (OrderEntity) item;
        holder.item_unclaime_order.setText("订单编号:" + CommonUtils.returnNoNullStr(order.orderNo));
        holder.item_unclaime_state.setText(CommonUtils.returnNoNullStr(typeDes));
        holder.item_unclaime_info.setText("共" + order.quantity + "礼品  实付费:￥" + StringUtils.doubleToInt(order.payMoney) + " 元");
        // Holders are reused, so the item container is emptied first; otherwise a recycled row
        // would keep the previous order's item views and append the new ones after them.
        holder.item_unclaime_ll.removeAllViews();
        //去支付
        holder.item_unclaime_pay.setVisibility(View.VISIBLE);
        holder.item_unclaime_cancel.setVisibility(View.VISIBLE);

        //取消订单
        holder.item_unclaime_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!CommonUtils.isEmptyObj(mInterface)) {
                    mInterface.ToDo(order.orderNo);
                }
            }
        });
        // Adds one sub-view per item, in list order; an order with no items leaves the container
        // empty.
        if (CommonUtils.HaveListData(order.wawaList)) {
            for (int i = 0; i < order.wawaList.size(); i++) {
                holder.item_unclaime_ll.addView(initWawaView(order.wawaList.get(i), mContext));
            }
        }
        holder.viewParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, OrderDetailActivity.class);
                intent.putExtra("orderNo", order.orderNo);
                // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK,
                // so the flag is added unless QalService.context is an Activity.
                if (mContext == null) {
                    if (!(QalService.context instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    MvpApplication.getInstance().startActivity(intent);
                } else {
                    mContext.startActivity(intent);
                }
            }
        });
    }

    /**
     * Builds one item view with its image, title (a default word when missing), price, quantity
     * and capture time, and a click that opens that item's detail screen by gameId.
     */
    private View initWawaView(final WawaEntity mWawa, Context context) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_order_wawa, null);
        CircleImageViewB wawaImg = v.findViewById(R.id.wawaImg);
        // An empty URL shows the loading image directly; otherwise Picasso shows that image while
        // loading and again on failure.
        if (CommonUtils.isEmpty(mWawa.imgUrl)) {
            wawaImg.setImageResource(R.mipmap.index_loading);
        } else {
            Picasso.with(mContext)
                    .load(mWawa.imgUrl)
                    .placeholder(R.mipmap.index_loading)
                    .error(R.mipmap.index_loading)
                    .into(wawaImg);
        }
        TextView item_capture_name = v.findViewById(R.id.item_capture_name);
        TextView item_capture_price = v.findViewById(R.id.item_capture_price);
        TextView item_capture_num = v.findViewById(R.id.item_capture_num);
        TextView item_capture_time = v.findViewById(R.id.item_capture_time);
        LinearLayout LLayout = v.findViewById(R.id.LLayout);
        item_capture_name.setText(CommonUtils.returnNoNullStrDefault(mWawa.title, "宝贝"));
        item_capture_price.setText("￥" + StringUtils.doubleToInt(mWawa.price));
        item_capture_num.setText("数量" + mWawa.quantity + "件");
        String yetDays = "";
        // A finishTime of 0 counts as unset, and like a ParseException it leaves the time label
        // with only its prefix.
        if (mWawa.finishTime != 0) {
            try {
                yetDays = CommonUtils.isYeaterdayString(mWawa.finishTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        LLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtils.log("待领取宝贝列表点击_gameid:" + mWawa.gameId);
                Intent intent = new Intent(mContext, MyWawaDetailActivity.class);
                intent.putExtra("gameId", mWawa.gameId);
                // Here the new-task flag is added whenever there is no context, without the
                // Activity check used by the row click.
                if (mContext == null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MvpApplication.getInstance().startActivity(intent);
                } else {
                    mContext.startActivity(intent);
                }

            }
        });
        item_capture_time.setText("抓取时间:" + yetDays);

        return v;
    }


}
