/*
 * Connects GetIncomeFragment's view fields to the views in the inflated layout and sends clicks on
 * stateImg and noWifiMore to the fragment's onClick. The constructor looks up each view by id,
 * casts it and stores it in the fragment. unbind reverses this by nulling the fragment's fields
 * and detaching the two click listeners.
 */
package com.weldeno.catandfish.ui.income.GetIncomeFragment;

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

public class GetIncomeFragment_ViewBinding implements Unbinder {
  private GetIncomeFragment target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View stateImgView;

  private View noWifiMoreView;

  public GetIncomeFragment_ViewBinding(final GetIncomeFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field description when the id is missing from the layout
    // or the view has another type.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.stateImg, "field 'stateImg' and method 'onClick'");
    target.stateImg = Utils.castView(view, R.id.stateImg, "field 'stateImg'", ImageView.class);
    stateImgView = view;
    // A debouncing listener ignores extra clicks that come before the current one is handled, so
    // rapid taps on retry do not start several requests.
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
  public void unbind() {
    GetIncomeFragment target = this.target;
    // target is cleared first, so a second call throws instead of clearing everything twice.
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

    // Detaching the listeners stops the views from keeping the fragment reachable through the
    // anonymous click handlers.
    stateImgView.setOnClickListener(null);
    stateImgView = null;
    noWifiMoreView.setOnClickListener(null);
    noWifiMoreView = null;
  }
}
