/*
 * Shows one image per WawaEntity in a RecyclerView, loading each imgUrl with Picasso into an
 * ImageView from the item_img layout. The adapter keeps the list it was given by reference, not a
 * copy, and reads it on every count and bind. It has a single view type.
 */
package com.weldeno.catandfish.ui.order.createorder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.weldeno.catandfish.R;
import com.weldeno.catandfish.entity.WawaEntity;
import com.weldeno.catandfish.utils.CommonUtils;

import java.util.ArrayList;

public class WawaImgAdapter extends RecyclerView.Adapter<WawaImgAdapter.WawaViewHolder> {
    /**
     * The wildcard lets callers pass a list of any WawaEntity subtype; the adapter only reads from
     * it.
     */
    private ArrayList<? extends WawaEntity> orderList;
    private Context mContext;

    WawaImgAdapter(Context mContext, ArrayList<? extends WawaEntity> orderList) {
        this.mContext = mContext;
        this.orderList = orderList;
    }

    @Override
    public int getItemCount() {
        // Reports no items whenever HaveListData rejects the list, so no item is ever bound from
        // such a list.
        if (!CommonUtils.HaveListData(orderList))
            return 0;
        else
            return orderList.size();
    }

    @Override
    public void onBindViewHolder(WawaViewHolder holder, int position) {
        // An empty URL shows the default head image straight away, after cancelling a load the
        // recycled view may still wait for. Otherwise the same image stands in while loading and on
        // a failed load.
        Picasso.with(mContext).cancelRequest(holder.getImgV());
        if (CommonUtils.isEmpty(orderList.get(position).imgUrl))
            holder.getImgV().setImageResource(R.mipmap.me_head);
        else
            Picasso.with(mContext).load(orderList.get(position).imgUrl).placeholder(R.mipmap.me_head).error(R.mipmap.me_head).into(holder.getImgV());
    }

    @Override
    public WawaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the item root's layout params are not resolved against the
        // RecyclerView.
        View view = View.inflate(mContext, R.layout.item_img, null);
        return new WawaViewHolder(view);
    }

    public class WawaViewHolder extends RecyclerView.ViewHolder {
        private View viewParent;
        private ImageView mImage;

        public WawaViewHolder(View viewParent) {
            super(viewParent);
            this.viewParent = viewParent;
            // The item layout must contain a view with id mImage, or later image loads get a null
            // target.
            mImage = viewParent.findViewById(R.id.mImage);
        }

        public ImageView getImgV() {
            return mImage;
        }

    }
}
