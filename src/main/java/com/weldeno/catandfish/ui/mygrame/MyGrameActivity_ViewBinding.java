/*
 * Connects MyGrameActivity's annotated fields to the views of its layout and routes clicks on the
 * back, edit and retry views to the activity's onClick. The constructor looks up each id in the
 * source view and throws, naming the field, if a required view is missing or has the wrong type.
 * unbind reverses this once: it nulls every field, removes the three click listeners and refuses a
 * second call.
 */
package com.weldeno.catandfish.ui.mygrame;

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

public class MyGrameActivity_ViewBinding implements Unbinder {
  private MyGrameActivity target;

  /**
   * The clickable views are kept only so that unbind can remove their listeners.
   */
  private View titleBackView;
  private View titleEditView;
  private View noWifiMoreView;

  public MyGrameActivity_ViewBinding(MyGrameActivity target) {
    // The single-argument form searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyGrameActivity_ViewBinding(final MyGrameActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_message_recyclerview, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title_back, "field 'backRl' and method 'onClick'");
    target.backRl = Utils.castView(view, R.id.title_back, "field 'backRl'", RelativeLayout.class);
    titleBackView = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a rapid
    // double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rightRl = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'rightRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.title_edit, "field 'editTv' and method 'onClick'");
    target.editTv = Utils.castView(view, R.id.title_edit, "field 'editTv'", TextView.class);
    titleEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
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
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.stateParent = Utils.findRequiredViewAsType(source, R.id.stateParent, "field 'stateParent'", RelativeLayoutNoTouch.class);
    target.loadingPb = Utils.findRequiredViewAsType(source, R.id.loading_pb, "field 'loadingPb'", ProgressBar.class);
    target.loadingTvMsg = Utils.findRequiredViewAsType(source, R.id.loading_tv_msg, "field 'loadingTvMsg'", TextView.class);
    target.detailLoading = Utils.findRequiredViewAsType(source, R.id.detail_loading, "field 'detailLoading'", RelativeLayoutNoTouch.class);
  }

  @Override
  public void unbind() {
    MyGrameActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran, and a second call throws.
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

    // Removing the listeners drops the references these views hold back to the activity through
    // the anonymous listeners.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    titleEditView.setOnClickListener(null);
    titleEditView = null;
    noWifiMoreView.setOnClickListener(null);
    noWifiMoreView = null;
  }
}
