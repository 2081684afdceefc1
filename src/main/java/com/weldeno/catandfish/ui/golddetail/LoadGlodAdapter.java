/*
 * A BaseQuickAdapter that fills each row's description, gold amount and time text from its item.
 * Every item is cast to IncomeEntity, so the list must hold only that type.
 */
package com.weldeno.catandfish.ui.golddetail;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.weldeno.catandfish.R;
import com.weldeno.catandfish.entity.IncomeEntity;
import com.weldeno.catandfish.utils.CommonUtils;

import java.text.ParseException;
import java.util.ArrayList;

/**
 * 全部Adatpter
 */
public class LoadGlodAdapter extends BaseQuickAdapter<MultiItemEntity, LoadGlodHolder> {

    /**
     * 父布局
     */
    public static final int TYPE_LEVEL_0 = 0;
    private Context mContext;

    public LoadGlodAdapter(Context context, ArrayList<MultiItemEntity> data) {
        super(R.layout.item_incom, data);
        mContext = context;
    }

    @Override
    protected void convert(LoadGlodHolder helper, MultiItemEntity item) {
        // Any other MultiItemEntity in the data would throw a ClassCastException here.
        IncomeEntity income = (IncomeEntity) item;
        // A missing description is replaced by the default text "积分获取".
        helper.item_dsc.setText(CommonUtils.returnNoNullStrDefault(income.description, "积分获取"));
        helper.item_num.setText(income.changeGold+"金币");

        String timeString="";
        // A changeTime of 0 is treated as no time, so the time view is set to an empty string.
        if (income.changeTime != 0)
       {
           try {
               timeString=CommonUtils.isYeaterdayString(income.changeTime);

           } catch (ParseException e) {
               // If formatting the time fails, the stack trace is printed and the time text stays
               // empty instead of the row failing.
               e.printStackTrace();
           } 
       }
        
        helper.item_time.setText(timeString);
    }

}
