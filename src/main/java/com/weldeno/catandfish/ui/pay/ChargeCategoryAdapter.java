/*
 * Supplies the rows of the recharge-option grid. Each ChargeCategoryEntity in the list becomes one
 * item_toplay row, and the entity's tag picks the row's header colour and label. Rows are recycled
 * through a ChargeCategoryHolder stored as the view tag. A tap on a row passes its position to the
 * BaseIntInterface, and the caller decides what to do with the chosen option. The list is held by
 * reference, so the owner edits it and then calls notifyDataSetChanged to refresh the grid.
 */
package com.weldeno.catandfish.ui.pay;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.weldeno.catandfish.R;
import com.weldeno.catandfish.base.BaseIntInterface;
import com.weldeno.catandfish.entity.ChargeCategoryEntity;
import com.weldeno.catandfish.utils.CommonUtils;
import com.weldeno.catandfish.utils.StringUtils;

import java.util.ArrayList;

public class ChargeCategoryAdapter extends BaseAdapter {
    Context mContext;
    /**
     * Same list instance the caller passes in; getView reads it by position on every bind, and it
     * is never copied here.
     */
    ArrayList<ChargeCategoryEntity> chargeCategory;
    BaseIntInterface mInterface;


    ChargeCategoryAdapter(Context context, ArrayList<ChargeCategoryEntity> chargeCategory, BaseIntInterface baseIntInterface) {
        this.mContext = context;
        this.chargeCategory = chargeCategory;
        this.mInterface = baseIntInterface;
    }

    @Override
    public int getCount() {
        // Returns zero rows unless CommonUtils.HaveListData accepts the list; size() is only
        // called on that path.
        if (CommonUtils.HaveListData(chargeCategory)) {
            return chargeCategory.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated only when there is no recycled view. Its child views are looked
        // up once and kept in the holder through setTag, which the else branch reads back.
        ChargeCategoryHolder holder = null;
        if (convertView == null) {
            holder = new ChargeCategoryHolder();
            convertView = View.inflate(mContext, R.layout.item_toplay, null);
            holder.item_parent = convertView.findViewById(R.id.item_parent);
            holder.item_type = convertView.findViewById(R.id.item_type);
            holder.item_money = convertView.findViewById(R.id.item_money);
            holder.item_giveGold = convertView.findViewById(R.id.item_giveGold);
            holder.item_pay_desc = convertView.findViewById(R.id.item_pay_desc);
            holder.item_pay_gold = convertView.findViewById(R.id.item_pay_gold);
            holder.PayTop = convertView.findViewById(R.id.PayTop);
            convertView.setTag(holder);
        } else {
            holder = (ChargeCategoryHolder) convertView.getTag();
        }
        // The defaulted tag is written back into the entity, so the 优惠 substitution stays for
        // later binds and is also seen by the activity that owns the list.
        chargeCategory.get(position).tag = CommonUtils.returnNoNullStrDefault(chargeCategory.get(position).tag, "优惠");
        // Four known tags each pick a fixed background and label. For example, 月卡 gives the pink
        // header and the 小猫逗鱼月卡 label. Any other tag, including the 优惠 default, gets the yellow
        // header and shows the tag text itself.
        if (chargeCategory.get(position).tag.equals("首充")) {
            holder.PayTop.setBackgroundResource(R.drawable.pay_blue);
            holder.item_type.setText("小猫逗鱼首充");
        } else if (chargeCategory.get(position).tag.equals("普通")) {
            holder.PayTop.setBackgroundResource(R.drawable.pay_yellow);
            holder.item_type.setText("超划算");
        } else if (chargeCategory.get(position).tag.equals("月卡")) {
            holder.PayTop.setBackgroundResource(R.drawable.pay_pink);
            holder.item_type.setText("小猫逗鱼月卡");
        } else if (chargeCategory.get(position).tag.equals("周卡")) {
            holder.PayTop.setBackgroundResource(R.drawable.pay_red);
            holder.item_type.setText("小猫逗鱼周卡");
        } else {
            holder.PayTop.setBackgroundResource(R.drawable.pay_yellow);
            holder.item_type.setText(CommonUtils.returnNoNullStrDefault(chargeCategory.get(position).tag, "超划算"));
        }
        holder.item_money.setText(StringUtils.doubleToInt(chargeCategory.get(position).money) + "元");
        holder.item_giveGold.setText("+送" + chargeCategory.get(position).giveGold + "币");
        holder.item_pay_desc.setText(CommonUtils.returnNoNullStrDefault(chargeCategory.get(position).description, ""));
        holder.item_pay_gold.setText("充" + chargeCategory.get(position).chargeGold + "币");
        // A new listener is set on each bind and replaces the one from the view's previous
        // position, so a recycled row always reports its current position.
        holder.item_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!CommonUtils.isEmptyObj(mInterface)) {
                    // The whole list is redrawn before the callback runs. Nothing happens when no
                    // callback was supplied.
                    notifyDataSetChanged();
                    mInterface.ToDo(position);
                }

            }
        });
        return convertView;
    }
}
