/*
 * Binds each room in HomeFragment's list into an item_home grid cell. For each cell convert sets
 * left or right column margins from the room's index parity, sizes the image and unavailable
 * overlay to a square from the cached width, shows the name, gold and a coloured status label, and
 * attaches click handlers. The image opens RoomActivity, and the prize button opens
 * RoomPrizeActivity for result 100, which HomeFragment.onActivityResult handles. Rooms with status
 * 0 or 3 show a maintenance toast instead.
 */
package com.weldeno.catandfish.ui.home.play.all;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.squareup.picasso.Picasso;
import com.weldeno.catandfish.R;
import com.weldeno.catandfish.base.CacheData;
import com.weldeno.catandfish.entity.WawaRoomEntity;
import com.weldeno.catandfish.ui.room.RoomActivity;
import com.weldeno.catandfish.ui.roomprize.RoomPrizeActivity;
import com.weldeno.catandfish.utils.CommonUtils;
import com.weldeno.catandfish.utils.LogUtils;
import com.weldeno.catandfish.utils.MyToast;

import java.util.ArrayList;

public class LoadHomeAdapter extends BaseQuickAdapter<MultiItemEntity, LoadHomeHolder> {

    public static final int TYPE_LEVEL_0 = 0;
    private Context mContext;
    /**
     * Indexed by statusValue after clamping: 1 idle, 2 busy, and 0 and 3 both maintenance.
     */
    private String[] statusNames = {"维护中", "空闲中", "热抓中", "维护中"};

    int imgWith;

    public LoadHomeAdapter(Context mContext, ArrayList<MultiItemEntity> newsList) {
        super(R.layout.item_home, newsList);
        this.mContext = mContext;
        // Square cell side in pixels: half of CacheData.widthVal less 20dp; with widthVal 1080 and
        // Dp2Px(20) giving 60, each side is 480.
        imgWith=CacheData.widthVal / 2 - CommonUtils.Dp2Px(20);
    }

    @Override
    protected void convert(final LoadHomeHolder helper, final MultiItemEntity item) {
        // Every item must be a WawaRoomEntity; any other MultiItemEntity throws ClassCastException
        // here.
        final WawaRoomEntity wawaRoom = (WawaRoomEntity) item;
        helper.item_all.setOrientation(LinearLayout.VERTICAL);
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) helper.item_all.getLayoutParams();
        // HomeFragment numbers rooms from 1, so odd indexes are the left column (10dp outer, 4dp
        // inner margin) and even indexes the right (4dp inner, 8dp outer).
        if (wawaRoom.index % 2 == 0) {
            layoutParams.setMargins(CommonUtils.Dp2Px(4), CommonUtils.Dp2Px(10), CommonUtils.Dp2Px(8), 0);
            LogUtils.log("LoadHomeAdapter_layoutParams_right:" + wawaRoom.index);
        } else {
            layoutParams.setMargins(CommonUtils.Dp2Px(10), CommonUtils.Dp2Px(10), CommonUtils.Dp2Px(4), 0);
            LogUtils.log("LoadHomeAdapter_layoutParams_left:" + wawaRoom.index);
        }
        helper.item_all.setLayoutParams(layoutParams);

        // Only statuses 1 and 2 show the room image; any other value hides it and shows the noCan
        // overlay.
        if (wawaRoom.statusValue == 1 || wawaRoom.statusValue == 2) {
            helper.item_image.setVisibility(View.VISIBLE);
            helper.noCan.setVisibility(View.GONE);
            if (CommonUtils.isEmpty(wawaRoom.imgUrl)) {
                helper.item_image.setImageResource(R.mipmap.index_loading);
            } else {
                Picasso.with(mContext).load(wawaRoom.imgUrl).placeholder(R.mipmap.index_loading).error(R.mipmap.index_loading).into(helper.item_image);
            }
        } else {
            helper.item_image.setVisibility(View.GONE);
            helper.noCan.setVisibility(View.VISIBLE);
        }
        // Both views get the square size every bind, since a recycled holder may hold either
        // visibility from an earlier room.
        helper.noCan.setLayoutParams(new RelativeLayout.LayoutParams(imgWith, imgWith));
        helper.item_image.setLayoutParams(new RelativeLayout.LayoutParams(imgWith, imgWith));
        helper.item_all_name.setText(CommonUtils.returnNoNullStrDefault(wawaRoom.name, "暂无"));
        helper.item_all_gold.setText(wawaRoom.gold + "币");
        //工作状态 1:空闲中 2:热抓中 其他:维护中
        if (wawaRoom.statusValue < 1 || wawaRoom.statusValue > 3) {
            wawaRoom.statusValue = 0;
        }
        helper.item_static.setText(statusNames[wawaRoom.statusValue]);
        if (wawaRoom.statusValue == 1) {
            helper.item_static.setBackgroundResource(R.drawable.shape_corners_tips_green);
        } else if (wawaRoom.statusValue == 2) {
            helper.item_static.setBackgroundResource(R.drawable.shape_corners_tips_red);
        } else {
            helper.item_static.setBackgroundResource(R.drawable.shape_corners_tips_gray);
        }

        // The overlay only reports maintenance; it never opens a room.
        helper.noCan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wawaRoom.statusValue == 0 || wawaRoom.statusValue == 3) {
                    MyToast.showToast(mContext, "房间维护中,请稍后");
                }
            }
        });

        helper.item_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wawaRoom.statusValue == 0 || wawaRoom.statusValue == 3) {
                    MyToast.showToast(mContext, "房间维护中,请稍后");
                    return;
                }
                Intent intent = new Intent(mContext, RoomActivity.class);
                intent.putExtra("wawaId", wawaRoom.wawaId);
                intent.putExtra("roomCode", wawaRoom.roomCode);
                intent.putExtra("gold", wawaRoom.gold);
                mContext.startActivity(intent);
            }
        });
        // The cast needs an Activity context; HomeFragment supplies getActivity(). Request code
        // 100 must match the case in HomeFragment.onActivityResult.
        helper.prize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wawaRoom.statusValue == 0 || wawaRoom.statusValue == 3) {
                    MyToast.showToast(mContext, "房间维护中,请稍后");
                    return;
                }
                //先查看奖品
                Intent intent = new Intent(mContext, RoomPrizeActivity.class);
                intent.putExtra("roomCode", wawaRoom.roomCode);
                ((Activity) mContext).startActivityForResult(intent, 100);
            }
        });

    }

}
