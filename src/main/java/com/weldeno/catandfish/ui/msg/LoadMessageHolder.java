/*
 * Row holder for the message list: the constructor looks up the four child views once, so each
 * bind can set them directly without searching the row again.
 */
package com.weldeno.catandfish.ui.msg;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.weldeno.catandfish.R;

public class LoadMessageHolder extends BaseViewHolder {

    public View viewParent;

    public ImageView item_message_image;
    public TextView item_message_type;
    public TextView item_message_time;
    public TextView item_message_content;

    public LoadMessageHolder(View view) {
        super(view);
        viewParent = view;

        // view and viewParent are the same object, so all four lookups search this row's root; a
        // missing id leaves that field null.
        item_message_image = view.findViewById(R.id.item_message_image);
        item_message_type = viewParent.findViewById(R.id.item_message_type);
        item_message_time = viewParent.findViewById(R.id.item_message_time);
        item_message_content = viewParent.findViewById(R.id.item_message_content);

    }
}
