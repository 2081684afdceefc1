/*
 * Binds the views of InviteCodeShareActivity from its layout into the activity's fields, and
 * routes clicks on the back area and the share button to its onClick. The constructor looks up
 * each view by id under the given root and casts it to the field's type. It fails at once if a
 * view is missing or of the wrong type. unbind later clears every field and both click listeners.
 * Binding must happen before the activity reads these fields, and unbind may run only once.
 */
package com.weldeno.catandfish.ui.invitecode;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldeno.catandfish.R;

public class InviteCodeShareActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterward marks the bindings as cleared.
     */
    private InviteCodeShareActivity target;

    /**
     * The back and share views are kept only so unbind can remove their listeners.
     */
    private View titleBackView;
    private View shareBtnView;

    @UiThread
    public InviteCodeShareActivity_ViewBinding(InviteCodeShareActivity target) {
        // With no root given, the window's decor view is searched, so any id in the activity's
        // content can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InviteCodeShareActivity_ViewBinding(final InviteCodeShareActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.title_back, "field 'backRl' and method 'onClick'");
        target.backRl = Utils.castView(view, R.id.title_back, "field 'backRl'", RelativeLayout.class);
        titleBackView = view;
        // Rapid repeat taps are filtered before onClick is called; onClick tells the two buttons
        // apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleTv'", TextView.class);
        target.sharePoster = Utils.findRequiredViewAsType(source, R.id.share_poster, "field 'sharePoster'", LinearLayout.class);
        target.shareCode = Utils.findRequiredViewAsType(source, R.id.share_code, "field 'shareCode'", TextView.class);
        target.shareQrcode = Utils.findRequiredViewAsType(source, R.id.share_qrcode, "field 'shareQrcode'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.share_btn, "field 'shareBtn' and method 'onClick'");
        target.shareBtn = Utils.castView(view, R.id.share_btn, "field 'shareBtn'", TextView.class);
        shareBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        InviteCodeShareActivity target = this.target;
        // A second unbind fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backRl = null;
        target.titleTv = null;
        target.sharePoster = null;
        target.shareCode = null;
        target.shareQrcode = null;
        target.shareBtn = null;

        titleBackView.setOnClickListener(null);
        titleBackView = null;
        shareBtnView.setOnClickListener(null);
        shareBtnView = null;
    }
}
