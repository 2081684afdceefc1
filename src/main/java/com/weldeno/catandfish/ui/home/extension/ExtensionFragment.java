/*
 * Hosts a three-tab page: a ViewPager of news, begin and history fragments, with a MagicIndicator
 * strip of titles above it. onCreateView inflates the layout and binds views through ButterKnife.
 * initData then sets the title, builds the pages and wires the indicator to the pager, so swipes
 * and tab taps stay in step. The loading, normal, error and empty view hooks from BaseFragment do
 * nothing here.
 */
package com.weldeno.catandfish.ui.home.extension;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weldeno.catandfish.R;
import com.weldeno.catandfish.base.BaseFragment;
import com.weldeno.catandfish.ui.home.extension.begin.BeginFragment;
import com.weldeno.catandfish.ui.home.extension.history.HistoryFragment;
import com.weldeno.catandfish.ui.home.extension.news.NewsFragment;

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

/**
 * 活动页面
 */

public class ExtensionFragment extends BaseFragment {
    /**
     * Rebuilt on every initData call around the current fragments list.
     */
    private MyViewpagerAdapter viewpagerAdapter;
    /**
     * Tab title string ids, in the same order as the pages added in initData; the navigator takes
     * its count and labels from this array.
     */
    private int[] titleIds = {R.string.extension_tab1, R.string.extension_tab2, R.string.extension_tab3};//活动页面的标题
    /**
     * Set from getActivity in onCreateView and used to build the CommonNavigator.
     */
    private Context context;

    /**
     * initData clears it before adding the three pages, so a view made again keeps three.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @BindView(R.id.title_back)
    RelativeLayout backRl;

    @BindView(R.id.title_name)
    TextView titleTv;

    @BindView(R.id.fragment_extension_tab)
    MagicIndicator indicator;

    @BindView(R.id.fragment_extension_viewpager)
    ViewPager viewPager;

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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the fragment framework attaches the returned view.
        View view = inflater.inflate(R.layout.fragment_extension, null);

        context = getActivity();
        // Binding has to come before initData, which reads titleTv, viewPager and indicator; the
        // unbinder is handed to the base class.
        setUnBinder(ButterKnife.bind(this, view));
        setUp(view);
        setListener();
        initData();

        return view;
    }

    private void initData() {
        titleTv.setText(getString(R.string.title_extension));

        fragments.clear();
        fragments.add(new NewsFragment());
        fragments.add(new BeginFragment());
        fragments.add(new HistoryFragment());

        // Pages nested in this fragment are attached through its child fragment manager.
        FragmentManager fragmentManager = getChildFragmentManager();
        viewpagerAdapter = new MyViewpagerAdapter(fragmentManager, fragments);
        viewPager.setAdapter(viewpagerAdapter);

        indicator.setBackgroundColor(getResources().getColor(R.color.white));
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Same length as fragments, so each tab index matches a page index.
                return titleIds == null ? 0 : titleIds.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.getPaint().setFakeBoldText(true);
                simplePagerTitleView.setText(getString(titleIds[index]));
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.gray));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.colorAccent));
                // A tap moves the pager to this tab's index, and the indicator follows through the
                // binding made below.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewPager.setCurrentItem(index);
                    }
                });

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                linePagerIndicator.setColors(getResources().getColor(R.color.colorAccent));

                return linePagerIndicator;
            }
        });

        indicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator, so swiping also moves
        // the highlighted tab.
        ViewPagerHelper.bind(indicator, viewPager);
        // Opens on index 0, the NewsFragment page.
        viewPager.setCurrentItem(0);
    }

    @Override
    protected void setUp(View view) {

    }

    private void setListener() {

    }

}
