/*
 * Keeps the row view and looks up its image, state and content views once, at construction, so
 * LoadExtensionAdapter.convert can set them directly on every bind.
 */
package com.weldeno.catandfish.ui.home.extension;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.weldeno.catandfish.R;

public class LoadExtensionHolder extends BaseViewHolder {
    public View viewParent;
    public ImageView item_news_image;
    public TextView item_news_state;
    public TextView item_news_content;

    public LoadExtensionHolder(View view) {
        super(view);
        this.viewParent = view;
        item_news_image = viewParent.findViewById(R.id.item_news_image);
        item_news_state = viewParent.findViewById(R.id.item_news_state);
        item_news_content = viewParent.findViewById(R.id.item_news_content);
    }

}
