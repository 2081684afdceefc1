/*
 * Connects RoomPrizeActivity's annotated fields to the views with matching ids under a source view
 * and sends clicks on the back button and the retry text to its onClick. The constructor must run
 * before the activity touches those fields. unbind nulls them all and detaches the two click
 * listeners, and it may run only once per binding.
 */
package com.weldeno.catandfish.ui.roomprize;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;
import com.weldeno.catandfish.R;
import com.weldeno.catandfish.widget.RelativeLayoutNoTouch;

public class RoomPrizeActivity_ViewBinding implements Unbinder {
    private RoomPrizeActivity target;

    private View titleBackView;
    private View noWifiMoreView;

    @UiThread
    public RoomPrizeActivity_ViewBinding(RoomPrizeActivity target) {
        // With no source given, the window's decor view is searched, which covers the whole
        // content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RoomPrizeActivity_ViewBinding(final RoomPrizeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an error naming this field and method when the id is missing
        // from the layout. The description string only goes into that message.
        view = Utils.findRequiredView(source, R.id.title_back, "field 'backRl' and method 'onClick'");
        target.backRl = Utils.castView(view, R.id.title_back, "field 'backRl'", RelativeLayout.class);
        // The view is kept so unbind can remove its click listener later.
        titleBackView = view;
        // DebouncingOnClickListener drops a repeat click that arrives while an earlier one is
        // still being handled, so a double tap does not call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // findRequiredViewAsType both finds the view and checks its class, failing with the field
        // name when either step fails.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleTv'", TextView.class);
        target.roomprizeRv = Utils.findRequiredViewAsType(source, R.id.roomprize_rv, "field 'roomprizeRv'", RecyclerView.class);
        target.stateParent = Utils.findRequiredViewAsType(source, R.id.stateParent, "field 'stateParent'", RelativeLayoutNoTouch.class);
        target.stateImg = Utils.findRequiredViewAsType(source, R.id.stateImg, "field 'stateImg'", ImageView.class);
        target.avLoad = Utils.findRequiredViewAsType(source, R.id.avLoad, "field 'avLoad'", AVLoadingIndicatorView.class);
        target.stateTips = Utils.findRequiredViewAsType(source, R.id.stateTips, "field 'stateTips'", TextView.class);
        view = Utils.findRequiredView(source, R.id.noWifiMore, "field 'noWifiMore' and method 'onClick'");
        target.noWifiMore = Utils.castView(view, R.id.noWifiMore, "field 'noWifiMore'", TextView.class);
        noWifiMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.detailLoading = Utils.findRequiredViewAsType(source, R.id.detail_loading, "field 'detailLoading'", RelativeLayoutNoTouch.class);
    }

    @Override
    public void unbind() {
        RoomPrizeActivity target = this.target;
        // A second unbind throws rather than clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so the check above catches any later call.
        this.target = null;

        target.backRl = null;
        target.titleTv = null;
        target.roomprizeRv = null;
        target.stateParent = null;
        target.stateImg = null;
        target.avLoad = null;
        target.stateTips = null;
        target.noWifiMore = null;
        target.detailLoading = null;

        // Removing the listeners stops the views from keeping the activity reachable through the
        // anonymous listeners.
        titleBackView.setOnClickListener(null);
        titleBackView = null;
        noWifiMoreView.setOnClickListener(null);
        noWifiMoreView = null;
    }
}
