/*
 * Binds ExtensionFragment's four view fields to views found by id in its layout, and clears them
 * on unbind. findRequiredViewAsType fails with a message naming the field when a view is missing
 * or has the wrong type. unbind can run once; a second call throws because target is already null.
 */
package com.weldeno.catandfish.ui.home.extension;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldeno.catandfish.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ExtensionFragment_ViewBinding implements Unbinder {
  private ExtensionFragment target;

  @UiThread
  public ExtensionFragment_ViewBinding(ExtensionFragment target, View source) {
    this.target = target;

    target.backRl = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'backRl'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleTv'", TextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.fragment_extension_tab, "field 'indicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.fragment_extension_viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExtensionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so this binding no longer holds the fragment
    // afterwards.
    this.target = null;

    target.backRl = null;
    target.titleTv = null;
    target.indicator = null;
    target.viewPager = null;
  }
}
