package com.weldeno.catandfish.ui.home.extension;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * 页面适配器: the same pager adapter as ui.income.MyViewpagerAdapter, under the name this package's
 * callers import.
 */
public class MyViewpagerAdapter extends com.weldeno.catandfish.ui.income.MyViewpagerAdapter {

    /**
     * This passes through to the income adapter unchanged. All paging behaviour lives there.
     */
    public MyViewpagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}
