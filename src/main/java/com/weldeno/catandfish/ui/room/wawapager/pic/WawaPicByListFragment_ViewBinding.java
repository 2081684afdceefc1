/*
 * Connects a WawaPicByListFragment to its inflated layout. The constructor finds each required
 * view by id, stores it in the fragment's field and sends clicks on stateImg and noWifiMore to the
 * fragment's onClick; unbind reverses all of that.
 */
package com.weldeno.catandfish.ui.room.wawapager.pic;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;
import com.weldeno.catandfish.R;
import com.weldeno.catandfish.widget.RelativeLayoutNoTouch;

public class WawaPicByListFragment_ViewBinding implements Unbinder {

    /**
     * unbind sets this to null, which also marks the bindings as cleared.
     */
    private WawaPicByListFragment target;

    /**
     * Kept, together with noWifiMoreClickView, only so that unbind can remove their click
     * listeners.
     */
    private View stateImgClickView;

    private View noWifiMoreClickView;

    public WawaPicByListFragment_ViewBinding(final WawaPicByListFragment target, View source) {
        this.target = target;

        View view;
        // The findRequired helpers throw when the layout lacks the id or the view has a different
        // type, so a layout mismatch fails here at bind time.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.stateImg, "field 'stateImg' and method 'onClick'");
        target.stateImg = Utils.castView(view, R.id.stateImg, "field 'stateImg'", ImageView.class);
        stateImgClickView = view;
        // The debouncing listener keeps quick repeated taps from each reaching onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.loadingImageView = Utils.findRequiredViewAsType(source, R.id.loadingImageView, "field 'loadingImageView'", ImageView.class);
        target.avLoad = Utils.findRequiredViewAsType(source, R.id.avLoad, "field 'avLoad'", AVLoadingIndicatorView.class);
        target.stateTips = Utils.findRequiredViewAsType(source, R.id.stateTips, "field 'stateTips'", TextView.class);
        view = Utils.findRequiredView(source, R.id.noWifiMore, "field 'noWifiMore' and method 'onClick'");
        target.noWifiMore = Utils.castView(view, R.id.noWifiMore, "field 'noWifiMore'", TextView.class);
        noWifiMoreClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.stateParent = Utils.findRequiredViewAsType(source, R.id.stateParent, "field 'stateParent'", RelativeLayoutNoTouch.class);
    }

    @Override
    public void unbind() {
        // A second unbind finds target null and throws IllegalStateException. Otherwise the fields
        // and listeners are cleared so that neither side keeps the other's views.
        WawaPicByListFragment target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }else {
            this.target = null;

            target.recyclerview = null;
            target.stateImg = null;
            target.loadingImageView = null;
            target.avLoad = null;
            target.stateTips = null;
            target.noWifiMore = null;
            target.stateParent = null;

            stateImgClickView.setOnClickListener(null);
            stateImgClickView = null;
            noWifiMoreClickView.setOnClickListener(null);
            noWifiMoreClickView = null;

        }
    }
}
