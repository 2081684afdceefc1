/*
 * Binds each unclaimed-item bean to the item_unclaime row: its order id, a gift count taken from
 * the order list's size, and the pay amount. It also fills a nested LinearLayout with one
 * item_capture child view for each entry in that order list.
 */
package com.weldeno.catandfish.ui.order.shipping;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldeno.catandfish.R;
import com.weldeno.catandfish.model.mypackage.unclaimed.UnclaimedItenBean;
import com.weldeno.catandfish.utils.StringUtils;

import java.util.List;

public class ShippingAdapter extends BaseMultiItemQuickAdapter<UnclaimedItenBean, BaseViewHolder> {

    private Context context;

    public ShippingAdapter(Context context, List<UnclaimedItenBean> data) {
        super(data);
        this.context = context;
        // BaseMultiItemQuickAdapter picks a layout from each item's type, so type 1 maps to the
        // item_unclaime row.
        addItemType(1, R.layout.item_unclaime);//领取商品
    }
    @Override
    protected void convert(BaseViewHolder helper, UnclaimedItenBean item) {
        // Clicks on the whole row reach the adapter's child-click listener rather than the
        // item-click listener.
        helper.addOnClickListener(R.id.item_unclaime);
        helper.setText(R.id.item_unclaime_order, "订单编号:" + item.getOrderId());
        helper.setText(R.id.item_unclaime_info, "共" + item.getOrderList().size() + "件礼品 需付费:" + StringUtils.doubleToInt(item.getPayMoney()) + "元");
        LinearLayout linearLayout = helper.getView(R.id.item_unclaime_ll);
        // Rows are recycled, so the nested layout is emptied first; without this, children from
        // earlier binds would pile up.
        linearLayout.removeAllViews();
        for (int i = 0; i < item.getOrderList().size(); i++) {
            // One child per order-list entry, so an order with 3 entries gets 3 inflated
            // item_capture views.
            View view = LayoutInflater.from(context).inflate(R.layout.item_capture,null);
            linearLayout.addView(view);
        }

    }


}
