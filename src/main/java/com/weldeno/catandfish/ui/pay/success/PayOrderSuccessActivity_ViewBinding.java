/*
 * Binds PayOrderSuccessActivity's six view fields under a root view and sends taps on the title
 * back button and the bottom back button to the activity's onClick through debouncing listeners. A
 * missing or mistyped view throws IllegalStateException during binding. unbind nulls the fields,
 * detaches both listeners and throws if it is called a second time.
 */
package com.weldeno.catandfish.ui.pay.success;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldeno.catandfish.R;

public class PayOrderSuccessActivity_ViewBinding implements Unbinder {
    private PayOrderSuccessActivity target;

    /**
     * Both views are kept only so unbind can remove their listeners; backView holds the
     * payorder_success_back view, not the title back view.
     */
    private View titleBackView;
    private View backView;

    /**
     * Searches the window's decor view, so the activity's layout must already be set.
     */
    @UiThread
    public PayOrderSuccessActivity_ViewBinding(PayOrderSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayOrderSuccessActivity_ViewBinding(final PayOrderSuccessActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
        target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", RelativeLayout.class);
        titleBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The four text views are display-only and get no listener.
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
        target.payorderSuccessOrder = Utils.findRequiredViewAsType(source, R.id.payorder_success_order, "field 'payorderSuccessOrder'", TextView.class);
        target.payorderSuccessTime = Utils.findRequiredViewAsType(source, R.id.payorder_success_time, "field 'payorderSuccessTime'", TextView.class);
        target.payorderSuccessMoney = Utils.findRequiredViewAsType(source, R.id.payorder_success_money, "field 'payorderSuccessMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.payorder_success_back, "field 'payorderSuccessBack' and method 'onClick'");
        target.payorderSuccessBack = Utils.castView(view, R.id.payorder_success_back, "field 'payorderSuccessBack'", TextView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        PayOrderSuccessActivity target = this.target;
        // target is null after the first unbind, so a repeat call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBack = null;
        target.titleName = null;
        target.payorderSuccessOrder = null;
        target.payorderSuccessTime = null;
        target.payorderSuccessMoney = null;
        target.payorderSuccessBack = null;

        // Each anonymous listener captures target, so removing it stops the view from keeping the
        // activity reachable after unbind.
        titleBackView.setOnClickListener(null);
        titleBackView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
