package com.weldeno.catandfish.ui.mypackage;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 页面适配器: hands the given fragments to a ViewPager in list order. getItem returns the stored
 * instance itself, so a caller may cast it and call into the page.
 */
public class MyViewpagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public MyViewpagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
