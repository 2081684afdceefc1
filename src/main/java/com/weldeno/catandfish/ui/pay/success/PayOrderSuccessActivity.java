/*
 * Shows a fixed receipt for a paid postage order using only four intent extras, with no network
 * call, and both of its buttons simply finish the activity.
 */
package com.weldeno.catandfish.ui.pay.success;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weldeno.catandfish.R;
import com.weldeno.catandfish.base.BaseActivity;
import com.weldeno.catandfish.utils.CommonUtils;
import com.weldeno.catandfish.utils.StringUtils;

import java.text.ParseException;

/**
 * 邮费支付成功：PayOrderActivity 传入 orderNo、payTime、isFreePost、postMoney，显示后返回。
 */
public class PayOrderSuccessActivity extends BaseActivity {

    @BindView(R.id.title_back) RelativeLayout titleBack;
    @BindView(R.id.title_name) TextView titleName;
    @BindView(R.id.payorder_success_order) TextView payorderSuccessOrder;
    @BindView(R.id.payorder_success_time) TextView payorderSuccessTime;
    @BindView(R.id.payorder_success_money) TextView payorderSuccessMoney;
    @BindView(R.id.payorder_success_back) TextView payorderSuccessBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding searches the window's
        // view tree for each id.
        setContentView(R.layout.activity_payorder_success);
        context = this;
        setUnBinder(ButterKnife.bind(this));
        // setUp runs after binding because it writes to the bound views.
        setUp();
    }

    @Override
    protected void setUp() {
        titleBack.setVisibility(View.VISIBLE);
        titleName.setText("支付成功");
        String orderNo = getIntent().getStringExtra("orderNo");
        // Missing extras fall back to 0: a missing payTime leaves the time as "--", and a missing
        // postMoney is formatted as 0 unless isFreePost is 1.
        long payTime = getIntent().getLongExtra("payTime", 0);
        int isFreePost = getIntent().getIntExtra("isFreePost", 0);
        double postMoney = getIntent().getDoubleExtra("postMoney", 0);

        // A null orderNo is handed to returnNoNullStrDefault with "--" as the fallback it is
        // given.
        payorderSuccessOrder.setText("订单编号：" + CommonUtils.returnNoNullStrDefault(orderNo, "--"));
        String time = "--";
        if (payTime != 0) {
            try {
                // If formatting throws ParseException, the stack trace is printed and time keeps
                // "--".
                time = CommonUtils.isYeaterdayString(payTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // PayOrderActivity passes the order's orderTime under "payTime".
        payorderSuccessTime.setText("订单时间：" + time);
        // isFreePost 1 means the order ships free, as OrderDetailActivity reads IsFreeFee.
        payorderSuccessMoney.setText(isFreePost == 1 ? "邮费：包邮" : "邮费：￥" + StringUtils.doubleToInt(postMoney));
    }

    @OnClick({R.id.title_back, R.id.payorder_success_back})
    public void onClick(View view) {
        // Both the title back button and the bottom back button close the screen in the same way.
        switch (view.getId()) {
            case R.id.title_back:
            case R.id.payorder_success_back:
                finish();
                break;
        }
    }

    /**
     * This screen loads nothing, so it shows no loading, empty or error state and these overrides
     * do nothing.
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
