/*
 * Fills HomeFragment's view fields from the inflated layout by id and forwards clicks on stateImg
 * and noWifiMore to HomeFragment.onClick. HomeFragment gets an instance through ButterKnife.bind
 * in onCreateView and keeps it as its unbinder. Each required lookup throws if its id is missing
 * or the view has the wrong type. unbind nulls every field it set and removes both click
 * listeners.
 */
package com.weldeno.catandfish.ui.home.play.all;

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

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Kept apart from the target's fields so unbind can still remove the listeners after it has
   * nulled those fields.
   */
  private View stateImgView;
  private View noWifiMoreView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.stateImg, "field 'stateImg' and method 'onClick'");
    target.stateImg = Utils.castView(view, R.id.stateImg, "field 'stateImg'", ImageView.class);
    stateImgView = view;
    // The debouncing listener filters rapid repeat taps so one burst of taps does not start
    // several reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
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
    target.stateParent = Utils.findRequiredViewAsType(source, R.id.stateParent, "field 'stateParent'", RelativeLayoutNoTouch.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws instead of clearing fields twice.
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

    stateImgView.setOnClickListener(null);
    stateImgView = null;
    noWifiMoreView.setOnClickListener(null);
    noWifiMoreView = null;
  }
}
