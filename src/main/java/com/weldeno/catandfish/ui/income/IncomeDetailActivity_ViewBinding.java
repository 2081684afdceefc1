/*
 * Wires IncomeDetailActivity's nine view fields to their layout ids and later releases them. The
 * constructor stores each required view, with its type checked, in the activity. The exchange
 * button and the back control also get debouncing listeners that call the same onClick, which
 * tells them apart by view id. unbind clears all nine fields and both listeners and sets target to
 * null, so a second unbind throws IllegalStateException.
 */
package com.weldeno.catandfish.ui.income;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldeno.catandfish.R;
import com.weldeno.catandfish.widget.ticker.RxTickerView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class IncomeDetailActivity_ViewBinding implements Unbinder {
    private IncomeDetailActivity target;

    private View detailPayView;
    private View titleBackView;

    @UiThread
    public IncomeDetailActivity_ViewBinding(IncomeDetailActivity target) {
        // Without a source, lookups run over the window's decor view, so the activity's content
        // must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IncomeDetailActivity_ViewBinding(final IncomeDetailActivity target, View source) {
        this.target = target;

        // view is reused for each clickable lookup, so each one can be cast into a field and also
        // given a listener.
        View view;
        target.titleEdit = Utils.findRequiredViewAsType(source, R.id.title_edit, "field 'titleEdit'", TextView.class);
        target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", RelativeLayout.class);
        target.detialNum = Utils.findRequiredViewAsType(source, R.id.detialNum, "field 'detialNum'", RxTickerView.class);
        target.detialName = Utils.findRequiredViewAsType(source, R.id.detialName, "field 'detialName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.activity_detail_pay, "field 'activityDetailPay' and method 'onClick'");
        target.activityDetailPay = Utils.castView(view, R.id.activity_detail_pay, "field 'activityDetailPay'", TextView.class);
        // The raw view is kept because unbind detaches its listener after activityDetailPay has
        // been set to null.
        detailPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The debouncing listener drops rapid repeat taps, so a fast double tap on the
                // exchange button reaches onClick once.
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_back, "field 'backRl' and method 'onClick'");
        target.backRl = Utils.castView(view, R.id.title_back, "field 'backRl'", RelativeLayout.class);
        titleBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleTv'", TextView.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.activity_detail_tab, "field 'indicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.activity_detail_viewpager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        IncomeDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleEdit = null;
        target.titleRight = null;
        target.detialNum = null;
        target.detialName = null;
        target.activityDetailPay = null;
        target.backRl = null;
        target.titleTv = null;
        target.indicator = null;
        target.viewPager = null;

        detailPayView.setOnClickListener(null);
        detailPayView = null;
        titleBackView.setOnClickListener(null);
        titleBackView = null;
    }
}
