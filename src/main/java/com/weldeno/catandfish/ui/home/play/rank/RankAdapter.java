/*
 * Draws RankItemBean rows into the item_rank layout using the base holder's id-based setters
 * instead of a custom holder. Only item type 1 has a layout registered here. Ranks 1–3 get medal
 * images, and the catch count text has its digits styled orange.
 */
package com.weldeno.catandfish.ui.home.play.rank;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldeno.catandfish.R;
import com.weldeno.catandfish.model.rank.RankItemBean;
import com.weldeno.catandfish.utils.TextColorUtils;

import java.util.List;

public class RankAdapter extends BaseMultiItemQuickAdapter<RankItemBean, BaseViewHolder> {

    private Context context;

    public RankAdapter(Context context, List<RankItemBean> data) {
        super(data);
        this.context = context;
        //设置item类型
        addItemType(1, R.layout.item_rank);//玩家
    }

    @Override
    protected void convert(BaseViewHolder helper, RankItemBean item) {
        // Only ranks 1, 2 and 3 get medals; any other value, including 0, gets ranking_no4.
        if (item.getNo() == 1) {
            helper.setImageResource(R.id.item_rank_no, R.mipmap.ranking_no1);
        } else if (item.getNo() == 2) {
            helper.setImageResource(R.id.item_rank_no, R.mipmap.ranking_no2);
        } else if (item.getNo() == 3) {
            helper.setImageResource(R.id.item_rank_no, R.mipmap.ranking_no3);
        } else {
            helper.setImageResource(R.id.item_rank_no, R.mipmap.ranking_no4);
        }
        helper.setText(R.id.item_rank_nickname, item.getNickname());
        helper.setText(R.id.item_rank_sum, "已抓" + item.getGameSum() + "次");
        TextView sumView = helper.getView(R.id.item_rank_sum);
        // The styled range starts at 2 and ends at length-1, skipping the two-character prefix and
        // the one-character suffix. For example, a sum of 12 gives a five-character text and a
        // range of 2 to 4.
        TextColorUtils.setMyRankTextColor(context, sumView, 2,
                sumView.getText().toString().length() - 1,
                R.style.text_orange);
    }
}
