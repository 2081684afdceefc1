/*
 * Binds the views of the order-detail screen of NewOrderDetailActivity to the activity's fields,
 * and sends taps on five of them to the activity's single onClick. The constructor looks up each
 * view by id under a root view and casts it to the field's type; a missing view or a wrong type
 * throws at once. Each clickable view is also kept in a private field of this object, so that
 * unbind can detach its listener after the activity's fields are nulled. Unbind may run only once,
 * and a second call throws.
 */
package com.weldeno.catandfish.ui.order.createorder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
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
 * Lives from binding until unbind, holding the activity and the five views that got click
 * listeners.
 */
public class NewOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private NewOrderDetailActivity target;

  /**
   * Kept apart from target.addParent because unbind nulls the activity's fields before it removes
   * listeners, and it still needs this reference then.
   */
  private View addParentView;

  private View addAddBtnView;

  private View titleBackView;

  private View noWifiMoreView;

  private View toPlayView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must be set before
   * this runs or every lookup fails.
   */
  public NewOrderDetailActivity_ViewBinding(NewOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All lookups search below source, and each id must resolve to a view of the stated class.
   */
  public NewOrderDetailActivity_ViewBinding(final NewOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // Found and cast in two steps so that the raw view can both be stored for unbind and given a
    // listener; the description names the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", RelativeLayout.class);
    titleBackView = view;
    // The debouncing listener drops a tap that comes in quick succession after another, so a
    // double tap triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views call this one method with the view that was tapped, so onClick
        // has to tell them apart from that argument.
        target.onClick(p0);
      }
    });
    target.titleEdit = Utils.findRequiredViewAsType(source, R.id.title_edit, "field 'titleEdit'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", RelativeLayout.class);
    target.useName = Utils.findRequiredViewAsType(source, R.id.useName, "field 'useName'", TextView.class);
    target.useAdd = Utils.findRequiredViewAsType(source, R.id.useAdd, "field 'useAdd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addParent, "field 'addParent' and method 'onClick'");
    target.addParent = Utils.castView(view, R.id.addParent, "field 'addParent'", LinearLayout.class);
    addParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addAddBtn, "field 'addAddBtn' and method 'onClick'");
    target.addAddBtn = Utils.castView(view, R.id.addAddBtn, "field 'addAddBtn'", Button.class);
    addAddBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.noAddParent = Utils.findRequiredViewAsType(source, R.id.noAddParent, "field 'noAddParent'", LinearLayout.class);
    target.rvWawa = Utils.findRequiredViewAsType(source, R.id.rvWawa, "field 'rvWawa'", RecyclerView.class);
    target.activityOrderdetailNum = Utils.findRequiredViewAsType(source, R.id.activity_orderdetail_num, "field 'activityOrderdetailNum'", TextView.class);
    target.activityOrderdetailPrice = Utils.findRequiredViewAsType(source, R.id.activity_orderdetail_price, "field 'activityOrderdetailPrice'", TextView.class);
    target.activityOrderdetailShipping = Utils.findRequiredViewAsType(source, R.id.activity_orderdetail_shipping, "field 'activityOrderdetailShipping'", TextView.class);
    target.IsFreenTips = Utils.findRequiredViewAsType(source, R.id.IsFreenTips, "field 'IsFreenTips'", TextView.class);
    target.IsFreenNum = Utils.findRequiredViewAsType(source, R.id.IsFreenNum, "field 'IsFreenNum'", TextView.class);
    target.IsFreen = Utils.findRequiredViewAsType(source, R.id.IsFreen, "field 'IsFreen'", LinearLayout.class);
    target.OrderPay = Utils.findRequiredViewAsType(source, R.id.OrderPay, "field 'OrderPay'", TextView.class);
    target.activityOrderdetailLl = Utils.findRequiredViewAsType(source, R.id.activity_orderdetail_ll, "field 'activityOrderdetailLl'", LinearLayout.class);
    // Same pattern as the other clickable views: the view is kept in toPlayView and its listener
    // forwards to onClick.
    view = Utils.findRequiredView(source, R.id.toPlay, "field 'toPlay' and method 'onClick'");
    target.toPlay = Utils.castView(view, R.id.toPlay, "field 'toPlay'", TextView.class);
    toPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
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
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The view in the layout must be a RelativeLayoutNoTouch, or the cast fails when binding.
    target.stateParent = Utils.findRequiredViewAsType(source, R.id.stateParent, "field 'stateParent'", RelativeLayoutNoTouch.class);
    target.loadingPb = Utils.findRequiredViewAsType(source, R.id.loading_pb, "field 'loadingPb'", ProgressBar.class);
    target.loadingTvMsg = Utils.findRequiredViewAsType(source, R.id.loading_tv_msg, "field 'loadingTvMsg'", TextView.class);
    target.detailLoading = Utils.findRequiredViewAsType(source, R.id.detail_loading, "field 'detailLoading'", RelativeLayoutNoTouch.class);
    target.isFreeImg = Utils.findRequiredViewAsType(source, R.id.isFreeImg, "field 'isFreeImg'", ImageView.class);
  }

  /**
   * Clears in a fixed order: target first, then every bound field, then each listener.
   */
  @Override
  public void unbind() {
    NewOrderDetailActivity target = this.target;
    // A second unbind, or an unbind after a failed clear, lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so the state counts as cleared from this point.
    this.target = null;

    target.titleName = null;
    target.titleBack = null;
    target.titleEdit = null;
    target.titleRight = null;
    target.useName = null;
    target.useAdd = null;
    target.addParent = null;
    target.addAddBtn = null;
    target.noAddParent = null;
    target.rvWawa = null;
    target.activityOrderdetailNum = null;
    target.activityOrderdetailPrice = null;
    target.activityOrderdetailShipping = null;
    target.IsFreenTips = null;
    target.IsFreenNum = null;
    target.IsFreen = null;
    target.OrderPay = null;
    target.activityOrderdetailLl = null;
    target.toPlay = null;
    target.stateImg = null;
    target.loadingImageView = null;
    target.avLoad = null;
    target.stateTips = null;
    target.noWifiMore = null;
    target.stateParent = null;
    target.loadingPb = null;
    target.loadingTvMsg = null;
    target.detailLoading = null;
    target.isFreeImg = null;

    // The listeners capture the activity, so removing them keeps views that outlive the unbind
    // from holding on to it.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    addParentView.setOnClickListener(null);
    addParentView = null;
    addAddBtnView.setOnClickListener(null);
    addAddBtnView = null;
    toPlayView.setOnClickListener(null);
    toPlayView = null;
    noWifiMoreView.setOnClickListener(null);
    noWifiMoreView = null;
  }
}
