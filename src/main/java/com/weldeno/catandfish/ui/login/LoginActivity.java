/*
 * Sign-in entry screen: on start it fetches system settings, caches them and tries a silent login
 * with a saved token, while its buttons offer WeChat or phone login once the agreement box is
 * ticked. WeChat authorization goes out through the WeChat SDK, and its outcome comes back as one
 * of two broadcasts registered in setUp; success triggers a code login against the server. Each
 * successful login stores token and user in CacheData, opens HomeActivity and closes this screen.
 * The loading overlay is faded in before each server request and faded out in every response
 * handler. Deep-link query parameters are copied into static fields on resume.
 */
package com.weldeno.catandfish.ui.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.weldeno.catandfish.MvpApplication;
import com.weldeno.catandfish.R;
import com.weldeno.catandfish.base.BaseActivity;
import com.weldeno.catandfish.base.CacheData;
import com.weldeno.catandfish.entity.GetSysInfo;
import com.weldeno.catandfish.http.HttpMethod;
import com.weldeno.catandfish.model.me.MeResponse;
import com.weldeno.catandfish.ui.home.HomeActivity;
import com.weldeno.catandfish.ui.html.WebViewActivity;
import com.weldeno.catandfish.ui.login.phone.PhoneLoginActivity;
import com.weldeno.catandfish.utils.AlertUtils;
import com.weldeno.catandfish.utils.AnimationUtil;
import com.weldeno.catandfish.utils.CommonUtils;
import com.weldeno.catandfish.utils.LogUtils;
import com.weldeno.catandfish.utils.MyToast;
import com.weldeno.catandfish.utils.SharedPreferencesUtils;
import com.weldeno.catandfish.utils.broadcast.BroadcastReceiverCallback;
import com.weldeno.catandfish.utils.broadcast.BroadcastReceiverUtils;
import com.weldeno.catandfish.widget.RelativeLayoutNoTouch;

import io.reactivex.functions.Consumer;

import java.util.Timer;
import java.util.TimerTask;

public class LoginActivity extends BaseActivity{
    private LoginPresenter<LoginMvpView> mPresenter;
    private Context context;
    private IWXAPI wxAPI;

    /**
     * Receivers and callbacks for the WeChat authorization outcome; both are registered in setUp
     * and released in onDestroy, so they last exactly as long as this activity.
     */
    private BroadcastReceiver WeiXinLoginReceiver;
    BroadcastReceiverCallback WeiXinLoginCallBack;
    private BroadcastReceiver WeiXinLoginReceiverNot;
    BroadcastReceiverCallback WeiXinLoginCallBackNot;
    //关闭
    TextView closeTv;
    //微信登录
    LinearLayout wechatLogin;
    //手机登录
    TextView phoneLogin;
    //协议
    LinearLayout protocolLl;
    /**
     * Its checked state is mirrored into isAgreed by the listener set in setUp; these view fields
     * are assigned by LoginActivity_ViewBinding, so they stay package-visible and are null after
     * unbind.
     */
    CheckBox protocolCb;
    TextView protocolText;


    //加载进度
    ProgressBar loadingPb;
    TextView loadingTvMsg;
    //加载中
    RelativeLayoutNoTouch detailLoading;

    //是否同意协议
    private boolean isAgreed = false;

    //是否退出
    private static Boolean isExit = false;

    /**
     * Holds the token read from preferences by TokenLogin; an empty value means no silent login is
     * attempted.
     */
    private String token = "";

    /**
     * Deep-link parameters filled in onResume; being static, they outlive this activity and keep
     * the last values until another link with data arrives, and a parameter absent from the link
     * is stored as null.
     */
    public static String channel;
    public static String wawaid;
    public static String picUrl;
    public static String goodsSn;
    public static String name_;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_sel);
        context = this;
        // Binding must come before setUp, which attaches a listener to protocolCb, a field that
        // stays null until ButterKnife fills it.
        setUnBinder(ButterKnife.bind(this));
        setUp();
    }

    @Override
    protected void setUp() {
        //同意协议处理
        protocolCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The login buttons consult only this flag, not the checkbox itself.
                isAgreed = isChecked;
            }
        });
        // Fetching settings is what starts the silent login: its success path calls TokenLogin,
        // which also needs the cached settings to decide phone-login visibility.
        getSys(false);

        WeiXinLoginCallBack = new BroadcastReceiverCallback() {
            @Override
            public void receiver(Context context, Intent intent) {
                // CodeLogin reads the authorization code from CacheData.WeiXincode, so whatever
                // sends this broadcast must store the code there first.
                CodeLogin();
            }
        };
        WeiXinLoginReceiver = BroadcastReceiverUtils.registerReceiver(context,"WeiXinLoginReceiver", WeiXinLoginCallBack);

        WeiXinLoginCallBackNot = new BroadcastReceiverCallback() {
            @Override
            public void receiver(Context context, Intent intent) {
                // Failure only hides the overlay that WeixinAuto showed; no message is displayed.
                AnimationUtil.fadeOut(context, detailLoading);
            }
        };
        WeiXinLoginReceiverNot = BroadcastReceiverUtils.registerReceiver(
                context,"WeiXinLoginReceiverFailure", WeiXinLoginCallBackNot);
        //首次显示对话框
        if(CommonUtils.isEmpty(SharedPreferencesUtils.getString("userObject")))
            AlertUtils.userYingsiAlert(context);
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the two registrations made in setUp so neither callback runs into a finished
        // activity.
        BroadcastReceiverUtils.destroyReceiver(context, WeiXinLoginReceiver);
        BroadcastReceiverUtils.destroyReceiver(context, WeiXinLoginReceiverNot);
    }

    /**
     * 获取sys
     */
    private void getSys(final boolean isForH5) {
        AnimationUtil.fadeIn(context, detailLoading);
        HttpMethod.getInstance().getSysInfo(new Consumer<GetSysInfo>() {
            @Override
            public void accept(GetSysInfo getSysInfo) throws Exception {
                AnimationUtil.fadeOut(context, detailLoading);
                LogUtils.log("sys返回：" + getSysInfo.toString());
                if(getSysInfo.getResultCode() == 0
                   && !CommonUtils.isEmptyObj(getSysInfo.sysInfo)){
                    if(!isForH5) {
                        CacheData.setSysCache(getSysInfo.sysInfo);
                        TokenLogin();
                    }else{
                        CacheData.setSysCache(getSysInfo.sysInfo);
                        inToH5Agree();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                AnimationUtil.fadeOut(context, detailLoading);
                LogUtils.log("sys：" + throwable.toString());
            }
        });
    }
    /**
     * Click handler shared by the four views wired in LoginActivity_ViewBinding, dispatched by
     * view id.
     */
    public void onClick(View v) {
        switch (v.getId()){
            //关闭
            case R.id.login_close:
                finish();
                break;
            //微信登录
            case R.id.login_wechat:
                //需要判断是否同意协议
                if(!isAgreed){
                    showMessage(getResources().getString(R.string.must_agreement));
                    return;
                }
                // Without cached settings the tap does not start WeChat; it refetches settings,
                // whose success path runs TokenLogin, so the user must tap again to authorize.
                if(CommonUtils.isEmptyObj(CacheData.getSysCache()))
                    getSys(false);
                else {
                    LogUtils.log("微信登录");
                    WeixinAuto();
                }
                break;
            //手机登录
            case R.id.login_phone:
                //需要判断是否同意协议
                if(!isAgreed){
                    showMessage(getResources().getString(R.string.must_agreement));
                    return;
                }
                startActivity(new Intent(context, PhoneLoginActivity.class));
                break;
            //协议 H5地址加protocol_catandfish.html
            case R.id.protocol_text:
                // The agreement page needs h5AgreeUrl from the cached settings, so a missing cache
                // is fetched first with isForH5 set, which opens the page once the fetch succeeds.
                if(CommonUtils.isEmptyObj(CacheData.getSysCache()))
                    getSys(true);
                else
                    inToH5Agree();
                break;
            default:
                break;
        }
    }

    /**
     * 跳转到协议H5页面
     */
    private void inToH5Agree() {
        // Both checks return silently, so the tap does nothing when settings or the agreement URL
        // are missing.
        if(CommonUtils.isEmptyObj(CacheData.getSysCache()))
            return ;
        if(CommonUtils.isEmpty(CacheData.getSysCache().h5AgreeUrl))
            return;
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("title", "用户协议");
        String url = CacheData.getSysCache().h5AgreeUrl;
        // Drops the last 13 characters of the configured URL and appends the protocol page name; a
        // 40-character URL keeps its first 27 characters before the new file name.
        intent.putExtra("url",url.substring(0, url.length() - 13) + "protocol_catandfish.html");
        // A launch failure is caught and reported with a toast instead of propagating.
        try {
            startActivity(intent);
        }catch (Exception e){
            MyToast.showToast(context, "无法获取用户协议信息");
        }
    }

    /**
     * Starts WeChat authorization: the request asks for the user-info scope and carries the
     * current time in milliseconds as its state. The reply is not handled here but arrives through
     * the broadcasts registered in setUp.
     */
    private void WeixinAuto(){
        wxAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxAPI.registerApp("YOUR_WECHAT_APP_ID");

        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = String.valueOf(System.currentTimeMillis());

        // An outdated WeChat and a missing one lead to the same prompt, so the user cannot tell
        // them apart.
        int wxSdkVersion = wxAPI.getWXAppSupportAPI();
        boolean isSupportWx = wxSdkVersion >= Build.OPENID_SUPPORTED_SDK_INT;
        LogUtils.log("微信Api是否支持"+isSupportWx);
        if(!isSupportWx){
            showMessage("请确认手机是否安装微信");
            return;
        }
        if(!wxAPI.isWXAppInstalled()){
            showMessage("请确认手机是否安装微信");
            return;
        }
        // The overlay appears only after both checks pass and stays up until a success or failure
        // broadcast arrives.
        AnimationUtil.fadeIn(context, detailLoading);
        wxAPI.sendReq(req);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed to exitBy2Click, and false is returned without calling super.
        if(keyCode == KeyEvent.KEYCODE_BACK)
            exitBy2Click();
        return false;
    }

    /**
     * Two back presses within 2000 ms quit: the first sets the static flag and shows a hint, and a
     * Timer thread clears the flag after the delay; a second press while it is set finishes the
     * activity and ends the process with System.exit.
     */
    private void exitBy2Click() {
        if(!isExit) {
            isExit = true;
            showMessage(getResources().getString(R.string.exit_app));
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false;
                    // Cancelling from inside its only task lets the timer's background thread end.
                    timer.cancel();
                }
            }, 2000);
        }else{
            finish();
            System.exit(0);
        }
    }

    /**
     * token自动自动登录
     */
    private void TokenLogin(){
        // The phone login button is shown only when androidOpenAccountLogin equals 1; this relies
        // on the settings cache, which getSys fills just before calling here.
        phoneLogin.setVisibility(
                CacheData.getSysCache().androidOpenAccountLogin == 1 ? View.VISIBLE : View.GONE);
        token = SharedPreferencesUtils.getString("token");
        // With no saved token the screen just waits for a manual login.
        if(CommonUtils.isEmpty(token)) {
            return;
        }
        LogUtils.log("token自动登录");
        AnimationUtil.fadeIn(context, detailLoading);
        HttpMethod.getInstance().tokenLogin(token, new Consumer<MeResponse>() {
            @Override
            public void accept(MeResponse meResponse) throws Exception {
                AnimationUtil.fadeOut(context, detailLoading);
                LogUtils.log("token登陆返回：" + meResponse.toString());
                // Result -2 clears the saved token so the next start skips the silent login; codes
                // other than 0 and -2 are ignored and leave the user on this screen.
                if(meResponse.getResultCode() == -2){
                    SharedPreferencesUtils.setString("token", "");
                }else if(meResponse.getResultCode() == 0
                          && !CommonUtils.isEmptyObj(meResponse.getUser())){
                    // Token and user are cached before HomeActivity starts, and finish removes
                    // this screen from the back stack.
                    CacheData.setToken(meResponse.getUser().getToken());
                    CacheData.setUser(meResponse.getUser());
                    startActivity(new Intent(context, HomeActivity.class));
                    finish();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                AnimationUtil.fadeOut(context, detailLoading);
                LogUtils.log("自动登录：" + throwable.toString());
            }
        });
    }

    /**
     * 微信授权码登录
     */
    private void CodeLogin(){
        AnimationUtil.fadeIn(context, detailLoading);

        // Sends the WeChat authorization code together with the app channel name.
        HttpMethod.getInstance().wxLogin(CacheData.WeiXincode,
                MvpApplication.getChannelName(), new Consumer<MeResponse>() {
            @Override
            public void accept(MeResponse meResponse) throws Exception {
                AnimationUtil.fadeOut(context, detailLoading);
                LogUtils.log("微信登录返回：" + meResponse.toString());
                // Result 0 without a user object does nothing beyond hiding the overlay; any other
                // code shows the server message through returnNoNullStrDefault, with a default
                // failure text.
                if(meResponse.getResultCode() == 0){
                    if(!CommonUtils.isEmptyObj(meResponse.getUser())){
                        CacheData.setToken(meResponse.getUser().getToken());
                        LogUtils.log("已保存token");
                        CacheData.setUser(meResponse.getUser());
                        startActivity(new Intent(context, HomeActivity.class));
                        finish();
                    }
                }else
                    showMessage(CommonUtils.returnNoNullStrDefault(
                                meResponse.getResultMsg(), "登录失败"));
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                AnimationUtil.fadeOut(context, detailLoading);
                LogUtils.log("微信登录失败：" + throwable.toString());
                // Network errors always show a fixed check-your-network message.
                showMessage("登陆失败，请检查网络");
            }
        });
    }

    /**
     * The base-class state views are left empty; loading is shown only through the detailLoading
     * overlay.
     */
    @Override
    public void showLoadingView() {
    }

    @Override
    public void showErrorView() {
    }

    @Override
    public void showEmptyView() {
    }

    @Override
    public void showNormalView() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        //接收跳转
        Intent it = getIntent();
        Uri uri = it.getData();
        if (uri != null) {
            //接收参数
            channel = uri.getQueryParameter("channel");
            wawaid = uri.getQueryParameter("wawaid");
            picUrl = uri.getQueryParameter("picUrl");
            goodsSn = uri.getQueryParameter("goodsSn");
            name_ = uri.getQueryParameter("name_");



            Log.v("debug", "数据1==>>>" + channel + "***" + wawaid + "***" + picUrl + "***" + goodsSn + "***" +name_+"***");
        }
    }

    /**
     * Instance getters over the static deep-link fields, so every instance returns the same
     * values.
     */
    public String getMallData_channel(){
        return channel;
    }
    public String getMallData_wawaid(){
        return wawaid;
    }
    public String getMallData_picUrl(){
        return picUrl;
    }
    public String getMallData_goodsSn(){
        return goodsSn;
    }
    public String getMallData_name_(){
        return name_;
    }
}
