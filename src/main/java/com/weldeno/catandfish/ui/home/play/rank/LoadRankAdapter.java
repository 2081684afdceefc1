/*
 * Draws one leaderboard row per entry into the item_rank layout through LoadRankHolder, treating
 * each MultiItemEntity as a RankItemBean. Ranks below 4 show a medal image from imgR and hide the
 * numeric badge; all other ranks show the badge with the number instead. The avatar loads through
 * Picasso with a default head image, and the nickname falls back to a fixed anonymous-user label.
 */
package com.weldeno.catandfish.ui.home.play.rank;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.squareup.picasso.Picasso;
import com.weldeno.catandfish.R;
import com.weldeno.catandfish.model.rank.RankItemBean;
import com.weldeno.catandfish.utils.CommonUtils;

import java.util.ArrayList;

public class LoadRankAdapter extends BaseQuickAdapter<MultiItemEntity, LoadRankHolder> {

    private Context mContext;
    public static final int TYPE_LEVEL_0 = 0;

    // index 0 is the fallback image, 1-3 are the medals for the top three ranks
    private int[] imgR = new int[]{
            R.mipmap.ranking_no4,
            R.mipmap.ranking_no1,
            R.mipmap.ranking_no2,
            R.mipmap.ranking_no3
    };

    public LoadRankAdapter(Context context, ArrayList<MultiItemEntity> data) {
        super(R.layout.item_rank, data);
        mContext = context;
    }

    @Override
    protected void convert(LoadRankHolder holder, MultiItemEntity item) {
        // Precondition: every entry must be a RankItemBean, or this cast throws
        // ClassCastException.
        RankItemBean itemBean = (RankItemBean) item;
        // getNo() indexes imgR directly here, so it must be 0–3; for example, 2 picks imgR[2], the
        // second-place medal, and 0 picks the fallback image.
        if (itemBean.getNo() < 4) {
            holder.item_rank_no.setVisibility(View.VISIBLE);
            holder.item_rank_no.setImageResource(imgR[itemBean.getNo()]);
            holder.item_rank_bg.setVisibility(View.GONE);
            holder.rank_num.setVisibility(View.GONE);
        } else {
            holder.item_rank_no.setVisibility(View.GONE);
            holder.item_rank_bg.setVisibility(View.VISIBLE);
            holder.rank_num.setVisibility(View.VISIBLE);
        }
        // The number is written even when its view is hidden, so a recycled holder never shows a
        // stale rank once it becomes visible.
        holder.rank_num.setText(itemBean.getNo() + "");
        // An empty URL skips Picasso and sets the default head image directly, so no request is
        // made.
        if (CommonUtils.isEmpty(itemBean.getHeadimgurl())) {
            holder.item_rank_head.setImageResource(R.mipmap.me_head);
        } else {
            Picasso.with(mContext).load(itemBean.getHeadimgurl()).placeholder(R.mipmap.me_head).error(R.mipmap.me_head).into(holder.item_rank_head);
        }
        holder.item_rank_nickname.setText(CommonUtils.returnNoNullStrDefault(itemBean.getNickname(), "匿名用户"));
        holder.item_rank_sum.setText(itemBean.getGameSum() + "");
    }
}
