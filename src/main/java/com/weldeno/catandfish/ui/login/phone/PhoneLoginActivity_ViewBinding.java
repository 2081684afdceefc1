/*
 * Connects PhoneLoginActivity's fields to its layout. Each view is found by id under a root and
 * cast to the field's type, failing at once if it is missing or of another type. The back area and
 * the login button also get click listeners that forward to the activity's onClick. unbind
 * reverses all of this once, nulling the fields and removing both listeners so the views no longer
 * reach the activity.
 */
package com.weldeno.catandfish.ui.login.phone;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldeno.catandfish.R;
import com.weldeno.catandfish.widget.RelativeLayoutNoTouch;

public class PhoneLoginActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; the null check in unbind depends on it.
     */
    private PhoneLoginActivity target;

    /**
     * Kept only so unbind can detach their click listeners.
     */
    private View titleBackView;
    private View loginBtnView;

    @UiThread
    public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target) {
        // The decor view is the search root, so any id in the activity's window is found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PhoneLoginActivity_ViewBinding(final PhoneLoginActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.title_back, "field 'backRl' and method 'onClick'");
        target.backRl = Utils.castView(view, R.id.title_back, "field 'backRl'", RelativeLayout.class);
        titleBackView = view;
        // Rapid repeat taps are filtered before onClick, which chooses the action by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleTv'", TextView.class);
        target.phoneAccount = Utils.findRequiredViewAsType(source, R.id.phone_account, "field 'phoneAccount'", EditText.class);
        target.phonePwd = Utils.findRequiredViewAsType(source, R.id.phone_pwd, "field 'phonePwd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.phone_login_btn, "field 'phoneLoginBtn' and method 'onClick'");
        target.phoneLoginBtn = Utils.castView(view, R.id.phone_login_btn, "field 'phoneLoginBtn'", TextView.class);
        loginBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The loading overlay's views get no listeners; the activity only shows and hides them.
        target.loadingPb = Utils.findRequiredViewAsType(source, R.id.loading_pb, "field 'loadingPb'", ProgressBar.class);
        target.loadingTvMsg = Utils.findRequiredViewAsType(source, R.id.loading_tv_msg, "field 'loadingTvMsg'", TextView.class);
        target.detailLoading = Utils.findRequiredViewAsType(source, R.id.detail_loading, "field 'detailLoading'", RelativeLayoutNoTouch.class);
    }

    @Override
    public void unbind() {
        PhoneLoginActivity target = this.target;
        // Calling unbind twice fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backRl = null;
        target.titleTv = null;
        target.phoneAccount = null;
        target.phonePwd = null;
        target.phoneLoginBtn = null;
        target.loadingPb = null;
        target.loadingTvMsg = null;
        target.detailLoading = null;

        // Removing the listeners drops the views' references to the bound activity.
        titleBackView.setOnClickListener(null);
        titleBackView = null;
        loginBtnView.setOnClickListener(null);
        loginBtnView = null;
    }
}
