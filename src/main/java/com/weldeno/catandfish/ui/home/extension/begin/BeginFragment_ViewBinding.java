/*
 * Assigns BeginFragment's bound fields from the views found by id in the inflated layout and sends
 * clicks on stateImg and noWifiMore to its onClick. Each lookup uses ButterKnife's required-view
 * helpers, which fail if an id is missing or the view has the wrong type. unbind undoes this: it
 * sets every field back to null and removes both click listeners, and the fragment's callbacks
 * check for that null state. A second unbind throws, because target has already been cleared.
 */
package com.weldeno.catandfish.ui.home.extension.begin;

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

public class BeginFragment_ViewBinding implements Unbinder
{
  private BeginFragment target;

  /**
   * Kept so that unbind can remove the listener even after the fragment field has been cleared.
   */
  private View stateImgView;

  private View noWifiMoreView;

  @UiThread
  public BeginFragment_ViewBinding(final BeginFragment target, View source)
  {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.stateImg, "field 'stateImg' and method 'onClick'");
    target.stateImg = Utils.castView(view, R.id.stateImg, "field 'stateImg'", ImageView.class);
    stateImgView = view;
    // ButterKnife's debouncing listener ignores a click that comes right after another one, so a
    // double tap on retry sends a single request.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onClick(p0);
      }
    });
    target.loadingImageView = Utils.findRequiredViewAsType(source, R.id.loadingImageView, "field 'loadingImageView'", ImageView.class);
    target.avLoad = Utils.findRequiredViewAsType(source, R.id.avLoad, "field 'avLoad'", AVLoadingIndicatorView.class);
    target.stateTips = Utils.findRequiredViewAsType(source, R.id.stateTips, "field 'stateTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.noWifiMore, "field 'noWifiMore' and method 'onClick'");
    target.noWifiMore = Utils.castView(view, R.id.noWifiMore, "field 'noWifiMore'", TextView.class);
    noWifiMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onClick(p0);
      }
    });
    target.stateParent = Utils.findRequiredViewAsType(source, R.id.stateParent, "field 'stateParent'", RelativeLayoutNoTouch.class);
  }

  @Override
  public void unbind()
  {
    BeginFragment target = this.target;
    // Guards against unbinding twice.
    if(target == null)
    {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so any later unbind call fails the check above.
    this.target = null;

    target.recyclerview = null;
    target.swipeLayout = null;
    target.stateImg = null;
    target.loadingImageView = null;
    target.avLoad = null;
    target.stateTips = null;
    target.noWifiMore = null;
    target.stateParent = null;

    // Removing the listeners stops them from calling back into a fragment whose views are gone.
    stateImgView.setOnClickListener(null);
    stateImgView = null;
    noWifiMoreView.setOnClickListener(null);
    noWifiMoreView = null;
  }
}
