/*
 * Caches one price row's child views so ChargeCategoryAdapter.getView can rebind a recycled row
 * without calling findViewById again.
 */
package com.weldeno.catandfish.ui.pay;

import android.view.View;
import android.widget.TextView;

public class ChargeCategoryHolder {
    public View item_parent;
    public TextView item_money;
    public TextView item_giveGold;
    public TextView item_type;
    public TextView item_pay_desc;
    public TextView item_pay_gold;
    public View PayTop;
}
