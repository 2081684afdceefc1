/*
 * Binds the views of PaySuccessActivity's layout to the activity's fields, wires three of them to
 * its onClick method, and undoes both on unbind. The constructor looks up each view by id under a
 * source view and fails when a required view is missing or has the wrong type. The title back
 * button, the home text and the noWifiMore text get debouncing click listeners that all forward to
 * the same onClick. unbind clears the target's fields and those listeners, and it may run only
 * once per binding.
 */
package com.weldeno.catandfish.ui.pay.success;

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

public class PaySuccessActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, so null here means the bindings were already
   * released.
   */
  private PaySuccessActivity target;

  /**
   * The three clickable views are kept so unbind can detach their listeners after the target's
   * fields are nulled.
   */
  private View titleBackView;
  private View activityPaysuccessHomeView;
  private View noWifiMoreView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each description string names the field, and the method where there is one, so a missing or
   * mistyped view raises an error that points at it.
   */
  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // findRequiredView followed by castView is used here instead of findRequiredViewAsType because
    // the raw view is also needed to attach the listener.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", RelativeLayout.class);
    titleBackView = view;
    // The debouncing listener suppresses repeat clicks that come in quick succession and passes
    // the clicked view on, so onClick must tell the three views apart by that argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.titleEdit = Utils.findRequiredViewAsType(source, R.id.title_edit, "field 'titleEdit'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", RelativeLayout.class);
    target.activityPaysuccessImg = Utils.findRequiredViewAsType(source, R.id.activity_paysuccess_img, "field 'activityPaysuccessImg'", ImageView.class);
    target.activityPaysuccessGetgold = Utils.findRequiredViewAsType(source, R.id.activity_paysuccess_getgold, "field 'activityPaysuccessGetgold'", TextView.class);
    target.activityPaysuccessBalance = Utils.findRequiredViewAsType(source, R.id.activity_paysuccess_balance, "field 'activityPaysuccessBalance'", TextView.class);
    target.activityPaysuccessOrder = Utils.findRequiredViewAsType(source, R.id.activity_paysuccess_order, "field 'activityPaysuccessOrder'", TextView.class);
    target.activityPaysuccessTime = Utils.findRequiredViewAsType(source, R.id.activity_paysuccess_time, "field 'activityPaysuccessTime'", TextView.class);
    target.activityPaysuccessMoney = Utils.findRequiredViewAsType(source, R.id.activity_paysuccess_money, "field 'activityPaysuccessMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_paysuccess_home, "field 'activityPaysuccessHome' and method 'onClick'");
    target.activityPaysuccessHome = Utils.castView(view, R.id.activity_paysuccess_home, "field 'activityPaysuccessHome'", TextView.class);
    activityPaysuccessHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.stateImg = Utils.findRequiredViewAsType(source, R.id.stateImg, "field 'stateImg'", ImageView.class);
    target.loadingImageView = Utils.findRequiredViewAsType(source, R.id.loadingImageView, "field 'loadingImageView'", ImageView.class);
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
    // The view with this id must be a RelativeLayoutNoTouch; a plain RelativeLayout fails the type
    // check.
    target.stateParent = Utils.findRequiredViewAsType(source, R.id.stateParent, "field 'stateParent'", RelativeLayoutNoTouch.class);
  }

  @Override
  public void unbind() {
    PaySuccessActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before anything else, so the check above catches every later call.
    this.target = null;

    target.titleName = null;
    target.titleBack = null;
    target.titleEdit = null;
    target.titleRight = null;
    target.activityPaysuccessImg = null;
    target.activityPaysuccessGetgold = null;
    target.activityPaysuccessBalance = null;
    target.activityPaysuccessOrder = null;
    target.activityPaysuccessTime = null;
    target.activityPaysuccessMoney = null;
    target.activityPaysuccessHome = null;
    target.stateImg = null;
    target.loadingImageView = null;
    target.avLoad = null;
    target.stateTips = null;
    target.noWifiMore = null;
    target.stateParent = null;

    // The anonymous listeners capture the activity, so they are removed from the saved views
    // rather than only dropping the references.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    activityPaysuccessHomeView.setOnClickListener(null);
    activityPaysuccessHomeView = null;
    noWifiMoreView.setOnClickListener(null);
    noWifiMoreView = null;
  }
}
