/*
 * Lets the user pay an existing order by one of two payment methods and, on success, opens the
 * payment-success screen. onCreate copies the order from the Intent extras into the shared
 * `order`, checks that a cached user and token exist, shows the amount and creates the WeChat API
 * handle; setUp registers three broadcast receivers for WeChat outcomes. Tapping pay calls
 * getData, which asks the server for payment parameters using `isAlipay` as the method code. The
 * Alipay result comes back from a worker thread through mHandler, while the WeChat result arrives
 * later as one of the broadcasts. Both success paths pass the same order fields to
 * PayOrderSuccessActivity, send "FinishReceiver" and finish.
 */
package com.weldeno.catandfish.ui.pay;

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
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wang.avi.AVLoadingIndicatorView;
import com.weldeno.catandfish.R;
import com.weldeno.catandfish.base.BaseActivity;
import com.weldeno.catandfish.base.CacheData;
import com.weldeno.catandfish.entity.CreateOrderEntity;
import com.weldeno.catandfish.entity.GetPayWaWaOrder;
import com.weldeno.catandfish.entity.PayResult;
import com.weldeno.catandfish.entity.WxPayInfo;
import com.weldeno.catandfish.http.HttpMethod;
import com.weldeno.catandfish.ui.pay.success.PayOrderSuccessActivity;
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

/**
 * 订单支付
 */
public class PayOrderActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_back)
    RelativeLayout titleBack;
    @BindView(R.id.title_edit)
    TextView titleEdit;
    @BindView(R.id.title_right)
    RelativeLayout titleRight;
    @BindView(R.id.pyMoney)
    TextView pyMoney;
    @BindView(R.id.MethodImg)
    ImageView MethodImg;
    @BindView(R.id.aliParent)
    LinearLayout aliParent;
    @BindView(R.id.MethodImg2)
    ImageView MethodImg2;
    @BindView(R.id.wechatParent)
    LinearLayout wechatParent;
    @BindView(R.id.activity_paydetail_pay)
    TextView activityPaydetailPay;

    @BindView(R.id.loading_pb)
    ProgressBar loadingPb;
    @BindView(R.id.loading_tv_msg)
    TextView loadingTvMsg;
    @BindView(R.id.detail_loading)
    RelativeLayoutNoTouch detailLoading;
    @BindView(R.id.stateImg)
    ImageView stateImg;
    @BindView(R.id.loadingImageView)
    ImageView loadingImageView;
    @BindView(R.id.avLoad)
    AVLoadingIndicatorView avLoad;
    @BindView(R.id.stateTips)
    TextView stateTips;
    @BindView(R.id.noWifiMore)
    TextView noWifiMore;
    @BindView(R.id.stateParent)
    RelativeLayoutNoTouch stateParent;

    /**
     * Tag put in `what` by the Alipay worker thread so mHandler can recognise the payment-result
     * message among any others.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Each callback/receiver pair is created in setUp; the receiver fields keep the handles that
     * onDestroy needs to unregister them.
     */
    BroadcastReceiverCallback WeiXinPayOkCallBack;
    private BroadcastReceiver WeiXinPayOkReceiver;

    BroadcastReceiverCallback WeiXinPayFailCallBack;
    private BroadcastReceiver WeiXinPayFailReceiver;
    BroadcastReceiverCallback WeiXinPayCancelCallBack;
    private BroadcastReceiver WeiXinPayCancelReceiver;

    /**
     * Set only by onClick to 1 or 2, and sent unchanged to the server as the pay type in getData;
     * any value other than 1 takes the WeChat branch there.
     */
    private int isAlipay = 1; //1支付宝支付  2 微信支付

    /**
     * Filled from Intent extras in onCreate and read by both success paths to build the success
     * Intent; the field itself is never reassigned.
     */
    public CreateOrderEntity order = new CreateOrderEntity();

    /**
     * Assigned at the end of onCreate, only after every validation check has passed; weChatPay
     * reads it.
     */
    private IWXAPI api;

    /**
     * Unregisters the three receivers from setUp so WeChat broadcasts no longer call into this
     * finished activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        BroadcastReceiverUtils.destroyReceiver(context, WeiXinPayOkReceiver);
        BroadcastReceiverUtils.destroyReceiver(context, WeiXinPayFailReceiver);
        BroadcastReceiverUtils.destroyReceiver(context, WeiXinPayCancelReceiver);
    }

    /**
     * The base class's state views are not used here; the page state is driven by PageState
     * instead.
     */
    @Override
    public void showErrorView() {

    }

    @Override
    public void showLoadingView() {

    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showNormalView() {

    }

    /**
     * setContentView must come before ButterKnife.bind, and bind before setUp, because setUp and
     * PageState use the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payorder);
        ButterKnife.bind(this);
        setUp();
        if (CommonUtils.isEmptyObj(order)) {
            PageState(1);
            return;
        }
        // Missing extras fall back to defaults, so an absent orderTime becomes 0, which the next
        // check rejects.
        order.orderNo = getIntent().getStringExtra("orderNo");
        order.orderTime = getIntent().getLongExtra("orderTime", 0);
        order.isFreePost = getIntent().getIntExtra("isFreePost", 0);
        order.qty = getIntent().getIntExtra("qty", 0);
        order.postMoney = getIntent().getDoubleExtra("postMoney", 0);
        // A missing order number, a zero time, no cached user or an empty token all end in state 1
        // and return before the amount is shown or api is created.
        if (CommonUtils.isEmpty(order.orderNo) || order.orderTime == 0 || CommonUtils.isEmptyObj(CacheData.getUser())) {
            PageState(1);
            return;
        } else {
            if (CommonUtils.isEmpty(CacheData.getToken())) {
                PageState(1);
                return;
            }
        }
        // 3 is not a listed state, so PageState takes its default branch and hides the state
        // overlay.
        PageState(3);
        // The amount shown is postMoney passed through StringUtils.doubleToInt, prefixed with the
        // yuan sign.
        pyMoney.setText("￥" + StringUtils.doubleToInt(order.postMoney));

        changeMenu();

        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");
    }

    /**
     * Exactly one indicator shows as checked: isAlipay 1 checks the first image, 2 checks the
     * second, and both use order_normal otherwise.
     */
    private void changeMenu() {
        MethodImg.setImageResource((isAlipay == 1 ? R.mipmap.paytype_checked : R.mipmap.order_normal));
        MethodImg2.setImageResource((isAlipay == 2 ? R.mipmap.paytype_checked : R.mipmap.order_normal));
    }

    /**
     * The two method rows only change isAlipay and the icons; the pay button starts getData;
     * noWifiMore repeats the onCreate checks and switches to state 1 if any fails, otherwise it
     * does nothing further.
     */
    @OnClick({R.id.title_back, R.id.aliParent, R.id.wechatParent, R.id.activity_paydetail_pay, R.id.noWifiMore})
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
            case R.id.activity_paydetail_pay:
                getData();
                break;

            case R.id.noWifiMore:
                if (CommonUtils.isEmptyObj(order)) {
                    PageState(1);
                    return;
                }
                if (CommonUtils.isEmpty(order.orderNo) || CommonUtils.isEmptyObj(CacheData.getUser())) {
                    PageState(1);
                    return;
                } else {
                    if (CommonUtils.isEmpty(CacheData.getToken())) {
                        PageState(1);
                        return;
                    }
                }
                break;

        }
    }

    /**
     * @param state 0 -- 加载中，1 -- 没有数据，2 -- 没有网络，其他 -- 隐藏
     */
    public void PageState(int state) {
        // The retry view noWifiMore stays hidden in every visible state, including state 2.
        switch (state) {
            case 0:
                stateParent.setVisibility(View.VISIBLE);
                stateTips.setText("加载中...");
                stateImg.setVisibility(View.GONE);
                avLoad.setVisibility(View.VISIBLE);
                noWifiMore.setVisibility(View.GONE);
                break;
            case 1:
                stateParent.setVisibility(View.VISIBLE);
                stateTips.setText("暂无订单详情数据");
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
                noWifiMore.setVisibility(View.GONE);
                break;
            default:
                stateParent.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void setUp() {
        // Runs once per onCreate, so each receiver is registered once for the activity's life.
        titleBack.setVisibility(View.VISIBLE);
        titleName.setText("支付");

        WeiXinPayOkCallBack = new BroadcastReceiverCallback() {
            @Override
            public void receiver(Context context, Intent intent) {
                // Repeats the onCreate checks; if the order number, user or token is missing, the
                // success broadcast is ignored and the screen stays open.
                if (CommonUtils.isEmptyObj(order)) {
                    return;
                }
                if (CommonUtils.isEmpty(order.orderNo) || CommonUtils.isEmptyObj(CacheData.getUser())) {
                    return;
                } else {
                    if (CommonUtils.isEmpty(CacheData.getToken())) {
                        return;
                    }
                }
                // Builds the same success Intent as the Alipay path in mHandler, passing orderTime
                // under the key "payTime".
                Intent intent1 = new Intent(context, PayOrderSuccessActivity.class);
                intent1.putExtra("orderNo", order.orderNo);
                intent1.putExtra("payTime", order.orderTime);
                intent1.putExtra("isFreePost", order.isFreePost);
                intent1.putExtra("postMoney", order.postMoney);
                startActivity(intent1);
                LogUtils.log("支付宝支付成功了");
                // Sent before finish so any receiver registered for the "FinishReceiver" action
                // can react.
                BroadcastReceiverUtils.sendReceiver(context, "FinishReceiver");
                finish();

            }
        };
        WeiXinPayOkReceiver = BroadcastReceiverUtils.registerReceiver(context, "WeiXinPaySuccessReceiver", WeiXinPayOkCallBack);

        WeiXinPayFailCallBack = new BroadcastReceiverCallback() {
            @Override
            public void receiver(Context context, Intent intent) {
                // Hides the loading overlay that weChatPay showed before sending the request, then
                // shows an alert.
                AnimationUtil.fadeOut(context, detailLoading);
                AlertUtils.showOkAlert(context, "提示", "微信支付失败", "知道了");
            }
        };
        WeiXinPayFailReceiver = BroadcastReceiverUtils.registerReceiver(context, "WeiXinPayFailReceiver", WeiXinPayFailCallBack);

        WeiXinPayCancelCallBack = new BroadcastReceiverCallback() {
            @Override
            public void receiver(Context context, Intent intent) {
                // Hides the loading overlay and shows a short cancel message; the user stays on
                // this screen and can pay again.
                AnimationUtil.fadeOut(context, detailLoading);
                showMessage("支付取消");
            }
        };
        WeiXinPayCancelReceiver = BroadcastReceiverUtils.registerReceiver(context, "WeiXinPayCancelReceiver", WeiXinPayCancelCallBack);
    }

    /**
     * On a missing user or token, switches to state 1 and replaces its tip text with a
     * login-expired message instead of sending the request.
     */
    private void getData() {
        if (CommonUtils.isEmptyObj(CacheData.getUser())) {
            PageState(1);
            stateTips.setText("用户信息已过期，请重新登陆");
            return;
        } else {
            if (CommonUtils.isEmpty(CacheData.getToken())) {
                PageState(1);
                stateTips.setText("用户信息已过期，请重新登陆");
                return;
            }
        }
        // The overlay is faded in before the request; both the success and the error consumer fade
        // it out first.
        AnimationUtil.fadeIn(context, detailLoading);
        LogUtils.log("支付参数： " + order.orderNo + "--->" + isAlipay);
        HttpMethod.getInstance().payWaWaOrder(CacheData.getToken(), order.orderNo, isAlipay, new Consumer<GetPayWaWaOrder>() {
            @Override
            public void accept(final GetPayWaWaOrder meResponse) throws Exception {
                AnimationUtil.fadeOut(context, detailLoading);
                LogUtils.log("支付返回：" + meResponse.toString());
                // This code treats result code 0 as success; any other code shows the server
                // message, or a fallback when it is empty.
                if (meResponse.getResultCode() == 0) {
                    if (isAlipay == 1) {
                        // Without the Alipay order string no worker thread is started, only a
                        // message is shown.
                        if (CommonUtils.isEmpty(meResponse.aliPayInfo)) {
                            showMessage("支付失败,无法获取支付流水号");
                        } else {
                            // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new
                            // thread and its result Map is handed to mHandler, which touches the
                            // UI on the main thread.
                            Runnable payRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    PayTask alipay = new PayTask(PayOrderActivity.this);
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
                    } else {
                        // Without WeChat payment info weChatPay is not called and only a message
                        // is shown.
                        if (CommonUtils.isEmptyObj(meResponse.wxPayInfo)) {
                            showMessage("支付失败,无法获取微信支付流水号");
                        } else {
                            weChatPay(meResponse.wxPayInfo);
                        }
                    }
                } else {
                    showMessage(CommonUtils.returnNoNullStrDefault(meResponse.getResultMsg(), "支付失败"));
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                // Network or parsing failures end here: overlay hidden, error logged, and a
                // check-the-network message shown.
                AnimationUtil.fadeOut(context, detailLoading);
                LogUtils.log("支付返回失败：" + e.toString());
                showMessage("支付失败，请检查网络");
            }
        });
    }

    /**
     * Created in a field initializer on the main thread, so handleMessage runs on the main looper;
     * only SDK_PAY_FLAG messages are handled, others are ignored.
     */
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
                        Intent intent = new Intent(context, PayOrderSuccessActivity.class);
                        intent.putExtra("orderNo", order.orderNo);
                        intent.putExtra("payTime", order.orderTime);
                        intent.putExtra("isFreePost", order.isFreePost);
                        intent.putExtra("postMoney", order.postMoney);
                        startActivity(intent);
                        LogUtils.log("支付宝支付成功了");
                        BroadcastReceiverUtils.sendReceiver(context, "FinishReceiver");
                        finish();
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        if (TextUtils.equals(resultStatus, "6001")) {
                            showMessage("支付取消");
                        } else {
                            AlertUtils.showOkAlert(context, "提示", CommonUtils.returnNoNullStrDefault(resultInfo, "支付失败"), "知道了");
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Two checks run in order: the installed WeChat API level must be at least
     * Build.PAY_SUPPORTED_SDK_INT, and the app must be installed; either failure shows the same
     * message.
     */
    private void weChatPay(WxPayInfo wxPayInfo) {
        boolean isPaySupported = api.getWXAppSupportAPI() >= Build.PAY_SUPPORTED_SDK_INT;
        LogUtils.log("微信Api是否支持" + isPaySupported);
        if (!isPaySupported) {
            showMessage("请确认手机是否安装微信");
            return;
        }
        if (!api.isWXAppInstalled()) {
            showMessage("请确认手机是否安装微信");
            return;
        }
        // Fields are copied from the server response; the timestamp becomes a String by
        // concatenation and packageValue is always "Sign=WXPay".
        PayReq req = new PayReq();
        req.appId = wxPayInfo.appid;
        req.partnerId = wxPayInfo.partnerid;
        req.prepayId = wxPayInfo.prepayid;
        req.nonceStr = wxPayInfo.noncestr;
        req.timeStamp = wxPayInfo.timestamp + "";
        req.packageValue = "Sign=WXPay";
        req.sign = wxPayInfo.sign;
        LogUtils.log("正常调起微信支付");

        // The overlay shown here is hidden only by the fail or cancel receivers; on success the
        // activity finishes instead.
        AnimationUtil.fadeIn(context, detailLoading);
        api.sendReq(req);
    }
}
