/*
 * Binds the home screen's views into fields of HomeActivity and clears them again. The
 * one-argument constructor searches under the window's decor view, and the two-argument one
 * searches under any root passed in. Each lookup throws if the id is absent or the view has
 * another type, so every bound field is non-null once construction returns. unbind() may run once;
 * after it, those activity fields are null.
 */
package com.weldeno.catandfish.ui.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldeno.catandfish.R;
import com.weldeno.catandfish.widget.RelativeLayoutNoTouch;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  public HomeActivity_ViewBinding(HomeActivity target) {
    // Uses the decor view as the root, so the activity's content view must already be set or every
    // lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    // Each lookup's description string names the field, and it appears in the exception message
    // when the id is not found or the cast fails.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.home_content, "field 'frameLayout'", FrameLayout.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.home_group, "field 'group'", RadioGroup.class);
    target.playRb = Utils.findRequiredViewAsType(source, R.id.home_play, "field 'playRb'", RadioButton.class);
    target.extensionRb = Utils.findRequiredViewAsType(source, R.id.home_extension, "field 'extensionRb'", RadioButton.class);
    target.getgoldRb = Utils.findRequiredViewAsType(source, R.id.home_getgold, "field 'getgoldRb'", RadioButton.class);
    target.rechargeRb = Utils.findRequiredViewAsType(source, R.id.home_recharge, "field 'rechargeRb'", RadioButton.class);
    target.giftRb = Utils.findRequiredViewAsType(source, R.id.home_gift, "field 'giftRb'", RadioButton.class);
    target.meRb = Utils.findRequiredViewAsType(source, R.id.home_me, "field 'meRb'", RadioButton.class);
    target.loadingPb = Utils.findRequiredViewAsType(source, R.id.loading_pb, "field 'loadingPb'", ProgressBar.class);
    target.loadingTvMsg = Utils.findRequiredViewAsType(source, R.id.loading_tv_msg, "field 'loadingTvMsg'", TextView.class);
    target.detailLoading = Utils.findRequiredViewAsType(source, R.id.detail_loading, "field 'detailLoading'", RelativeLayoutNoTouch.class);
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind() throws instead of doing nothing; nulling target on the next line is what
    // marks the bindings as released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding, and any later use
    // of them fails with a null reference.
    target.frameLayout = null;
    target.group = null;
    target.playRb = null;
    target.extensionRb = null;
    target.getgoldRb = null;
    target.rechargeRb = null;
    target.giftRb = null;
    target.meRb = null;
    target.loadingPb = null;
    target.loadingTvMsg = null;
    target.detailLoading = null;
  }
}
