/*
 * Holds five public view references, with no logic of its own to fill them.
 */
package com.weldeno.catandfish.ui.address;

import android.view.View;
import android.widget.TextView;

public class CityHolder {
    public View right_view;

    public View item_more;

    public View loc_sel;

    public View loc_city_parent;

    public TextView loc_city_name;

}
