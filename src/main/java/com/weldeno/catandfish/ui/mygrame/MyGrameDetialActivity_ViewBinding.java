/*
 * Connects a MyGrameDetialActivity to the views under a root view. Each required view is looked up
 * by id and cast to its field's type. The two clickable views, title_back and MyLinear, forward
 * debounced clicks to the activity's single onClick. Those two views are also kept here so unbind
 * can detach their listeners. unbind clears every field it assigned and works only once; a second
 * call throws IllegalStateException.
 */
package com.weldeno.catandfish.ui.mygrame;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldeno.catandfish.R;

public class MyGrameDetialActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled in. unbind sets this to null, and that null is how a
   * repeated unbind is detected.
   */
  private MyGrameDetialActivity target;

  /**
   * Kept only so unbind can remove the click listener attached below.
   */
  private View titleBackView;

  private View myLinearView;

  public MyGrameDetialActivity_ViewBinding(MyGrameDetialActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MyGrameDetialActivity_ViewBinding(final MyGrameDetialActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists. The description string names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'backRl' and method 'onClick'");
    target.backRl = Utils.castView(view, R.id.title_back, "field 'backRl'", RelativeLayout.class);
    titleBackView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a burst of taps reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleTv'", TextView.class);
    target.editRl = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'editRl'", RelativeLayout.class);
    target.titleEdit = Utils.findRequiredViewAsType(source, R.id.title_edit, "field 'titleEdit'", TextView.class);
    target.wawaImg = Utils.findRequiredViewAsType(source, R.id.wawaImg, "field 'wawaImg'", ImageView.class);
    target.friendName = Utils.findRequiredViewAsType(source, R.id.friendName, "field 'friendName'", TextView.class);
    target.getState = Utils.findRequiredViewAsType(source, R.id.getState, "field 'getState'", TextView.class);
    target.friendTime = Utils.findRequiredViewAsType(source, R.id.friendTime, "field 'friendTime'", TextView.class);
    target.getGold = Utils.findRequiredViewAsType(source, R.id.getGold, "field 'getGold'", TextView.class);
    target.CodeImg = Utils.findRequiredViewAsType(source, R.id.CodeImg, "field 'CodeImg'", ImageView.class);
    // Same pattern as title_back: both clickable views call the same onClick, which must tell them
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.MyLinear, "field 'MyLinear' and method 'onClick'");
    target.MyLinear = Utils.castView(view, R.id.MyLinear, "field 'MyLinear'", LinearLayout.class);
    myLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyGrameDetialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.titleTv = null;
    target.editRl = null;
    target.titleEdit = null;
    target.wawaImg = null;
    target.friendName = null;
    target.getState = null;
    target.friendTime = null;
    target.getGold = null;
    target.CodeImg = null;
    target.MyLinear = null;

    // The anonymous listeners hold the target, so clearing them stops the views from keeping the
    // activity reachable.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    myLinearView.setOnClickListener(null);
    myLinearView = null;
  }
}
