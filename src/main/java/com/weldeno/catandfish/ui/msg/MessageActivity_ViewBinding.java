/*
 * Connects MessageActivity's view fields to the views in its layout, and routes clicks on the
 * back, edit and retry views to target.onClick. The constructor looks up each view by id and type
 * through the library's required-view helpers, which fail instead of leaving a field null. unbind
 * clears those fields and listeners, after which the activity's getData callbacks find swipeLayout
 * null and skip their view updates.
 */
package com.weldeno.catandfish.ui.msg;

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

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners.
   */
  private View titleBackView;

  private View titleEditView;

  private View noWifiMoreView;

  public MessageActivity_ViewBinding(MessageActivity target) {
    // Without a given root, the window's decor view is searched, which covers the whole content
    // set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_message_recyclerview, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title_back, "field 'backRl' and method 'onClick'");
    target.backRl = Utils.castView(view, R.id.title_back, "field 'backRl'", RelativeLayout.class);
    titleBackView = view;
    // The debouncing listener drops a second click that arrives before the first one has been
    // handled, so finish or a retry request is not triggered twice by one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rightRl = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'rightRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.title_edit, "field 'editTv' and method 'onClick'");
    target.editTv = Utils.castView(view, R.id.title_edit, "field 'editTv'", TextView.class);
    titleEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleTv'", TextView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.stateImg = Utils.findRequiredViewAsType(source, R.id.stateImg, "field 'stateImg'", ImageView.class);
    target.loadingImageView = Utils.findRequiredViewAsType(source, R.id.loadingImageView, "field 'loadingImageView'", ImageView.class);
    target.avLoad = Utils.findRequiredViewAsType(source, R.id.avLoad, "field 'avLoad'", AVLoadingIndicatorView.class);
    target.stateTips = Utils.findRequiredViewAsType(source, R.id.stateTips, "field 'stateTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.noWifiMore, "field 'noWifiMore' and method 'onClick'");
    target.noWifiMore = Utils.castView(view, R.id.noWifiMore, "field 'noWifiMore'", TextView.class);
    noWifiMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.stateParent = Utils.findRequiredViewAsType(source, R.id.stateParent, "field 'stateParent'", RelativeLayoutNoTouch.class);
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running the nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.backRl = null;
    target.rightRl = null;
    target.editTv = null;
    target.titleTv = null;
    target.swipeLayout = null;
    target.stateImg = null;
    target.loadingImageView = null;
    target.avLoad = null;
    target.stateTips = null;
    target.noWifiMore = null;
    target.stateParent = null;

    // Removing the listeners means the views no longer hold closures that refer to the activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    titleEditView.setOnClickListener(null);
    titleEditView = null;
    noWifiMoreView.setOnClickListener(null);
    noWifiMoreView = null;
  }
}
