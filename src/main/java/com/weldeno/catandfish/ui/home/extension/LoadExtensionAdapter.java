/*
 * Fills item_news rows with ExtensionEntity data for a BaseQuickAdapter list. Each row shows an
 * image loaded by Picasso with a fallback drawable, plus a status line and a subject line with
 * default texts. Tapping the image of an item that has a content URL opens WebViewActivity with
 * that URL and subject, and records the URL in contexturl. A separate method asks the WeChat SDK
 * to launch a mini program.
 */
package com.weldeno.catandfish.ui.home.extension;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.squareup.picasso.Picasso;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qalsdk.service.QalService;
import com.weldeno.catandfish.MvpApplication;
import com.weldeno.catandfish.R;
import com.weldeno.catandfish.entity.ExtensionEntity;
import com.weldeno.catandfish.ui.html.WebViewActivity;
import com.weldeno.catandfish.utils.CommonUtils;
import com.weldeno.catandfish.utils.LogUtils;
import com.weldeno.catandfish.utils.MyToast;

import java.util.ArrayList;

public class LoadExtensionAdapter extends BaseQuickAdapter<MultiItemEntity, LoadExtensionHolder> {

    public static final int TYPE_LEVEL_0 = 0;

    private Context mContext;

    /**
     * Holds the content URL of the last tapped item and stays null until a tap.
     */
    public String contexturl;

    public LoadExtensionAdapter(Context context, ArrayList<MultiItemEntity> list) {
        // Every row uses the item_news layout.
        super(R.layout.item_news, list);
        this.mContext = context;
    }

    @Override
    protected void convert(LoadExtensionHolder helper, MultiItemEntity item) {
        // Assumes every item is an ExtensionEntity; any other MultiItemEntity here throws
        // ClassCastException.
        final ExtensionEntity entity = (ExtensionEntity) item;
        // Empty URLs skip Picasso, whose load rejects an empty path, and show the same drawable
        // used as its placeholder and error image.
        if (CommonUtils.isEmpty(entity.imgUrl)) {
            helper.item_news_image.setImageResource(R.mipmap.img1_loadmg);
        } else {
            Picasso.with(mContext)
                    .load(entity.imgUrl)
                    .placeholder(R.mipmap.img1_loadmg)
                    .error(R.mipmap.img1_loadmg)
                    .into(helper.item_news_image);
        }

        helper.item_news_state.setText(CommonUtils.returnNoNullStrDefault(entity.status, "进行中"));
        helper.item_news_content.setText(CommonUtils.returnNoNullStrDefault(entity.subject, "别客气，进来嗨"));

        // Only items with a content URL become clickable. Because holders are recycled, an item
        // without one has the listener of an earlier item removed.
        helper.item_news_image.setOnClickListener(null);
        if (!CommonUtils.isEmpty(entity.contextUrl)) {
            helper.item_news_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    intent.putExtra("url", entity.contextUrl);
                    intent.putExtra("title", entity.subject);

                    // Recorded before the start attempt, so it holds this URL even if starting the
                    // activity throws.
                    contexturl = entity.contextUrl;
                    // A failed start is logged with the URL and title and reported with a toast,
                    // so the exception does not escape the click handler.
                    try {
                        //没有上下文时用Application启动，非Activity上下文需加NEW_TASK
                        if (mContext == null) {
                            if (!(QalService.context instanceof Activity)) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            }

                            MvpApplication.getInstance().startActivity(intent);
                        } else {
                            mContext.startActivity(intent);
                        }
                    } catch (Exception e) {
                        LogUtils.log("LoadExtensionAdapter_url:" + entity.contextUrl + ";title:" + entity.subject + ";error:" + e.getMessage());
                        MyToast.showToast(mContext, "无法获取活动信息");
                    }
                }
            });
        }
    }

    public void onOpenMiniProgram() {
        // Builds the WeChat API from QalService.context and sends a launch request for the release
        // build of the mini program named in userName.
        IWXAPI api = WXAPIFactory.createWXAPI(QalService.context, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始 id
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

}
