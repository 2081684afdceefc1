/*
 * Connects GiftFragment to its inflated layout. The constructor looks up each view by id, casts it
 * into the fragment's fields, and sends debounced clicks on title_back to the fragment's onClick.
 * unbind reverses this by clearing the fields and the click listener, and it may run only once.
 */
package com.weldeno.catandfish.ui.home.gift;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldeno.catandfish.R;
import com.weldeno.catandfish.widget.RelativeLayoutNoTouch;

public class GiftFragment_ViewBinding implements Unbinder {
  private GiftFragment target;

  private View titleBackView;

  public GiftFragment_ViewBinding(final GiftFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at once if the layout has no title_back view. The description string
    // appears in that error message.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'backRl' and method 'onClick'");
    target.backRl = Utils.castView(view, R.id.title_back, "field 'backRl'", RelativeLayout.class);
    // The view is kept so unbind can remove the click listener later.
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleTv'", TextView.class);
    target.detailLoading = Utils.findRequiredViewAsType(source, R.id.detail_loading, "field 'detailLoading'", RelativeLayoutNoTouch.class);
    target.detailWebview = Utils.findRequiredViewAsType(source, R.id.detailWebview, "field 'detailWebview'", WebView.class);
  }

  @Override
  public void unbind() {
    GiftFragment target = this.target;
    // A second unbind call throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.titleTv = null;
    target.detailLoading = null;
    target.detailWebview = null;

    // Clearing the listener breaks the view's reference to the anonymous listener, which holds the
    // fragment as target.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
