/*
 * Binds each order to one R.layout.item_unclaime row held by LoadShipHolder. convert writes the
 * order number, the status text given to the constructor, and a line with the quantity and amount
 * paid. It then rebuilds a list of item sub-views, one per wawaList entry, through initWawaView. A
 * click on a row opens OrderDetailActivity with that order's orderNo, using one Intent that all
 * rows share.
 */
package com.weldeno.catandfish.ui.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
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
import com.weldeno.catandfish.ui.order.detail.OrderDetailActivity;
import com.weldeno.catandfish.utils.CommonUtils;
import com.weldeno.catandfish.utils.StringUtils;

import java.text.ParseException;
import java.util.ArrayList;

public class LoadShipAdapter extends BaseQuickAdapter<MultiItemEntity, LoadShipHolder> {
    public static final int TYPE_LEVEL_0 = 0;

    private Context mContext;
    /**
     * Built once and reused by every row's click; the orderNo extra is overwritten just before
     * each start, so it carries the clicked row's order.
     */
    private Intent mIntent;
    /**
     * Status label shown unchanged on every row, so one adapter instance serves one order status.
     */
    private String typeDes;

    public LoadShipAdapter(Context context, ArrayList<MultiItemEntity> data, String type) {
        super(R.layout.item_unclaime, data);
        mContext = context;
        typeDes = type;
        mIntent = new Intent(mContext, OrderDetailActivity.class);
    }

    @Override
    protected void convert(LoadShipHolder helper, MultiItemEntity item) {
        // Every item is cast to OrderEntity, so the list must hold only OrderEntity instances or
        // this throws ClassCastException.
        final OrderEntity orderEntity = (OrderEntity) item;
        helper.item_unclaime_order.setText("订单编号:" +
                CommonUtils.returnNoNullStr(orderEntity.orderNo));
        helper.item_unclaime_state.setText(CommonUtils.returnNoNullStr(typeDes));
        helper.item_unclaime_info.setText("共" +
                orderEntity.quantity +
                "礼品  实付费:" + "￥" + StringUtils.doubleToInt(orderEntity.payMoney) + " 元");
        // Rows are recycled, so sub-views added for a previous order are cleared first; without
        // this they would pile up. When HaveListData rejects the list, the container stays empty.
        helper.item_unclaime_ll.removeAllViews();
        if (CommonUtils.HaveListData(orderEntity.wawaList)) {
            for (int i = 0; i < orderEntity.wawaList.size(); i++) {
                helper.item_unclaime_ll.addView(initWawaView(orderEntity.wawaList.get(i), mContext));
            }
        }
        helper.viewParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIntent.putExtra("orderNo",orderEntity.orderNo);
                // With no context given, the start goes through the application instance;
                // FLAG_ACTIVITY_NEW_TASK is added unless QalService.context is an Activity, since
                // a start from a non-Activity context needs a new task.
                if (mContext == null) {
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
     * Inflates one sub-view for a single item with no parent, fills image, title (with a default
     * when empty), price, quantity and capture time, and returns it for the caller to add.
     */
    private View initWawaView(WawaEntity wawaEntity, Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_wawa, null);
        CircleImageViewB capture_iv = view.findViewById(R.id.wawaImg);
        // An empty URL shows the default head image directly; otherwise Picasso loads the URL and
        // shows that same image while loading and on failure.
        if (CommonUtils.isEmpty(wawaEntity.imgUrl)) {
            capture_iv.setImageResource(R.mipmap.me_head);
        } else {
            Picasso.with(mContext)
                    .load(wawaEntity.imgUrl)
                    .placeholder(R.mipmap.me_head)
                    .error(R.mipmap.me_head)
                    .into(capture_iv);
        }
        TextView name = view.findViewById(R.id.item_capture_name);
        TextView price = view.findViewById(R.id.item_capture_price);
        TextView num = view.findViewById(R.id.item_capture_num);
        TextView time = view.findViewById(R.id.item_capture_time);
        name.setText(CommonUtils.returnNoNullStrDefault(wawaEntity.title, "宝贝"));
        price.setText("￥" + StringUtils.doubleToInt(wawaEntity.price));
        num.setText("数量" + wawaEntity.quantity + "件");
        // A finishTime of 0 leaves the label with only its prefix; a ParseException is only logged
        // and also leaves it blank.
        String finTime = "";
        if(wawaEntity.finishTime != 0){
            try {
                finTime = CommonUtils.isYeaterdayString(wawaEntity.finishTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        time.setText("抓取时间:" + finTime);
        return view;
    }
}
