/*
 * Fills each list row from an activity item: it registers a child click on the row view, sets a
 * fixed image, and shows the item's subject and status text.
 */
package com.weldeno.catandfish.ui.home.extension.news;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldeno.catandfish.R;
import com.weldeno.catandfish.model.extension.ExtenionItemBean;

import java.util.List;

public class NewsAdapter extends BaseMultiItemQuickAdapter<ExtenionItemBean, BaseViewHolder> {
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;


    public NewsAdapter(List<ExtenionItemBean> data) {
        super(data);
        // Only TYPE_ONE is mapped to a layout here, and each item's own type value picks the
        // layout, so items must report TYPE_ONE to get item_news.
        addItemType(TYPE_ONE, R.layout.item_news);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExtenionItemBean item) {
        // Registering the child click lets a child-click listener set on the adapter receive taps
        // on the item_news view.
        helper.addOnClickListener(R.id.item_news);
        helper.setImageResource(R.id.item_news_image, R.mipmap.extension_type1);
        helper.setText(R.id.item_news_content, item.getSubject());
        helper.setText(R.id.item_news_state, item.getStatus());
    }

}
