/*
 * Fills each address row of a list from an AddressEntity, using the item_address layout and
 * LoadAddressHolder. convert shows the default marker, contact, phone and address text, and wires
 * the row's tap targets. Tapping a non-default marker or the delete area hands the item to the
 * AddressItemInterface callback. Tapping the row or the edit area opens AddressActivity with the
 * item's fields as extras. While binding, a row marked default is also copied into the cached
 * user's defaultAddress. One Intent instance is shared by every row and every click.
 */
package com.weldeno.catandfish.ui.address;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tencent.qalsdk.service.QalService;
import com.weldeno.catandfish.MvpApplication;
import com.weldeno.catandfish.R;
import com.weldeno.catandfish.base.CacheData;
import com.weldeno.catandfish.entity.AddressEntity;
import com.weldeno.catandfish.utils.CommonUtils;

import java.util.ArrayList;

/**
 * 所有地址列表的适配类
 */
public class LoadAddressAdapter extends BaseQuickAdapter<MultiItemEntity, LoadAddressHolder> {
    /**
     * Context used to start AddressActivity; when it is null, the application instance starts the
     * screen instead.
     */
    private Context mContext;
    public static final int TYPE_LEVEL_0 = 0; //选项类型1
    /**
     * Receives default and delete requests; when CommonUtils.isEmptyObj reports it empty, those
     * taps do nothing.
     */
    public AddressItemInterface listener;
    /**
     * A single Intent reused for every launch; each click rewrites its extras under the same keys
     * before starting the activity.
     */
    Intent addIntent;

    public LoadAddressAdapter(Context context, ArrayList<MultiItemEntity> data, AddressItemInterface addressItemInterface) {
        // Every item is inflated from item_address, whatever its MultiItemEntity type.
        super(R.layout.item_address, data);
        mContext = context;
        listener = addressItemInterface;
        addIntent = new Intent(context, AddressActivity.class);
    }

    @Override
    protected void convert(LoadAddressHolder holder, final MultiItemEntity item1) {
        // The cast requires every item in the data list to be an AddressEntity; any other type
        // throws ClassCastException here.
        final AddressEntity item = (AddressEntity) item1;
        // An isDefault value of 1 marks the default address; any other value, such as 0 or 2,
        // shows the normal icon.
        holder.defaultImg.setImageResource(item.getIsDefault() == 1 ? R.mipmap.order_selected : R.mipmap.order_normal);
        holder.userName.setText(CommonUtils.returnNoNullStrDefault(item.getContact(), "匿名用户"));
        holder.userPhone.setText(CommonUtils.returnNoNullStrDefault(item.getPhone(), "暂无联系电话"));
        holder.nextRemide.setText(CommonUtils.returnNoNullStrDefault(item.getAddress(), "暂无详细地址"));
        holder.defaultImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping an address that is already default does nothing; otherwise the item is
                // passed to the listener, which decides how the default changes.
                if(item.getIsDefault()!=1&&!CommonUtils.isEmptyObj(listener)){
                    listener.AddressDefault(item);
                }

            }
        });
        // 默认地址保存到缓存
        if (item.getIsDefault() == 1 && !CommonUtils.isEmptyObj(CacheData.getUser())) {
            // This runs on every bind, not on a tap, so the cache takes whichever default row was
            // bound most recently, for example when it scrolls into view.
            CacheData.getUser().defaultAddress = item;
        }

        holder.addLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All three launch handlers write these same eleven extras, so a key added or
                // renamed here must change in each of them.
                addIntent.putExtra("provinceName", item.getProvinceName());
                addIntent.putExtra("cityName", item.getCityName());
                addIntent.putExtra("areaName", item.getAreaName());
                addIntent.putExtra("addressName", item.getAddress());
                addIntent.putExtra("contact", item.getContact());
                addIntent.putExtra("phone", item.getPhone());
                addIntent.putExtra("provinceId", item.getProvinceId());
                addIntent.putExtra("myAddressId", item.getMyAddressId());
                addIntent.putExtra("cityId", item.getCityId());
                addIntent.putExtra("areaId", item.getAreaId());
                addIntent.putExtra("isDefault", item.getIsDefault());
                // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK,
                // and the flag is added when QalService.context is not an Activity.
                if (mContext == null) {
                    if (!(QalService.context instanceof Activity)) {
                        addIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    MvpApplication.getInstance().startActivity(addIntent);
                } else {
                    mContext.startActivity(addIntent);
                }
            }
        });

        holder.addressEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addIntent.putExtra("provinceName", item.getProvinceName());
                addIntent.putExtra("cityName", item.getCityName());
                addIntent.putExtra("areaName", item.getAreaName());
                addIntent.putExtra("addressName", item.getAddress());
                addIntent.putExtra("contact", item.getContact());
                addIntent.putExtra("phone", item.getPhone());
                addIntent.putExtra("provinceId", item.getProvinceId());
                addIntent.putExtra("myAddressId", item.getMyAddressId());
                addIntent.putExtra("cityId", item.getCityId());
                addIntent.putExtra("areaId", item.getAreaId());
                addIntent.putExtra("isDefault", item.getIsDefault());
                if (mContext == null) {
                    if (!(QalService.context instanceof Activity)) {
                        addIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    MvpApplication.getInstance().startActivity(addIntent);
                } else {
                    mContext.startActivity(addIntent);
                }
            }
        });
        // Deletion is delegated entirely to the listener; the adapter does not remove the item
        // from its own data.
        holder.addressDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //删除地址
                if (!CommonUtils.isEmptyObj(listener)) {
                    listener.AddressDel(item);
                }
            }
        });
        //编辑地址信息
        holder.addressEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addIntent.putExtra("provinceName", item.getProvinceName());
                addIntent.putExtra("cityName", item.getCityName());
                addIntent.putExtra("areaName", item.getAreaName());
                addIntent.putExtra("addressName", item.getAddress());
                addIntent.putExtra("contact", item.getContact());
                addIntent.putExtra("phone", item.getPhone());
                addIntent.putExtra("provinceId", item.getProvinceId());
                addIntent.putExtra("myAddressId", item.getMyAddressId());
                addIntent.putExtra("cityId", item.getCityId());
                addIntent.putExtra("areaId", item.getAreaId());
                addIntent.putExtra("isDefault", item.getIsDefault());
                // Same fallback as the row tap: the application starts the screen when no context
                // was given.
                if (mContext == null) {
                    if (!(QalService.context instanceof Activity)) {
                        addIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    MvpApplication.getInstance().startActivity(addIntent);
                } else {
                    // With a context present, the Intent is started from it directly, and no flag
                    // is added here.
                    mContext.startActivity(addIntent);
                }

            }
        });

    }
}
