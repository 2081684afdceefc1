/*
 * Binds WawaCaughtFragment's list, swipe layout and state-overlay views from the root view it is
 * given into the fragment's fields. It sends taps on stateImg and noWifiMore to the fragment's
 * onClick. Every lookup is required, so a missing id or a wrong class throws during construction.
 * unbind clears the fields, detaches both listeners, and throws if it is called twice.
 */
package com.weldeno.catandfish.ui.room.wawapager.caught;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;
import com.weldeno.catandfish.R;
import com.weldeno.catandfish.widget.RelativeLayoutNoTouch;

public class WawaCaughtFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so it also marks whether the bindings are still live.
   */
  private WawaCaughtFragment target;

  /**
   * The raw clicked views are kept so unbind can detach their listeners after the fragment's
   * fields are cleared.
   */
  private View stateImgClickView;
  private View noWifiMoreClickView;

  public WawaCaughtFragment_ViewBinding(final WawaCaughtFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    // stateImg gets a click route as well, although the fragment's onClick acts only on the
    // noWifiMore id.
    view = Utils.findRequiredView(source, R.id.stateImg, "field 'stateImg' and method 'onClick'");
    target.stateImg = Utils.castView(view, R.id.stateImg, "field 'stateImg'", ImageView.class);
    stateImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.loadingImageView = Utils.findRequiredViewAsType(source, R.id.loadingImageView, "field 'loadingImageView'", ImageView.class);
    target.avLoad = Utils.findRequiredViewAsType(source, R.id.avLoad, "field 'avLoad'", AVLoadingIndicatorView.class);
    target.stateTips = Utils.findRequiredViewAsType(source, R.id.stateTips, "field 'stateTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.noWifiMore, "field 'noWifiMore' and method 'onClick'");
    target.noWifiMore = Utils.castView(view, R.id.noWifiMore, "field 'noWifiMore'", TextView.class);
    noWifiMoreClickView = view;
    // The debouncing listener drops further clicks until the main looper re-enables it, so one tap
    // starts one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.stateParent = Utils.findRequiredViewAsType(source, R.id.stateParent, "field 'stateParent'", RelativeLayoutNoTouch.class);
  }

  @Override
  public void unbind() {
    WawaCaughtFragment target = this.target;
    // A second call fails here instead of on the already cleared click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.swipeLayout = null;
    target.stateImg = null;
    target.loadingImageView = null;
    target.avLoad = null;
    target.stateTips = null;
    target.noWifiMore = null;
    target.stateParent = null;

    // Clearing the listeners releases the anonymous listeners, which capture the fragment, from
    // views that may outlive it.
    stateImgClickView.setOnClickListener(null);
    stateImgClickView = null;
    noWifiMoreClickView.setOnClickListener(null);
    noWifiMoreClickView = null;
  }
}
