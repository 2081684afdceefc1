/*
 * Holds one capture row's views, looked up once when the holder is created, so that the adapter's
 * convert can fill them on every bind without searching again. viewParent is the whole row, and
 * the adapter uses it as the tap target for both browse and selection mode.
 */
package com.weldeno.catandfish.ui.mypackage.capture;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.weldeno.catandfish.R;

public class LoadCaptureHolder extends BaseViewHolder {
    public View viewParent;
    public TextView item_capture_name,item_capture_price,item_capture_num,item_capture_time;
    public ImageView wawaImg,item_cb_img;




    public LoadCaptureHolder(View itemView) {
        super(itemView);
        // The row root is kept because the adapter attaches its click listener here.
        this.viewParent = itemView;
        this.wawaImg = viewParent.findViewById(R.id.wawaImg);
        this.item_capture_name = viewParent.findViewById(R.id.item_capture_name);
        this.item_capture_price = viewParent.findViewById(R.id.item_capture_price);
        this.item_capture_num = viewParent.findViewById(R.id.item_capture_num);
        this.item_capture_time = viewParent.findViewById(R.id.item_capture_time);
        this.item_cb_img = viewParent.findViewById(R.id.item_cb_img);
    }




}
