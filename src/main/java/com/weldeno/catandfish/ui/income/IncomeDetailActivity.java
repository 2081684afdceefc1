/*
 * Shows the cached user's points balance above two swipeable pages of point records, with tabs for
 * points gained and points spent and a button that opens the points exchange. onCreate binds the
 * views and then calls setUp, which fills the header and balance and gives the ViewPager an
 * adapter over the two fragments. initData then builds the tab strip from titles and ties it to
 * the pager. The titles array, the fragments list and the pager positions share one order, so
 * index 0 is the gained page and index 1 the spent page. Both the back control and the exchange
 * button close this screen.
 */
package com.weldeno.catandfish.ui.income;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weldeno.catandfish.R;
import com.weldeno.catandfish.base.BaseActivity;
import com.weldeno.catandfish.base.CacheData;
import com.weldeno.catandfish.ui.income.GetIncomeFragment.GetIncomeFragment;
import com.weldeno.catandfish.ui.income.OutIncomeFragment.OutIncomeFragment;
import com.weldeno.catandfish.ui.income.changeIncome.ChangeIncomeActivity;
import com.weldeno.catandfish.utils.CommonUtils;
import com.weldeno.catandfish.widget.ticker.RxTickerUtils;
import com.weldeno.catandfish.widget.ticker.RxTickerView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 积分 详情（金币明细 GoldDetailActivity 的积分版）：积分余额、获得/消费两页，以及去积分兑换。
 */
public class IncomeDetailActivity extends BaseActivity {

    @BindView(R.id.title_edit)
    TextView titleEdit;
    @BindView(R.id.title_right)
    RelativeLayout titleRight;
    @BindView(R.id.detialNum)
    RxTickerView detialNum;
    @BindView(R.id.detialName)
    TextView detialName;
    @BindView(R.id.activity_detail_pay)
    TextView activityDetailPay;

    @BindView(R.id.title_back)
    RelativeLayout backRl;
    @BindView(R.id.title_name)
    TextView titleTv;
    @BindView(R.id.activity_detail_tab)
    MagicIndicator indicator;
    @BindView(R.id.activity_detail_viewpager)
    ViewPager viewPager;

    /**
     * The adapter reads this list itself, so its position order decides which fragment each tab
     * shows.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private MyViewpagerAdapter pageAdapter;
    // The tab order must match the fragments added in setUp: points gained first, spent second.
    private String[] titles = new String[]{"获得积分", "消费积分"};

    //翻动字符
    private final char[] NUMBER_LIST = RxTickerUtils.getDefaultNumberList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_income_detail);
        setUnBinder(ButterKnife.bind(this));
        setUp();
        initData();
    }

    private void initData() {
        indicator.setBackgroundColor(getResources().getColor(R.color.white));
        // Adjust mode spreads the two titles evenly across the full width instead of letting them
        // scroll.
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from titles, which holds 2 entries, so it matches the two
                // fragments.
                return titles == null ? 0 : titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                // Fake bold thickens the title text through its paint instead of switching to a
                // bold typeface.
                colorTransitionPagerTitleView.getPaint().setFakeBoldText(true);
                // index is final, so each title's click listener keeps its own position; tapping
                // 消费积分 (index 1) moves the pager to the spent page.
                colorTransitionPagerTitleView.setText(titles[index]);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.gray));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.colorAccent));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_WRAP_CONTENT makes the underline as wide as the title text rather than the
                // whole tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(getResources().getColor(R.color.colorAccent));
                return indicator;
            }
        });

        indicator.setNavigator(commonNavigator);
        // The pager adapter is set in setUp, before the indicator is bound to it.
        ViewPagerHelper.bind(indicator, viewPager);
        // Selecting page 0 explicitly starts both the pager and the tabs on 获得积分.
        viewPager.setCurrentItem(0);
    }

    @Override
    protected void setUp() {
        titleTv.setText("积分明细");
        detialName.setText("积分");
        // The button label comes from a string resource, while the title and the unit are fixed
        // text.
        activityDetailPay.setText(getString(R.string.incomedetail_recharge));
        // The character list must be set before setText.
        detialNum.setCharacterList(NUMBER_LIST);
        // With no cached user the ticker shows 0; otherwise currentPoint is turned into text, so a
        // balance of 1500 shows as 1500.
        detialNum.setText(CommonUtils.isEmptyObj(CacheData.getUser()) ? "0" : (CacheData.getUser().getCurrentPoint() + ""), false);
        backRl.setVisibility(View.VISIBLE);

        fragments.add(new GetIncomeFragment());
        fragments.add(new OutIncomeFragment());

        pageAdapter = new MyViewpagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pageAdapter);
    }

    @OnClick({R.id.activity_detail_pay, R.id.title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.activity_detail_pay:
                // 积分兑换金币；like the gold screen's recharge, this screen closes so its balance
                // is not left stale under the exchange.
                startActivity(new Intent(context, ChangeIncomeActivity.class));
                finish();
                break;
        }
    }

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
