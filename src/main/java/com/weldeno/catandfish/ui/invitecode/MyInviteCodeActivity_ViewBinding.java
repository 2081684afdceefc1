/*
 * Connects MyInviteCodeActivity's annotated view fields to views found by id, and sends clicks on
 * the back, share and friend-list views to its onClick. The one-argument constructor searches the
 * activity window's decor view. unbind clears every field and listener, and it may run only once.
 */
package com.weldeno.catandfish.ui.invitecode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldeno.catandfish.R;

public class MyInviteCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private MyInviteCodeActivity target;

  /**
   * The three clickable views are kept here so unbind can detach their listeners.
   */
  private View backView;

  private View toFriendView;

  private View myFriendsView;

  @UiThread
  public MyInviteCodeActivity_ViewBinding(MyInviteCodeActivity target) {
    // Uses the whole window as the search root, so every required id must exist in the content
    // view set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInviteCodeActivity_ViewBinding(final MyInviteCodeActivity target, View source) {
    this.target = target;

    View view;
    // Fails when the layout lacks this id, and the error names the field and method that needed
    // it.
    view = Utils.findRequiredView(source, R.id.activity_myinvitecode_back, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.activity_myinvitecode_back, "field 'backIv'", ImageView.class);
    backView = view;
    // A debouncing listener suppresses rapid repeat clicks before forwarding the click to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These views only need field assignment, with a type check, and get no listener.
    target.activityMyinvitecodeImage = Utils.findRequiredViewAsType(source, R.id.activity_myinvitecode_image, "field 'activityMyinvitecodeImage'", ImageView.class);
    target.orderInfoQrcode = Utils.findRequiredViewAsType(source, R.id.order_info_qrcode, "field 'orderInfoQrcode'", ImageView.class);
    target.codeTips = Utils.findRequiredViewAsType(source, R.id.codeTips, "field 'codeTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toFriend, "field 'toFriend' and method 'onClick'");
    target.toFriend = Utils.castView(view, R.id.toFriend, "field 'toFriend'", TextView.class);
    toFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.MyCode = Utils.findRequiredViewAsType(source, R.id.MyCode, "field 'MyCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.myFriends, "field 'myFriends' and method 'onClick'");
    target.myFriends = Utils.castView(view, R.id.myFriends, "field 'myFriends'", TextView.class);
    myFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInviteCodeActivity target = this.target;
    // A second unbind throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.activityMyinvitecodeImage = null;
    target.orderInfoQrcode = null;
    target.codeTips = null;
    target.toFriend = null;
    target.MyCode = null;
    target.myFriends = null;

    // The listeners capture target, so they are removed to keep the views from holding the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
    toFriendView.setOnClickListener(null);
    toFriendView = null;
    myFriendsView.setOnClickListener(null);
    myFriendsView = null;
  }
}
