/*
 * Shows the signed-in user's gold balance and a grid of recharge options fetched from the server,
 * then opens the payment screen for the chosen option. onCreate binds the views first. setUp then
 * fills the header from CacheData and attaches ChargeCategoryAdapter, and only after that does
 * getData request the options with the cached token. The response is copied into the
 * chargeCategory list that the adapter holds. PageState drives a single overlay that shows
 * loading, empty or network-error states over the grid, and that overlay's retry button repeats
 * the fetch.
 */
package com.weldeno.catandfish.ui.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.wang.avi.AVLoadingIndicatorView;
import com.weldeno.catandfish.R;
import com.weldeno.catandfish.base.BaseActivity;
import com.weldeno.catandfish.base.BaseIntInterface;
import com.weldeno.catandfish.base.CacheData;
import com.weldeno.catandfish.entity.ChargeCategoryEntity;
import com.weldeno.catandfish.entity.GetChargeCategory;
import com.weldeno.catandfish.http.HttpMethod;
import com.weldeno.catandfish.ui.golddetail.GoldDetailActivity;
import com.weldeno.catandfish.ui.pay.detail.PayGlodActivity;
import com.weldeno.catandfish.utils.CommonUtils;
import com.weldeno.catandfish.utils.LogUtils;
import com.weldeno.catandfish.widget.MeasureGridView;
import com.weldeno.catandfish.widget.RelativeLayoutNoTouch;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class PayGlodListActivity extends BaseActivity {
    TextView activityPayGold;
    ImageView stateImg;
    ImageView loadingImageView;
    AVLoadingIndicatorView avLoad;
    TextView stateTips;
    TextView noWifiMore;
    RelativeLayoutNoTouch stateParent;
    RelativeLayout backRl;
    TextView titleTv;
    RelativeLayout rightRl;
    TextView editTv;
    MeasureGridView recyclerView;
    TextView CountDetial;

    private Context context;
    /**
     * Shared with the adapter by reference. getData clears and refills this same instance, so
     * reassigning it would leave the adapter showing the old list.
     */
    ArrayList<ChargeCategoryEntity> chargeCategory = new ArrayList<>();
    private ChargeCategoryAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        context = this;
        // Binding must come after setContentView and before setUp, because initView and
        // initAdapter use the view fields that the bind fills.
        setUnBinder(ButterKnife.bind(this));
        setUp();
        PageState(0);
        getData();
    }

    /**
     * Click target for the four views wired in the binding class. The plain recharge button opens
     * PayGlodActivity without any option extras.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_pay_pay:
                startActivity(new Intent(context, PayGlodActivity.class));
                break;
            case R.id.title_back:
                finish();
                break;
            case R.id.title_right:
                Intent mIntent = new Intent(context, GoldDetailActivity.class);
                mIntent.putExtra("hasPayGlod", true);
                startActivity(mIntent);
                break;
            case R.id.noWifiMore:
                // Retry: puts the overlay back into its loading state and requests the list again.
                PageState(0);
                getData();
                break;
        }
    }

    @Override
    protected void setUp() {
        initView();
        initAdapter();
    }

    private void initView() {
        backRl.setVisibility(View.VISIBLE);
        titleTv.setText("账号余额");

        rightRl.setVisibility(View.VISIBLE);
        editTv.setText(getString(R.string.pay_detail));
        // Without a cached user, the balance and the recharge/bonus breakdown both show zeros.
        if (CommonUtils.isEmptyObj(CacheData.getUser())) {
            activityPayGold.setText("0");
            CountDetial.setText("充值： 0" + "金币" + "  赠送：" + "0" + "金币");
        } else {
            activityPayGold.setText(CacheData.getUser().getCurrentGold() + "");
            CountDetial.setText("充值： " + CacheData.getUser().getCurrentChargeGold() + "金币" + "  赠送：" + CacheData.getUser().getCurrentGiveGold() + "金币");
        }
    }

    private void initAdapter() {
        mAdapter = new ChargeCategoryAdapter(context, chargeCategory, new BaseIntInterface() {
            @Override
            public void ToDo(int position) {
                // Guards against taps that arrive after the list was cleared or shrunk, so
                // get(position) is only reached for an index inside the list.
                if (!CommonUtils.HaveListData(chargeCategory)) {
                    return;
                }
                if (position >= 0 && position < chargeCategory.size()) {
                    Intent intent = new Intent(context, PayGlodActivity.class);
                    // These four extras carry the selected option's id, gold amount, price and
                    // bonus to the payment screen.
                    intent.putExtra("goldChargeCategoryId", chargeCategory.get(position).goldChargeCategoryId);
                    intent.putExtra("chargeGold",  chargeCategory.get(position).chargeGold);
                    intent.putExtra("money",  chargeCategory.get(position).money);
                    intent.putExtra("giveGold", chargeCategory.get(position).giveGold);
                    startActivity(intent);
                }
            }
        });
        recyclerView.setAdapter(mAdapter);
        recyclerView.setFocusable(false);
    }

    /**
     * 页面状态 0：加载中，1：无数据，2：网络异常，其他：隐藏
     *
     * @param state 页面状态
     */
    public void PageState(int state) {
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
                stateTips.setText("暂无充值优惠信息");
                stateImg.setVisibility(View.VISIBLE);
                stateImg.setImageResource(R.mipmap.no_adress);
                avLoad.setVisibility(View.GONE);
                // The empty state also shows the retry button, so the user can fetch again after
                // an empty result.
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
            // Any other value hides the overlay; getData passes 3 for this.
            default:
                stateParent.setVisibility(View.GONE);
                break;
        }
    }

    private void getData() {
        if (CommonUtils.isEmptyObj(CacheData.getUser())) {
            // PageState(1) sets its own tips text, and the next line replaces it. This order keeps
            // the expired-login message visible.
            PageState(1);
            stateTips.setText("用户信息已过期，请重新登陆");
            return;
        }
        if (CommonUtils.isEmpty(CacheData.getToken())) {
            PageState(1);
            stateTips.setText("用户信息已过期，请重新登陆");
            return;
        }
        HttpMethod.getInstance().getChargeCategory(CacheData.getToken(), new Consumer<GetChargeCategory>() {
            @Override
            public void accept(GetChargeCategory getChargeCategory) throws Exception {
                // The overlay is hidden as soon as any response arrives. It is shown again below
                // for an empty list or a non-zero result code.
                PageState(3);
                LogUtils.log("充值类型返回：" + getChargeCategory.toString());
                if (getChargeCategory.getResultCode() == 0) {
                    // Clearing before the check means an empty response also removes options shown
                    // earlier. notifyDataSetChanged then redraws the grid from the refilled list.
                    chargeCategory.clear();
                    if (CommonUtils.HaveListData(getChargeCategory.chargeCategory)) {
                        chargeCategory.addAll(getChargeCategory.chargeCategory);
                    } else {
                        PageState(1);
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    PageState(2);
                    // The server's message replaces the network-error text, and 操作失败 is used when
                    // the server gives none.
                    stateTips.setText(CommonUtils.returnNoNullStrDefault(getChargeCategory.getResultMsg(), "操作失败"));
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.log("充值类型返回失败：" + throwable.toString());
                // A failed request leaves the list unchanged and shows the network-error overlay
                // with its retry button.
                PageState(2);
            }
        });
    }

    @Override
    public void showNormalView() {

    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showLoadingView() {

    }

    @Override
    public void showErrorView() {

    }
}
