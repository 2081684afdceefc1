/*
 * Holds the views of one order row, looked up once when the holder is created so
 * LoadShipAdapter.convert can reach them directly on every bind.
 */
package com.weldeno.catandfish.ui.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.weldeno.catandfish.R;

public class LoadShipHolder extends BaseViewHolder {
    public  TextView item_unclaime_state,item_unclaime_pay,item_unclaime_order,item_unclaime_info;
    public  LinearLayout item_unclaime_ll;
    /**
     * The row's root view; the adapter sets its click listener to open the order detail.
     */
    public View viewParent;
    public LoadShipHolder(View view) {
        super(view);
        viewParent = view;
        item_unclaime_pay =  viewParent.findViewById(R.id.item_unclaime_pay);
        item_unclaime_info = viewParent.findViewById(R.id.item_unclaime_info);
        item_unclaime_ll = viewParent.findViewById(R.id.item_unclaime_ll);
        item_unclaime_state = viewParent.findViewById(R.id.item_unclaime_state);
        item_unclaime_order = viewParent.findViewById(R.id.item_unclaime_order);
    }
}
