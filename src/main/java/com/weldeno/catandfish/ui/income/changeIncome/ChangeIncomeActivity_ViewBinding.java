/*
 * Connects ChangeIncomeActivity to its layout by finding each required view by id under a root
 * view and storing it in the activity's fields. It also attaches debounced click listeners that
 * forward taps on the back and pay views to the activity's handlers. unbind reverses this by
 * clearing the fields and removing the listeners, and it may be called only once.
 */
package com.weldeno.catandfish.ui.income.changeIncome;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldeno.catandfish.R;
import com.weldeno.catandfish.widget.RelativeLayoutNoTouch;
import com.weldeno.catandfish.widget.ticker.RxTickerView;

public class ChangeIncomeActivity_ViewBinding implements Unbinder {
  private ChangeIncomeActivity target;

  private View titleBackView;
  private View activityDetailPayView;

  /**
   * Uses the window's decor view as the root, so it only finds views after the layout has been
   * set, as onCreate does by calling setContentView first.
   */
  public ChangeIncomeActivity_ViewBinding(ChangeIncomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup fails if the id is missing or the view has the wrong type, and the
   * description string names the field or method in that failure.
   */
  public ChangeIncomeActivity_ViewBinding(final ChangeIncomeActivity target, View source) {
    this.target = target;

    View view;
    target.titleEdit = Utils.findRequiredViewAsType(source, R.id.title_edit, "field 'titleEdit'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", RelativeLayout.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // The back view is bound to two handlers, so each tap calls back() and then onClick(v), and
    // both of them call finish().
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack', method 'back', and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", RelativeLayout.class);
    titleBackView = view;
    // ButterKnife's debouncing listener guards against rapid repeated taps triggering the handler
    // more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
        target.onClick(v);
      }
    });
    target.detialNum = Utils.findRequiredViewAsType(source, R.id.detialNum, "field 'detialNum'", RxTickerView.class);
    target.detialName = Utils.findRequiredViewAsType(source, R.id.detialName, "field 'detialName'", TextView.class);
    target.incomeNum = Utils.findRequiredViewAsType(source, R.id.incomeNum, "field 'incomeNum'", EditText.class);
    target.changeTips = Utils.findRequiredViewAsType(source, R.id.changeTips, "field 'changeTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_detail_pay, "field 'activityDetailPay' and method 'onClick'");
    target.activityDetailPay = Utils.castView(view, R.id.activity_detail_pay, "field 'activityDetailPay'", TextView.class);
    activityDetailPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.loadingPb = Utils.findRequiredViewAsType(source, R.id.loading_pb, "field 'loadingPb'", ProgressBar.class);
    target.loadingTvMsg = Utils.findRequiredViewAsType(source, R.id.loading_tv_msg, "field 'loadingTvMsg'", TextView.class);
    target.detailLoading = Utils.findRequiredViewAsType(source, R.id.detail_loading, "field 'detailLoading'", RelativeLayoutNoTouch.class);
  }

  @Override
  public void unbind() {
    ChangeIncomeActivity target = this.target;
    // Clearing target first makes a second call to unbind throw instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleEdit = null;
    target.titleRight = null;
    target.titleName = null;
    target.titleBack = null;
    target.detialNum = null;
    target.detialName = null;
    target.incomeNum = null;
    target.changeTips = null;
    target.activityDetailPay = null;
    target.loadingPb = null;
    target.loadingTvMsg = null;
    target.detailLoading = null;

    // Removing the listeners drops the views' references to the activity after its fields have
    // been cleared.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    activityDetailPayView.setOnClickListener(null);
    activityDetailPayView = null;
  }
}
