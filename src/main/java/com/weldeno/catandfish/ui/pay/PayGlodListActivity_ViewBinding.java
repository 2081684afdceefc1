/*
 * Connects PayGlodListActivity's view fields to the inflated layout and routes clicks on four
 * views to the activity's onClick. Each field is looked up by id and cast to its declared type.
 * The clickable views are also kept in private fields so that unbind can detach their listeners.
 * unbind clears every field on the activity and every listener, after which the activity's view
 * fields are null.
 */
package com.weldeno.catandfish.ui.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;
import com.weldeno.catandfish.R;
import com.weldeno.catandfish.widget.MeasureGridView;
import com.weldeno.catandfish.widget.RelativeLayoutNoTouch;

public class PayGlodListActivity_ViewBinding implements Unbinder {
  private PayGlodListActivity target;

  private View noWifiMoreView;

  private View titleBackView;

  private View titleRightView;

  private View activityPayPayView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public PayGlodListActivity_ViewBinding(PayGlodListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayGlodListActivity_ViewBinding(final PayGlodListActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredViewAsType throws when the id is missing from the layout, and its
    // message names the field. A removed or renamed view therefore fails here at bind time rather
    // than later as a null field.
    target.activityPayGold = Utils.findRequiredViewAsType(source, R.id.activity_pay_gold, "field 'activityPayGold'", TextView.class);
    target.stateImg = Utils.findRequiredViewAsType(source, R.id.stateImg, "field 'stateImg'", ImageView.class);
    target.loadingImageView = Utils.findRequiredViewAsType(source, R.id.loadingImageView, "field 'loadingImageView'", ImageView.class);
    target.avLoad = Utils.findRequiredViewAsType(source, R.id.avLoad, "field 'avLoad'", AVLoadingIndicatorView.class);
    target.stateTips = Utils.findRequiredViewAsType(source, R.id.stateTips, "field 'stateTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.noWifiMore, "field 'noWifiMore' and method 'onClick'");
    target.noWifiMore = Utils.castView(view, R.id.noWifiMore, "field 'noWifiMore'", TextView.class);
    noWifiMoreView = view;
    // DebouncingOnClickListener ignores further clicks until the frame that handled one has
    // passed, so a quick double tap does not start two actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.stateParent = Utils.findRequiredViewAsType(source, R.id.stateParent, "field 'stateParent'", RelativeLayoutNoTouch.class);
    view = Utils.findRequiredView(source, R.id.title_back, "field 'backRl' and method 'onClick'");
    target.backRl = Utils.castView(view, R.id.title_back, "field 'backRl'", RelativeLayout.class);
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right, "field 'rightRl' and method 'onClick'");
    target.rightRl = Utils.castView(view, R.id.title_right, "field 'rightRl'", RelativeLayout.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editTv = Utils.findRequiredViewAsType(source, R.id.title_edit, "field 'editTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_pay_recyclerview, "field 'recyclerView'", MeasureGridView.class);
    target.CountDetial = Utils.findRequiredViewAsType(source, R.id.CountDetial, "field 'CountDetial'", TextView.class);
    // This button has no field on the activity; only its click is wired. The view is kept here
    // just so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.activity_pay_pay, "method 'onClick'");
    activityPayPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayGlodListActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityPayGold = null;
    target.stateImg = null;
    target.loadingImageView = null;
    target.avLoad = null;
    target.stateTips = null;
    target.noWifiMore = null;
    target.stateParent = null;
    target.backRl = null;
    target.titleTv = null;
    target.rightRl = null;
    target.editTv = null;
    target.recyclerView = null;
    target.CountDetial = null;

    // Listeners are removed so the views no longer hold the activity through the captured target.
    noWifiMoreView.setOnClickListener(null);
    noWifiMoreView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    activityPayPayView.setOnClickListener(null);
    activityPayPayView = null;
  }
}
