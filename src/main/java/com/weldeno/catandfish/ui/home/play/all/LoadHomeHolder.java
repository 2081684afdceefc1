/*
 * Looks up the item_home subviews once when a holder is created and keeps them in public fields.
 * LoadHomeAdapter.convert then reads these fields on every bind instead of searching the view tree
 * again for each room.
 */
package com.weldeno.catandfish.ui.home.play.all;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.view.CircleImageViewB;
import com.weldeno.catandfish.R;

public class LoadHomeHolder extends BaseViewHolder {

    public View viewParent;
    public CircleImageViewB item_image;
    public TextView item_all_name;
    public TextView item_all_gold;
    public TextView item_static;
    public TextView item_people;
    public TextView prize;
    public View noCan;
    public LinearLayout item_all;

    /**
     * A lookup returns null if item_home has no view with that id, and convert would then fail on
     * first use of that field.
     */
    public LoadHomeHolder(View view) {
        super(view);
        viewParent = view;
        item_image = viewParent.findViewById(R.id.item_image);
        item_all_name = viewParent.findViewById(R.id.item_all_name);
        item_all_gold = viewParent.findViewById(R.id.item_all_gold);
        item_static = viewParent.findViewById(R.id.item_static);
        item_people = viewParent.findViewById(R.id.item_people);
        prize = viewParent.findViewById(R.id.prize);
        noCan = viewParent.findViewById(R.id.noCan);
        item_all = viewParent.findViewById(R.id.item_all);
    }
}
