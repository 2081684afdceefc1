/*
 * Connects PayOrderActivity's annotated view fields to the views in its layout and sends clicks on
 * four of them to target.onClick, which tells them apart by view id. The constructor looks up each
 * id under the source view and fails if a required view is missing or has the wrong type. It keeps
 * the clickable views in its own fields so unbind can remove their listeners after it has cleared
 * the activity's fields. unbind may run only once.
 */
package com.weldeno.catandfish.ui.pay;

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

public class PayOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call then throws IllegalStateException.
   */
  private PayOrderActivity target;

  /**
   * Kept apart from the target's fields because unbind nulls those before it removes the
   * listeners.
   */
  private View titleBackListened;
  private View aliParentListened;
  private View wechatParentListened;
  private View payListened;

  /**
   * Uses the window's decor view as the lookup root, so it only finds the views once
   * setContentView has run.
   */
  public PayOrderActivity_ViewBinding(PayOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayOrderActivity_ViewBinding(final PayOrderActivity target, View source) {
    this.target = target;

    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    View view;
    // The view is looked up once and then cast, so the same object is stored in the target field
    // and kept here for removing its listener.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", RelativeLayout.class);
    titleBackListened = view;
    // DebouncingOnClickListener ignores clicks that follow too quickly after the previous one,
    // which keeps a double tap on pay from sending two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleEdit = Utils.findRequiredViewAsType(source, R.id.title_edit, "field 'titleEdit'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", RelativeLayout.class);
    target.pyMoney = Utils.findRequiredViewAsType(source, R.id.pyMoney, "field 'pyMoney'", TextView.class);
    target.MethodImg = Utils.findRequiredViewAsType(source, R.id.MethodImg, "field 'MethodImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.aliParent, "field 'aliParent' and method 'onClick'");
    target.aliParent = Utils.castView(view, R.id.aliParent, "field 'aliParent'", LinearLayout.class);
    aliParentListened = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.MethodImg2 = Utils.findRequiredViewAsType(source, R.id.MethodImg2, "field 'MethodImg2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.wechatParent, "field 'wechatParent' and method 'onClick'");
    target.wechatParent = Utils.castView(view, R.id.wechatParent, "field 'wechatParent'", LinearLayout.class);
    wechatParentListened = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_paydetail_pay, "field 'activityPaydetailPay' and method 'onClick'");
    target.activityPaydetailPay = Utils.castView(view, R.id.activity_paydetail_pay, "field 'activityPaydetailPay'", TextView.class);
    payListened = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.loadingPb = Utils.findRequiredViewAsType(source, R.id.loading_pb, "field 'loadingPb'", ProgressBar.class);
    target.loadingTvMsg = Utils.findRequiredViewAsType(source, R.id.loading_tv_msg, "field 'loadingTvMsg'", TextView.class);
    target.detailLoading = Utils.findRequiredViewAsType(source, R.id.detail_loading, "field 'detailLoading'", RelativeLayoutNoTouch.class);
    target.stateImg = Utils.findRequiredViewAsType(source, R.id.stateImg, "field 'stateImg'", ImageView.class);
    target.loadingImageView = Utils.findRequiredViewAsType(source, R.id.loadingImageView, "field 'loadingImageView'", ImageView.class);
    target.avLoad = Utils.findRequiredViewAsType(source, R.id.avLoad, "field 'avLoad'", AVLoadingIndicatorView.class);
    target.stateTips = Utils.findRequiredViewAsType(source, R.id.stateTips, "field 'stateTips'", TextView.class);
    target.noWifiMore = Utils.findRequiredViewAsType(source, R.id.noWifiMore, "field 'noWifiMore'", TextView.class);
    target.stateParent = Utils.findRequiredViewAsType(source, R.id.stateParent, "field 'stateParent'", RelativeLayoutNoTouch.class);
  }

  @Override
  public void unbind() {
    PayOrderActivity target = this.target;
    // Clearing target first makes any repeated call fail instead of running the clean-up again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.titleBack = null;
    target.titleEdit = null;
    target.titleRight = null;
    target.pyMoney = null;
    target.MethodImg = null;
    target.aliParent = null;
    target.MethodImg2 = null;
    target.wechatParent = null;
    target.activityPaydetailPay = null;
    target.loadingPb = null;
    target.loadingTvMsg = null;
    target.detailLoading = null;
    target.stateImg = null;
    target.loadingImageView = null;
    target.avLoad = null;
    target.stateTips = null;
    target.noWifiMore = null;
    target.stateParent = null;

    // Removing the listeners drops their references to the activity, since each anonymous listener
    // captures target.
    titleBackListened.setOnClickListener(null);
    titleBackListened = null;
    aliParentListened.setOnClickListener(null);
    aliParentListened = null;
    wechatParentListened.setOnClickListener(null);
    wechatParentListened = null;
    payListened.setOnClickListener(null);
    payListened = null;
  }
}
