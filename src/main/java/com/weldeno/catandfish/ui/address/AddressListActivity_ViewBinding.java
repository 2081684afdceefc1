/*
 * Binds the address list screen's views into fields of AddressListActivity, routes clicks on three
 * of them to the activity's onClick, and undoes all of it in unbind. The constructor looks up each
 * view by id in the source view and casts it to the field's type. It keeps the three clickable
 * views in its own fields so unbind can detach their listeners. unbind clears the target reference
 * first, so a second call throws IllegalStateException, then nulls every bound field and the
 * listener holders.
 */
package com.weldeno.catandfish.ui.address;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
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
 * 地址列表
 */
public class AddressListActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private AddressListActivity target;

  /**
   * Holds the back button so unbind can detach its click listener.
   */
  private View titleBackView;

  /**
   * The title edit view, kept only so unbind can remove its click listener.
   */
  private View titleEditView;

  /**
   * The noWifiMore view, kept only so unbind can remove its click listener.
   */
  private View noWifiMoreView;

  /**
   * Binds against the activity's window decor view, so the activity's content view must already be
   * set before this runs.
   */
  public AddressListActivity_ViewBinding(AddressListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is absent from source, and the quoted description
   * appears in that failure message.
   */
  public AddressListActivity_ViewBinding(final AddressListActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_message_recyclerview, "field 'recyclerView'", RecyclerView.class);
    // Found as a plain View first, so the same reference can be cast into backRl and also stored
    // for listener removal.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'backRl' and method 'onClick'");
    target.backRl = Utils.castView(view, R.id.title_back, "field 'backRl'", RelativeLayout.class);
    titleBackView = view;
    // A debouncing listener suppresses rapid repeated taps, so a quick double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three clickable views call the same activity onClick, which must tell them apart by
        // the clicked view.
        target.onClick(clicked);
      }
    });
    target.rightRl = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'rightRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.title_edit, "field 'editTv' and method 'onClick'");
    target.editTv = Utils.castView(view, R.id.title_edit, "field 'editTv'", TextView.class);
    titleEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleTv'", TextView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.stateImg = Utils.findRequiredViewAsType(source, R.id.stateImg, "field 'stateImg'", ImageView.class);
    target.loadingImageView = Utils.findRequiredViewAsType(source, R.id.loadingImageView, "field 'loadingImageView'", ImageView.class);
    target.avLoad = Utils.findRequiredViewAsType(source, R.id.avLoad, "field 'avLoad'", AVLoadingIndicatorView.class);
    target.stateTips = Utils.findRequiredViewAsType(source, R.id.stateTips, "field 'stateTips'", TextView.class);
    // Same pattern as the back button: one lookup feeds both the typed field and the listener
    // holder.
    view = Utils.findRequiredView(source, R.id.noWifiMore, "field 'noWifiMore' and method 'onClick'");
    target.noWifiMore = Utils.castView(view, R.id.noWifiMore, "field 'noWifiMore'", TextView.class);
    noWifiMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.stateParent = Utils.findRequiredViewAsType(source, R.id.stateParent, "field 'stateParent'", RelativeLayoutNoTouch.class);
    target.loadingPb = Utils.findRequiredViewAsType(source, R.id.loading_pb, "field 'loadingPb'", ProgressBar.class);
    target.loadingTvMsg = Utils.findRequiredViewAsType(source, R.id.loading_tv_msg, "field 'loadingTvMsg'", TextView.class);
    target.detailLoading = Utils.findRequiredViewAsType(source, R.id.detail_loading, "field 'detailLoading'", RelativeLayoutNoTouch.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the field be nulled first while the old target's fields are still
    // cleared below.
    AddressListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.backRl = null;
    target.rightRl = null;
    target.editTv = null;
    target.titleTv = null;
    target.swipeLayout = null;
    target.stateImg = null;
    target.loadingImageView = null;
    target.avLoad = null;
    target.stateTips = null;
    target.noWifiMore = null;
    target.stateParent = null;
    target.loadingPb = null;
    target.loadingTvMsg = null;
    target.detailLoading = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    titleEditView.setOnClickListener(null);
    titleEditView = null;
    noWifiMoreView.setOnClickListener(null);
    noWifiMoreView = null;
  }
}
