/*
 * Row holder for the gold detail list that looks up the three item text views once in its
 * constructor, so the adapter can fill them without calling findViewById for each bind.
 */
package com.weldeno.catandfish.ui.golddetail;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.weldeno.catandfish.R;

public class LoadGlodHolder extends BaseViewHolder {

    public View viewParent;
    public TextView item_dsc,item_num,item_time;


    public LoadGlodHolder(View view) {
        super(view);
        viewParent=view;
        item_dsc= viewParent.findViewById(R.id.item_dsc);
        item_num= viewParent.findViewById(R.id.item_num);
        item_time= viewParent.findViewById(R.id.item_time);
    }


}
