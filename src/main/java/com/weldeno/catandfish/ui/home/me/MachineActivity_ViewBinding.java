/*
 * Connects MachineActivity to its views. It finds the title bar back area, title text, right-hand
 * edit area and edit label by id and stores them in the activity's fields. Debounced clicks on
 * title_back go to the activity's onClick. unbind clears these fields and the listener, and it
 * throws if called twice.
 */
package com.weldeno.catandfish.ui.home.me;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldeno.catandfish.R;

public class MachineActivity_ViewBinding implements Unbinder {
  private MachineActivity target;

  private View titleBackView;

  public MachineActivity_ViewBinding(MachineActivity target) {
    // The activity's decor view is used as the search root, so the content view must already be
    // set when this runs, or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MachineActivity_ViewBinding(final MachineActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back, "field 'backRl' and method 'onClick'");
    target.backRl = Utils.castView(view, R.id.title_back, "field 'backRl'", RelativeLayout.class);
    // The view is kept only so unbind can detach its click listener.
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleTv'", TextView.class);
    target.editRl = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'editRl'", RelativeLayout.class);
    target.titleEdit = Utils.findRequiredViewAsType(source, R.id.title_edit, "field 'titleEdit'", TextView.class);
  }

  @Override
  public void unbind() {
    MachineActivity target = this.target;
    // The target is cleared before the fields are cleared, so any later call hits this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.titleTv = null;
    target.editRl = null;
    target.titleEdit = null;

    // This removes the listener whose closure holds the activity, which lets the activity be
    // released after unbind.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
