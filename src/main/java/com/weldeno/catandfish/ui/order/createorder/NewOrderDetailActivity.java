/*
 * Builds and submits a shipping request for prizes picked elsewhere. The intent brings the
 * comma-separated game ids and the prize entities, which fill the prize strip, the count and the
 * total value. When ids and a login are present, getData fetches the postage and getAddress
 * fetches the default address, each redrawing its own part of the page; otherwise the empty state
 * shows. A broadcast from the address list re-runs getAddress, so a default set there appears
 * here. toPlay submits the order. On success it broadcasts a refresh and opens the payment screen,
 * or the success screen for a free-post order, then closes this one.
 */
package com.weldeno.catandfish.ui.order.createorder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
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
import com.weldeno.catandfish.entity.AddressEntity;
import com.weldeno.catandfish.entity.GetAddress;
import com.weldeno.catandfish.entity.GetCondition;
import com.weldeno.catandfish.entity.GetSubmitWaWaOrder;
import com.weldeno.catandfish.entity.WawaEntity;
import com.weldeno.catandfish.http.HttpMethod;
import com.weldeno.catandfish.ui.address.AddressListActivity;
import com.weldeno.catandfish.ui.pay.PayOrderActivity;
import com.weldeno.catandfish.ui.pay.success.PayOrderSuccessActivity;
import com.weldeno.catandfish.utils.AnimationUtil;
import com.weldeno.catandfish.utils.CommonUtils;
import com.weldeno.catandfish.utils.LogUtils;
import com.weldeno.catandfish.utils.StringUtils;
import com.weldeno.catandfish.utils.broadcast.BroadcastReceiverCallback;
import com.weldeno.catandfish.utils.broadcast.BroadcastReceiverUtils;
import com.weldeno.catandfish.widget.RelativeLayoutNoTouch;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

/**
 * 申请发货（新建订单）：CaptureFragment 传入 "selStr"（gameId 逗号串）和 "orderList"（选中的宝贝），
 * 显示默认地址、宝贝、邮费，提交 submitWaWaOrder 后进入 PayOrderActivity 支付邮费（包邮订单直接到 PayOrderSuccessActivity）。
 */
public class NewOrderDetailActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_back)
    RelativeLayout titleBack;
    @BindView(R.id.title_edit)
    TextView titleEdit;
    @BindView(R.id.title_right)
    RelativeLayout titleRight;
    @BindView(R.id.useName)
    TextView useName;
    @BindView(R.id.useAdd)
    TextView useAdd;
    @BindView(R.id.addParent)
    LinearLayout addParent;
    @BindView(R.id.addAddBtn)
    Button addAddBtn;
    @BindView(R.id.noAddParent)
    LinearLayout noAddParent;
    @BindView(R.id.rvWawa)
    RecyclerView rvWawa;
    @BindView(R.id.activity_orderdetail_num)
    TextView activityOrderdetailNum;
    @BindView(R.id.activity_orderdetail_price)
    TextView activityOrderdetailPrice;
    @BindView(R.id.activity_orderdetail_shipping)
    TextView activityOrderdetailShipping;
    @BindView(R.id.IsFreenTips)
    TextView IsFreenTips;
    /**
     * Shows the discount as a negative postage amount when the order ships free, and is blank
     * otherwise.
     */
    @BindView(R.id.IsFreenNum)
    TextView IsFreenNum;
    @BindView(R.id.IsFreen)
    LinearLayout IsFreen;
    /**
     * Postage still to pay: ￥0 when the order ships free, otherwise the full postage.
     */
    @BindView(R.id.OrderPay)
    TextView OrderPay;
    @BindView(R.id.activity_orderdetail_ll)
    LinearLayout activityOrderdetailLl;
    @BindView(R.id.toPlay)
    TextView toPlay;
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
    /**
     * Covers the page for the loading, empty and no-network states; PageState alone switches it.
     */
    @BindView(R.id.stateParent)
    RelativeLayoutNoTouch stateParent;
    @BindView(R.id.loading_pb)
    ProgressBar loadingPb;
    @BindView(R.id.loading_tv_msg)
    TextView loadingTvMsg;
    /**
     * Overlay shown only while an order is being submitted; it is separate from stateParent.
     */
    @BindView(R.id.detail_loading)
    RelativeLayoutNoTouch detailLoading;
    /**
     * Shows the selected or the normal tick, depending on whether the order ships free.
     */
    @BindView(R.id.isFreeImg)
    ImageView isFreeImg;

    /**
     * 选中宝贝的 gameId，逗号分隔，如 "3,7"；原样作为 gameIds 提交。
     */
    String selStr = "";
    /**
     * Replaced by the intent's list when present; otherwise it stays empty, so setUp shows 共0件 and
     * a total of 0.
     */
    ArrayList<WawaEntity> orderList = new ArrayList<>();
    /**
     * 当前默认地址，null 表示还没有地址。
     */
    AddressEntity address;

    /**
     * Kept in fields together with the receiver returned at registration, which onDestroy needs to
     * unregister.
     */
    BroadcastReceiverCallback DefaultAddCallBack;
    private BroadcastReceiver DefaultAddReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_neworderdetail);
        context = this;
        setUnBinder(ButterKnife.bind(this));
        // Read before setUp and the state check, which both use these extras.
        selStr = getIntent().getStringExtra("selStr");
        ArrayList<WawaEntity> list = (ArrayList<WawaEntity>) getIntent().getSerializableExtra("orderList");
        if (list != null) {
            orderList = list;
        }
        // setUp runs before any request, so the address block first shows the add-address prompt
        // until getAddress answers.
        setUp();
        setListener();
        // Nothing was picked, or no login: there is nothing to order, so the empty state is shown.
        if (CommonUtils.isEmpty(selStr) || CommonUtils.isEmptyObj(CacheData.getUser())
                || CommonUtils.isEmpty(CacheData.getToken())) {
            // No request is sent in this case; the retry link on the empty state repeats the same
            // check.
            PageState(1);
        } else {
            // The loading state stays until getData answers; getAddress never changes the page
            // state.
            PageState(0);
            getData();
            getAddress();
        }
    }

    @Override
    protected void setUp() {
        titleBack.setVisibility(View.VISIBLE);
        titleName.setText("确认订单");
        // A horizontal strip of prize images; the adapter gets the same list used for the count
        // and the value.
        rvWawa.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rvWawa.setAdapter(new WawaImgAdapter(context, orderList));
        activityOrderdetailNum.setText("共" + orderList.size() + "件");
        // 商品金额: the value of the picked prizes, shown like the bag rows' prices.
        double price = 0;
        // For example, prices 12 and 8.5 sum to 20.5 before being formatted for display.
        for (WawaEntity wawa : orderList) {
            price += wawa.price;
        }
        activityOrderdetailPrice.setText("￥" + StringUtils.doubleToInt(price));
        showAddress();
    }

    private void setListener() {
        // AddressListActivity sends this after every load of the list, so a default chosen or
        // added there shows here on return.
        DefaultAddCallBack = new BroadcastReceiverCallback() {
            @Override
            public void receiver(Context context, Intent intent) {
                getAddress();
            }
        };
        // Registered once per screen; the returned receiver is what onDestroy unregisters.
        DefaultAddReceiver = BroadcastReceiverUtils.registerReceiver(context, "MyDefaultAddChangeReceiver", DefaultAddCallBack);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops address broadcasts from reaching a destroyed screen's
        // callbacks.
        BroadcastReceiverUtils.destroyReceiver(context, DefaultAddReceiver);
    }

    /**
     * @param state 0加载中 1无数据 2No Wifi 3正常
     */
    public void PageState(int state) {
        // States 0 to 2 show the overlay with a different tip, image and retry link; 3 and any
        // other value hide it.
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
                stateTips.setText("暂无订单数据");
                stateImg.setVisibility(View.VISIBLE);
                stateImg.setImageResource(R.mipmap.no_adress);
                avLoad.setVisibility(View.GONE);
                // The retry link appears only in the empty and no-network states.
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

    @OnClick({R.id.title_back, R.id.addParent, R.id.addAddBtn, R.id.toPlay, R.id.noWifiMore})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            // Both go to the address list: a new address is made there ("新建") and a default
            // picked; its reload broadcast refreshes this screen.
            case R.id.addParent:
            case R.id.addAddBtn:
                startActivity(new Intent(context, AddressListActivity.class));
                break;
            // Retry repeats onCreate's check and both requests, reading the login afresh from
            // CacheData.
            case R.id.noWifiMore:
                if (CommonUtils.isEmpty(selStr) || CommonUtils.isEmptyObj(CacheData.getUser())
                        || CommonUtils.isEmpty(CacheData.getToken())) {
                    PageState(1);
                } else {
                    PageState(0);
                    getData();
                    getAddress();
                }
                break;
            // submitOrder checks the ids, the login and the address itself before sending.
            case R.id.toPlay:
                submitOrder();
                break;
        }
    }

    /**
     * 显示默认地址，没有地址时显示添加地址
     */
    private void showAddress() {
        // The contact card and the add prompt are shown one at a time: the card when an address
        // exists, the prompt otherwise.
        if (CommonUtils.isEmptyObj(address)) {
            addParent.setVisibility(View.GONE);
            noAddParent.setVisibility(View.VISIBLE);
        } else {
            addParent.setVisibility(View.VISIBLE);
            noAddParent.setVisibility(View.GONE);
            // A missing contact or phone gets a placeholder text. The address line joins province,
            // city, area and street with spaces. Missing province, city or area parts become empty
            // strings, so only the street has a placeholder.
            useName.setText(CommonUtils.returnNoNullStrDefault(address.getContact(), "暂无联系人信息") + "  " + CommonUtils.returnNoNullStrDefault(address.getPhone(), "暂无联系电话"));
            useAdd.setText(CommonUtils.returnNoNullStr(address.getProvinceName()) + " " + CommonUtils.returnNoNullStr(address.getCityName())
                    + " " + CommonUtils.returnNoNullStr(address.getAreaName()) + " " + CommonUtils.returnNoNullStrDefault(address.getAddress(), "暂无联系人地址"));
        }
    }

    /**
     * 获取默认地址：地址列表里 isDefault 为 1 的一条（与 AddressListActivity 同一接口）
     */
    private void getAddress() {
        // Without a login no request is sent, and the address shown stays as it was.
        if (CommonUtils.isEmptyObj(CacheData.getUser()) || CommonUtils.isEmpty(CacheData.getToken())) {
            return;
        }
        // Same argument order as AddressListActivity: token, pageSize, pageNum; the server lists
        // the default address first.
        HttpMethod.getInstance().getAddressList(CacheData.getToken(), 10, 1, new Consumer<GetAddress>() {
            @Override
            public void accept(GetAddress getAddress) throws Exception {
                LogUtils.log("默认地址返回：" + getAddress.toString());
                if (getAddress.getResultCode() == 0) {
                    // Cleared before the scan, so a list with no default entry, or an empty list,
                    // shows the add prompt.
                    address = null;
                    // Only the first page, at most 10 entries, is scanned, and the first entry
                    // with isDefault 1 is used.
                    if (CommonUtils.HaveListData(getAddress.getAddressList())) {
                        for (AddressEntity entity : getAddress.getAddressList()) {
                            if (entity.getIsDefault() == 1) {
                                address = entity;
                                break;
                            }
                        }
                    }
                    // 默认地址保存到缓存, as the address list does.
                    if (!CommonUtils.isEmptyObj(CacheData.getUser())) {
                        // Written even when null, so the cached user also loses a default that no
                        // longer exists.
                        CacheData.getUser().defaultAddress = address;
                    }
                    showAddress();
                } else {
                    // On a failed code, or a network error, the previous address and its display
                    // are kept.
                    showMessage(CommonUtils.returnNoNullStrDefault(getAddress.getResultMsg(), "无法获取收货地址"));
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.log("默认地址失败：" + throwable.toString());
                showMessage(getResources().getString(R.string.network_err));
            }
        });
    }

    /**
     * 获取下单条件：邮费
     */
    private void getData() {
        // Sent with the cached token; onCreate and the retry path check the login before calling
        // this.
        HttpMethod.getInstance().getOrderConditon(CacheData.getToken(), new Consumer<GetCondition>() {
            @Override
            public void accept(GetCondition getCondition) throws Exception {
                // The overlay is hidden before the result is checked, then shown again in the
                // no-network style if the reply is unusable.
                PageState(3);
                LogUtils.log("下单条件返回：" + getCondition.toString());
                if (getCondition.getResultCode() == 0 && !CommonUtils.isEmptyObj(getCondition.condition)) {
                    double deliverMoney = getCondition.condition.deliverMoney;
                    // 满 wawaDeliveryCount 件包邮 (the count in the system config, as the prize
                    // detail's "满N件礼品赠送邮费" tip); the server decides the same way on submit.
                    int freeCount = CommonUtils.isEmptyObj(CacheData.getSysCache()) ? 0 : CacheData.getSysCache().wawaDeliveryCount;
                    // For example, with freeCount 3, three or more prizes ship free and two do
                    // not; a freeCount of 0 or a missing config never makes an order free.
                    boolean isFree = freeCount > 0 && orderList.size() >= freeCount;
                    // The postage is always shown in full; free post appears as a discount of the
                    // same amount.
                    activityOrderdetailShipping.setText("￥" + StringUtils.doubleToInt(deliverMoney));
                    IsFreen.setVisibility(View.VISIBLE);
                    IsFreenTips.setText(freeCount > 0 ? "满" + freeCount + "件包邮" : "不包邮");
                    if (isFree) {
                        IsFreenNum.setText("-￥" + StringUtils.doubleToInt(deliverMoney));
                        isFreeImg.setImageResource(R.mipmap.order_selected);
                        OrderPay.setText("￥0");
                    } else {
                        IsFreenNum.setText("");
                        isFreeImg.setImageResource(R.mipmap.order_normal);
                        OrderPay.setText("￥" + StringUtils.doubleToInt(deliverMoney));
                    }
                } else {
                    // A failed reply reuses the no-network state, with the server's message when
                    // it gives one.
                    PageState(2);
                    stateTips.setText(CommonUtils.returnNoNullStrDefault(getCondition.getResultMsg(), "暂无订单数据"));
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.log("下单条件失败：" + throwable.toString());
                // Network errors show the no-network state with its retry link.
                PageState(2);
                stateTips.setText("数据获取失败，请检查网络");
            }
        });
    }

    /**
     * 提交发货订单，成功后去支付邮费
     */
    private void submitOrder() {
        // The checks run in this order and stop at the first failure: ids, then login, then
        // address.
        if (CommonUtils.isEmpty(selStr)) {
            showMessage("请选择需要申请发货的宝贝");
            return;
        }
        if (CommonUtils.isEmptyObj(CacheData.getUser()) || CommonUtils.isEmpty(CacheData.getToken())) {
            showMessage("用户信息已过期，请重新登录");
            return;
        }
        if (CommonUtils.isEmptyObj(address)) {
            showMessage("请先添加收货地址");
            return;
        }
        // The overlay is shown for the request, and both callbacks fade it out first.
        AnimationUtil.fadeIn(context, detailLoading);
        // The wrapper's parameters are named (addressId, type), but they are sent as gameIds and
        // myAddressId.
        HttpMethod.getInstance().submitWaWaOrder(CacheData.getToken(), selStr, address.getMyAddressId(), new Consumer<GetSubmitWaWaOrder>() {
            @Override
            public void accept(GetSubmitWaWaOrder getSubmitWaWaOrder) throws Exception {
                AnimationUtil.fadeOut(context, detailLoading);
                LogUtils.log("提交订单返回：" + getSubmitWaWaOrder.toString());
                // Success needs both code 0 and an order object; otherwise the server's message,
                // or 下单失败, is shown and the user stays here.
                if (getSubmitWaWaOrder.getResultCode() == 0 && !CommonUtils.isEmptyObj(getSubmitWaWaOrder.order)) {
                    // The prizes have left the bag; the caught list reloads on this broadcast.
                    BroadcastReceiverUtils.sendReceiver(context, "OrderRefreshReceiver");
                    // 包邮订单无邮费可付：直接到成功页 (extras as PayOrderActivity sends them)
                    if (getSubmitWaWaOrder.order.isFreePost == 1) {
                        // The order time is sent under the key payTime.
                        Intent success = new Intent(context, PayOrderSuccessActivity.class);
                        success.putExtra("orderNo", getSubmitWaWaOrder.order.orderNo);
                        success.putExtra("payTime", getSubmitWaWaOrder.order.orderTime);
                        success.putExtra("isFreePost", getSubmitWaWaOrder.order.isFreePost);
                        success.putExtra("postMoney", getSubmitWaWaOrder.order.postMoney);
                        startActivity(success);
                        // finish removes this screen, so going back from the next screen skips the
                        // submitted form.
                        finish();
                        return;
                    }
                    // Same extras as OrderDetailActivity sends to PayOrderActivity.
                    Intent intent = new Intent(context, PayOrderActivity.class);
                    // The order number, time, post flag, postage and quantity travel to the
                    // payment screen.
                    intent.putExtra("orderNo", getSubmitWaWaOrder.order.orderNo);
                    intent.putExtra("orderTime", getSubmitWaWaOrder.order.orderTime);
                    intent.putExtra("isFreePost", getSubmitWaWaOrder.order.isFreePost);
                    intent.putExtra("postMoney", getSubmitWaWaOrder.order.postMoney);
                    intent.putExtra("qty", getSubmitWaWaOrder.order.qty);
                    startActivity(intent);
                    finish();
                } else {
                    showMessage(CommonUtils.returnNoNullStrDefault(getSubmitWaWaOrder.getResultMsg(), "下单失败"));
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A network failure keeps the screen and the chosen address, so the user can
                // submit again.
                AnimationUtil.fadeOut(context, detailLoading);
                LogUtils.log("提交订单失败：" + throwable.toString());
                showMessage(getResources().getString(R.string.network_err));
            }
        });
    }

    /**
     * The base activity's page hooks are unused; PageState drives this screen's states instead.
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
}
