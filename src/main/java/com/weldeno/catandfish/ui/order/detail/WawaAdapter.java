/*
 * Supplies the rows of a ListView from a list of WawaEntity, inflating item_wawa for each row and
 * reusing recycled rows through a WawaHolder stored in the view tag. Each row shows an image
 * loaded by Picasso, a title, a price and a quantity.
 */
package com.weldeno.catandfish.ui.order.detail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.squareup.picasso.Picasso;
import com.weldeno.catandfish.R;
import com.weldeno.catandfish.entity.WawaEntity;
import com.weldeno.catandfish.utils.CommonUtils;
import com.weldeno.catandfish.utils.StringUtils;

import java.util.ArrayList;

public class WawaAdapter extends BaseAdapter {

    private ArrayList<WawaEntity> wawaList;

    private Context mContext;

    public WawaAdapter(Context mContext, ArrayList<WawaEntity> wawaList) {
        this.wawaList = wawaList;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // The row count is 0 whenever HaveListData reports no data, so getView is only asked for
        // positions that exist in wawaList.
        return CommonUtils.HaveListData(wawaList) ? wawaList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // No item or id is exposed, so callers cannot read entities back through the adapter.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        WawaHolder holder = null;
        View view;
        // A fresh row looks up its five views once and keeps them in the tag; a recycled row reads
        // them back from that tag.
        if (convertView == null) {
            holder = new WawaHolder();
            view = View.inflate(mContext, R.layout.item_wawa, null);
            holder.item_parent = view.findViewById(R.id.item_parent);
            holder.item_image = view.findViewById(R.id.item_image);
            holder.item_name = view.findViewById(R.id.item_name);
            holder.item_money = view.findViewById(R.id.item_money);
            holder.item_count = view.findViewById(R.id.item_count);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (WawaHolder) view.getTag();
        }
        // An empty URL shows me_head straight away; otherwise Picasso shows me_head while loading
        // and again if the load fails.
        if (CommonUtils.isEmpty(wawaList.get(position).imgUrl)) {
            holder.item_image.setImageResource(R.mipmap.me_head);
        } else {
            Picasso.with(mContext).load(wawaList.get(position).imgUrl).placeholder(R.mipmap.me_head)
                    .error(R.mipmap.me_head).into(holder.item_image);
        }
        holder.item_name.setText(CommonUtils.returnNoNullStrDefault(wawaList.get(position).title, "宝贝"));
        // The price passes through StringUtils.doubleToInt and gets a yuan sign in front.
        holder.item_money.setText("￥" + StringUtils.doubleToInt(wawaList.get(position).price));
        holder.item_count.setText("数量" + wawaList.get(position).quantity + "件");

        holder.item_parent.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            }
        });

        return view;
    }
}
