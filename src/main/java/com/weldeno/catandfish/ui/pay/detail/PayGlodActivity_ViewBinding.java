/*
 * Looks up every view that PayGlodActivity uses under one root view, writes each into the
 * activity's matching field, and wires seven of them to the activity's single onClick method
 * through debouncing listeners. The constructor does every lookup in one pass and stops with
 * IllegalStateException when a view is missing or has the wrong type, so the activity's layout
 * must already be set. Each clickable view is also kept in a private field here, because unbind
 * first nulls the activity's fields and then still needs these references to detach the listeners.
 * unbind works once per binding.
 */
package com.weldeno.catandfish.ui.pay.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;
import com.weldeno.catandfish.R;
import com.weldeno.catandfish.widget.RelativeLayoutNoTouch;

/**
 * Binding for PayGlodActivity: fills its @BindView fields and sends clicks on the seven @OnClick
 * views (title bar, retry, Alipay/WeChat rows, pay button) to onClick.
 */
public class PayGlodActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets this to null, which is how a second unbind call is
     * detected.
     */
    private PayGlodActivity target;

    /**
     * This field and the six below each keep one clickable view so unbind can remove its listener
     * even after the activity's own fields are nulled.
     */
    private View titleEditView;

    private View titleBackView;

    private View titleRightView;

    private View noWifiMoreView;

    private View aliParentView;

    private View wechatParentView;

    private View activityPaydetailPayView;

    /**
     * Searches the whole window, using the decor view as the root, so it can only find the views
     * once setContentView has run.
     */
    @UiThread
    public PayGlodActivity_ViewBinding(PayGlodActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Main binding constructor; source is the root searched for every id. findRequiredView throws
     * IllegalStateException naming the field when an id is missing, and castView throws the same
     * when the view is not of the expected class, so a layout change that drops or retypes a view
     * fails here at bind time.
     */
    @UiThread
    public PayGlodActivity_ViewBinding(final PayGlodActivity target, View source) {
        this.target = target;

        // Reused for each view that has both a field and a click handler, so the same uncast view
        // can be cast into the field, saved for unbind and given a listener.
        View view;
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
        // For clickable views the plain lookup comes first and the cast second, because the uncast
        // view is what gets stored and wired.
        view = Utils.findRequiredView(source, R.id.title_edit, "field 'titleEdit' and method 'onClick'");
        target.titleEdit = Utils.castView(view, R.id.title_edit, "field 'titleEdit'", TextView.class);
        titleEditView = view;
        // The debouncing listener drops a click that comes straight after another, so a double
        // tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All seven listeners call the same onClick with the clicked view, so the activity
                // tells them apart by view id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
        target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", RelativeLayout.class);
        titleBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onClick'");
        target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", RelativeLayout.class);
        titleRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views with no click handler are found and cast in one call and get no listener.
        target.avLoad = Utils.findRequiredViewAsType(source, R.id.avLoad, "field 'avLoad'", AVLoadingIndicatorView.class);
        target.stateImg = Utils.findRequiredViewAsType(source, R.id.stateImg, "field 'stateImg'", ImageView.class);
        target.stateTips = Utils.findRequiredViewAsType(source, R.id.stateTips, "field 'stateTips'", TextView.class);
        view = Utils.findRequiredView(source, R.id.noWifiMore, "field 'noWifiMore' and method 'onClick'");
        target.noWifiMore = Utils.castView(view, R.id.noWifiMore, "field 'noWifiMore'", TextView.class);
        noWifiMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.stateParent = Utils.findRequiredViewAsType(source, R.id.stateParent, "field 'stateParent'", RelativeLayoutNoTouch.class);
        target.detailLoading = Utils.findRequiredViewAsType(source, R.id.detailLoading, "field 'detailLoading'", RelativeLayoutNoTouch.class);
        target.toPrice = Utils.findRequiredViewAsType(source, R.id.toPrice, "field 'toPrice'", TextView.class);
        target.MethodImg = Utils.findRequiredViewAsType(source, R.id.MethodImg, "field 'MethodImg'", ImageView.class);
        target.MethodImg2 = Utils.findRequiredViewAsType(source, R.id.MethodImg2, "field 'MethodImg2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.aliParent, "field 'aliParent' and method 'onClick'");
        target.aliParent = Utils.castView(view, R.id.aliParent, "field 'aliParent'", LinearLayout.class);
        aliParentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.wechatParent, "field 'wechatParent' and method 'onClick'");
        target.wechatParent = Utils.castView(view, R.id.wechatParent, "field 'wechatParent'", LinearLayout.class);
        wechatParentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_paydetail_pay, "field 'activityPaydetailPay' and method 'onClick'");
        target.activityPaydetailPay = Utils.castView(view, R.id.activity_paydetail_pay, "field 'activityPaydetailPay'", TextView.class);
        activityPaydetailPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The fields from here to the end are display-only, so unbind only nulls them and has no
        // listener to remove.
        target.loadingPb = Utils.findRequiredViewAsType(source, R.id.loadingPb, "field 'loadingPb'", ProgressBar.class);
        target.loadingImageView = Utils.findRequiredViewAsType(source, R.id.loadingImageView, "field 'loadingImageView'", ImageView.class);
        target.loadingTvMsg = Utils.findRequiredViewAsType(source, R.id.loadingTvMsg, "field 'loadingTvMsg'", TextView.class);
        target.goldNum = Utils.findRequiredViewAsType(source, R.id.goldNum, "field 'goldNum'", TextView.class);
        target.FreeGoldNum = Utils.findRequiredViewAsType(source, R.id.FreeGoldNum, "field 'FreeGoldNum'", TextView.class);
    }

    /**
     * Takes the target into a local, clears this.target first so a repeated call throws, nulls all
     * 21 activity fields, then detaches and drops the seven saved views. A subclass that overrides
     * this must call super so these steps still run.
     */
    @Override
    @CallSuper
    public void unbind() {
        PayGlodActivity target = this.target;
        // After the first call target is null, so any later call throws instead of quietly doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the view tree be released even while the activity object is
        // still reachable; the activity must not use these fields after unbind.
        target.titleName = null;
        target.titleEdit = null;
        target.titleBack = null;
        target.titleRight = null;
        target.avLoad = null;
        target.stateImg = null;
        target.stateTips = null;
        target.noWifiMore = null;
        target.stateParent = null;
        target.detailLoading = null;
        target.toPrice = null;
        target.MethodImg = null;
        target.MethodImg2 = null;
        target.aliParent = null;
        target.wechatParent = null;
        target.activityPaydetailPay = null;
        target.loadingPb = null;
        target.loadingImageView = null;
        target.loadingTvMsg = null;
        target.goldNum = null;
        target.FreeGoldNum = null;

        // Listeners are removed so the views no longer hold the target after unbind.
        titleEditView.setOnClickListener(null);
        // The saved view is dropped as well, so this binding keeps no view after unbind.
        titleEditView = null;
        titleBackView.setOnClickListener(null);
        titleBackView = null;
        titleRightView.setOnClickListener(null);
        titleRightView = null;
        noWifiMoreView.setOnClickListener(null);
        noWifiMoreView = null;
        aliParentView.setOnClickListener(null);
        aliParentView = null;
        wechatParentView.setOnClickListener(null);
        wechatParentView = null;
        activityPaydetailPayView.setOnClickListener(null);
        activityPaydetailPayView = null;
    }
}
