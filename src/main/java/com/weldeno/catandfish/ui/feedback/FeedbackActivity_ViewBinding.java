/*
 * ButterKnife binding for FeedbackActivity. It looks up each annotated view by id under a root
 * view and assigns it to the activity's fields. Clicks on the back and right title views are
 * routed to the activity's onClick through debouncing listeners. unbind nulls every field,
 * detaches both listeners and can run only once.
 */
package com.weldeno.catandfish.ui.feedback;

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

public class FeedbackActivity_ViewBinding implements Unbinder {
    private FeedbackActivity target;

    /**
     * The clickable views are held here so unbind can remove their listeners after the activity's
     * fields are cleared.
     */
    private View titleBackView;
    private View titleRightView;

    @UiThread
    public FeedbackActivity_ViewBinding(FeedbackActivity target) {
        // The activity form binds against the window's decor view, so every id is searched in the
        // whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing, and the message names the field and
        // method that needed it. The same view then serves as both field and click source.
        view = Utils.findRequiredView(source, R.id.title_back, "field 'backRl' and method 'onClick'");
        target.backRl = Utils.castView(view, R.id.title_back, "field 'backRl'", RelativeLayout.class);
        titleBackView = view;
        // The debouncing listener drops a repeat click that arrives straight after an accepted
        // one, so a double tap does not submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.title_right, "field 'editRl' and method 'onClick'");
        target.editRl = Utils.castView(view, R.id.title_right, "field 'editRl'", RelativeLayout.class);
        titleRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.editTv = Utils.findRequiredViewAsType(source, R.id.title_edit, "field 'editTv'", TextView.class);
        target.activityEditBioEt = Utils.findRequiredViewAsType(source, R.id.activity_edit_bio_et, "field 'activityEditBioEt'", EditText.class);
        target.activityFeedbackTv = Utils.findRequiredViewAsType(source, R.id.activity_feedback_tv, "field 'activityFeedbackTv'", TextView.class);
        target.loadingPb = Utils.findRequiredViewAsType(source, R.id.loading_pb, "field 'loadingPb'", ProgressBar.class);
        target.loadingTvMsg = Utils.findRequiredViewAsType(source, R.id.loading_tv_msg, "field 'loadingTvMsg'", TextView.class);
        target.detailLoading = Utils.findRequiredViewAsType(source, R.id.detail_loading, "field 'detailLoading'", RelativeLayoutNoTouch.class);
        target.fphone = Utils.findRequiredViewAsType(source, R.id.fphone, "field 'fphone'", EditText.class);
    }

    @Override
    public void unbind() {
        FeedbackActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of nulling fields on an
        // activity that was already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backRl = null;
        target.titleTv = null;
        target.editRl = null;
        target.editTv = null;
        target.activityEditBioEt = null;
        target.activityFeedbackTv = null;
        target.loadingPb = null;
        target.loadingTvMsg = null;
        target.detailLoading = null;
        target.fphone = null;

        // Removing the listeners drops the anonymous classes' references to the activity.
        titleBackView.setOnClickListener(null);
        titleBackView = null;
        titleRightView.setOnClickListener(null);
        titleRightView = null;
    }
}
