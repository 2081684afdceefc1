/*
 * Holds the views of one item_rank row, looking each up once at construction so that
 * LoadRankAdapter.convert can set them on every bind without searching the view tree again.
 */
package com.weldeno.catandfish.ui.home.play.rank;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.weldeno.catandfish.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LoadRankHolder extends BaseViewHolder {

    public ImageView item_rank_no, item_rank_bg;
    public CircleImageView item_rank_head;
    public TextView rank_num, item_rank_nickname, item_rank_sum, nextRemide;

    public View viewParent;

    public LoadRankHolder(View view) {
        super(view);
        viewParent = view;
        // view and viewParent are the same object, so this lookup matches the ones below it.
        item_rank_no = view.findViewById(R.id.item_rank_no);
        item_rank_bg = viewParent.findViewById(R.id.item_rank_bg);

        item_rank_head = viewParent.findViewById(R.id.item_rank_head);
        rank_num = viewParent.findViewById(R.id.rank_num);
        item_rank_nickname = viewParent.findViewById(R.id.item_rank_nickname);
        nextRemide = viewParent.findViewById(R.id.nextRemide);
        item_rank_sum = viewParent.findViewById(R.id.item_rank_sum);

    }
}
