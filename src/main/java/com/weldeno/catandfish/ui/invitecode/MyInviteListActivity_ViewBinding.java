/*
 * Connects MyInviteListActivity's annotated fields to views found by id, and sends clicks on the
 * back, edit and retry views to its onClick. Twelve of the fifteen fields are plain typed lookups
 * with no listener. unbind nulls every field, detaches the three listeners, and throws if it is
 * called again.
 */
package com.weldeno.catandfish.ui.invitecode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class MyInviteListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which marks the bindings as gone.
   */
  private MyInviteListActivity target;

  /**
   * The views with click listeners are kept so unbind can remove those listeners.
   */
  private View backView;

  private View editView;

  private View noWifiMoreView;

  @UiThread
  public MyInviteListActivity_ViewBinding(MyInviteListActivity target) {
    // Searches the activity's decor view, so all ids must already be in the content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInviteListActivity_ViewBinding(final MyInviteListActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type fails here, with the field name in the error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_message_recyclerview, "field 'recyclerView'", RecyclerView.class);
    // Back, edit and retry are each looked up once, assigned to their field, and given a
    // debouncing listener that forwards to onClick.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'backRl' and method 'onClick'");
    target.backRl = Utils.castView(view, R.id.title_back, "field 'backRl'", RelativeLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rightRl = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'rightRl'", RelativeLayout.class);
    // The edit view gets a listener even though onClick has no case for its id.
    view = Utils.findRequiredView(source, R.id.title_edit, "field 'editTv' and method 'onClick'");
    target.editTv = Utils.castView(view, R.id.title_edit, "field 'editTv'", TextView.class);
    editView = view;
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
    view = Utils.findRequiredView(source, R.id.noWifiMore, "field 'noWifiMore' and method 'onClick'");
    target.noWifiMore = Utils.castView(view, R.id.noWifiMore, "field 'noWifiMore'", TextView.class);
    noWifiMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The state panel and loading views are assigned without listeners; PageState changes their
    // visibility later.
    target.stateParent = Utils.findRequiredViewAsType(source, R.id.stateParent, "field 'stateParent'", RelativeLayoutNoTouch.class);
    target.loadingPb = Utils.findRequiredViewAsType(source, R.id.loading_pb, "field 'loadingPb'", ProgressBar.class);
    target.loadingTvMsg = Utils.findRequiredViewAsType(source, R.id.loading_tv_msg, "field 'loadingTvMsg'", TextView.class);
    target.detailLoading = Utils.findRequiredViewAsType(source, R.id.detail_loading, "field 'detailLoading'", RelativeLayoutNoTouch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInviteListActivity target = this.target;
    // A second unbind throws instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled so that nothing reaches the views after unbinding.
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

    // Each anonymous listener holds the activity, so it is removed before the view reference is
    // dropped.
    backView.setOnClickListener(null);
    backView = null;
    editView.setOnClickListener(null);
    editView = null;
    noWifiMoreView.setOnClickListener(null);
    noWifiMoreView = null;
  }
}
