package com.weldeno.catandfish.ui.address;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.weldeno.catandfish.R;

/**
 * 所有的地址列表
 */
public class LoadAddressHolder extends BaseViewHolder {
    /**
     * Row root as passed in; the fields below are looked up once here rather than on each bind.
     */
    public View viewParent;
    public ImageView defaultImg;//默认地址图标
    public TextView userName;//昵称
    public TextView userPhone;//用户电话
    public TextView nextRemide;//地址
    public LinearLayout addressEdit;//可以修改地址的地方
    public LinearLayout addressDel;//可以删除
    public LinearLayout addLl;

    /**
     * findViewById returns null when an id is absent from item_address, and each view is assumed
     * to have the declared type.
     */
    public LoadAddressHolder(View viewParent) {
        super(viewParent);
        this.viewParent = viewParent;
        defaultImg = viewParent.findViewById(R.id.defaultImg);
        userName = viewParent.findViewById(R.id.userName);
        userPhone = viewParent.findViewById(R.id.userPhone);
        nextRemide = viewParent.findViewById(R.id.nextRemide);
        addressEdit = viewParent.findViewById(R.id.addressEdit);
        addressDel= viewParent.findViewById(R.id.addressDel);
        addLl= viewParent.findViewById(R.id.addLl);
    }


}
