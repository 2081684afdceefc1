/*
 * Adapts up to seven SenvenDayEntry items to cells inflated from item_sevenday. Each cell's
 * background comes from the entry's status, and a check overlay shows for status 0. The reward
 * icon and amount follow rewardType. getView also writes a repaired status back into the entry.
 */
package com.weldeno.catandfish.ui.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldeno.catandfish.R;
import com.weldeno.catandfish.entity.SenvenDayEntry;
import com.weldeno.catandfish.utils.CommonUtils;

import java.util.ArrayList;

public class TipsAdapter extends BaseAdapter {
    private Context mContext;

    /**
     * Indexed by status: 0 and 1 share shape_corner2_write and 2 uses shape_corner2_broder_yellow,
     * so getView keeps status within 0..2.
     */
    private int[] tipsBg = {R.drawable.shape_corner2_write, R.drawable.shape_corner2_write, R.drawable.shape_corner2_broder_yellow};
    private String[] daysStr = {"第一天", "第二天", "第三天", "第四天", "第五天", "第六天", "第七天"};
    private ArrayList<SenvenDayEntry> senvenDayList;

    public TipsAdapter(Context mContext, ArrayList<SenvenDayEntry> senvenDayList) {
        this.mContext = mContext;
        this.senvenDayList = senvenDayList;
    }

    @Override
    public int getCount() {
        if (!CommonUtils.HaveListData(senvenDayList)) {
            return 0;
        } else {
            // Capped at seven. With ten entries this returns 7, so entries after the seventh are
            // never shown.
            return senvenDayList.size() <= 7 ? senvenDayList.size() : 7;
        }

    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the entry at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        // A new view is inflated on every call, and the contentView passed in is not reused.
        contentView = View.inflate(mContext, R.layout.item_sevenday, null);
        View sevenParent = contentView.findViewById(R.id.SevenParent);
        View okParent = contentView.findViewById(R.id.okParent);
        ImageView goldImg = contentView.findViewById(R.id.GoldImg);
        TextView goldNum = contentView.findViewById(R.id.goldNum);
        TextView dayNum = contentView.findViewById(R.id.dayNum);
        // 状态超出背景数组范围时按默认状态处理
        if (senvenDayList.get(position).status < 0 || senvenDayList.get(position).status >= tipsBg.length) {
            // The repair is written into the shared list, so an entry with status 5 reads as 1
            // from then on, wherever the list is used.
            senvenDayList.get(position).status = 1;
        }
        sevenParent.setBackgroundResource(tipsBg[senvenDayList.get(position).status]);
        if (senvenDayList.get(position).status == 0) {
            okParent.setVisibility(View.VISIBLE);
        } else {
            okParent.setVisibility(View.GONE);
        }
        // Type 2 shows rewardPoint with the aindex_sintegral icon; every other type shows
        // rewardGold with play_gold.
        if (senvenDayList.get(position).rewardType == 2) {
            goldImg.setImageResource(R.mipmap.aindex_sintegral);
            goldNum.setText(senvenDayList.get(position).rewardPoint + "");
        } else {
            goldImg.setImageResource(R.mipmap.play_gold);
            goldNum.setText(senvenDayList.get(position).rewardGold + "");
        }

        dayNum.setText(CommonUtils.returnNoNullStr(senvenDayList.get(position).description));
        return contentView;
    }
}
