/*
 * Connects PlayFragment's annotated fields to views in the inflated layout and routes clicks to
 * its onClick, as ButterKnife.bind does in onCreateView. Each lookup throws if the id is missing
 * or the view has another type, so the layout must contain every bound id. unbind reverses this
 * work and may be called only once.
 */
package com.weldeno.catandfish.ui.home.play;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;
import com.youth.banner.Banner;
import com.weldeno.catandfish.R;
import com.weldeno.catandfish.widget.RelativeLayoutNoTouch;
import com.weldeno.catandfish.widget.ticker.RxTickerView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PlayFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null here marks the binding as released.
   */
  private PlayFragment target;

  /**
   * Clickable views are kept separately so unbind can detach their listeners after the fragment
   * fields are nulled.
   */
  private View playRankView;

  private View playClosepushView;

  private View goldParentView;

  private View noWifiMoreView;

  @UiThread
  public PlayFragment_ViewBinding(final PlayFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, and it appears in the exception raised
    // when the view is missing.
    view = Utils.findRequiredView(source, R.id.play_rank, "field 'rankTv' and method 'onClick'");
    target.rankTv = Utils.castView(view, R.id.play_rank, "field 'rankTv'", TextView.class);
    playRankView = view;
    // DebouncingOnClickListener ignores further clicks on debounced views until the main thread
    // runs its re-enable post, so fast double taps do not open two activities or start two
    // reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are found and cast in one call.
    target.pushLl = Utils.findRequiredViewAsType(source, R.id.play_push, "field 'pushLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.play_closepush, "field 'closeIv' and method 'onClick'");
    target.closeIv = Utils.castView(view, R.id.play_closepush, "field 'closeIv'", ImageView.class);
    playClosepushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.indicator = Utils.findRequiredViewAsType(source, R.id.play_indicator, "field 'indicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.play_viewpager, "field 'viewPager'", ViewPager.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.play_banner, "field 'banner'", Banner.class);
    target.goldNum = Utils.findRequiredViewAsType(source, R.id.goldNum, "field 'goldNum'", RxTickerView.class);
    view = Utils.findRequiredView(source, R.id.goldParent, "field 'goldParent' and method 'onClick'");
    target.goldParent = Utils.castView(view, R.id.goldParent, "field 'goldParent'", LinearLayout.class);
    goldParentView = view;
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
    target.stateParent = Utils.findRequiredViewAsType(source, R.id.stateParent, "field 'stateParent'", RelativeLayoutNoTouch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayFragment target = this.target;
    // A second unbind fails fast instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected while the fragment outlives its view.
    target.rankTv = null;
    target.pushLl = null;
    target.closeIv = null;
    target.indicator = null;
    target.viewPager = null;
    target.banner = null;
    target.goldNum = null;
    target.goldParent = null;
    target.stateImg = null;
    target.loadingImageView = null;
    target.avLoad = null;
    target.stateTips = null;
    target.noWifiMore = null;
    target.stateParent = null;

    // Listeners are removed so the views no longer hold the fragment through the click callbacks.
    playRankView.setOnClickListener(null);
    playRankView = null;
    playClosepushView.setOnClickListener(null);
    playClosepushView = null;
    goldParentView.setOnClickListener(null);
    goldParentView = null;
    noWifiMoreView.setOnClickListener(null);
    noWifiMoreView = null;
  }
}
