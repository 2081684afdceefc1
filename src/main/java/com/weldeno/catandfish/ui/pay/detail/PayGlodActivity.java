/*
 * Lets the user pay for a gold-coin charge package whose id and amounts arrive as intent extras.
 * When an id is present, setUp asks the server to create a charge order, and the order field holds
 * it for the rest of the flow. Tapping pay sends that order number and the chosen method (1 for
 * Alipay, 2 for WeChat) to payOrder; the reply carries either an Alipay order string or the fields
 * of a WeChat pay request. Alipay results come back through mHandler, WeChat results as broadcasts
 * to three receivers registered in setUp and released in onDestroy. A success in either path opens
 * PaySuccessActivity with the order number, broadcasts "FinishReceiver" and closes this screen.
 */
package com.weldeno.catandfish.ui.pay.detail;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wang.avi.AVLoadingIndicatorView;
import com.weldeno.catandfish.R;
import com.weldeno.catandfish.base.BaseActivity;
import com.weldeno.catandfish.base.CacheData;
import com.weldeno.catandfish.entity.CreateGlodOrderEntity;
import com.weldeno.catandfish.entity.GetChargeOrder;
import com.weldeno.catandfish.entity.GetPayWaWaOrder;
import com.weldeno.catandfish.entity.PayResult;
import com.weldeno.catandfish.entity.WxPayInfo;
import com.weldeno.catandfish.http.HttpMethod;
import com.weldeno.catandfish.ui.pay.success.PaySuccessActivity;
import com.weldeno.catandfish.utils.AlertUtils;
import com.weldeno.catandfish.utils.AnimationUtil;
import com.weldeno.catandfish.utils.CommonUtils;
import com.weldeno.catandfish.utils.LogUtils;
import com.weldeno.catandfish.utils.StringUtils;
import com.weldeno.catandfish.utils.broadcast.BroadcastReceiverCallback;
import com.weldeno.catandfish.utils.broadcast.BroadcastReceiverUtils;
import com.weldeno.catandfish.widget.RelativeLayoutNoTouch;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class PayGlodActivity extends BaseActivity {
    /**
     * Message.what tag that marks an Alipay result posted from the background payment thread to
     * mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Payment method passed to payOrder and checked again in its response handler: 1 takes the
     * Alipay path, 2 the WeChat path; changeMenu mirrors it in the two check icons.
     */
    private int isAlipay = 1;
    /**
     * Replaced by the server's order when submitChargeOrder succeeds; the pay click and the WeChat
     * success receiver both refuse to go on while its orderNo is empty.
     */
    public CreateGlodOrderEntity order = new CreateGlodOrderEntity();
    /**
     * -1 means the intent carried no package id; setUp, the retry button and the pay button all
     * check for it first and show the invalid-order state.
     */
    public int goldChargeCategoryId = -1;

    /**
     * Created in setUp only on the branch with a package id, which is the same condition the pay
     * button checks, so weChatPay finds it set.
     */
    private IWXAPI api;
    /**
     * Each callback is wrapped by a receiver registered in setUp; the receiver fields are what
     * onDestroy passes back to destroyReceiver.
     */
    BroadcastReceiverCallback WeiXinPayOkCallBack;
    private BroadcastReceiver WeiXinPayOkReceiver;

    BroadcastReceiverCallback WeiXinPayFailCallBack;
    private BroadcastReceiver WeiXinPayFailReceiver;

    BroadcastReceiverCallback WeiXinPayCancelCallBack;
    private BroadcastReceiver WeiXinPayCancelReceiver;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // On success the order number goes to the success screen, other listeners
                        // are told through "FinishReceiver", and this screen closes.
                        Intent intent = new Intent(context,PaySuccessActivity.class);
                        intent.putExtra("orderNo",order.orderNo);
                        startActivity(intent);
                        LogUtils.log("支付宝支付成功了");
                        BroadcastReceiverUtils.sendReceiver(context,"FinishReceiver");
                        finish();
                    } else if (TextUtils.equals(resultStatus, "6001")) {//用户中途取消
                        showMessage("支付取消");
                    } else {
                        // Any other status shows the SDK's result text in an alert, with "支付失败"
                        // passed to returnNoNullStrDefault as the default.
                        AlertUtils.showOkAlert(context,"提示",CommonUtils.returnNoNullStrDefault(resultInfo,"支付失败"),"知道了");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_edit)
    TextView titleEdit;
    @BindView(R.id.title_back)
    RelativeLayout titleBack;
    @BindView(R.id.title_right)
    RelativeLayout titleRight;

    @BindView(R.id.avLoad)
    AVLoadingIndicatorView avLoad;
    @BindView(R.id.stateImg)
    ImageView stateImg;
    @BindView(R.id.stateTips)
    TextView stateTips;
    @BindView(R.id.noWifiMore)
    TextView noWifiMore;
    @BindView(R.id.stateParent)
    RelativeLayoutNoTouch stateParent;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the three receivers from setUp so WeChat broadcasts sent after this screen
        // ends no longer reach its callbacks.
        BroadcastReceiverUtils.destroyReceiver(context,WeiXinPayOkReceiver);
        BroadcastReceiverUtils.destroyReceiver(context,WeiXinPayFailReceiver);
        BroadcastReceiverUtils.destroyReceiver(context,WeiXinPayCancelReceiver);
    }


    @BindView(R.id.detailLoading)
    RelativeLayoutNoTouch detailLoading;
    @BindView(R.id.toPrice)
    TextView toPrice;
    @BindView(R.id.MethodImg)
    ImageView MethodImg;
    @BindView(R.id.MethodImg2)
    ImageView MethodImg2;
    @BindView(R.id.aliParent)
    LinearLayout aliParent;
    @BindView(R.id.wechatParent)
    LinearLayout wechatParent;
    @BindView(R.id.activity_paydetail_pay)
    TextView activityPaydetailPay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paydetail);
        // Binding must happen before setUp, because setUp writes to the bound title, amount and
        // state views.
        ButterKnife.bind(this);
        setUp();
        setListener();
    }

    private void setListener() {
        // The WeChat option is shown only when the cached system flag wxpayRbOK equals 0;
        // otherwise it is removed from the layout.
        wechatParent.setVisibility(CacheData.getSysCache().wxpayRbOK == 0?View.VISIBLE:View.GONE);
    }

    @OnClick({R.id.title_back, R.id.title_edit, R.id.title_right, R.id.activity_paydetail_pay,
            R.id.noWifiMore,R.id.aliParent,R.id.wechatParent})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.aliParent:
                isAlipay = 1;
                changeMenu();
                break;
            case R.id.wechatParent:
                isAlipay = 2;
                changeMenu();
                break;
            case R.id.noWifiMore:
                // The retry button, shown only in the network-lost state, submits the charge order
                // again after the same package, user and token checks.
                if(goldChargeCategoryId == -1){
                    PageState(1);
                    return;
                }
                if(CommonUtils.isEmptyObj(CacheData.getUser())){
                    PageState(1);
                    return;
                }
                if(CommonUtils.isEmpty(CacheData.getToken())){
                    PageState(1);
                    return;
                }
                SubmitChargeOrder();
                break;
            case R.id.activity_paydetail_pay:
                // Paying needs a created order; any missing package id, order number, user or
                // token switches to the invalid-order state instead of calling the server.
                if(goldChargeCategoryId == -1){
                    PageState(1);
                    return;
                }
                if(CommonUtils.isEmptyObj(order)){
                    PageState(1);
                    return;
                }
                if(CommonUtils.isEmpty(order.orderNo) || CommonUtils.isEmptyObj(CacheData.getUser())){
                    PageState(1);
                    return;
                }
                if(CommonUtils.isEmpty(CacheData.getToken())) {
                    PageState(1);
                    return;
                }
                getData();
                break;
        }
    }


    @BindView(R.id.loadingPb)
    ProgressBar loadingPb;
    @BindView(R.id.loadingImageView)
    ImageView loadingImageView;
    @BindView(R.id.loadingTvMsg)
    TextView loadingTvMsg;
    @BindView(R.id.goldNum)
    TextView goldNum;
    @BindView(R.id.FreeGoldNum)
    TextView FreeGoldNum;

    /**
     * These view-state hooks are left empty; this screen drives its overlay through PageState
     * instead.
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
    protected void setUp() {
        titleBack.setVisibility(View.VISIBLE);
        titleName.setText("支付");

        WeiXinPayOkCallBack = new BroadcastReceiverCallback() {
            @Override
            public void receiver(Context context, Intent intent) {
                // Before leaving, the success broadcast rechecks order number, user and token, so
                // a broadcast that arrives with no created order is ignored.
                if(CommonUtils.isEmptyObj(order)){
                    return;
                }
                if(CommonUtils.isEmpty(order.orderNo) || CommonUtils.isEmptyObj(CacheData.getUser())) {
                    return;
                }
                if(CommonUtils.isEmpty(CacheData.getToken())) {
                    return;
                }

                Intent intents = new Intent(context,PaySuccessActivity.class);
                intents.putExtra("orderNo",order.orderNo);
                startActivity(intents);
                LogUtils.log("支付宝支付成功了");
                BroadcastReceiverUtils.sendReceiver(context,"FinishReceiver");
                finish();
            }
        };
        WeiXinPayOkReceiver = BroadcastReceiverUtils.registerReceiver(context,"WeiXinPaySuccessReceiver",WeiXinPayOkCallBack);

        WeiXinPayFailCallBack = new BroadcastReceiverCallback() {
            @Override
            public void receiver(Context context, Intent intent) {
                // Fail and cancel hide the loading overlay that weChatPay faded in before opening
                // the WeChat app.
                AnimationUtil.fadeOut(context,detailLoading);
                AlertUtils.showOkAlert(context,"提示","微信支付失败","知道了");
            }
        };
        WeiXinPayFailReceiver = BroadcastReceiverUtils.registerReceiver(context,"WeiXinPayFailReceiver",WeiXinPayFailCallBack);

        WeiXinPayCancelCallBack = new BroadcastReceiverCallback() {
            @Override
            public void receiver(Context context, Intent intent) {
                AnimationUtil.fadeOut(context,detailLoading);
                showMessage("支付取消");
            }
        };
        WeiXinPayCancelReceiver = BroadcastReceiverUtils.registerReceiver(context,"WeiXinPayCancelReceiver",WeiXinPayCancelCallBack);

        // Defaults are -1 for the id and 0 for amounts; these values fill the screen until the
        // server's order replaces them.
        goldChargeCategoryId = getIntent().getIntExtra("goldChargeCategoryId", -1);
        chargeGold = getIntent().getIntExtra("chargeGold", 0);
        money = getIntent().getDoubleExtra("money",0);
        giveGold = getIntent().getIntExtra("giveGold", 0);

        goldNum.setText(chargeGold + "币");
        FreeGoldNum.setText(giveGold+ "币");
        toPrice.setText("¥"+StringUtils.doubleToInt(money));

        // Without an id no order is created and api stays null; the state overlay then shows the
        // invalid-order message.
        if (goldChargeCategoryId == -1) {
            PageState(1);
        }else {
            api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
            PageState(0);
            SubmitChargeOrder();
        }
    }

    private void changeMenu() {
        // Exactly one icon is checked at a time because both read the single isAlipay value.
        MethodImg.setImageResource(isAlipay == 1? R.mipmap.paytype_checked:R.mipmap.order_normal);
        MethodImg2.setImageResource(isAlipay == 2? R.mipmap.paytype_checked:R.mipmap.order_normal);
    }

    public double money;
    public int chargeGold;
    public int giveGold;

    /**
     * 0 shows the loading spinner, 1 the invalid-order image and text (callers often overwrite
     * stateTips right after), 2 the network-lost image with the retry button, and any other value,
     * such as the 3 used after a server reply, hides the overlay.
     */
    public void PageState(int pageState){
        switch (pageState){
            case 0:
                stateParent.setVisibility(View.VISIBLE);
                stateTips.setText("加载中...");
                stateImg.setVisibility(View.GONE);
                avLoad.setVisibility(View.VISIBLE);
                noWifiMore.setVisibility(View.GONE);
                break;
            case 1:
                stateParent.setVisibility(View.VISIBLE);
                stateTips.setText("此订单无效");
                stateImg.setVisibility(View.VISIBLE);
                stateImg.setImageResource(R.mipmap.no_adress);
                avLoad.setVisibility(View.GONE);
                noWifiMore.setVisibility(View.GONE);
                break;
            case 2:
                stateParent.setVisibility(View.VISIBLE);
                stateTips.setText("网络不见了");
                stateImg.setVisibility(View.VISIBLE);
                stateImg.setImageResource(R.mipmap.no_wifi);
                avLoad.setVisibility(View.GONE);
                noWifiMore.setVisibility(View.VISIBLE);
                break;
            default:
                stateParent.setVisibility(View.GONE);
                break;
        }
    }

    private void SubmitChargeOrder(){
        // A missing user or token shows the invalid state but replaces its text with the
        // login-expired message.
        if(CommonUtils.isEmptyObj(CacheData.getUser())){
            PageState(1);
            stateTips.setText("用户信息已过期，请重新登陆");
            return;
        }
        if(CommonUtils.isEmpty(CacheData.getToken())) {
            PageState(1);
            stateTips.setText("用户信息已过期，请重新登陆");
            return;
        }
        HttpMethod.getInstance().submitChargeOrder(CacheData.getToken(), goldChargeCategoryId, new Consumer<GetChargeOrder>() {
            @Override
            public void accept(GetChargeOrder order) throws Exception {
                // Any server reply first hides the overlay through the default case; a nonzero
                // result code or an empty order then shows the invalid state again with the
                // server's message.
                PageState(3);
                LogUtils.log("创建订单返回：" + order.toString());
                if(order.getResultCode() == 0){
                    if(CommonUtils.isEmptyObj(order.order)){
                        PageState(1);
                        stateTips.setText(CommonUtils.returnNoNullStrDefault(order.getResultMsg(),"此订单无效"));
                    }else {
                        // The displayed coin counts and price are refreshed from the server's
                        // order, so the screen shows the amounts the order was created with rather
                        // than the intent extras.
                        PayGlodActivity.this.order = new CreateGlodOrderEntity();
                        PayGlodActivity.this.order = order.order;

                        goldNum.setText(PayGlodActivity.this.order.chargeGold + "币");
                        FreeGoldNum.setText(PayGlodActivity.this.order.giveGold+ "币");
                        toPrice.setText("¥"+StringUtils.doubleToInt(PayGlodActivity.this.order.money));
                    }
                }else {
                    PageState(1);
                    stateTips.setText(CommonUtils.returnNoNullStrDefault(order.getResultMsg(),"此订单无效"));
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A network failure shows state 2, whose retry button is noWifiMore.
                AnimationUtil.fadeOut(context,detailLoading);
                PageState(2);
                LogUtils.log("创建订单返回失败：" + throwable.toString());
            }
        });
    }


    private void getData(){
        if(CommonUtils.isEmptyObj(CacheData.getUser())){
            PageState(1);
            stateTips.setText("用户信息已过期，请重新登陆");
            return;
        }
        if(CommonUtils.isEmpty(CacheData.getToken())) {
            PageState(1);
            stateTips.setText("用户信息已过期，请重新登陆");
            return;
        }

        // The loading overlay is faded in before the request and faded out again in both the
        // success and error callbacks.
        AnimationUtil.fadeIn(context,detailLoading);
        LogUtils.log("支付参数： " + order.orderNo +"--->"+isAlipay);
        HttpMethod.getInstance().payOrder(CacheData.getToken(), order.orderNo, isAlipay, new Consumer<GetPayWaWaOrder>() {
            @Override
            public void accept(final GetPayWaWaOrder meResponse) throws Exception {
                AnimationUtil.fadeOut(context,detailLoading);
                LogUtils.log("支付返回："+meResponse.toString());
                if (meResponse.getResultCode() == 0) {
                    if(isAlipay == 1){
                        if(CommonUtils.isEmpty(meResponse.aliPayInfo)){
                            showMessage("支付失败,无法获取支付流水号");
                        }else {
                            // payV2 waits for the user to finish in Alipay, so it runs on a new
                            // thread and hands its result map to mHandler under SDK_PAY_FLAG for
                            // main-thread handling.
                            Runnable payRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    PayTask alipay = new PayTask(PayGlodActivity.this);
                                    Map<String, String> result = alipay.payV2(meResponse.aliPayInfo, true);
                                    Log.i("msp", result.toString());
                                    Message msg = new Message();
                                    msg.what = SDK_PAY_FLAG;
                                    msg.obj = result;
                                    mHandler.sendMessage(msg);
                                }
                            };
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        }
                    }else {
                        if(CommonUtils.isEmptyObj(meResponse.wxPayInfo)){
                            showMessage("支付失败,无法获取微信支付流水号");
                        }else {
                            weChatPay(meResponse.wxPayInfo);
                        }
                    }
                }else {
                    // A nonzero result code shows the server's message, with "支付失败" as the
                    // default.
                    showMessage(CommonUtils.returnNoNullStrDefault(meResponse.getResultMsg(),"支付失败"));
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                AnimationUtil.fadeOut(context,detailLoading);
                LogUtils.log("支付返回失败："+throwable.toString());
                showMessage("支付失败，请检查网络");
            }
        });
    }

    private void weChatPay(WxPayInfo wxPayInfo) {
        // Compares the API level of the installed WeChat against the SDK's pay minimum; this check
        // or the install check failing shows a message and sends no request.
        boolean isPaySupported = api.getWXAppSupportAPI() >= com.tencent.mm.opensdk.constants.Build.PAY_SUPPORTED_SDK_INT;

        LogUtils.log("微信Api是否支持" + isPaySupported);
        if(!isPaySupported){
            showMessage("请确认手机是否安装微信");
            return;
        }
        if(! api.isWXAppInstalled()){
            showMessage("请确认手机是否安装微信");
            return;
        }
        PayReq request = new PayReq();
        // Request fields are copied from the server's wxPayInfo; timestamp becomes a string by
        // concatenation and packageValue is a fixed value.
        request.appId = wxPayInfo.appid;
        request.partnerId = wxPayInfo.partnerid;
        request.prepayId= wxPayInfo.prepayid;
        request.nonceStr= wxPayInfo.noncestr;
        request.timeStamp= wxPayInfo.timestamp+"";
        request.packageValue = "Sign=WXPay";
        request.sign= wxPayInfo.sign;
        LogUtils.log("正常调起微信支付");
        // The overlay stays up until the fail or cancel receiver fades it out, while the success
        // receiver closes the screen.
        AnimationUtil.fadeIn(context,detailLoading);
        api.sendReq(request);
    }
}
