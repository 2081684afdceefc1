/*
 * Lets the user exchange points for gold coins at ten points per coin. setUp shows the cached
 * point balance in a ticker view, and setListener registers a receiver that finishes the screen
 * when the "FinishReceiver" broadcast arrives; onDestroy releases that receiver. A tap on the pay
 * view checks the cached user, the token and the typed amount, and shows a tip under the input on
 * the first failure. Otherwise it asks for confirmation, and confirming calls changeToGold, which
 * sends the exchange request. The amount is kept in changeNums between the check and the request,
 * and delDialog holds whichever dialog is showing.
 */
package com.weldeno.catandfish.ui.income.changeIncome;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weldeno.catandfish.R;
import com.weldeno.catandfish.base.BaseActivity;
import com.weldeno.catandfish.base.CacheData;
import com.weldeno.catandfish.http.HttpMethod;
import com.weldeno.catandfish.model.base.BaseResponse;
import com.weldeno.catandfish.utils.AlertUtils;
import com.weldeno.catandfish.utils.AnimationUtil;
import com.weldeno.catandfish.utils.CommonUtils;
import com.weldeno.catandfish.utils.LogUtils;
import com.weldeno.catandfish.utils.StringUtils;
import com.weldeno.catandfish.utils.broadcast.BroadcastReceiverCallback;
import com.weldeno.catandfish.utils.broadcast.BroadcastReceiverUtils;
import com.weldeno.catandfish.widget.RelativeLayoutNoTouch;
import com.weldeno.catandfish.widget.ticker.RxTickerUtils;
import com.weldeno.catandfish.widget.ticker.RxTickerView;

import io.reactivex.functions.Consumer;

public class ChangeIncomeActivity extends BaseActivity {

    @BindView(R.id.title_edit)
    TextView titleEdit;
    @BindView(R.id.title_right)
    RelativeLayout titleRight;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_back)
    RelativeLayout titleBack;

    @BindView(R.id.detialNum)
    RxTickerView detialNum;
    @BindView(R.id.detialName)
    TextView detialName;
    @BindView(R.id.incomeNum)
    EditText incomeNum;
    @BindView(R.id.changeTips)
    TextView changeTips;
    @BindView(R.id.activity_detail_pay)
    TextView activityDetailPay;
    @BindView(R.id.loading_pb)
    ProgressBar loadingPb;
    @BindView(R.id.loading_tv_msg)
    TextView loadingTvMsg;
    @BindView(R.id.detail_loading)
    RelativeLayoutNoTouch detailLoading;
    /**
     * Written by onClick after validation and read later by changeToGold, so the request always
     * sends the amount that was confirmed.
     */
    int changeNums;//兑换的积分数量
    /**
     * Digit set for the ticker; setUp applies it before setting the text.
     */
    private final char[] NUMBER_LIST = RxTickerUtils.getDefaultNumberList();
    /**
     * Handle returned by registration in setListener, needed by onDestroy to unregister it.
     */
    private BroadcastReceiver FinishReceiver;
    BroadcastReceiverCallback FinishCallBack;
    /**
     * Reused for both the confirmation dialog and the success dialog, so the dismiss calls refer
     * to whichever one was created last.
     */
    private Dialog delDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_income_change);
        // Binding must come before setUp, because setUp writes to bound views such as titleName
        // and detialNum.
        setUnBinder(ButterKnife.bind(this));
        setUp();
        setListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the receiver registered in setListener so it does not outlive the activity.
        BroadcastReceiverUtils.destroyReceiver(context, FinishReceiver);
    }

    private void setListener() {

        // 广播--收到后关闭页面
        FinishCallBack = new BroadcastReceiverCallback() {
            @Override
            public void receiver(Context context, Intent intent) {
                finish();
            }
        };
        // The name registered here is the same name changeToGold broadcasts on success.
        FinishReceiver = BroadcastReceiverUtils.registerReceiver(context, "FinishReceiver", FinishCallBack);
    }

    @OnClick(R.id.title_back)
    public void back() {
        finish();
    }

    @OnClick({R.id.title_back, R.id.activity_detail_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.activity_detail_pay:
                // Checks run in order and the first failure shows a tip and stops; for example,
                // with a balance of 35 and input "50", the check that the amount exceeds the
                // balance stops the exchange.
                if (CommonUtils.isEmptyObj(CacheData.getUser())) {
                    changeTips.setVisibility(View.VISIBLE);
                    changeTips.setText("提示：无法获取积分信息");
                    return;
                }
                if (CommonUtils.isEmpty(CacheData.getToken())) {
                    changeTips.setVisibility(View.VISIBLE);
                    changeTips.setText("提示：无法获取积分信息");
                    return;
                }
                // A balance under 10 cannot cover even the smallest allowed exchange of 10 points.
                if (CacheData.getUser().getCurrentPoint() < 10) {
                    changeTips.setVisibility(View.VISIBLE);
                    changeTips.setText("提示：您的积分不足");
                    return;
                }
                String changeNumsStr = incomeNum.getText().toString().trim();
                if (CommonUtils.isEmpty(changeNumsStr)) {
                    changeTips.setVisibility(View.VISIBLE);
                    changeTips.setText("提示：请输入积分");
                    return;
                }
                changeNums = StringUtils.stringToInt(changeNumsStr);
                if (changeNums > CacheData.getUser().getCurrentPoint()) {
                    changeTips.setVisibility(View.VISIBLE);
                    changeTips.setText("提示：您的积分不足");
                    return;
                }
                // Accepts only positive multiples of ten: 50 passes and offers 5 coins, while 15
                // (remainder 5) and 0 (below 10) show the multiple-of-10 tip.
                if (changeNums >= 10 && changeNums % 10 == 0) {
                    changeTips.setVisibility(View.GONE);

                    delDialog = new Dialog(context, R.style.Translucent_NoTitle);
                    // The gold amount in the message is changeNums / 10, and pressing OK dismisses
                    // the dialog before starting the request.
                    AlertUtils.showOkCancelAlert(context, delDialog, "提示", "确定要将" + changeNums + "积分兑换成" + (changeNums / 10) + "金币？", "确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            delDialog.dismiss();
                            changeToGold();
                        }
                    });

                } else {
                    changeTips.setVisibility(View.VISIBLE);
                    changeTips.setText("提示：积分需为10的倍数");
                    return;
                }
                break;
        }
    }

    /**
     * 积分兑换金币
     */
    private void changeToGold() {

        // The same session checks are repeated here, because the cached user or token can change
        // while the confirmation dialog is open.
        if (CommonUtils.isEmptyObj(CacheData.getUser())) {
            showMessage("用户信息已过期");
            return;
        }
        if (CommonUtils.isEmpty(CacheData.getToken())) {
            showMessage("用户信息已过期");
            return;
        }

        // Shows the loading overlay, and both the success and error callbacks fade it out again.
        AnimationUtil.fadeIn(context, detailLoading);
        HttpMethod.getInstance().putExchange(CacheData.getToken(), changeNums, new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse baseResponse) throws Exception {

                LogUtils.log("积分兑换返回：" + baseResponse.toString());
                AnimationUtil.fadeOut(context, detailLoading);
                // A result code of 0 counts as success, and any other code is reported as a
                // message without closing the screen.
                if (baseResponse.getResultCode() == 0) {

                    delDialog = new Dialog(context, R.style.Translucent_NoTitle);
                    AlertUtils.showOkAlert(context, delDialog, "提示", "积分兑换成功", "知道了", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            delDialog.dismiss();
                            // Broadcasts the name this activity listens for, then also finishes it
                            // directly.
                            BroadcastReceiverUtils.sendReceiver(context, "FinishReceiver");//关闭活动
                            finish();
                        }
                    });
                } else {
                    // Shows the server's message, passing the network_err string as the default.
                    showMessage(CommonUtils.returnNoNullStrDefault(baseResponse.getResultMsg(), getResources().getString(R.string.network_err)));
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

                AnimationUtil.fadeOut(context, detailLoading);
                LogUtils.log("积分兑换失败：" + throwable.toString());
                showMessage(getResources().getString(R.string.network_err));
            }
        });
    }

    @Override
    protected void setUp() {
        titleName.setText(getString(R.string.incomedetail_recharge));

        detialNum.setCharacterList(NUMBER_LIST);
        // Shows "0" when no user is cached; otherwise it shows the cached current point balance as
        // text.
        detialNum.setText(CommonUtils.isEmptyObj(CacheData.getUser()) ? "0" : CacheData.getUser().getCurrentPoint() + "", false);

        titleBack.setVisibility(View.VISIBLE);
    }

    /**
     * These view-state hooks are required overrides and do nothing on this screen.
     */
    @Override
    public void showLoadingView() {

    }

    @Override
    public void showNormalView() {

    }

    @Override
    public void showErrorView() {

    }

    @Override
    public void showEmptyView() {

    }
}
