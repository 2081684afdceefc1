/*
 * Connects LoginActivity's view fields to the inflated layout and routes taps on the close,
 * WeChat, phone and protocol views to its onClick. The constructor looks each view up by id,
 * assigns it to the matching field and keeps a reference to every clickable view. unbind later
 * nulls those fields and detaches the listeners, and it may run only once per binding.
 */
package com.weldeno.catandfish.ui.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldeno.catandfish.R;
import com.weldeno.catandfish.widget.RelativeLayoutNoTouch;

public class LoginActivity_ViewBinding implements Unbinder {

  private LoginActivity target;

  private View closeTvView;

  private View wechatLoginView;

  private View phoneLoginView;

  private View protocolTextView;

  /**
   * Binds against the window's decor view, so the layout must already be set, as onCreate does
   * before binding.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is looked up, cast to the field type, remembered for unbind, then given
    // a debouncing listener that forwards to onClick.
    view = Utils.findRequiredView(source, R.id.login_close, "field 'closeTv' and method 'onClick'");
    target.closeTv = Utils.castView(view, R.id.login_close, "field 'closeTv'", TextView.class);
    closeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_wechat, "field 'wechatLogin' and method 'onClick'");
    target.wechatLogin = Utils.castView(view, R.id.login_wechat, "field 'wechatLogin'", LinearLayout.class);
    wechatLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_phone, "field 'phoneLogin' and method 'onClick'");
    target.phoneLogin = Utils.castView(view, R.id.login_phone, "field 'phoneLogin'", TextView.class);
    phoneLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These views get no click handling, so only the typed lookup is needed.
    target.protocolLl = Utils.findRequiredViewAsType(source, R.id.login_protocol, "field 'protocolLl'", LinearLayout.class);
    target.protocolCb = Utils.findRequiredViewAsType(source, R.id.protocol_cb, "field 'protocolCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.protocol_text, "field 'protocolText' and method 'onClick'");
    target.protocolText = Utils.castView(view, R.id.protocol_text, "field 'protocolText'", TextView.class);
    protocolTextView = view;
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
    LoginActivity target = this.target;
    // Clearing target first makes a second unbind call throw rather than run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeTv = null;
    target.wechatLogin = null;
    target.phoneLogin = null;
    target.protocolLl = null;
    target.protocolCb = null;
    target.protocolText = null;
    target.loadingPb = null;
    target.loadingTvMsg = null;
    target.detailLoading = null;

    // Removing the listeners drops the path from each view back to the activity held by the
    // anonymous listeners.
    closeTvView.setOnClickListener(null);
    closeTvView = null;
    wechatLoginView.setOnClickListener(null);
    wechatLoginView = null;
    phoneLoginView.setOnClickListener(null);
    phoneLoginView = null;
    protocolTextView.setOnClickListener(null);
    protocolTextView = null;
  }
}
