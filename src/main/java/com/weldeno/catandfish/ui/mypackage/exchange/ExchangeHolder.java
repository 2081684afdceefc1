/*
 * Row holder for the item_unclaime layout: it looks up the order widgets once in the constructor
 * and exposes them as public fields, which ExchangeAdapter.convert fills for each bound order.
 */
package com.weldeno.catandfish.ui.mypackage.exchange;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.weldeno.catandfish.R;

public class ExchangeHolder extends BaseViewHolder {
    public LinearLayout item_unclaime_ll;
    public TextView item_unclaime_pay;
    public TextView item_unclaime_info;
    public TextView item_unclaime_state;
    public TextView item_unclaime_order;
    public View     viewParent;

    public ExchangeHolder(View itemView) {
        super(itemView);
        // The whole row view, used by the adapter as the click target that opens the order detail
        // screen.
        viewParent = itemView;
        item_unclaime_pay = viewParent.findViewById(R.id.item_unclaime_pay);
        item_unclaime_info = viewParent.findViewById(R.id.item_unclaime_info);
        item_unclaime_ll = viewParent.findViewById(R.id.item_unclaime_ll);
        item_unclaime_state = viewParent.findViewById(R.id.item_unclaime_state);
        item_unclaime_order = viewParent.findViewById(R.id.item_unclaime_order);
    }
}
