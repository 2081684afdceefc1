/*
 * Wires MeFragment's view fields to its inflated layout and forwards clicks to it; the constructor
 * runs once per bind and unbind undoes it, so the two must be called as a pair. Each clickable
 * view is looked up once, cast into the fragment's field, kept in a private field here, and given
 * a listener that calls target.onClick. unbind then nulls the fragment's fields, detaches those
 * listeners and drops the private references. The findRequired lookups throw at bind time when an
 * id is missing from the layout, so a broken layout fails at once and not later as a null field.
 */
package com.weldeno.catandfish.ui.home.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldeno.catandfish.R;
import com.weldeno.catandfish.widget.RelativeLayoutNoTouch;
import com.weldeno.catandfish.widget.ticker.RxTickerView;

/**
 * Binding for MeFragment: fills the view fields that initData and the nickname dialog use, and
 * sends clicks on the 14 entries of its onClick switch to onClick. The fields loadingPb,
 * loadingTvMsg and meMsgUnread are read by no code, so they stay unbound.
 */
public class MeFragment_ViewBinding implements Unbinder {
    /**
     * Cleared first thing in unbind; a null here marks the binding as released, and a second
     * unbind then throws.
     */
    private MeFragment target;

    /**
     * One private field per clickable view, kept only so unbind can detach each listener without
     * searching the layout again.
     */
    private View meNameView;

    private View meMsgView;

    private View meSettingView;

    private View meGoldView;

    private View mePointView;

    private View mePrizeView;

    private View mePayView;

    private View mePackageView;

    private View meInvitecodeView;

    private View meAddressView;

    private View meOrderView;

    private View meInputInvitecodeView;

    private View meFeedbackView;

    private View meMoreView;

    /**
     * Must run on the UI thread after the fragment's view is inflated, since every id is searched
     * for inside source.
     */
    @UiThread
    public MeFragment_ViewBinding(final MeFragment target, View source) {
        // Saved so unbind can read it and then clear it.
        this.target = target;

        // Reused for each clickable lookup: the untyped view is found first, so the cast into the
        // field and the listener both use the same instance.
        View view;
        // meHead gets no listener, so taps on it never reach onClick.
        target.meHead = Utils.findRequiredViewAsType(source, R.id.me_head, "field 'meHead'", ImageView.class);
        // The description string goes into the exception message when the id is missing, naming
        // both the field and the method that depend on it.
        view = Utils.findRequiredView(source, R.id.me_name, "field 'meName' and method 'onClick'");
        // castView checks that the found view is a TextView and throws with the id and field name
        // if the layout uses another type.
        target.meName = Utils.castView(view, R.id.me_name, "field 'meName'", TextView.class);
        meNameView = view;
        // The debouncing listener drops a click that comes straight after another, so a double
        // tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view, so onClick tells the entries apart by its id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.me_msg, "field 'meMsg' and method 'onClick'");
        target.meMsg = Utils.castView(view, R.id.me_msg, "field 'meMsg'", ImageView.class);
        meMsgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The field is named settingIv although the id is me_setting, so a search by id name will
        // not find this field.
        view = Utils.findRequiredView(source, R.id.me_setting, "field 'settingIv' and method 'onClick'");
        target.settingIv = Utils.castView(view, R.id.me_setting, "field 'settingIv'", ImageView.class);
        meSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These three rows are LinearLayouts, so a tap anywhere in a row reaches onClick.
        view = Utils.findRequiredView(source, R.id.me_gold, "field 'meGold' and method 'onClick'");
        target.meGold = Utils.castView(view, R.id.me_gold, "field 'meGold'", LinearLayout.class);
        meGoldView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.me_point, "field 'mePoint' and method 'onClick'");
        target.mePoint = Utils.castView(view, R.id.me_point, "field 'mePoint'", LinearLayout.class);
        mePointView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.me_prize, "field 'mePrize' and method 'onClick'");
        target.mePrize = Utils.castView(view, R.id.me_prize, "field 'mePrize'", LinearLayout.class);
        mePrizeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The three RxTickerView counters only display values: they get no listener, and unbind
        // just nulls their fields.
        target.goldNum = Utils.findRequiredViewAsType(source, R.id.goldNum, "field 'goldNum'", RxTickerView.class);
        target.pointNum = Utils.findRequiredViewAsType(source, R.id.pointNum, "field 'pointNum'", RxTickerView.class);
        target.prizeNum = Utils.findRequiredViewAsType(source, R.id.prizeNum, "field 'prizeNum'", RxTickerView.class);
        // payTv likewise does not follow its id me_pay.
        view = Utils.findRequiredView(source, R.id.me_pay, "field 'payTv' and method 'onClick'");
        target.payTv = Utils.castView(view, R.id.me_pay, "field 'payTv'", TextView.class);
        mePayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.me_package, "field 'mePackage' and method 'onClick'");
        target.mePackage = Utils.castView(view, R.id.me_package, "field 'mePackage'", TextView.class);
        mePackageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.me_invitecode, "field 'meInvitecode' and method 'onClick'");
        target.meInvitecode = Utils.castView(view, R.id.me_invitecode, "field 'meInvitecode'", TextView.class);
        meInvitecodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.me_address, "field 'meAddress' and method 'onClick'");
        target.meAddress = Utils.castView(view, R.id.me_address, "field 'meAddress'", TextView.class);
        meAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.me_order, "field 'meOrder' and method 'onClick'");
        target.meOrder = Utils.castView(view, R.id.me_order, "field 'meOrder'", TextView.class);
        meOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.me_input_invitecode, "field 'meInputInvitecode' and method 'onClick'");
        target.meInputInvitecode = Utils.castView(view, R.id.me_input_invitecode, "field 'meInputInvitecode'", TextView.class);
        meInputInvitecodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.me_feedback, "field 'meFeedback' and method 'onClick'");
        target.meFeedback = Utils.castView(view, R.id.me_feedback, "field 'meFeedback'", TextView.class);
        meFeedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // meMore is an ImageView like meMsg and settingIv, while the other text entries are
        // TextViews.
        view = Utils.findRequiredView(source, R.id.me_more, "field 'meMore' and method 'onClick'");
        target.meMore = Utils.castView(view, R.id.me_more, "field 'meMore'", ImageView.class);
        meMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Bound last and without a listener, so it never reaches onClick.
        target.detailLoading = Utils.findRequiredViewAsType(source, R.id.detail_loading, "field 'detailLoading'", RelativeLayoutNoTouch.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MeFragment target = this.target;
        // Guards against a double unbind: the second call finds target null and throws instead of
        // touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so the guard holds even if a later line throws.
        this.target = null;

        // Every field set in the constructor is nulled here, including those without listeners; a
        // field added to the constructor needs a matching line in this list.
        target.meHead = null;
        target.meName = null;
        target.meMsg = null;
        target.settingIv = null;
        target.meGold = null;
        target.mePoint = null;
        target.mePrize = null;
        target.goldNum = null;
        target.pointNum = null;
        target.prizeNum = null;
        target.payTv = null;
        target.mePackage = null;
        target.meInvitecode = null;
        target.meAddress = null;
        target.meOrder = null;
        target.meInputInvitecode = null;
        target.meFeedback = null;
        target.meMore = null;
        target.detailLoading = null;

        // Listeners are removed so the views no longer hold the target after unbind.
        meNameView.setOnClickListener(null);
        meNameView = null;
        meMsgView.setOnClickListener(null);
        meMsgView = null;
        meSettingView.setOnClickListener(null);
        meSettingView = null;
        meGoldView.setOnClickListener(null);
        meGoldView = null;
        mePointView.setOnClickListener(null);
        mePointView = null;
        mePrizeView.setOnClickListener(null);
        mePrizeView = null;
        mePayView.setOnClickListener(null);
        mePayView = null;
        mePackageView.setOnClickListener(null);
        mePackageView = null;
        meInvitecodeView.setOnClickListener(null);
        meInvitecodeView = null;
        meAddressView.setOnClickListener(null);
        meAddressView = null;
        meOrderView.setOnClickListener(null);
        meOrderView = null;
        meInputInvitecodeView.setOnClickListener(null);
        meInputInvitecodeView = null;
        meFeedbackView.setOnClickListener(null);
        meFeedbackView = null;
        // After this last pair the binding holds no views, and its target is already null.
        meMoreView.setOnClickListener(null);
        meMoreView = null;
    }
}
