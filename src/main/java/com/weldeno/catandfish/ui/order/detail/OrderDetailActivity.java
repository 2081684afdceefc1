/*
 * Shows the details of one order. onCreate reads the order number from the launching intent and
 * checks for a cached user and token. If all are present, getData fetches the order through
 * HttpMethod and fills the bound views from the response. PageState switches an overlay between
 * loading, empty, network-error and hidden. The retry link repeats the same checks. The pay button
 * reads the shared mInfo field and opens PayOrderActivity only for status 1 or 2.
 */
package com.weldeno.catandfish.ui.order.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;
import com.weldeno.catandfish.R;
import com.weldeno.catandfish.base.BaseActivity;
import com.weldeno.catandfish.base.CacheData;
import com.weldeno.catandfish.entity.GetOrderInfo;
import com.weldeno.catandfish.entity.OrderInfo;
import com.weldeno.catandfish.http.HttpMethod;
import com.weldeno.catandfish.ui.pay.PayOrderActivity;
import com.weldeno.catandfish.utils.CommonUtils;
import com.weldeno.catandfish.utils.LogUtils;
import com.weldeno.catandfish.utils.StringUtils;
import com.weldeno.catandfish.widget.MeasureListView;
import com.weldeno.catandfish.widget.RelativeLayoutNoTouch;

import io.reactivex.functions.Consumer;

import java.text.ParseException;

/**
 * Screen state lives in orderNo, set once from the intent, and mInfo, replaced on each successful
 * fetch. The screen is driven only by PageState and the fetch callbacks.
 */
public class OrderDetailActivity extends BaseActivity {

    @BindView(R.id.activity_orderdetail_ll)
    LinearLayout activityOrderdetailLl;
    @BindView(R.id.activity_orderdetail_state)
    TextView activityOrderdetailState;
    @BindView(R.id.activity_orderdetail_tracknumber)
    TextView activityOrderdetailTracknumber;
    @BindView(R.id.activity_orderdetail_express)
    TextView activityOrderdetailExpress;
    @BindView(R.id.activity_orderdetail_paytime)
    TextView activityOrderdetailPaytime;
    @BindView(R.id.activity_orderdetail_paytype)
    TextView activityOrderdetailPaytype;
    @BindView(R.id.HavePayParent)
    LinearLayout HavePayParent;
    @BindView(R.id.activity_orderdetail_ordertime)
    TextView activityOrderdetailOrdertime;
    @BindView(R.id.activity_orderdetail_orderid)
    TextView activityOrderdetailOrderid;
    @BindView(R.id.FreeImg)
    ImageView FreeImg;
    @BindView(R.id.IsFreenTips)
    TextView IsFreenTips;
    @BindView(R.id.IsFreenNum)
    TextView IsFreenNum;
    @BindView(R.id.IsFreen)
    LinearLayout IsFreen;
    @BindView(R.id.activity_orderdetail_price)
    TextView activityOrderdetailPrice;
    @BindView(R.id.activity_orderdetail_shipping)
    TextView activityOrderdetailShipping;
    @BindView(R.id.activity_orderdetail_num)
    TextView activityOrderdetailNum;
    @BindView(R.id.listLv)
    MeasureListView listLv;
    /**
     * Placeholder until a fetch succeeds. A pay click before that reads this object's default
     * fields, not server data.
     */
    OrderInfo mInfo = new OrderInfo();
    /**
     * Labels indexed directly by mInfo.status, so valid statuses are 0 to 5. Index 0 is the
     * "cannot get status" fallback that getData uses for any out-of-range status.
     */
    String[] statusTips = new String[]{"无法获取订单状态", "待领取", "待付款", "已付款", "已发货", "已收货"};
    @BindView(R.id.toPlay)
    TextView toPlay;
    @BindView(R.id.activity_orderdetail_tip)
    TextView tipTv;
    @BindView(R.id.noWifiMore)
    TextView noWifiMore;
    @BindView(R.id.stateImg)
    ImageView stateImg;
    @BindView(R.id.stateTips)
    TextView stateTips;
    @BindView(R.id.stateParent)
    RelativeLayoutNoTouch stateParent;
    @BindView(R.id.detail_loading)
    RelativeLayoutNoTouch detailLoading;
    @BindView(R.id.avLoad)
    AVLoadingIndicatorView avLoad;
    @BindView(R.id.loadingImageView)
    ImageView loadingImageView;
    @BindView(R.id.loading_tv_msg)
    TextView loadingTvMsg;
    @BindView(R.id.loading_pb)
    ProgressBar loadingPb;
    @BindView(R.id.useName)
    TextView useName;
    @BindView(R.id.useAdd)
    TextView useAdd;
    @BindView(R.id.OrderTipsParent)
    LinearLayout OrderTipsParent;
    @BindView(R.id.OrderPay)
    TextView OrderPay;
    @BindView(R.id.title_back)
    RelativeLayout backRl;
    @BindView(R.id.title_name)
    TextView titleTv;
    @BindView(R.id.title_right)
    RelativeLayout titleRight;
    @BindView(R.id.title_edit)
    TextView titleEdit;


    /**
     * Overwritten in onCreate from the "orderNo" extra. The retry link, the pay button and getData
     * all read it afterward.
     */
    String orderNo = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orderdetail);
        // Binding must happen before setUp and PageState, because both write to the bound views.
        this.setUnBinder(ButterKnife.bind(this));
        setUp();
        // getStringExtra returns null when the extra is absent, so this can replace the empty
        // default with null.
        orderNo = getIntent().getStringExtra("orderNo");
        // A missing order number or user shows the empty state without any request. The token is
        // checked only after these pass.
        if (CommonUtils.isEmpty(orderNo) || CommonUtils.isEmptyObj(CacheData.getUser())) {
            PageState(1);
        } else {
            LogUtils.log("orderNo:" + orderNo);
            if (CommonUtils.isEmpty(CacheData.getToken())) {
                PageState(1);
            } else {
                // The loading overlay covers the content until the success callback calls
                // PageState(3).
                PageState(0);
                getData();
            }
        }
    }

    @Override
    protected void setUp() {
        backRl.setVisibility(View.VISIBLE);
        titleTv.setText(getString(R.string.title_orderdetail));
    }

    /**
     * @param state 0加载中 1无数据 2No Wifi 3正常
     */
    public void PageState(int state) {
        // Cases 0 to 2 set the spinner, image and retry link together. Case 3, and any unknown
        // value, only hides the parent, so its children keep whatever a previous state set. Only
        // the empty and error states show the retry link.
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
                noWifiMore.setVisibility(View.VISIBLE);
                break;
            case 2:
                stateParent.setVisibility(View.VISIBLE);
                stateTips.setText("网络不见了");
                stateImg.setVisibility(View.VISIBLE);
                stateImg.setImageResource(R.mipmap.no_wifi);
                avLoad.setVisibility(View.GONE);
                noWifiMore.setVisibility(View.VISIBLE);
                break;
            case 3:
            default:
                stateParent.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * noWifiMore is the retry link shown by PageState 1 and 2. toPlay is the pay button, made
     * visible by getData.
     */
    @OnClick({R.id.noWifiMore, R.id.toPlay, R.id.title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.noWifiMore:
                // Repeats the checks in onCreate in the same order: order number, then user, then
                // token.
                if (CommonUtils.isEmpty(orderNo)) {
                    PageState(1);
                } else {
                    if (CommonUtils.isEmptyObj(CacheData.getUser())) {
                        PageState(1);
                    } else {
                        if (CommonUtils.isEmpty(CacheData.getToken())) {
                            PageState(1);
                        } else {
                            PageState(0);
                            getData();
                        }
                    }
                }
                break;
            case R.id.toPlay:
                if (CommonUtils.isEmpty(orderNo) || CommonUtils.isEmptyObj(CacheData.getUser())) {
                    showMessage("订单信息不全，请重新下单");
                } else {
                    LogUtils.log("orderNo:" + orderNo);
                    if (CommonUtils.isEmpty(CacheData.getToken())) {
                        showMessage("用户信息已过期，请重新登录");
                    } else {
                        // Only statuses 1 and 2 can be paid, matching the statuses for which
                        // getData shows this button. For example, status 3 only shows the message.
                        if (mInfo.status == 1 || mInfo.status == 2) {
                            Intent intent = new Intent(context, PayOrderActivity.class);
                            // Passes the fetched order fields to the pay screen under these keys,
                            // not the local orderNo.
                            intent.putExtra("orderNo", mInfo.orderNo);
                            intent.putExtra("orderTime", mInfo.orderTime);
                            intent.putExtra("isFreePost", mInfo.IsFreeFee);
                            intent.putExtra("postMoney", mInfo.deliverMoney);
                            intent.putExtra("qty", mInfo.quantity);
                            startActivity(intent);
                            // Finishing removes this detail screen from the back stack once the
                            // pay screen has been started.
                            finish();
                        } else {
                            showMessage("无可支付订单");
                        }
                    }
                }
                break;
            case R.id.title_back:
                finish();
                break;
        }
    }

    /**
     * These BaseActivity hooks are left empty; the state overlay is driven through PageState
     * instead.
     */
    @Override
    public void showLoadingView() {

    }

    @Override
    public void showNormalView() {

    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showErrorView() {

    }

    /**
     * Callers have already shown the loading state before calling this.
     */
    private void getData() {
        // PageState(1) writes its own default text, so the expired-login text must be set after it
        // to stay visible.
        if (CommonUtils.isEmptyObj(CacheData.getUser())) {
            PageState(1);
            stateTips.setText("用户信息已过期，请重新登陆");
            return;
        }
        if (CommonUtils.isEmpty(CacheData.getToken())) {
            PageState(1);
            stateTips.setText("用户信息已过期，请重新登陆");
            return;
        }
        // The first consumer handles any server reply, including error codes. The second handles
        // request failures.
        HttpMethod.getInstance().getOrderInfo(CacheData.getToken(), orderNo, new Consumer<GetOrderInfo>() {
            @Override
            public void accept(GetOrderInfo getOrderInfo) throws Exception {
                // Hides the overlay first. The empty and error branches below show it again with
                // PageState(1) or PageState(2).
                PageState(3);
                LogUtils.log("订单详情返回：" + getOrderInfo.toString());
                // Only result code 0 fills the page. Any other code is shown as an error, with the
                // server's message.
                if (getOrderInfo.getResultCode() == 0) {
                    if (CommonUtils.isEmptyObj(getOrderInfo.orderInfo)) {
                        PageState(1);
                    } else {
                        mInfo = getOrderInfo.orderInfo;
                        OrderTipsParent.setVisibility(View.VISIBLE);
                        // Clamps unknown statuses before indexing statusTips, to avoid an
                        // out-of-bounds read. For example, status 7 becomes 0, which shows the
                        // fallback label and, below, hides the pay button.
                        if (mInfo.status < 0 || mInfo.status > 5) {
                            mInfo.status = 0;
                        }
                        activityOrderdetailState.setText("订单" + statusTips[mInfo.status]);
                        tipTv.setText(CommonUtils.returnNoNullStr(mInfo.orderDesc));
                        // Statuses 0 to 2 get the orange style. The pay button is shown for 1 and
                        // 2, the same statuses onClick accepts.
                        if (mInfo.status < 3) {//未付款
                            activityOrderdetailState.setTextColor(getResources().getColor(R.color.white));
                            tipTv.setTextColor(getResources().getColor(R.color.white));
                            OrderTipsParent.setBackgroundColor(getResources().getColor(R.color.order_tip_orange));
                            toPlay.setVisibility(mInfo.status == 0 ? View.GONE : View.VISIBLE);
                        } else {//已付款
                            activityOrderdetailState.setTextColor(getResources().getColor(R.color.order_tip_text_green));
                            tipTv.setTextColor(getResources().getColor(R.color.order_tip_text_green));
                            OrderTipsParent.setBackgroundColor(getResources().getColor(R.color.order_tip_green));
                            toPlay.setVisibility(View.GONE);
                        }
                        useName.setText(CommonUtils.returnNoNullStrDefault(mInfo.contact, "暂无联系人信息") + "  " + CommonUtils.returnNoNullStrDefault(mInfo.phone, "暂无联系电话"));
                        useAdd.setText(CommonUtils.returnNoNullStrDefault(mInfo.address, "暂无联系人地址"));
                        // The adapter is only replaced when the list has data. Otherwise the list
                        // keeps its previous adapter, or none on the first load.
                        if (CommonUtils.HaveListData(mInfo.wawaList)) {
                            listLv.setAdapter(new WawaAdapter(context, mInfo.wawaList));
                        }
                        activityOrderdetailNum.setText("共" + mInfo.quantity + "件");
                        activityOrderdetailShipping.setText("￥" + StringUtils.doubleToInt(mInfo.deliverMoney));
                        OrderPay.setText("￥" + StringUtils.doubleToInt(mInfo.payMoney));
                        IsFreen.setVisibility(View.VISIBLE);
                        // When IsFreeFee is 1, the delivery fee is shown again as a discount line.
                        // Any other value leaves the discount amount blank and uses the unselected
                        // icon.
                        if (mInfo.IsFreeFee == 1) {
                            IsFreenTips.setText(CommonUtils.returnNoNullStrDefault(mInfo.freeFeeDesc, "包邮"));
                            IsFreenNum.setText("-￥" + StringUtils.doubleToInt(mInfo.deliverMoney));
                            FreeImg.setImageResource(R.mipmap.order_selected);
                        } else {
                            IsFreenTips.setText(CommonUtils.returnNoNullStrDefault(mInfo.freeFeeDesc, "不包邮"));
                            IsFreenNum.setText("");
                            FreeImg.setImageResource(R.mipmap.order_normal);
                        }
                        activityOrderdetailOrderid.setText("订单编号：" + mInfo.orderNo);
                        String orderTime = "--";
                        // A time of 0 counts as missing and keeps "--". A ParseException also
                        // leaves "--" rather than failing the whole page.
                        if (mInfo.orderTime != 0) {
                            try {
                                orderTime = CommonUtils.isYeaterdayString(mInfo.orderTime);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }

                        activityOrderdetailOrdertime.setText("下单时间：" + orderTime);
                        // The payment and shipping block is shown only from status 3 upward. Lower
                        // statuses hide it, so it stays hidden for unpaid orders.
                        if (mInfo.status > 2) {
                            HavePayParent.setVisibility(View.VISIBLE);
                            activityOrderdetailPaytype.setText("支付方式：" + CommonUtils.returnNoNullStrDefault(mInfo.payMethodName, "--"));
                            String payTime = "--";
                            // As with the order time, 0 means no payment time, and a parse failure
                            // leaves "--".
                            if (mInfo.payTime != 0) {
                                try {
                                    payTime = CommonUtils.isYeaterdayString(mInfo.payTime);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                            activityOrderdetailPaytime.setText("支付时间：" + payTime);
                            activityOrderdetailExpress.setText("配送方式：" + CommonUtils.returnNoNullStrDefault(mInfo.deliverCompany, "--"));
                            activityOrderdetailTracknumber.setText("快递单号：" + CommonUtils.returnNoNullStrDefault(mInfo.deliverNo, "--"));
                        }else{
                            HavePayParent.setVisibility(View.GONE);
                        }
                    }
                } else {
                    //error
                    PageState(2);
                    // Replaces the network-error text set by PageState(2) with the server's
                    // message, falling back to the no-data text when the message is empty.
                    stateTips.setText(CommonUtils.returnNoNullStrDefault(getOrderInfo.getResultMsg(), "暂无订单详情数据"));
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Request failures such as no connection land here. The error overlay stays up
                // until the retry link succeeds.
                LogUtils.log("订单详情失败：" + throwable.toString());
                PageState(2);
                stateTips.setText("数据获取失败，请检查网络");
            }
        });
    }

}
