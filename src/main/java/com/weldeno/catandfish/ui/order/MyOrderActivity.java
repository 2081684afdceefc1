/*
 * Shows the user's orders as two swipeable tabs: a ViewPager holding a ShippingFragment and a
 * ShippedFragment, with a MagicIndicator tab strip above it. onCreate inflates the layout, binds
 * the annotated views with ButterKnife, then runs setUp. setUp configures the title bar, builds
 * the pager and indicator, then runs the listener and data steps. Tab titles come from tabIds, and
 * a tab's index is used directly as the pager page, so the order of tabIds must match the order in
 * which fragments are added.
 */
package com.weldeno.catandfish.ui.order;

import android.content.Context;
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
import com.weldeno.catandfish.ui.mypackage.MyViewpagerAdapter;
import com.weldeno.catandfish.ui.order.shipped.ShippedFragment;
import com.weldeno.catandfish.ui.order.shipping.ShippingFragment;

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

public class MyOrderActivity extends BaseActivity {
    @BindView(R.id.title_back)
    RelativeLayout backRl;
    @BindView(R.id.title_name)
    TextView titleTv;
    @BindView(R.id.activity_myorder_tab)
    MagicIndicator indicator;
    @BindView(R.id.activity_myorder_viewpager)
    ViewPager viewPager;

    private MyViewpagerAdapter viewpagerAdapter;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Tab title string resources, index-aligned with fragments: index 0 is the first tab and the
     * first page.
     */
    private int[] tabIds = new int[]{R.string.myorder_tab1, R.string.myorder_tab2};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        // context is a field inherited from BaseActivity; initAdapter passes it to
        // CommonNavigator, so it must be set before setUp.
        context = this;
        // Binding must follow setContentView so the ids exist, and precede setUp because initView
        // and initAdapter dereference the bound fields; the returned Unbinder is handed to the
        // base class.
        setUnBinder(ButterKnife.bind(this));
        setUp();
    }

    @OnClick(R.id.title_back)
    public void back() {
        finish();
    }

    @Override
    protected void setUp() {
        initView();
        initAdapter();
        setListener();
        initData();
    }

    private void initView() {
        backRl.setVisibility(View.VISIBLE);
        titleTv.setText(getString(R.string.me_order));
    }

    private void initAdapter() {
        // Added in tab order; swapping these without swapping tabIds would put the wrong title
        // over each page.
        fragments.add(new ShippingFragment());
        fragments.add(new ShippedFragment());
        viewpagerAdapter = new MyViewpagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(viewpagerAdapter);

        indicator.setBackgroundColor(getResources().getColor(R.color.white));
        CommonNavigator commonNavigator = new CommonNavigator(context);
        // Adjust mode spreads the titles across the full width of the strip instead of letting
        // them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabIds == null ? 0 : tabIds.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // ColorTransitionPagerTitleView blends from the normal gray to the accent color as
                // its page scrolls into view.
                SimplePagerTitleView titleDesView = new ColorTransitionPagerTitleView(context);
                titleDesView.getPaint().setFakeBoldText(true);
                titleDesView.setText(getString(tabIds[index]));
                titleDesView.setNormalColor(getResources().getColor(R.color.gray));
                titleDesView.setSelectedColor(getResources().getColor(R.color.colorAccent));
                titleDesView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // index is final so the listener captures this tab's position; tapping a
                        // title jumps the pager to the matching page.
                        viewPager.setCurrentItem(index);
                    }
                });
                return titleDesView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_WRAP_CONTENT sizes the underline to the title text rather than the whole
                // tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(getResources().getColor(R.color.colorAccent));
                return indicator;
            }
        });

        indicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator so titles and
        // underline follow swipes, while title taps drive the pager through setCurrentItem.
        ViewPagerHelper.bind(indicator, viewPager);
        viewPager.setCurrentItem(0);
    }

    private void initData() {

    }

    /**
     * The view-state callbacks that BaseActivity declares do nothing on this screen.
     */
    @Override
    public void showErrorView() {

    }

    @Override
    public void showNormalView() {

    }

    @Override
    public void showLoadingView() {

    }

    @Override
    public void showEmptyView() {

    }

    private void setListener() {

    }

}
