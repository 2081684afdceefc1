/*
 * Shows the result of a gold recharge. The screen opens on a loading overlay, asks the server for
 * an order using only the cached token, and fills the receipt from the reply. PageState switches
 * the overlay between loading, empty, no-network and hidden, and the overlay's noWifiMore button
 * repeats the same request. The orderNo extra is never sent to the server; it only fills the order
 * number when the reply has none.
 */
package com.weldeno.catandfish.ui.pay.success;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;
import com.weldeno.catandfish.R;
import com.weldeno.catandfish.base.BaseActivity;
import com.weldeno.catandfish.base.CacheData;
import com.weldeno.catandfish.entity.GetLastOrder;
import com.weldeno.catandfish.entity.LastOrder;
import com.weldeno.catandfish.http.HttpMethod;
import com.weldeno.catandfish.ui.home.HomeActivity;
import com.weldeno.catandfish.utils.CommonUtils;
import com.weldeno.catandfish.utils.LogUtils;
import com.weldeno.catandfish.utils.StringUtils;
import com.weldeno.catandfish.widget.RelativeLayoutNoTouch;

import io.reactivex.functions.Consumer;

import java.text.ParseException;

/**
 * 充值成功：extra "orderNo"，用 getLastOrder 显示本次获得金币、余额、订单号、时间和金额。
 */
public class PaySuccessActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_back)
    RelativeLayout titleBack;
    @BindView(R.id.title_edit)
    TextView titleEdit;
    @BindView(R.id.title_right)
    RelativeLayout titleRight;
    @BindView(R.id.activity_paysuccess_img)
    ImageView activityPaysuccessImg;
    @BindView(R.id.activity_paysuccess_getgold)
    TextView activityPaysuccessGetgold;
    @BindView(R.id.activity_paysuccess_balance)
    TextView activityPaysuccessBalance;
    @BindView(R.id.activity_paysuccess_order)
    TextView activityPaysuccessOrder;
    @BindView(R.id.activity_paysuccess_time)
    TextView activityPaysuccessTime;
    @BindView(R.id.activity_paysuccess_money)
    TextView activityPaysuccessMoney;
    @BindView(R.id.activity_paysuccess_home)
    TextView activityPaysuccessHome;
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
     * Starts as "" but onCreate replaces it with getStringExtra, which returns null when the extra
     * is absent; the order-number line wraps it in returnNoNullStr for that case.
     */
    String orderNo = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paysuccess);
        context = this;
        // Binding must come before setUp and PageState, since both write to bound views.
        setUnBinder(ButterKnife.bind(this));
        setUp();
        orderNo = getIntent().getStringExtra("orderNo");
        // The overlay is switched to loading before the request starts, so the receipt stays
        // covered until a reply arrives.
        PageState(0);
        getData();
    }

    @Override
    protected void setUp() {
        titleBack.setVisibility(View.VISIBLE);
        titleName.setText("充值成功");
    }

    /**
     * @param state 0加载中 1无数据 2No Wifi 3正常
     */
    public void PageState(int state) {
        // Any value other than 0, 1 or 2, for example 5, falls to default and hides the overlay
        // just as 3 does.
        switch (state) {
            case 0:
                stateParent.setVisibility(View.VISIBLE);
                stateTips.setText("加载中...");
                stateImg.setVisibility(View.GONE);
                avLoad.setVisibility(View.VISIBLE);
                noWifiMore.setVisibility(View.GONE);
                break;
            // States 1 and 2 both show noWifiMore, whose click runs PageState(0) and then getData
            // again.
            case 1:
                stateParent.setVisibility(View.VISIBLE);
                stateTips.setText("暂无充值记录");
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

    @OnClick({R.id.title_back, R.id.activity_paysuccess_home, R.id.noWifiMore})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.activity_paysuccess_home:
                // clsOther makes HomeActivity close every other screen and stay as the root.
                Intent intent = new Intent(context, HomeActivity.class);
                intent.putExtra("clsOther", true);
                startActivity(intent);
                finish();
                break;
            case R.id.noWifiMore:
                // The overlay is reset to loading before the request repeats, so the old error
                // text does not stay on screen while the new request runs.
                PageState(0);
                getData();
                break;
        }
    }

    private void getData() {
        // Without a cached user or token no request is sent. The empty state is shown, and its "no
        // record" text is then overwritten with the session-expired message.
        if (CommonUtils.isEmptyObj(CacheData.getUser()) || CommonUtils.isEmpty(CacheData.getToken())) {
            PageState(1);
            stateTips.setText("用户信息已过期，请重新登陆");
            return;
        }
        // The request carries only the token, so which order comes back is decided by the server
        // and not by orderNo.
        HttpMethod.getInstance().getLastOrder(CacheData.getToken(), new Consumer<GetLastOrder>() {
            @Override
            public void accept(GetLastOrder getLastOrder) throws Exception {
                // Every reply hides the overlay first; the empty and error branches below then
                // show it again in their own state.
                PageState(3);
                LogUtils.log("充值结果返回：" + getLastOrder.toString());
                // A reply with resultCode 0 but a null order counts as empty, not as an error.
                if (getLastOrder.getResultCode() == 0) {
                    if (CommonUtils.isEmptyObj(getLastOrder.order)) {
                        PageState(1);
                        return;
                    }
                    LastOrder order = getLastOrder.order;
                    activityPaysuccessGetgold.setText("获得金币：" + order.totalGold);
                    activityPaysuccessBalance.setText("金币余额：" + order.currentGold);
                    // The order passed in is shown when the server gives none.
                    activityPaysuccessOrder.setText("订单编号：" + CommonUtils.returnNoNullStrDefault(order.orderNo, CommonUtils.returnNoNullStr(orderNo)));
                    String payTime = "--";
                    // A payTime of 0 is treated as no time and shows "--"; a ParseException during
                    // formatting also leaves "--".
                    if (order.payTime != 0) {
                        try {
                            payTime = CommonUtils.isYeaterdayString(order.payTime);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    activityPaysuccessTime.setText("支付时间：" + payTime);
                    activityPaysuccessMoney.setText("支付金额：￥" + StringUtils.doubleToInt(order.money));
                } else {
                    // A non-zero resultCode reuses the no-network state, showing the server's
                    // message, or a no-record text when the server sends none.
                    PageState(2);
                    stateTips.setText(CommonUtils.returnNoNullStrDefault(getLastOrder.getResultMsg(), "暂无充值记录"));
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.log("充值结果失败：" + throwable.toString());
                PageState(2);
                stateTips.setText("数据获取失败，请检查网络");
            }
        });
    }

    /**
     * Overlay states on this screen are drawn by PageState, so these overrides do nothing.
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
