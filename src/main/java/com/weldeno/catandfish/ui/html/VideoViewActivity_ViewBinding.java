/*
 * Connects VideoViewActivity's view fields to the layout and later undoes that connection. The
 * constructor finds each required id under the source view, casts it and stores it in the
 * activity. It also routes clicks on the back control through a debouncing listener to the
 * activity's onClick. unbind clears those fields and detaches the listener; a second call throws
 * IllegalStateException because target is already null.
 */
package com.weldeno.catandfish.ui.html;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldeno.catandfish.R;

public class VideoViewActivity_ViewBinding implements Unbinder {
    private VideoViewActivity target;

    private View titleBackView;

    @UiThread
    public VideoViewActivity_ViewBinding(VideoViewActivity target) {
        // With no source given, lookups search the activity window's whole decor view, so
        // setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoViewActivity_ViewBinding(final VideoViewActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.title_back, "field 'backRl' and method 'onClick'");
        target.backRl = Utils.castView(view, R.id.title_back, "field 'backRl'", RelativeLayout.class);
        titleBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleTv'", TextView.class);
        target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
    }

    @Override
    public void unbind() {
        VideoViewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backRl = null;
        target.titleTv = null;
        target.videoView = null;

        titleBackView.setOnClickListener(null);
        titleBackView = null;
    }
}
