/*
 * Feeds a list of CommentBean entries to a list widget, inflating item_room_comments rows and
 * reusing them through a CommnetsHolder stored as each row's tag. The constructor keeps the
 * caller's list reference, so getCount and getView read whatever that list holds at the time.
 */
package com.weldeno.catandfish.ui.room;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.weldeno.catandfish.R;
import com.weldeno.catandfish.utils.CommonUtils;

import java.util.List;

public class CommentAdapter extends BaseAdapter {


    private List<CommentBean> commentBeanList;
    private Context mContext;

    public CommentAdapter(Context context, List<CommentBean> commentBeanList) {
        this.mContext = context;
        this.commentBeanList = commentBeanList;
    }

    @Override
    public int getCount() {
        // Any list that CommonUtils.HaveListData rejects counts as zero rows, so getView is never
        // asked for a row of it.
        if (CommonUtils.HaveListData(commentBeanList)) {
            return commentBeanList.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        // getItem returns null and getItemId returns 0 for every position, so callers must read
        // the list directly.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CommnetsHolder comHolder = null;
        // A null convertView means no recycled row is available, so a new row is inflated and its
        // holder is attached as the tag; a recycled row reuses that tag and skips findViewById.
        if (convertView == null) {
            comHolder = new CommnetsHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_room_comments,null);

            comHolder.niName = convertView.findViewById(R.id.niName);
            comHolder.theText = convertView.findViewById(R.id.theText);

            convertView.setTag(comHolder);
        }else{
            comHolder = (CommnetsHolder) convertView.getTag();
        }

        // An empty nickname falls back to "匿名用户"; ": " follows either.
        comHolder.niName.setText(CommonUtils.returnNoNullStrDefault(commentBeanList.get(position).niName, "匿名用户") + ": ");
        // The comment text goes through the same default helper as the nickname, with an empty
        // fallback.
        comHolder.theText.setText(CommonUtils.returnNoNullStrDefault(commentBeanList.get(position).say,""));


        return convertView;
    }

}
