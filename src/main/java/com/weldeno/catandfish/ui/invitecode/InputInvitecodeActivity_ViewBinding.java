/*
 * Binds InputInvitecodeActivity's header, code input, submit button and loading views, and
 * releases them again. The constructor resolves every id as a required view of the given type and
 * stores it in the activity. The back control and the submit button each get a debouncing listener
 * that calls the activity's shared onClick. unbind nulls all seven fields, removes both listeners
 * and clears target, so a second call throws IllegalStateException.
 */
package com.weldeno.catandfish.ui.invitecode;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldeno.catandfish.R;
import com.weldeno.catandfish.widget.RelativeLayoutNoTouch;

public class InputInvitecodeActivity_ViewBinding implements Unbinder {
    private InputInvitecodeActivity target;

    private View titleBackView;
    private View inviteCodeBtnView;

    @UiThread
    public InputInvitecodeActivity_ViewBinding(InputInvitecodeActivity target) {
        // The single-argument form searches the decor view of the activity's window, which only
        // holds these ids after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InputInvitecodeActivity_ViewBinding(final InputInvitecodeActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.title_back, "field 'backRl' and method 'onClick'");
        target.backRl = Utils.castView(view, R.id.title_back, "field 'backRl'", RelativeLayout.class);
        // titleBackView and inviteCodeBtnView keep the raw views so unbind can detach their
        // listeners after the typed fields are cleared.
        titleBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleTv'", TextView.class);
        // The input field gets no listener; its text is read only when the submit button is
        // clicked.
        target.inviteCodeEt = Utils.findRequiredViewAsType(source, R.id.invite_code_et, "field 'inviteCodeEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.invite_code_btn, "field 'inviteCodeBtn' and method 'onClick'");
        target.inviteCodeBtn = Utils.castView(view, R.id.invite_code_btn, "field 'inviteCodeBtn'", TextView.class);
        inviteCodeBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Debouncing drops a fast second tap, so a quick double tap reaches onClick, and
                // the useInviteCode request, only once.
                target.onClick(clicked);
            }
        });
        target.loadingPb = Utils.findRequiredViewAsType(source, R.id.loading_pb, "field 'loadingPb'", ProgressBar.class);
        target.loadingTvMsg = Utils.findRequiredViewAsType(source, R.id.loading_tv_msg, "field 'loadingTvMsg'", TextView.class);
        target.detailLoading = Utils.findRequiredViewAsType(source, R.id.detail_loading, "field 'detailLoading'", RelativeLayoutNoTouch.class);
    }

    @Override
    public void unbind() {
        InputInvitecodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backRl = null;
        target.titleTv = null;
        target.inviteCodeEt = null;
        target.inviteCodeBtn = null;
        target.loadingPb = null;
        target.loadingTvMsg = null;
        target.detailLoading = null;

        titleBackView.setOnClickListener(null);
        titleBackView = null;
        inviteCodeBtnView.setOnClickListener(null);
        inviteCodeBtnView = null;
    }
}
