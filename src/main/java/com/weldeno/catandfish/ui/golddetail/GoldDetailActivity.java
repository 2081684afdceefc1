/*
 * A screen showing the user's gold balance in a rolling ticker, plus two swipeable pages of gold
 * gained and gold used with a tab bar above them. onCreate binds the views, reads the hasPayGlod
 * extra, then fills views and the pager in setUp before initData builds the tab indicator and ties
 * it to the pager. The pay button opens the recharge list unless the extra is true, and the screen
 * then closes in either case.
 */
package com.weldeno.catandfish.ui.golddetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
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
import com.weldeno.catandfish.ui.golddetail.GetIncomeFragment.GetGoldFragment;
import com.weldeno.catandfish.ui.golddetail.OutIncomeFragment.OutGlodFragment;
import com.weldeno.catandfish.ui.income.MyViewpagerAdapter;
import com.weldeno.catandfish.ui.pay.PayGlodListActivity;
import com.weldeno.catandfish.utils.CommonUtils;
import com.weldeno.catandfish.utils.LogUtils;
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
 * 金额 详情
 */
public class GoldDetailActivity extends BaseActivity {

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
     * The page order must match titleIds: index 0 is the gained fragment and index 1 the used one.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private MyViewpagerAdapter pageAdapter;
    /**
     * Read from the launching intent. When it is true, the pay button only closes this screen.
     */
    private boolean hasPayGlod;
    /**
     * The tab labels; their positions line up with the fragments list, and the navigator's count
     * comes from this array.
     */
    private  int[] titleIds = new int[]{R.string.golddetail_getgold, R.string.golddetail_usedgold};

    //翻动字符
    private final char[] NUMBER_LIST = RxTickerUtils.getDefaultNumberList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_income_detail);

        setUnBinder(ButterKnife.bind(this));
        // Defaults to false when the extra is absent, so the pay button then opens the recharge
        // list.
        hasPayGlod = getIntent().getBooleanExtra("hasPayGlod", false);
        setUp();

        setListener();

        initData();
    }

    private void initData() {
        indicator.setBackgroundColor(getResources().getColor(R.color.white));
        CommonNavigator commonNavigator = new CommonNavigator(context);
        // Adjust mode spreads the two titles across the bar's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleIds == null ? 0 : titleIds.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.getPaint().setFakeBoldText(true);
                colorTransitionPagerTitleView.setText(getString(titleIds[index]));
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.gray));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.colorAccent));
                // The captured index turns a tap on a title into a jump to the matching page.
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
                // Wrap-content mode makes the underline as wide as its title's text.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(getResources().getColor(R.color.colorAccent));

                return indicator;
            }
        });

        indicator.setNavigator(commonNavigator);

        // Ties the indicator to the pager so the highlighted title and underline follow swipes,
        // not just taps.
        ViewPagerHelper.bind(indicator, viewPager);
        viewPager.setCurrentItem(0);

    }

    @Override
    protected void setUp() {
        titleTv.setText(getString(R.string.title_golddetail));
        detialName.setText("金币");
        activityDetailPay.setText(getString(R.string.golddetail_recharge));
        // The character list is set before the text because the ticker draws its digits from it.
        detialNum.setCharacterList(NUMBER_LIST);
        // With no cached user the ticker shows "0"; otherwise the current gold is shown as a
        // string, for example 120 becomes "120".
        detialNum.setText( CommonUtils.isEmptyObj(CacheData.getUser()) ? "0" : ( CacheData.getUser().getCurrentGold() + "" ) , false);
        backRl.setVisibility(View.VISIBLE);

        fragments.add(new GetGoldFragment());
        fragments.add(new OutGlodFragment());

        FragmentManager fragmentManager = getSupportFragmentManager();
        pageAdapter = new MyViewpagerAdapter(fragmentManager, fragments);
        viewPager.setAdapter(pageAdapter);
        LogUtils.log("金币" + detialNum.getTextColor());
    }

    private void setListener() {
    }


    @OnClick({R.id.activity_detail_pay, R.id.title_back})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.title_back:
                finish();
                break;
            case R.id.activity_detail_pay:
                // With the flag false the recharge list is opened first; either way this activity
                // finishes, so back does not return here.
                if (!hasPayGlod){
                    startActivity(new Intent(context, PayGlodListActivity.class));
                }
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
