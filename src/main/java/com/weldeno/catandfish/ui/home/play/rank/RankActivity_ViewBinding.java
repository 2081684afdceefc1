/*
 * Binds RankActivity's annotated fields and click method to views under a root view. The
 * constructor looks up each id, casts it to the field's type and attaches debounced listeners to
 * the two clickable views, which forward to RankActivity.onClick. unbind reverses all of this
 * once: it nulls each field, detaches both listeners and throws if called a second time.
 */
package com.weldeno.catandfish.ui.home.play.rank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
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
import com.weldeno.catandfish.widget.ticker.RxTickerView;

public class RankActivity_ViewBinding implements Unbinder {
  private RankActivity target;

  private View titleBackView;

  private View noWifiMoreView;

  @UiThread
  public RankActivity_ViewBinding(RankActivity target) {
    // The decor view is used as the root, so this works only after setContentView has put the
    // layout in the window, as RankActivity.onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankActivity_ViewBinding(final RankActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is absent, so a layout without
    // title_back fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'backRl' and method 'onClick'");
    target.backRl = Utils.castView(view, R.id.title_back, "field 'backRl'", RelativeLayout.class);
    // The view is kept so that unbind can remove its listener after target.backRl has been nulled.
    titleBackView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so one tap does not finish the
    // activity or start a retry twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType combines the required lookup with the cast to the field's class.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rank_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.numberTv = Utils.findRequiredViewAsType(source, R.id.rank_number, "field 'numberTv'", RxTickerView.class);
    target.titleEdit = Utils.findRequiredViewAsType(source, R.id.title_edit, "field 'titleEdit'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", RelativeLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.allCount = Utils.findRequiredViewAsType(source, R.id.allCount, "field 'allCount'", TextView.class);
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
  }

  @Override
  @CallSuper
  public void unbind() {
    RankActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later call is detected by the check above.
    this.target = null;

    target.backRl = null;
    target.titleTv = null;
    target.recyclerView = null;
    target.numberTv = null;
    target.titleEdit = null;
    target.titleRight = null;
    target.swipeLayout = null;
    target.allCount = null;
    target.stateImg = null;
    target.loadingImageView = null;
    target.avLoad = null;
    target.stateTips = null;
    target.noWifiMore = null;
    target.stateParent = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // forwarding closures.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    noWifiMoreView.setOnClickListener(null);
    noWifiMoreView = null;
  }
}
