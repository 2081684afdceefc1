/*
 * Looks up a row's views once, when the holder is built, so the adapter's convert only fills them
 * in; viewParent is the whole row and is the tap target that opens the order.
 */
package com.weldeno.catandfish.ui.mypackage.unclaimed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.weldeno.catandfish.R;

/**
 * 待领取Holder
 */
public class UnclaimedHolder extends BaseViewHolder {
    public View viewParent;
    public TextView item_unclaime_order, item_unclaime_state, item_unclaime_info, item_unclaime_cancel, item_unclaime_pay;
    public LinearLayout item_unclaime_ll;

    public UnclaimedHolder(View view) {
        super(view);
        viewParent = view;
        item_unclaime_cancel = view.findViewById(R.id.item_unclaime_cancel);
        item_unclaime_pay = viewParent.findViewById(R.id.item_unclaime_pay);
        item_unclaime_info = viewParent.findViewById(R.id.item_unclaime_info);
        item_unclaime_ll = viewParent.findViewById(R.id.item_unclaime_ll);
        item_unclaime_state = viewParent.findViewById(R.id.item_unclaime_state);
        item_unclaime_order = viewParent.findViewById(R.id.item_unclaime_order);
    }

}
