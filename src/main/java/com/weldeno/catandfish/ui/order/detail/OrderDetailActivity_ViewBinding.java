/*
 * Binds the order-detail screen's views to fields of OrderDetailActivity by looking up each id
 * under one root view, and routes clicks on title_back, noWifiMore and toPlay to the activity's
 * onClick through debouncing listeners. The constructor must run after the activity's layout is in
 * place, because each lookup is required and a missing id or a view of the wrong class makes it
 * throw. unbind reverses the work: it nulls the activity's view fields, detaches the three click
 * listeners and marks the binding as cleared, so it may be called only once.
 */
package com.weldeno.catandfish.ui.order.detail;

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
import com.weldeno.catandfish.widget.MeasureListView;
import com.weldeno.catandfish.widget.RelativeLayoutNoTouch;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null and later reads that null as the sign
   * that unbinding has already happened.
   */
  private OrderDetailActivity target;

  /**
   * Raw view kept only so unbind can remove the click listener attached to it.
   */
  private View titleBackView;

  /**
   * Kept for the same reason as titleBackView: unbind detaches the retry listener through it.
   */
  private View noWifiMoreView;

  /**
   * Kept so unbind can detach the listener that forwards toPlay clicks.
   */
  private View toPlayView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole window;
   * call it only after the content view is set.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // The view is fetched once and then cast, so the field and the click listener share the same
    // instance; the description string only feeds the error message when the id is absent.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'backRl' and method 'onClick'");
    target.backRl = Utils.castView(view, R.id.title_back, "field 'backRl'", RelativeLayout.class);
    titleBackView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has
    // finished dispatching, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType looks up and casts in one step; if the layout holds a different
    // widget class under this id it throws instead of storing a wrong type.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleTv'", TextView.class);
    target.tipTv = Utils.findRequiredViewAsType(source, R.id.activity_orderdetail_tip, "field 'tipTv'", TextView.class);
    target.titleEdit = Utils.findRequiredViewAsType(source, R.id.title_edit, "field 'titleEdit'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", RelativeLayout.class);
    target.activityOrderdetailState = Utils.findRequiredViewAsType(source, R.id.activity_orderdetail_state, "field 'activityOrderdetailState'", TextView.class);
    target.OrderTipsParent = Utils.findRequiredViewAsType(source, R.id.OrderTipsParent, "field 'OrderTipsParent'", LinearLayout.class);
    target.useName = Utils.findRequiredViewAsType(source, R.id.useName, "field 'useName'", TextView.class);
    target.useAdd = Utils.findRequiredViewAsType(source, R.id.useAdd, "field 'useAdd'", TextView.class);
    target.listLv = Utils.findRequiredViewAsType(source, R.id.listLv, "field 'listLv'", MeasureListView.class);
    target.activityOrderdetailNum = Utils.findRequiredViewAsType(source, R.id.activity_orderdetail_num, "field 'activityOrderdetailNum'", TextView.class);
    target.activityOrderdetailPrice = Utils.findRequiredViewAsType(source, R.id.activity_orderdetail_price, "field 'activityOrderdetailPrice'", TextView.class);
    target.activityOrderdetailShipping = Utils.findRequiredViewAsType(source, R.id.activity_orderdetail_shipping, "field 'activityOrderdetailShipping'", TextView.class);
    target.activityOrderdetailLl = Utils.findRequiredViewAsType(source, R.id.activity_orderdetail_ll, "field 'activityOrderdetailLl'", LinearLayout.class);
    target.activityOrderdetailOrderid = Utils.findRequiredViewAsType(source, R.id.activity_orderdetail_orderid, "field 'activityOrderdetailOrderid'", TextView.class);
    target.activityOrderdetailOrdertime = Utils.findRequiredViewAsType(source, R.id.activity_orderdetail_ordertime, "field 'activityOrderdetailOrdertime'", TextView.class);
    target.activityOrderdetailPaytype = Utils.findRequiredViewAsType(source, R.id.activity_orderdetail_paytype, "field 'activityOrderdetailPaytype'", TextView.class);
    target.activityOrderdetailPaytime = Utils.findRequiredViewAsType(source, R.id.activity_orderdetail_paytime, "field 'activityOrderdetailPaytime'", TextView.class);
    target.activityOrderdetailExpress = Utils.findRequiredViewAsType(source, R.id.activity_orderdetail_express, "field 'activityOrderdetailExpress'", TextView.class);
    target.activityOrderdetailTracknumber = Utils.findRequiredViewAsType(source, R.id.activity_orderdetail_tracknumber, "field 'activityOrderdetailTracknumber'", TextView.class);
    target.stateImg = Utils.findRequiredViewAsType(source, R.id.stateImg, "field 'stateImg'", ImageView.class);
    target.loadingImageView = Utils.findRequiredViewAsType(source, R.id.loadingImageView, "field 'loadingImageView'", ImageView.class);
    target.avLoad = Utils.findRequiredViewAsType(source, R.id.avLoad, "field 'avLoad'", AVLoadingIndicatorView.class);
    target.stateTips = Utils.findRequiredViewAsType(source, R.id.stateTips, "field 'stateTips'", TextView.class);
    // The retry text view is both stored and made clickable, using the same fetch-then-cast
    // pattern as title_back.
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
    target.loadingPb = Utils.findRequiredViewAsType(source, R.id.loading_pb, "field 'loadingPb'", ProgressBar.class);
    target.loadingTvMsg = Utils.findRequiredViewAsType(source, R.id.loading_tv_msg, "field 'loadingTvMsg'", TextView.class);
    target.OrderPay = Utils.findRequiredViewAsType(source, R.id.OrderPay, "field 'OrderPay'", TextView.class);
    target.detailLoading = Utils.findRequiredViewAsType(source, R.id.detail_loading, "field 'detailLoading'", RelativeLayoutNoTouch.class);
    target.IsFreenTips = Utils.findRequiredViewAsType(source, R.id.IsFreenTips, "field 'IsFreenTips'", TextView.class);
    target.IsFreenNum = Utils.findRequiredViewAsType(source, R.id.IsFreenNum, "field 'IsFreenNum'", TextView.class);
    target.IsFreen = Utils.findRequiredViewAsType(source, R.id.IsFreen, "field 'IsFreen'", LinearLayout.class);
    // toPlay is the third and last view here that forwards clicks to the activity's onClick.
    view = Utils.findRequiredView(source, R.id.toPlay, "field 'toPlay' and method 'onClick'");
    target.toPlay = Utils.castView(view, R.id.toPlay, "field 'toPlay'", TextView.class);
    toPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.FreeImg = Utils.findRequiredViewAsType(source, R.id.FreeImg, "field 'FreeImg'", ImageView.class);
    target.HavePayParent = Utils.findRequiredViewAsType(source, R.id.HavePayParent, "field 'HavePayParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second unbind fails loudly rather than passing without effect, because target is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means that if anything below throws, a later call still sees
    // the binding as cleared.
    this.target = null;

    // Nulling every field drops the activity's references to its views, and any use after unbind
    // fails with a NullPointerException.
    target.backRl = null;
    target.titleTv = null;
    target.tipTv = null;
    target.titleEdit = null;
    target.titleRight = null;
    target.activityOrderdetailState = null;
    target.OrderTipsParent = null;
    target.useName = null;
    target.useAdd = null;
    target.listLv = null;
    target.activityOrderdetailNum = null;
    target.activityOrderdetailPrice = null;
    target.activityOrderdetailShipping = null;
    target.activityOrderdetailLl = null;
    target.activityOrderdetailOrderid = null;
    target.activityOrderdetailOrdertime = null;
    target.activityOrderdetailPaytype = null;
    target.activityOrderdetailPaytime = null;
    target.activityOrderdetailExpress = null;
    target.activityOrderdetailTracknumber = null;
    target.stateImg = null;
    target.loadingImageView = null;
    target.avLoad = null;
    target.stateTips = null;
    target.noWifiMore = null;
    target.stateParent = null;
    target.loadingPb = null;
    target.loadingTvMsg = null;
    target.OrderPay = null;
    target.detailLoading = null;
    target.IsFreenTips = null;
    target.IsFreenNum = null;
    target.IsFreen = null;
    target.toPlay = null;
    target.FreeImg = null;
    target.HavePayParent = null;

    // Each anonymous listener captures target, so detaching it cuts the path from the views back
    // to the activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    noWifiMoreView.setOnClickListener(null);
    noWifiMoreView = null;
    toPlayView.setOnClickListener(null);
    toPlayView = null;
  }
}
