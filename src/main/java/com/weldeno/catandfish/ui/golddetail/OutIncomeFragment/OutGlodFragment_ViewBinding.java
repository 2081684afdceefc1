/*
 * Looks up the fragment's views by id in the inflated layout, assigns them to its fields and sends
 * clicks on the two clickable views to the fragment's onClick. unbind clears these fields and
 * listeners again and can run only once.
 */
package com.weldeno.catandfish.ui.golddetail.OutIncomeFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class OutGlodFragment_ViewBinding implements Unbinder {
  private OutGlodFragment target;

  /**
   * The clicked views are kept so unbind can remove their listeners.
   */
  private View stateImgClickView;
  private View noWifiMoreClickView;

  @UiThread
  public OutGlodFragment_ViewBinding(final OutGlodFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
    // type, so a layout change fails here at bind time.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    // One lookup serves both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.stateImg, "field 'stateImg' and method 'onClick'");
    target.stateImg = Utils.castView(view, R.id.stateImg, "field 'stateImg'", ImageView.class);
    stateImgClickView = view;
    // DebouncingOnClickListener drops a second click that comes before the first one has been
    // handled.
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
    noWifiMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.stateParent = Utils.findRequiredViewAsType(source, R.id.stateParent, "field 'stateParent'", RelativeLayoutNoTouch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutGlodFragment target = this.target;
    // A second unbind throws, because target is cleared on the first one.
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

    // Removing the listeners stops the views from keeping the fragment alive through the anonymous
    // listener classes.
    stateImgClickView.setOnClickListener(null);
    stateImgClickView = null;
    noWifiMoreClickView.setOnClickListener(null);
    noWifiMoreClickView = null;
  }
}
