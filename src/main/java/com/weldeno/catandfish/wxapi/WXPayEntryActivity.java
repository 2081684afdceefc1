/*
 * The Activity that the WeChat SDK opens with its results. The same IWXAPI handles the launch
 * intent and any later one, passing each to onReq or onResp, and every path ends by finishing the
 * activity.
 */
package com.weldeno.catandfish.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.weldeno.catandfish.utils.CommonUtils;
import com.weldeno.catandfish.utils.LogUtils;
import com.weldeno.catandfish.utils.broadcast.BroadcastReceiverUtils;

/**
 * 微信支付回调：WeChat SDK 把支付结果 (PayResp) 交给这里，按 errCode 发出支付成功 / 取消 / 失败广播
 * （PayGlodActivity、PayOrderActivity 在等），然后关闭。
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI wxAPI;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same app id string is used both to create and to register the API.
        wxAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxAPI.registerApp("YOUR_WECHAT_APP_ID");
        // handleIntent hands the parsed request or response to onReq or onResp on this object.
        wxAPI.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Needed when the activity is reused, because a new result then arrives as a new intent
        // rather than a new launch.
        wxAPI.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        LogUtils.log("WXPayEntryActivity onReq:" + req);
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // A null response, or a response of another type, sends no broadcast but still finishes
        // the activity.
        if (!CommonUtils.isEmptyObj(resp) && resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            LogUtils.log("微信支付操作.....>errCode:" + resp.errCode);
            // 0 success, -2 cancelled by the user, anything else failed.
            if (resp.errCode == 0) {
                // These action names must match the ones the waiting screens register with
                // BroadcastReceiverUtils, and only this app receives them.
                BroadcastReceiverUtils.sendReceiver(this, "WeiXinPaySuccessReceiver");
            } else if (resp.errCode == -2) {
                BroadcastReceiverUtils.sendReceiver(this, "WeiXinPayCancelReceiver");
            } else {
                BroadcastReceiverUtils.sendReceiver(this, "WeiXinPayFailReceiver");
            }
        }
        finish();
    }
}
