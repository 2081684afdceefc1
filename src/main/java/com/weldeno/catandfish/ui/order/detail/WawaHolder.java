/*
 * Holds the five views of one item_wawa row so that WawaAdapter can refill a recycled row without
 * searching for them again.
 */
package com.weldeno.catandfish.ui.order.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class WawaHolder {

    public View item_parent;

    public ImageView item_image;

    public TextView item_name;

    public TextView item_money;

    public TextView item_count;

}
