/*
 * A RecyclerView adapter that shows a list of DetailItemBean entries, one inflated row each, with
 * a name, an amount suffixed with "金币" and a date. Each holder binds its views once when created
 * and fills them from the list by position.
 */
package com.weldeno.catandfish.ui.golddetail;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weldeno.catandfish.R;
import com.weldeno.catandfish.model.detail.DetailItemBean;

import java.util.List;

public class FragmentAdapter extends RecyclerView.Adapter<FragmentAdapter.ViewHolder> {

    /**
     * The list is held by reference, so its size and items are read fresh on each count and bind.
     */
    private List<DetailItemBean> mDatas;

    public FragmentAdapter(List<DetailItemBean> mDatas){
        this.mDatas = mDatas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_gold, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_detail_name) TextView nameTv;
        @BindView(R.id.item_detail_number) TextView numberTv;
        @BindView(R.id.item_detail_date) TextView dateTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        public void bind(int position){
            nameTv.setText(mDatas.get(position).getName());
            // The number is joined to "金币" as text, so 50 shows as "50金币".
            numberTv.setText(mDatas.get(position).getNumber() + "金币");
            dateTv.setText(mDatas.get(position).getDate());
        }

    }

}
