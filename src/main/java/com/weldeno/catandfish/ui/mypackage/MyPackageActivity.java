/*
 * Shows the user's package as three fragment pages (CaptureFragment, UnclaimedFragment,
 * ExchangeFragment) in a ViewPager, with a MagicIndicator tab strip and a title-bar button that
 * toggles delivery mode. onCreate binds views through ButterKnife, then setUp runs initView,
 * initAdapter, setListener and initData in that order, and all of these use the bound fields. Each
 * toggle is relayed to whatever DeliveryListener was registered through setDeliverListener. The
 * toggle is visible only while the first page is selected. A broadcast registered as
 * FinishReceiver closes the activity; it is registered in setListener and released in onDestroy.
 */
package com.weldeno.catandfish.ui.mypackage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.weldeno.catandfish.R;
import com.weldeno.catandfish.base.BaseActivity;
import com.weldeno.catandfish.ui.mypackage.capture.CaptureFragment;
import com.weldeno.catandfish.ui.mypackage.exchange.ExchangeFragment;
import com.weldeno.catandfish.ui.mypackage.unclaimed.UnclaimedFragment;
import com.weldeno.catandfish.utils.broadcast.BroadcastReceiverCallback;
import com.weldeno.catandfish.utils.broadcast.BroadcastReceiverUtils;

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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class MyPackageActivity extends BaseActivity {
    /**
     * These six views are assigned by the view binding during ButterKnife.bind and set back to
     * null by its unbind.
     */
    RelativeLayout backRl;
    TextView titleTv;
    RelativeLayout editRl;
    TextView editTv;
    MagicIndicator indicator;
    ViewPager viewPager;

    private MyViewpagerAdapter viewpagerAdapter;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * String ids for the tab titles, in the same order as fragments. The navigator's tab count
     * comes from this array, so its length must match the page count.
     */
    private int[] tabIds = {R.string.mypackage_tab1, R.string.mypackage_tab2, R.string.mypackage_tab3};
    /**
     * Delivery-mode flag. It starts false, so the first tap on title_right applies delivery.
     */
    private boolean isEdit;
    /**
     * onClick calls this directly, so a listener must be registered before title_right is tapped.
     */
    private DeliveryListener deliveryListener;
    BroadcastReceiverCallback FinishCallBack;
    private BroadcastReceiver FinishReceiver;

    //设置申请发货接口
    public void setDeliverListener(DeliveryListener deliveryListener) {
        this.deliveryListener = deliveryListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mypackage);
        // Binding must come before setUp because its steps use the bound fields. The returned
        // Unbinder is handed to BaseActivity.
        setUnBinder(ButterKnife.bind(this));
        setUp();
    }

    @Override
    protected void setUp() {
        // context is a BaseActivity field, used below by the navigator and the broadcast helpers.
        this.context = this;
        initView();
        initAdapter();
        setListener();
        initData();
    }

    /**
     * Reached through the view binding for both title_back and title_right.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;

            case R.id.title_right:
                // Each tap flips the mode. The first tap shows the undelivery label and calls
                // applyDelivery. The second restores the delivery label and calls cancelDelivery,
                // and so on, alternating.
                isEdit = !isEdit;
                if (isEdit) {
                    editTv.setText(R.string.mypackage_undelivery);
                    deliveryListener.applyDelivery();
                } else {
                    editTv.setText(R.string.mypackage_delivery);
                    deliveryListener.cancelDelivery();
                }

                break;
        }
    }

    private void initView() {
        backRl.setVisibility(View.VISIBLE);
        titleTv.setText(getString(R.string.me_package));
        editRl.setVisibility(View.VISIBLE);
        editTv.setText(getString(R.string.mypackage_delivery));
    }

    private void initAdapter() {
        CaptureFragment captureFragment = new CaptureFragment();
        UnclaimedFragment unclaimedFragment = new UnclaimedFragment();
        ExchangeFragment exchangeFragment = new ExchangeFragment();
        //初始化viewpager
        fragments.add(captureFragment);
        fragments.add(unclaimedFragment);
        fragments.add(exchangeFragment);
        // The adapter gets this same list, so page index matches tabIds order: index 0 is
        // CaptureFragment.
        viewpagerAdapter = new MyViewpagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(viewpagerAdapter);
        indicator.setBackgroundColor(getResources().getColor(R.color.white));
        //初始化tab
        CommonNavigator commonNavigator = new CommonNavigator(context);
        // Adjust mode makes the three titles share the strip's width instead of scrolling.
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabIds == null ? 0 : tabIds.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.getPaint().setFakeBoldText(true); //设置加粗
                simplePagerTitleView.setText(MyPackageActivity.this.getString(tabIds[index]));
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.gray));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.colorAccent));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is captured per title, so tapping the third title selects page 2.
                        viewPager.setCurrentItem(index); //设置点击导航栏时viewpager的切换相应页面
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // This local shadows the indicator field. It is the line under the selected title,
                // and MODE_WRAP_CONTENT sizes it to the title text.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(getResources().getColor(R.color.colorAccent));
                return indicator;
            }
        });
        indicator.setNavigator(commonNavigator);
        // Links strip and pager so swipes move the indicator. Title taps work the other way,
        // through the click listener above.
        ViewPagerHelper.bind(indicator, viewPager);
        // Starts on page 0, the only page where the title_right toggle is shown, matching
        // initView.
        viewPager.setCurrentItem(0);
    }

    @Override
    protected void onDestroy() {
        // FinishReceiver is the receiver returned when setListener registered it, so this releases
        // that same registration.
        super.onDestroy();
        //注销广播
        BroadcastReceiverUtils.destroyReceiver(context, FinishReceiver);
    }

    /**
     * The four view-state callbacks required by BaseActivity are left empty; this screen changes
     * nothing for them.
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

    /*监听*/
    private void setListener() {
        //退出广播
        FinishCallBack = new BroadcastReceiverCallback() {
            @Override
            public void receiver(Context context, Intent intent) {
                finish();
            }
        };
        // Registered under the name FinishReceiver. The returned receiver is kept so onDestroy can
        // release it.
        FinishReceiver = BroadcastReceiverUtils.registerReceiver(context, "FinishReceiver", FinishCallBack);
        //viewpager监听
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The toggle is hidden on pages 1 and 2. isEdit is not reset, so returning to page
                // 0 shows the mode and label left by the last tap.
                editRl.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * With three pages, a limit of 2 keeps both other pages alive from any position. So once
     * created, all three fragments are retained while swiping.
     */
    private void initData() {
        //设置预先加载的fragment的数量
        viewPager.setOffscreenPageLimit(2);
    }

}
