/*
 * Fills RoomActivity's view fields from its layout and sends taps on the clickable views to the
 * activity's one onClick method. The constructor goes through the layout once, finding each id
 * under a root view and casting the view to the field's type. A missing or mistyped view throws
 * IllegalStateException at bind time. Clickable views are also saved in this binding's own fields,
 * because unbind first nulls every activity field and then needs those saved references to detach
 * the listeners. A binding can be released only once: after unbind its target is null and a second
 * call throws.
 */
package com.weldeno.catandfish.ui.room;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chad.library.adapter.base.view.CircleImageViewB;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.wang.avi.AVLoadingIndicatorView;
import com.weldeno.catandfish.R;
import com.weldeno.catandfish.widget.RelativeLayoutNoTouch;
import com.weldeno.catandfish.widget.SlideDetailsLayout;

import de.hdodenhof.circleimageview.CircleImageView;
import master.flame.danmaku.ui.widget.DanmakuView;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for RoomActivity: fills its 45 @BindView fields and sends clicks on the 14 views its
 * onClick switch handles (title bar, camera switch, claw buttons, start, chat, slide) to onClick.
 */
public class RoomActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null target marks the binding as already released.
     */
    private RoomActivity target;

    /**
     * This field and each View field below it mirror one clickable view. Each is stored when its
     * listener is set and is used only by unbind to remove that listener.
     */
    private View changeVideoBtnView;

    private View toMessageBtnView;

    private View nowBtnRView;

    private View nowBtnLView;

    private View nowBtnTView;

    private View nowBtnBView;

    private View nowBtnGoView;

    private View toGrameView;

    private View noWifiMoreView;

    private View llPullUpView;

    private View fabPpSlideView;

    private View titleBackView;

    private View titleRightView;

    private View getGoldBtnView;

    /**
     * Searches the window's decor view, so the activity must have called setContentView before
     * this runs.
     */
    @UiThread
    public RoomActivity_ViewBinding(RoomActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in the order written. The first missing or mistyped view stops the whole binding
     * with IllegalStateException, and every field after it stays unset.
     */
    @UiThread
    public RoomActivity_ViewBinding(final RoomActivity target, View source) {
        this.target = target;

        // Holds the uncast result for each clickable view, so the same object can be cast into the
        // field, saved for unbind and given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.changeVideoBtn, "field 'changeVideoBtn' and method 'onClick'");
        target.changeVideoBtn = Utils.castView(view, R.id.changeVideoBtn, "field 'changeVideoBtn'", RelativeLayout.class);
        changeVideoBtnView = view;
        // The debouncing listener drops a click that comes straight after another, so a double
        // tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The two TXCloudVideoView fields come from separate ids and get no listener here.
        target.mPlayerView1 = Utils.findRequiredViewAsType(source, R.id.mPlayerView1, "field 'mPlayerView1'", TXCloudVideoView.class);
        target.mPlayerView2 = Utils.findRequiredViewAsType(source, R.id.mPlayerView2, "field 'mPlayerView2'", TXCloudVideoView.class);
        target.detailLoading = Utils.findRequiredViewAsType(source, R.id.detailLoading, "field 'detailLoading'", RelativeLayoutNoTouch.class);
        view = Utils.findRequiredView(source, R.id.toMessageBtn, "field 'toMessageBtn' and method 'onClick'");
        target.toMessageBtn = Utils.castView(view, R.id.toMessageBtn, "field 'toMessageBtn'", RelativeLayout.class);
        toMessageBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener forwards to the same target.onClick, so the activity tells the
                // views apart by id. A new clickable view needs a block like this one plus a saved
                // field for unbind.
                target.onClick(p0);
            }
        });
        // nowBtnR, nowBtnL, nowBtnT, nowBtnB and nowBtnGo are five ImageViews that are bound and
        // wired the same way, each with its own saved view.
        view = Utils.findRequiredView(source, R.id.nowBtnR, "field 'nowBtnR' and method 'onClick'");
        target.nowBtnR = Utils.castView(view, R.id.nowBtnR, "field 'nowBtnR'", ImageView.class);
        nowBtnRView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.nowBtnL, "field 'nowBtnL' and method 'onClick'");
        target.nowBtnL = Utils.castView(view, R.id.nowBtnL, "field 'nowBtnL'", ImageView.class);
        nowBtnLView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.nowBtnT, "field 'nowBtnT' and method 'onClick'");
        target.nowBtnT = Utils.castView(view, R.id.nowBtnT, "field 'nowBtnT'", ImageView.class);
        nowBtnTView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.nowBtnB, "field 'nowBtnB' and method 'onClick'");
        target.nowBtnB = Utils.castView(view, R.id.nowBtnB, "field 'nowBtnB'", ImageView.class);
        nowBtnBView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.nowBtnGo, "field 'nowBtnGo' and method 'onClick'");
        target.nowBtnGo = Utils.castView(view, R.id.nowBtnGo, "field 'nowBtnGo'", ImageView.class);
        nowBtnGoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // toGrame is cast to LinearLayout, so changing its element type in the layout makes
        // castView throw here.
        view = Utils.findRequiredView(source, R.id.toGrame, "field 'toGrame' and method 'onClick'");
        target.toGrame = Utils.castView(view, R.id.toGrame, "field 'toGrame'", LinearLayout.class);
        toGrameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The pre and now containers and the video error and loading views below are display-only
        // and get no listener.
        target.preGrameName = Utils.findRequiredViewAsType(source, R.id.preGrameName, "field 'preGrameName'", TextView.class);
        target.preGrameNum = Utils.findRequiredViewAsType(source, R.id.preGrameNum, "field 'preGrameNum'", TextView.class);
        target.preGrameParent = Utils.findRequiredViewAsType(source, R.id.preGrameParent, "field 'preGrameParent'", RelativeLayout.class);
        target.nowGrameParent = Utils.findRequiredViewAsType(source, R.id.nowGrameParent, "field 'nowGrameParent'", LinearLayout.class);
        target.videoErr = Utils.findRequiredViewAsType(source, R.id.videoErr, "field 'videoErr'", TextView.class);
        target.videoLoad = Utils.findRequiredViewAsType(source, R.id.videoLoad, "field 'videoLoad'", LinearLayout.class);
        // noWifiMore is bound here with a listener, while the other state ids (stateImg, avLoad,
        // stateTips, stateParent) are bound further down with none.
        view = Utils.findRequiredView(source, R.id.noWifiMore, "field 'noWifiMore' and method 'onClick'");
        target.noWifiMore = Utils.castView(view, R.id.noWifiMore, "field 'noWifiMore'", TextView.class);
        noWifiMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // llPullUp and fabPpSlide are both clickable and reach the same onClick as the other
        // views; pullUpTv, between them, is display-only.
        view = Utils.findRequiredView(source, R.id.llPullUp, "field 'llPullUp' and method 'onClick'");
        target.llPullUp = Utils.castView(view, R.id.llPullUp, "field 'llPullUp'", LinearLayout.class);
        llPullUpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.pullUpTv = Utils.findRequiredViewAsType(source, R.id.pullUpTv, "field 'pullUpTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fabPpSlide, "field 'fabPpSlide' and method 'onClick'");
        // fabPpSlide is cast to the support library FloatingActionButton, so the layout must use
        // that class or a subclass of it.
        target.fabPpSlide = Utils.castView(view, R.id.fabPpSlide, "field 'fabPpSlide'", FloatingActionButton.class);
        fabPpSlideView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // From here to titleBack the fields are display-only, including the playerHeader
        // RecyclerView and the listC ListView. This binding attaches no adapters, only the views.
        target.maskTime = Utils.findRequiredViewAsType(source, R.id.maskTime, "field 'maskTime'", TextView.class);
        target.playerHeader = Utils.findRequiredViewAsType(source, R.id.playerHeader, "field 'playerHeader'", RecyclerView.class);
        target.listC = Utils.findRequiredViewAsType(source, R.id.listC, "field 'listC'", ListView.class);
        target.playerHead = Utils.findRequiredViewAsType(source, R.id.playerHead, "field 'playerHead'", CircleImageView.class);
        target.playerName = Utils.findRequiredViewAsType(source, R.id.playerName, "field 'playerName'", TextView.class);
        target.playerParent = Utils.findRequiredViewAsType(source, R.id.playerParent, "field 'playerParent'", LinearLayout.class);
        // These title views are looked up by the ids titleName and titleEdit, while the back and
        // right buttons use title_back and title_right, so the layout must carry both id styles.
        // titleEdit is cast to CircleImageViewB.
        target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
        target.titleEdit = Utils.findRequiredViewAsType(source, R.id.titleEdit, "field 'titleEdit'", CircleImageViewB.class);
        view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
        target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", RelativeLayout.class);
        titleBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The state views stateImg, avLoad, stateTips and stateParent get no listener.
        target.stateImg = Utils.findRequiredViewAsType(source, R.id.stateImg, "field 'stateImg'", ImageView.class);
        target.avLoad = Utils.findRequiredViewAsType(source, R.id.avLoad, "field 'avLoad'", AVLoadingIndicatorView.class);
        target.stateTips = Utils.findRequiredViewAsType(source, R.id.stateTips, "field 'stateTips'", TextView.class);
        target.stateParent = Utils.findRequiredViewAsType(source, R.id.stateParent, "field 'stateParent'", RelativeLayoutNoTouch.class);
        view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onClick'");
        target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", RelativeLayout.class);
        titleRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // viewPager and indicator are only found and cast here; this binding does not connect the
        // MagicIndicator to the ViewPager.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
        target.myGold = Utils.findRequiredViewAsType(source, R.id.myGold, "field 'myGold'", TextView.class);
        view = Utils.findRequiredView(source, R.id.getGoldBtn, "field 'getGoldBtn' and method 'onClick'");
        target.getGoldBtn = Utils.castView(view, R.id.getGoldBtn, "field 'getGoldBtn'", LinearLayout.class);
        getGoldBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.RoomName = Utils.findRequiredViewAsType(source, R.id.RoomName, "field 'RoomName'", TextView.class);
        target.svInfo = Utils.findRequiredViewAsType(source, R.id.svInfo, "field 'svInfo'", ScrollView.class);
        target.svSwitch = Utils.findRequiredViewAsType(source, R.id.svSwitch, "field 'svSwitch'", SlideDetailsLayout.class);
        // The field name differs from its id here: mDanmakuView is found under R.id.danmaku, and
        // VideoAllR below under R.id.videoAllR, so a search by field name alone will not find
        // these ids.
        target.mDanmakuView = Utils.findRequiredViewAsType(source, R.id.danmaku, "field 'mDanmakuView'", DanmakuView.class);
        // cenView is cast only to View, so any view type under that id is accepted.
        target.cenView = Utils.findRequiredViewAsType(source, R.id.cenView, "field 'cenView'", View.class);
        target.VideoAllR = Utils.findRequiredViewAsType(source, R.id.videoAllR, "field 'VideoAllR'", RelativeLayout.class);
    }

    /**
     * Releases the binding in a fixed order: take the target, clear this.target, null the
     * activity's 45 fields, then detach and drop the 14 saved views. A subclass that overrides
     * this must call super.
     */
    @Override
    @CallSuper
    public void unbind() {
        RoomActivity target = this.target;
        // The first call sets target to null, so a second call throws instead of running the
        // clearing steps again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the layout be released even while the activity object stays
        // reachable; the activity must not use these fields after unbind.
        target.changeVideoBtn = null;
        target.mPlayerView1 = null;
        target.mPlayerView2 = null;
        target.detailLoading = null;
        target.toMessageBtn = null;
        target.nowBtnR = null;
        target.nowBtnL = null;
        target.nowBtnT = null;
        target.nowBtnB = null;
        target.nowBtnGo = null;
        target.toGrame = null;
        target.preGrameName = null;
        target.preGrameNum = null;
        target.preGrameParent = null;
        target.nowGrameParent = null;
        target.videoErr = null;
        target.videoLoad = null;
        target.noWifiMore = null;
        target.llPullUp = null;
        target.pullUpTv = null;
        target.fabPpSlide = null;
        target.maskTime = null;
        target.playerHeader = null;
        target.listC = null;
        target.playerHead = null;
        target.playerName = null;
        target.playerParent = null;
        target.titleName = null;
        target.titleEdit = null;
        target.titleBack = null;
        target.stateImg = null;
        target.avLoad = null;
        target.stateTips = null;
        target.stateParent = null;
        target.titleRight = null;
        target.viewPager = null;
        target.indicator = null;
        target.myGold = null;
        target.getGoldBtn = null;
        target.RoomName = null;
        target.svInfo = null;
        target.svSwitch = null;
        target.mDanmakuView = null;
        target.cenView = null;
        target.VideoAllR = null;

        // Listeners are removed so the views no longer hold the target after unbind.
        changeVideoBtnView.setOnClickListener(null);
        // Each saved view is cleared right after its listener, so this binding ends up holding no
        // views.
        changeVideoBtnView = null;
        toMessageBtnView.setOnClickListener(null);
        toMessageBtnView = null;
        nowBtnRView.setOnClickListener(null);
        nowBtnRView = null;
        nowBtnLView.setOnClickListener(null);
        nowBtnLView = null;
        nowBtnTView.setOnClickListener(null);
        nowBtnTView = null;
        nowBtnBView.setOnClickListener(null);
        nowBtnBView = null;
        nowBtnGoView.setOnClickListener(null);
        nowBtnGoView = null;
        toGrameView.setOnClickListener(null);
        toGrameView = null;
        noWifiMoreView.setOnClickListener(null);
        noWifiMoreView = null;
        llPullUpView.setOnClickListener(null);
        llPullUpView = null;
        fabPpSlideView.setOnClickListener(null);
        fabPpSlideView = null;
        titleBackView.setOnClickListener(null);
        titleBackView = null;
        titleRightView.setOnClickListener(null);
        titleRightView = null;
        // getGoldBtnView is the last saved view. A new clickable binding needs its own matching
        // pair of lines here, or its listener stays attached and keeps the activity reachable.
        getGoldBtnView.setOnClickListener(null);
        getGoldBtnView = null;
    }
}
