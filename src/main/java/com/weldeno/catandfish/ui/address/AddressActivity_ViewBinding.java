/*
 * Wires an AddressActivity to its layout. The constructor looks up each required view by id,
 * stores it in the activity's fields and sends clicks on four of them to the activity's onClick
 * through debounced listeners. unbind undoes this once: it clears the activity's fields, removes
 * those listeners and throws if it is called again. The binding keeps its own references to the
 * four clickable views so that unbind can still detach their listeners after the activity's fields
 * are cleared.
 */
package com.weldeno.catandfish.ui.address;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldeno.catandfish.R;
import com.weldeno.catandfish.widget.RelativeLayoutNoTouch;

public class AddressActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs; a null target marks the binding as already cleared.
   */
  private AddressActivity target;

  /**
   * These four fields are kept only so that unbind can remove the click listeners set on the back,
   * right-title, address-select and cancel views.
   */
  private View titleBackView;

  private View titleRightView;

  private View addSelView;

  private View SelCancelView;

  /**
   * Binds against the decor view of the activity's window, so every id below is searched for in
   * the whole window.
   */
  public AddressActivity_ViewBinding(AddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddressActivity_ViewBinding(final AddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception that names the field and method when the id is absent
    // from source, so a layout missing any of these ids stops binding at that point.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'backRl' and method 'onClick'");
    target.backRl = Utils.castView(view, R.id.title_back, "field 'backRl'", RelativeLayout.class);
    titleBackView = view;
    // Clicks from all four views reach the same activity onClick, with the clicked view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // findRequiredViewAsType looks up and casts in one step, for the fields that need no click
    // listener.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right, "field 'editRl' and method 'onClick'");
    target.editRl = Utils.castView(view, R.id.title_right, "field 'editRl'", RelativeLayout.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.editTv = Utils.findRequiredViewAsType(source, R.id.title_edit, "field 'editTv'", TextView.class);
    target.addName = Utils.findRequiredViewAsType(source, R.id.addName, "field 'addName'", EditText.class);
    target.addPhone = Utils.findRequiredViewAsType(source, R.id.addPhone, "field 'addPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addSel, "field 'addSel' and method 'onClick'");
    target.addSel = Utils.castView(view, R.id.addSel, "field 'addSel'", TextView.class);
    addSelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.addDetial = Utils.findRequiredViewAsType(source, R.id.addDetial, "field 'addDetial'", EditText.class);
    target.loadingPb = Utils.findRequiredViewAsType(source, R.id.loading_pb, "field 'loadingPb'", ProgressBar.class);
    target.loadingTvMsg = Utils.findRequiredViewAsType(source, R.id.loading_tv_msg, "field 'loadingTvMsg'", TextView.class);
    target.detailLoading = Utils.findRequiredViewAsType(source, R.id.detail_loading, "field 'detailLoading'", RelativeLayoutNoTouch.class);
    target.choosecityProvince = Utils.findRequiredViewAsType(source, R.id.choosecity_province, "field 'choosecityProvince'", ListView.class);
    target.choosecityCity = Utils.findRequiredViewAsType(source, R.id.choosecity_city, "field 'choosecityCity'", ListView.class);
    target.choosecityDic = Utils.findRequiredViewAsType(source, R.id.choosecity_dic, "field 'choosecityDic'", ListView.class);
    target.cityParent = Utils.findRequiredViewAsType(source, R.id.cityParent, "field 'cityParent'", RelativeLayoutNoTouch.class);
    target.SelParent = Utils.findRequiredViewAsType(source, R.id.SelParent, "field 'SelParent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.SelCancel, "field 'SelCancel' and method 'onClick'");
    target.SelCancel = Utils.castView(view, R.id.SelCancel, "field 'SelCancel'", TextView.class);
    SelCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Runs at most once after construction: the first call nulls target and every bound field, and a
   * second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    AddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.titleTv = null;
    target.editRl = null;
    target.editTv = null;
    target.addName = null;
    target.addPhone = null;
    target.addSel = null;
    target.addDetial = null;
    target.loadingPb = null;
    target.loadingTvMsg = null;
    target.detailLoading = null;
    target.choosecityProvince = null;
    target.choosecityCity = null;
    target.choosecityDic = null;
    target.cityParent = null;
    target.SelParent = null;
    target.SelCancel = null;

    // Listeners are removed through the saved views rather than the activity fields, because those
    // fields were set to null just above.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    addSelView.setOnClickListener(null);
    addSelView = null;
    SelCancelView.setOnClickListener(null);
    SelCancelView = null;
  }
}
