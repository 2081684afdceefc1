/*
 * Caches the five child views of one caught-prize row, looked up once in the constructor, so
 * PlayerCaughtAdapter.convert can set them on every bind without searching the view tree again.
 * The ids must exist in the item_capture_wawa layout, or the matching fields stay null.
 */
package com.weldeno.catandfish.ui.room.player;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.weldeno.catandfish.R;

public class PlayerCaughtHolder extends BaseViewHolder {
    public View viewParent;
    public ImageView wawaImg;
    public TextView item_capture_name;
    public TextView item_capture_price;
    public TextView item_capture_num;
    public TextView item_capture_time;

    public PlayerCaughtHolder(View view) {
        super(view);
        this.viewParent = view;
        wawaImg = viewParent.findViewById(R.id.wawaImg);
        item_capture_name = viewParent.findViewById(R.id.item_capture_name);
        item_capture_price = viewParent.findViewById(R.id.item_capture_price);
        item_capture_num = viewParent.findViewById(R.id.item_capture_num);
        item_capture_time = viewParent.findViewById(R.id.item_capture_time);
    }
}
