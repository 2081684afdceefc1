/*
 * Binds the views of PlayerCaughtListActivity's layout into the activity's fields and sends taps
 * on the back bar and the retry text to the activity's onClick. unbind undoes all of this. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches any
 * root it is given. Every lookup is required, so a missing id or a view of the wrong class throws
 * during construction, and the message names the field. unbind may run only once, because a second
 * call throws IllegalStateException.
 */
package com.weldeno.catandfish.ui.room.player;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;
import com.weldeno.catandfish.R;
import com.weldeno.catandfish.widget.RelativeLayoutNoTouch;

import de.hdodenhof.circleimageview.CircleImageView;

public class PlayerCaughtListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so it also records whether the bindings are still live.
   */
  private PlayerCaughtListActivity target;

  /**
   * These hold the raw clicked views so unbind can detach their listeners after the activity's
   * fields are cleared.
   */
  private View titleBackClickView;
  private View noWifiMoreClickView;

  public PlayerCaughtListActivity_ViewBinding(PlayerCaughtListActivity target) {
    // The decor view is the root of the whole window, so any id in the layout passed to
    // setContentView can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public PlayerCaughtListActivity_ViewBinding(final PlayerCaughtListActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_message_recyclerview, "field 'recyclerView'", RecyclerView.class);
    // The lookup and the cast are separate steps so the uncast view can be kept in
    // titleBackClickView for unbind.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'backRl' and method 'onClick'");
    target.backRl = Utils.castView(view, R.id.title_back, "field 'backRl'", RelativeLayout.class);
    titleBackClickView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main looper re-enables
    // it, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.meHead = Utils.findRequiredViewAsType(source, R.id.me_head, "field 'meHead'", CircleImageView.class);
    target.meName = Utils.findRequiredViewAsType(source, R.id.me_name, "field 'meName'", TextView.class);
    target.meNo = Utils.findRequiredViewAsType(source, R.id.meNo, "field 'meNo'", TextView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.stateImg = Utils.findRequiredViewAsType(source, R.id.stateImg, "field 'stateImg'", ImageView.class);
    target.loadingImageView = Utils.findRequiredViewAsType(source, R.id.loadingImageView, "field 'loadingImageView'", ImageView.class);
    target.avLoad = Utils.findRequiredViewAsType(source, R.id.avLoad, "field 'avLoad'", AVLoadingIndicatorView.class);
    target.stateTips = Utils.findRequiredViewAsType(source, R.id.stateTips, "field 'stateTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.noWifiMore, "field 'noWifiMore' and method 'onClick'");
    target.noWifiMore = Utils.castView(view, R.id.noWifiMore, "field 'noWifiMore'", TextView.class);
    noWifiMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.stateParent = Utils.findRequiredViewAsType(source, R.id.stateParent, "field 'stateParent'", RelativeLayoutNoTouch.class);
  }

  @Override
  public void unbind() {
    PlayerCaughtListActivity target = this.target;
    // This guard turns a second unbind into a clear exception instead of a NullPointerException on
    // the cleared click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.backRl = null;
    target.meHead = null;
    target.meName = null;
    target.meNo = null;
    target.swipeLayout = null;
    target.stateImg = null;
    target.loadingImageView = null;
    target.avLoad = null;
    target.stateTips = null;
    target.noWifiMore = null;
    target.stateParent = null;

    // Removing the listeners drops the anonymous listeners, which capture the activity, from views
    // that may outlive it.
    titleBackClickView.setOnClickListener(null);
    titleBackClickView = null;
    noWifiMoreClickView.setOnClickListener(null);
    noWifiMoreClickView = null;
  }
}
