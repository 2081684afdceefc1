/*
 * Shows room members as round avatars in a RecyclerView and opens a member's caught list when the
 * avatar is tapped. onCreateViewHolder inflates item_room_menber and stores the imgHead view on
 * the holder. onBindViewHolder loads the member's headimgurl with Picasso, with me_head as the
 * fallback, and sets the click listener. SetNewList swaps in a new list and asks for a full
 * rebind.
 */
package com.weldeno.catandfish.ui.room;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.weldeno.catandfish.MvpApplication;
import com.weldeno.catandfish.R;
import com.weldeno.catandfish.entity.RoomMemberEntity;
import com.weldeno.catandfish.ui.room.player.PlayerCaughtListActivity;
import com.weldeno.catandfish.utils.CommonUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    private ArrayList<RoomMemberEntity> mDatas;
    private Context context;

    public GalleryAdapter(Context context, ArrayList<RoomMemberEntity> mDatas) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.mDatas = mDatas;
    }

    @Override
    public int getItemCount() {
        // mDatas must not be null, both from the constructor and after SetNewList; an empty list
        // yields no items.
        return mDatas.size();
    }

    //换新的数据
    public void SetNewList(ArrayList<RoomMemberEntity> mDatas) {
        // The list is replaced, not copied, and notifyDataSetChanged rebinds every row; later
        // edits to the passed list show only after another notify.
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    /***
     * 创建ViewHolder
     */
    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int i) {
        View view= mInflater.inflate(R.layout.item_room_menber,
                parent, false);
        GalleryAdapter.ViewHolder viewHolder = new GalleryAdapter.ViewHolder(view);
        // The avatar view is found once per holder, so each later bind reuses it without a lookup.
        viewHolder.mImg=view.findViewById(R.id.imgHead);
        return viewHolder;
    }

    /***
     * 设置值
     */
    @Override
    public void onBindViewHolder(GalleryAdapter.ViewHolder viewHolder, final int position) {
        // A member with no avatar URL gets me_head directly; otherwise Picasso shows me_head while
        // loading and again if the load fails.
        if (CommonUtils.isEmpty(mDatas.get(position).headimgurl)){
           viewHolder.mImg.setImageResource(R.mipmap.me_head);
        }else{
            Picasso.with(context).load(mDatas.get(position).headimgurl).placeholder(R.mipmap.me_head).error(R.mipmap.me_head).into(viewHolder.mImg);
        }

       // Each bind replaces the avatar's previous listener, and the new one reads the member at
       // the position passed to that bind.
       viewHolder.mImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on a member without an invite code does nothing; otherwise the code goes
                // to PlayerCaughtListActivity under the extra key meInviteCode.
                if (!CommonUtils.isEmpty(mDatas.get(position).meInviteCode)) {
                    Intent intent = new Intent(context, PlayerCaughtListActivity.class);
                    intent.putExtra("meInviteCode", mDatas.get(position).meInviteCode);
                    // When context is null, the instanceof test is always false, so the intent
                    // gets FLAG_ACTIVITY_NEW_TASK, which Android needs when an activity is started
                    // from the application context.
                    if (context == null) {
                        if (!(context instanceof Activity)) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        MvpApplication.getInstance().startActivity(intent);

                    } else {
                        context.startActivity(intent);
                    }
                }
            }
        });
    }



    /**
     * Holds the avatar view that onCreateViewHolder sets.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTxt;
        CircleImageView mImg;

        public ViewHolder(View view) {
            super(view);
        }
    }

}
