/*
 * Fills each row of a point-record list from an IncomeEntity: its description, its point change
 * with the 积分 unit, and its change time as text. Rows use the item_incom layout and the
 * LoadGlodHolder view holder.
 */
package com.weldeno.catandfish.ui.income;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.weldeno.catandfish.R;
import com.weldeno.catandfish.entity.IncomeEntity;
import com.weldeno.catandfish.ui.golddetail.LoadGlodHolder;
import com.weldeno.catandfish.utils.CommonUtils;

import java.text.ParseException;
import java.util.ArrayList;

/**
 * 积分明细Adapter: the points twin of LoadGlodAdapter; same row layout and holder, but the amount
 * is changePoint in 积分.
 */
public class LoadIncomAdapter extends BaseQuickAdapter<MultiItemEntity, LoadGlodHolder> {

    public LoadIncomAdapter(Context context, ArrayList<MultiItemEntity> data) {
        super(R.layout.item_incom, data);
    }

    @Override
    protected void convert(LoadGlodHolder helper, MultiItemEntity item) {
        // Every item must be an IncomeEntity; any other MultiItemEntity makes this cast throw
        // ClassCastException.
        IncomeEntity income = (IncomeEntity) item;
        helper.item_dsc.setText(CommonUtils.returnNoNullStrDefault(income.description, "积分获取"));
        helper.item_num.setText(income.changePoint + "积分");

        String timeString = "";
        // A changeTime of 0, or a ParseException while formatting, leaves the time text empty.
        if (income.changeTime != 0) {
            try {
                timeString = CommonUtils.isYeaterdayString(income.changeTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        helper.item_time.setText(timeString);
    }
}
