/*
 * Connects a MyPackageActivity to the views under a root view. The title bar, the MagicIndicator
 * and the ViewPager are looked up by id and cast. title_back and title_right forward debounced
 * clicks to the activity's onClick. unbind nulls those fields, detaches both listeners, and throws
 * if called a second time.
 */
package com.weldeno.catandfish.ui.mypackage;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldeno.catandfish.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyPackageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private MyPackageActivity target;

  private View titleBackView;

  private View titleRightView;

  public MyPackageActivity_ViewBinding(MyPackageActivity target) {
    // The decor view is searched, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public MyPackageActivity_ViewBinding(final MyPackageActivity target, View source) {
    this.target = target;

    View view;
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
    // title_right is both the editRl field and a click source. onClick tells it apart from
    // title_back by id.
    view = Utils.findRequiredView(source, R.id.title_right, "field 'editRl' and method 'onClick'");
    target.editRl = Utils.castView(view, R.id.title_right, "field 'editRl'", RelativeLayout.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // indicator and viewPager are only looked up, with no listeners attached. Any missing id makes
    // findRequiredViewAsType throw.
    target.editTv = Utils.findRequiredViewAsType(source, R.id.title_edit, "field 'editTv'", TextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.activity_mypackage_tab, "field 'indicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.activity_mypackage_viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyPackageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.titleTv = null;
    target.editRl = null;
    target.editTv = null;
    target.indicator = null;
    target.viewPager = null;

    // Only these two views got listeners, so only these two are cleared. This also drops the
    // anonymous listeners' hold on the activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
  }
}
