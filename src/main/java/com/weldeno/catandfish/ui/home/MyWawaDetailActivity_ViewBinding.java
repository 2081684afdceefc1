/*
 * Binds the views of MyWawaDetailActivity by id and wires three of them to its onClick. The
 * constructor looks up each view under a root, which is the window's decor view by default, and
 * throws if one is missing or of the wrong type. For the back bar, the exchange text and the retry
 * text, it keeps the view in its own field and attaches a debouncing listener. That listener
 * passes the clicked view to target.onClick, which switches on the view's id. unbind() may run
 * once: it nulls the activity's fields, then removes and drops those three listeners.
 */
package com.weldeno.catandfish.ui.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;
import com.weldeno.catandfish.R;
import com.weldeno.catandfish.widget.RelativeLayoutNoTouch;

public class MyWawaDetailActivity_ViewBinding implements Unbinder {
  private MyWawaDetailActivity target;

  /**
   * Kept so that unbind can remove the listener after the activity's fields are already null. The
   * same holds for the two view fields below.
   */
  private View titleBackView;

  private View txtDuiView;

  private View noWifiMoreView;

  public MyWawaDetailActivity_ViewBinding(MyWawaDetailActivity target) {
    // The decor view is used as the root, so this only works after the activity's content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners capture it.
   */
  public MyWawaDetailActivity_ViewBinding(final MyWawaDetailActivity target, View source) {
    this.target = target;

    View view;
    // The lookup is split into findRequiredView and castView, so that the raw View can also
    // receive the listener. The description names both the field and the method for the error
    // message.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'backRl' and method 'onClick'");
    target.backRl = Utils.castView(view, R.id.title_back, "field 'backRl'", RelativeLayout.class);
    titleBackView = view;
    // The debouncing listener ignores clicks that follow one another too quickly, so a fast double
    // tap on back or exchange runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleTv'", TextView.class);
    target.txtWawaName = Utils.findRequiredViewAsType(source, R.id.txtWawaName, "field 'txtWawaName'", TextView.class);
    target.txtWawaName1 = Utils.findRequiredViewAsType(source, R.id.txtWawaName1, "field 'txtWawaName1'", TextView.class);
    target.txtGameId = Utils.findRequiredViewAsType(source, R.id.txtGameId, "field 'txtGameId'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    target.linearTip = Utils.findRequiredViewAsType(source, R.id.linearTip, "field 'linearTip'", LinearLayout.class);
    target.txtMailTip = Utils.findRequiredViewAsType(source, R.id.txtMailTip, "field 'txtMailTip'", TextView.class);
    target.txtDuiNum = Utils.findRequiredViewAsType(source, R.id.txtDuiNum, "field 'txtDuiNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtDui, "field 'txtDui' and method 'onClick'");
    target.txtDui = Utils.castView(view, R.id.txtDui, "field 'txtDui'", TextView.class);
    txtDuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.stateTips = Utils.findRequiredViewAsType(source, R.id.stateTips, "field 'stateTips'", TextView.class);
    target.stateImg = Utils.findRequiredViewAsType(source, R.id.stateImg, "field 'stateImg'", ImageView.class);
    target.loadingImageView = Utils.findRequiredViewAsType(source, R.id.loadingImageView, "field 'loadingImageView'", ImageView.class);
    target.avLoad = Utils.findRequiredViewAsType(source, R.id.avLoad, "field 'avLoad'", AVLoadingIndicatorView.class);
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
    target.RlayoutDui = Utils.findRequiredViewAsType(source, R.id.RlayoutDui, "field 'RlayoutDui'", RelativeLayout.class);
    target.fragment_wawa = Utils.findRequiredViewAsType(source, R.id.fragment_wawa, "field 'fragment_wawa'", FrameLayout.class);
    target.txtTips = Utils.findRequiredViewAsType(source, R.id.txtTips, "field 'txtTips'", TextView.class);
  }

  @Override
  public void unbind() {
    MyWawaDetailActivity target = this.target;
    // A second call throws. Clearing target next marks the bindings as released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.titleTv = null;
    target.txtWawaName = null;
    target.txtWawaName1 = null;
    target.txtGameId = null;
    target.txtStatus = null;
    target.linearTip = null;
    target.txtMailTip = null;
    target.txtDuiNum = null;
    target.txtDui = null;
    target.stateTips = null;
    target.stateImg = null;
    target.loadingImageView = null;
    target.avLoad = null;
    target.noWifiMore = null;
    target.stateParent = null;
    target.RlayoutDui = null;
    target.fragment_wawa = null;
    target.txtTips = null;

    // Listeners are removed through the saved view references, because the activity's fields were
    // nulled above. Nulling the references afterwards stops this object from holding the views.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    txtDuiView.setOnClickListener(null);
    txtDuiView = null;
    noWifiMoreView.setOnClickListener(null);
    noWifiMoreView = null;
  }
}
