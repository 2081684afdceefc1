/*
 * Connects SettingActivity's annotated fields to the views with matching ids under a source view
 * and sends clicks on the back button and the logout text to its onClick. The constructor must run
 * before the activity uses the fields. unbind nulls every field and detaches both click listeners,
 * and a second call throws.
 */
package com.weldeno.catandfish.ui.setting;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldeno.catandfish.R;
import com.weldeno.catandfish.widget.RelativeLayoutNoTouch;

public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;

    private View titleBackView;
    private View settingLogoutView;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        // With no source given, the window's decor view is searched, which holds the whole content
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // A missing id makes findRequiredView fail with this field and method description in its
        // message.
        view = Utils.findRequiredView(source, R.id.title_back, "field 'backRl' and method 'onClick'");
        target.backRl = Utils.castView(view, R.id.title_back, "field 'backRl'", RelativeLayout.class);
        // Kept so unbind can remove this click listener.
        titleBackView = view;
        // The debouncing listener ignores a repeat click while an earlier one is still being
        // handled, so a fast double tap on logout sends one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleTv'", TextView.class);
        // Each lookup checks the view's class too, and a layout with another widget type under
        // this id fails here.
        target.settingBtnMusic = Utils.findRequiredViewAsType(source, R.id.setting_btn_music, "field 'settingBtnMusic'", Switch.class);
        target.settingBgMusic = Utils.findRequiredViewAsType(source, R.id.setting_bg_music, "field 'settingBgMusic'", Switch.class);
        view = Utils.findRequiredView(source, R.id.setting_logout, "field 'settingLogout' and method 'onClick'");
        target.settingLogout = Utils.castView(view, R.id.setting_logout, "field 'settingLogout'", TextView.class);
        settingLogoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.loadingPb = Utils.findRequiredViewAsType(source, R.id.loading_pb, "field 'loadingPb'", ProgressBar.class);
        target.loadingTvMsg = Utils.findRequiredViewAsType(source, R.id.loading_tv_msg, "field 'loadingTvMsg'", TextView.class);
        target.detailLoading = Utils.findRequiredViewAsType(source, R.id.detail_loading, "field 'detailLoading'", RelativeLayoutNoTouch.class);
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backRl = null;
        target.titleTv = null;
        target.settingBtnMusic = null;
        target.settingBgMusic = null;
        target.settingLogout = null;
        target.loadingPb = null;
        target.loadingTvMsg = null;
        target.detailLoading = null;

        // Clearing the listeners drops the views' references to the activity held by the anonymous
        // listeners.
        titleBackView.setOnClickListener(null);
        titleBackView = null;
        settingLogoutView.setOnClickListener(null);
        settingLogoutView = null;
    }
}
