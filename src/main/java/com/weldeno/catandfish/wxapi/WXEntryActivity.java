/*
 * Receives callbacks from the WeChat app through the WeChat open SDK and turns login results into
 * app-wide broadcasts. onCreate and onNewIntent hand each incoming intent to the SDK's
 * handleIntent, which calls back onReq or onResp on this activity. A successful login stores its
 * code in the shared CacheData.WeiXincode field before sending the "WeiXinLoginReceiver"
 * broadcast, so receivers can read it. Cancelled or failed logins send the failure broadcast
 * instead, and both callbacks finish the activity.
 */
package com.weldeno.catandfish.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.weldeno.catandfish.base.CacheData;
import com.weldeno.catandfish.utils.CommonUtils;
import com.weldeno.catandfish.utils.LogUtils;
import com.weldeno.catandfish.utils.MyToast;
import com.weldeno.catandfish.utils.broadcast.BroadcastReceiverUtils;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Set in onCreate and reused by onNewIntent, so onNewIntent depends on onCreate having run
     * first.
     */
    private IWXAPI wxAPI;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same app id is used to create and then register the API before handleIntent
        // dispatches the launching intent.
        wxAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxAPI.registerApp("YOUR_WECHAT_APP_ID");
        wxAPI.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        LogUtils.log("### WXCallbackActivity   onNewIntent");
        super.onNewIntent(intent);
        // Lets an instance that is already running handle a later WeChat callback with the
        // existing API object.
        wxAPI.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        LogUtils.log("WXEntryActivity onReq:" + req);
        // Requests from WeChat are only logged before the activity closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtils.log("微信操作....." + resp.errCode + " -->" + resp.getType());
        if (!CommonUtils.isEmptyObj(resp)) {
            // Share results are only logged; no broadcast is sent.
            if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                LogUtils.log("微信分享操作....." + resp.errCode);
            } else if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
                //微信登录操作
                SendAuth.Resp rep = (SendAuth.Resp) resp;
                if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                    LogUtils.log("微信登录操作.....>errCode:" + resp.errCode + "  | code：" + rep.code);
                    // Stored before the broadcast so the receiver can read the code when it
                    // handles it.
                    CacheData.WeiXincode = rep.code;
                    BroadcastReceiverUtils.sendReceiver(this, "WeiXinLoginReceiver");
                } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                    // A user cancel sends only the failure broadcast, while other errors also show
                    // a toast with the error code.
                    BroadcastReceiverUtils.sendReceiver(this, "WeiXinLoginReceiverFailure");
                } else if(resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM){
                    WXLaunchMiniProgram.Resp launchMiniProgramResp = (WXLaunchMiniProgram.Resp) resp;
                    String extraData =launchMiniProgramResp.extMsg;
                }else {
                    MyToast.showToast(this, "微信登录失败" + resp.errCode);
                    BroadcastReceiverUtils.sendReceiver(this, "WeiXinLoginReceiverFailure");
                }
            }
        }
        // Runs for every response type, including shares.
        finish();
    }
}
