/*
 * Fills each cell of the recommended-app grid with the icon, name and description, plus a button
 * that opens the app's page in WebViewActivity. The activity owns the list and asks for rebinds;
 * convert runs for each shown cell and uses the views that LoadAppHolder has already looked up.
 */
package com.weldeno.catandfish.ui.appshop;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.squareup.picasso.Picasso;
import com.weldeno.catandfish.R;
import com.weldeno.catandfish.entity.RecommendApp;
import com.weldeno.catandfish.ui.html.WebViewActivity;
import com.weldeno.catandfish.utils.CommonUtils;
import com.weldeno.catandfish.utils.MyToast;

import java.util.ArrayList;

/**
 * 描述:  推荐应用列表
 */
public class LoadAppAdapter extends BaseQuickAdapter<MultiItemEntity, LoadAppHolder> {

    private Context mContext; //上下文
    public final static int TYPE_LEVEL_0 = 0;

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param data    数据
     */
    public LoadAppAdapter(Context context, ArrayList<MultiItemEntity> data) {
        super(R.layout.item_app, data);
        mContext = context;
    }

    @Override
    protected void convert(LoadAppHolder holder, final MultiItemEntity multiItem) {
        // Every entry in the list must be a RecommendApp; any other MultiItemEntity would fail
        // this cast.
        final RecommendApp item = (RecommendApp) multiItem;
        //图标
        if (CommonUtils.isEmpty(item.appIconUrl)) {
            holder.itemImg.setImageResource(R.mipmap.index_loading);
        } else {
            Picasso.with(mContext).load(item.appIconUrl).placeholder(R.mipmap.index_loading)
                    .error(R.mipmap.index_loading).into(holder.itemImg);
        }

        //名称
        holder.itemName.setText(CommonUtils.returnNoNullStrDefault(item.appName, "应用名称"));
        //介绍
        holder.itemDes.setText(CommonUtils.returnNoNullStrDefault(item.appContext, "热门推荐应用"));
        // A new listener is set on each bind, so a recycled cell opens the app it now shows. If
        // starting the activity throws, a toast appears instead.
        holder.itemDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    intent.putExtra("url", item.appContextUrl);
                    intent.putExtra("title", item.appName);
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    MyToast.showToast(mContext, "无法打开应用");
                }
            }
        });
    }

}
