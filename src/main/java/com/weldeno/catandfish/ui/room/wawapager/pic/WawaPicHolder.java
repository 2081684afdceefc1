/*
 * Row holder for WawaPicAdapter. It finds mImage and item_news once from the row view, so convert
 * can set the picture without another lookup.
 */
package com.weldeno.catandfish.ui.room.wawapager.pic;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.weldeno.catandfish.R;

public class WawaPicHolder extends BaseViewHolder {

    public View viewParent;
    public ImageView mImage;
    public CardView item_news;

    public WawaPicHolder(View view) {
        super(view);
        this.viewParent = view;
        mImage = viewParent.findViewById(R.id.mImage);
        item_news = viewParent.findViewById(R.id.item_news);
    }
}
