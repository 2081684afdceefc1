/*
 * Binds each game record to one row of the record list and opens that record's detail screen when
 * the row is tapped. convert casts the item to MyGraped and fills the holder's cached views with
 * the name, coin amount, image, result label and time. It then copies the record's fields into
 * intent extras, which MyGrameDetialActivity reads back under the same keys.
 */
package com.weldeno.catandfish.ui.mygrame;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.squareup.picasso.Picasso;
import com.tencent.qalsdk.service.QalService;
import com.weldeno.catandfish.MvpApplication;
import com.weldeno.catandfish.R;
import com.weldeno.catandfish.entity.MyGraped;
import com.weldeno.catandfish.utils.CommonUtils;

import java.text.ParseException;
import java.util.ArrayList;

/**
 * 描述：游戏记录适配器
 */
public class LoadMyGrameAdapter extends BaseQuickAdapter<MultiItemEntity, LoadMyGrameHolder> {

    private Context mContext;
    public static final int TYPE_LEVEL_0 = 0;


    public LoadMyGrameAdapter(Context context, ArrayList<MultiItemEntity> data) {
        super(R.layout.item_mygrade,data);
        this.mContext = context;
    }


    @Override
    protected void convert(LoadMyGrameHolder helper, MultiItemEntity item) {
        // Every item is cast to MyGraped, so the list must hold only that type or binding throws
        // ClassCastException.
        final MyGraped data=((MyGraped)item);
        String viewtime = "--";

        helper.friendName.setText(CommonUtils.returnNoNullStrDefault(data.description,"宝贝"));
        helper.getGold.setText(data.gold+"币");
        // An empty image URL shows the fixed head image. Otherwise Picasso loads the URL and shows
        // the loading image both while it loads and if it fails.
        if (CommonUtils.isEmpty(data.imgUrl)){
            helper.wawaImg.setImageResource(R.mipmap.me_head);
        }else {
            Picasso.with(mContext).load(data.imgUrl).placeholder(R.mipmap.index_loading)
                    .error(R.mipmap.index_loading).into(helper.wawaImg);
        }
        // Only a flag of exactly 0 counts as a failed grab, shown with the gray label; any other
        // value shows the green success label.
        if (data.isSuccss==0){
            helper.getState.setText("抓取失败");
            helper.getState.setTextColor(mContext.getResources().getColor(R.color.gray));
        }else {
            helper.getState.setText("抓取成功");
            helper.getState.setTextColor(mContext.getResources().getColor(R.color.text_green));
        }
        // A time of 0 keeps the "--" placeholder, and a ParseException while formatting also
        // leaves it in place.
        if (data.grapTime!=0){
            try {
                viewtime = CommonUtils.isYeaterdayString(data.grapTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        helper.friendTime.setText(viewtime);

        helper.viewParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These keys must match those read in MyGrameDetialActivity.setUp, where a missing
                // key silently falls back to its default.
                Intent it=new Intent(mContext,MyGrameDetialActivity.class);
                it.putExtra("qty",data.qty);
                it.putExtra("imgUrl",data.imgUrl);
                it.putExtra("isSuccss",data.isSuccss);
                it.putExtra("grapTime",data.grapTime);
                it.putExtra("description",data.description);
                it.putExtra("gold",data.gold);
                it.putExtra("recordVideoUrl",data.recordVideoUrl);
                // With no context, the start goes through the application instance and adds
                // FLAG_ACTIVITY_NEW_TASK unless QalService.context is an Activity.
                if(mContext == null){
                    if (!(QalService.context instanceof Activity)){
                        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//在新的页面打开
                    }
                    MvpApplication.getInstance().startActivity(it);
                }else {
                    mContext.startActivity(it);
                }
            }
        });
    }

}
