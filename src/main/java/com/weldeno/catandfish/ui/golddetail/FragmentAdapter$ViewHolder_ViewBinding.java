/*
 * ButterKnife binding that fills the three text fields of a FragmentAdapter row holder from its
 * item view and nulls them again on unbind.
 */
package com.weldeno.catandfish.ui.golddetail;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldeno.catandfish.R;

public class FragmentAdapter$ViewHolder_ViewBinding implements Unbinder {
    private FragmentAdapter.ViewHolder target;

    @UiThread
    public FragmentAdapter$ViewHolder_ViewBinding(FragmentAdapter.ViewHolder target, View source) {
        this.target = target;

        target.nameTv = Utils.findRequiredViewAsType(source, R.id.item_detail_name, "field 'nameTv'", TextView.class);
        target.numberTv = Utils.findRequiredViewAsType(source, R.id.item_detail_number, "field 'numberTv'", TextView.class);
        target.dateTv = Utils.findRequiredViewAsType(source, R.id.item_detail_date, "field 'dateTv'", TextView.class);
    }

    @Override
    public void unbind() {
        FragmentAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameTv = null;
        target.numberTv = null;
        target.dateTv = null;
    }
}
