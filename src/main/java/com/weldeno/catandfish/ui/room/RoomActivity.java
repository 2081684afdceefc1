/*
 * Drives the room screen of a remote-controlled grab game: it enters a room over HTTP, joins the
 * room's IM group, plays one or two live camera streams and lets the user start a paid round,
 * steer and drop. onCreate calls setUp, which calls getData; a good enter-room response leads to
 * initSuccess, which starts camera 1 and then runs initSound, initData and initPager in that
 * order. Game progress arrives as IM text from the sender "admin" and is parsed by spliteData,
 * which switches the pre-game and in-game panels, the countdown, the result dialogs and the
 * balance refresh; other senders' text goes to the comment list. Shared fields such as room, gold,
 * myGameStart, isFirstHide and the mIsPlaying flags tie the click handlers, network callbacks and
 * IM callbacks together. onDestroy stops both players, quits the group, unregisters the IM
 * listener and the broadcast receiver and releases the sound pool.
 */
package com.weldeno.catandfish.ui.room;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.view.CircleImageViewB;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.wang.avi.AVLoadingIndicatorView;
import com.weldeno.catandfish.MvpApplication;
import com.weldeno.catandfish.R;
import com.weldeno.catandfish.base.BaseActivity;
import com.weldeno.catandfish.base.BaseStringInterface;
import com.weldeno.catandfish.base.CacheData;
import com.weldeno.catandfish.entity.GetEnterRoom;
import com.weldeno.catandfish.entity.GetRoomMember;
import com.weldeno.catandfish.entity.PlayAgain;
import com.weldeno.catandfish.entity.RoomDetialEntity;
import com.weldeno.catandfish.entity.RoomMemberEntity;
import com.weldeno.catandfish.entity.RoomWawa;
import com.weldeno.catandfish.entity.StartGame;
import com.weldeno.catandfish.http.HttpMethod;
import com.weldeno.catandfish.model.base.BaseResponse;
import com.weldeno.catandfish.model.me.MeResponse;
import com.weldeno.catandfish.ui.home.extension.MyViewpagerAdapter;
import com.weldeno.catandfish.ui.pay.PayGlodListActivity;
import com.weldeno.catandfish.ui.room.media.BiliDanmukuParser;
import com.weldeno.catandfish.ui.room.media.MediaService;
import com.weldeno.catandfish.ui.room.wawapager.caught.WawaCaughtFragment;
import com.weldeno.catandfish.ui.room.wawapager.pic.WawaPicFragment;
import com.weldeno.catandfish.ui.room.wawapager.top.WawaTopFragment;
import com.weldeno.catandfish.ui.roomprize.RoomPrizeActivity;
import com.weldeno.catandfish.utils.AlertUtils;
import com.weldeno.catandfish.utils.AnimationUtil;
import com.weldeno.catandfish.utils.CommonUtils;
import com.weldeno.catandfish.utils.LogUtils;
import com.weldeno.catandfish.utils.SharedPreferencesUtils;
import com.weldeno.catandfish.utils.StringUtils;
import com.weldeno.catandfish.utils.broadcast.BroadcastReceiverCallback;
import com.weldeno.catandfish.utils.broadcast.BroadcastReceiverUtils;
import com.weldeno.catandfish.widget.RelativeLayoutNoTouch;
import com.weldeno.catandfish.widget.SlideDetailsLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.functions.Consumer;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.loader.ILoader;
import master.flame.danmaku.danmaku.loader.IllegalDataException;
import master.flame.danmaku.danmaku.loader.android.DanmakuLoaderFactory;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.IDisplayer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.danmaku.parser.IDataSource;
import master.flame.danmaku.ui.widget.DanmakuView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class RoomActivity extends BaseActivity implements ITXLivePlayListener, TIMMessageListener, SlideDetailsLayout.OnSlideDetailsListener {
    /**
     * Activity type constants; checkPlayUrl decides by mActivityType how an address maps to a play
     * type, and initVideo sets it to ACTIVITY_TYPE_LIVE_PLAY, so until initVideo has run every
     * address falls into the rejecting default branch there.
     */
    public static final int ACTIVITY_TYPE_PUBLISH = 1;
    public static final int ACTIVITY_TYPE_LIVE_PLAY = 2;
    public static final int ACTIVITY_TYPE_VOD_PLAY = 3;
    public static final int ACTIVITY_TYPE_LINK_MIC = 4;
    public static final int ACTIVITY_TYPE_REALTIME_PLAY = 5;
    @BindView(R.id.changeVideoBtn)
    RelativeLayout changeVideoBtn;
    /**
     * Overwritten in onCreate from the "roomCode" intent extra; every server request here first
     * checks that it is not empty, and the prize screen receives it as an extra too.
     */
    String roomCode = "";
    /**
     * Read from the "wawaId" extra, 0 when the extra is missing; getData sends it to enterRoom as
     * a decimal string.
     */
    int wawaId = 0;
    @BindView(R.id.mPlayerView1)
    TXCloudVideoView mPlayerView1;
    @BindView(R.id.mPlayerView2)
    TXCloudVideoView mPlayerView2;
    @BindView(R.id.detailLoading)
    RelativeLayoutNoTouch detailLoading;
    @BindView(R.id.toMessageBtn)
    RelativeLayout toMessageBtn;
    @BindView(R.id.nowBtnR)
    ImageView nowBtnR;
    @BindView(R.id.nowBtnL)
    ImageView nowBtnL;
    @BindView(R.id.nowBtnT)
    ImageView nowBtnT;
    @BindView(R.id.nowBtnB)
    ImageView nowBtnB;
    @BindView(R.id.nowBtnGo)
    ImageView nowBtnGo;
    @BindView(R.id.toGrame)
    LinearLayout toGrame;
    @BindView(R.id.preGrameName)
    TextView preGrameName;
    @BindView(R.id.preGrameNum)
    TextView preGrameNum;
    @BindView(R.id.preGrameParent)
    RelativeLayout preGrameParent;
    @BindView(R.id.nowGrameParent)
    LinearLayout nowGrameParent;
    @BindView(R.id.videoErr)
    TextView videoErr;
    @BindView(R.id.videoLoad)
    LinearLayout videoLoad;
    @BindView(R.id.noWifiMore)
    TextView noWifiMore;
    ImageView loadingImageView;
    ProgressBar loadingPb;
    TextView loadingTvMsg;
    /*主页滑动*/
    @BindView(R.id.llPullUp)
    LinearLayout llPullUp;
    @BindView(R.id.pullUpTv)
    TextView pullUpTv;
    @BindView(R.id.fabPpSlide)
    FloatingActionButton fabPpSlide;
    @BindView(R.id.maskTime)
    TextView maskTime;
    /**
     * The one live countdown, owned by initMaskTimer: it is replaced on each start, set to null on
     * stop, and cancelled again in onDestroy.
     */
    GrabTimeCount timeCount;

    @BindView(R.id.playerHeader)
    RecyclerView playerHeader;
    @BindView(R.id.listC)
    ListView listC;
    @BindView(R.id.playerHead)
    CircleImageView playerHead;
    @BindView(R.id.playerName)
    TextView playerName;
    @BindView(R.id.playerParent)
    LinearLayout playerParent;

    /**
     * Horizontal adapter for member heads; created in initData and given new lists by
     * getRoomMenberData.
     */
    GalleryAdapter mAdapter;
    LinearLayoutManager linearLayoutManager;

    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.titleEdit)
    CircleImageViewB titleEdit;
    @BindView(R.id.title_back)
    RelativeLayout titleBack;
    @BindView(R.id.stateImg)
    ImageView stateImg;
    @BindView(R.id.avLoad)
    AVLoadingIndicatorView avLoad;
    @BindView(R.id.stateTips)
    TextView stateTips;
    @BindView(R.id.stateParent)
    RelativeLayoutNoTouch stateParent;
    @BindView(R.id.title_right)
    RelativeLayout titleRight;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.indicator)
    MagicIndicator indicator;
    @BindView(R.id.myGold)
    TextView myGold;
    @BindView(R.id.getGoldBtn)
    LinearLayout getGoldBtn;
    CommentAdapter mCommentAdapter;
    private MyViewpagerAdapter viewpagerAdapter;


    @BindView(R.id.RoomName)
    TextView RoomName;

    //全局
    RoomDetialEntity room;
    /**
     * Price of one round, taken from the "gold" extra in setUp before getData runs. A value of 0
     * makes getData, getStartGame, controlDirection, grab and getRoomMenberData treat the session
     * as disconnected, so the room never loads with it; it is also compared with the user's
     * balance before a start and shown as the per-round price label.
     */
    public int gold = 0;
    @BindView(R.id.svInfo)
    ScrollView svInfo;
    @BindView(R.id.svSwitch)
    SlideDetailsLayout svSwitch;
    @BindView(R.id.danmaku)
    DanmakuView mDanmakuView;
    @BindView(R.id.cenView)
    View cenView;
    @BindView(R.id.videoAllR)
    RelativeLayout VideoAllR;
    /**
     * Selects the play-type branch in checkPlayUrl; only initVideo assigns it.
     */
    protected int mActivityType;

    /**
     * True once startPlay succeeded for that camera; stopPlay clears both. The camera switch and
     * getStartGame start a stream only while its flag is false, so each stream is started on first
     * need and not twice.
     */
    private boolean mIsPlaying1;
    private boolean mIsPlaying2;
    private int mCurrentRenderMode;
    private int mCurrentRenderRotation;
    /**
     * One config shared by both players: CacheStrategy edits it and applies it to both, and
     * startPlay applies it again before each start; onDestroy sets it to null.
     */
    private TXLivePlayConfig mPlayConfig;
    private static final int CACHE_STRATEGY_FAST = 1;  //极速
    private static final int CACHE_STRATEGY_SMOOTH = 2;  //流畅
    private static final int CACHE_STRATEGY_AUTO = 3;  //自动
    private static final float CACHE_TIME_FAST = 1.0f; //极速缓存时间
    private static final float CACHE_TIME_SMOOTH = 5.0f; //流畅缓存时间
    /**
     * Starts at 0, which matches no strategy constant, so the first CacheStrategy call from
     * initVideo is not skipped by its equality check.
     */
    private int mCacheStrategy = 0;
    /**
     * Overwritten by checkPlayUrl for the address just checked; startPlay calls checkPlayUrl right
     * before handing this type to the player, so the type always belongs to that address.
     */
    private int mPlayType = TXLivePlayer.PLAY_TYPE_LIVE_RTMP; //直播类型
    private long mStartPlayTS1 = 0;
    private long mStartPlayTS2 = 0;
    /**
     * Set in initSuccess once camera 1 has a valid address; onStop and onResume touch the
     * background music service only after that.
     */
    boolean canPlay;
    /**
     * Button-sound and background-music preferences, read in setUp with default true; playSound
     * does nothing while isBtnMusic is false.
     */
    boolean isBtnMusic;
    boolean isBgMusicSb;
    //腾讯IM
    TIMConversation conversation = null;
    private TXLivePlayer mLivePlayer1 = null;
    private TXLivePlayer mLivePlayer2 = null;
    /**
     * True while the user's own round runs: set by a successful start or play-again, or by
     * initData when the room's current player has the user's invite code, and cleared when the
     * user's own grab result arrives. The title back button asks for confirmation while it is
     * true.
     */
    private boolean myGameStart = false;
    /**
     * Busy label written into preGrameNum when someone else plays; the toGrame click compares the
     * label text with it to refuse a start, so the label also serves as the busy state.
     */
    private String hasPlayGameStr = "TA在游戏中，请稍后";

    /**
     * Pool and seven sample ids filled in initSound; playSound maps its arguments 1 to 7 onto
     * soundID1 to soundID7.
     */
    private SoundPool soundPool;// 声明一个SoundPool
    private int soundID1;// 定义一个整型用load（）；
    private int soundID2;
    private int soundID3;
    private int soundID4;
    private int soundID5;
    private int soundID6;
    private int soundID7;
    /**
     * Registered in setUp under the name "FinishReceiver" with a callback that finishes this
     * screen; removed in onDestroy.
     */
    private BroadcastReceiver FinishReceiver;
    BroadcastReceiverCallback FinishCallBack;
    /**
     * Tab titles, in the same order as the three fragments initPager adds; the navigator builds
     * one title per entry.
     */
    private int[] titleIds = {R.string.room_tab1, R.string.room_tab2, R.string.room_tab3};
    private List<Fragment> fragments = new ArrayList<>();
    private DanmakuContext mDanmakuContext;
    private BaseDanmakuParser mParser;
    /**
     * Created in onCreate after the ad SDK is initialised; loadInsertAd requests through it.
     */
    private TTAdNative mTTInsertAdNative;
    /**
     * Set to true on the first download progress callback and not reset here.
     */
    private boolean mHasShowDownloadActive1 = false;
    /**
     * Most recently loaded interstitial; onRenderSuccess shows whatever this field holds at that
     * moment.
     */
    public TTNativeExpressAd mTTAd;
    /**
     * Requests interstitial express ads with deep links allowed, up to three per request, at a 350
     * by 500 accepted size. On load only the first ad is kept in mTTAd, and bindAdListener is
     * attached before render() so the render-success callback, which shows the ad, is received.
     * Load errors are only logged. It runs on the caller's thread, which for loadInsertAdLater is
     * that Timer's thread.
     */
    public void loadInsertAd(String codeId, String expressId) {
        //插屏广告
        //创建广告请求参数AdSlot
        AdSlot adSlot1 = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(3)
                .setExpressViewAcceptedSize(350,500)
                .setImageAcceptedSize(350,500)
                .build();

        //加载广告
        mTTInsertAdNative.loadInteractionExpressAd(adSlot1, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e("插屏广告请求错误", message);
            }


            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty result shows nothing and leaves mTTAd as it was.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                mTTAd = ads.get(0);
                bindAdListener(mTTAd);
                mTTAd.render();
            }
        });
    }

    /**
     * Render success is where the interstitial gets shown; the other interaction callbacks do
     * nothing. Only ads whose interaction type is download also get a download listener.
     */
    private void bindAdListener(TTNativeExpressAd ad) {
        //广告交互监听，渲染成功后展示
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
            }

            @Override
            public void onAdShow(View view, int type) {

            }

            @Override
            public void onRenderFail(View view, String msg, int code) {

            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.e("插屏广告渲染成功","successful");
                mTTAd.showInteractionExpressAd(RoomActivity.this);
            }

            @Override
            public void onAdDismiss() {

            }
        });

        //下载类广告，设置下载监听
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                if (!mHasShowDownloadActive1) {
                    mHasShowDownloadActive1 = true;
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            }

            @Override
            public void onInstalled(String fileName, String appName) {
            }
        });
    }
    //8秒后满足条件时请求插屏广告
    private void loadInsertAdLater(){
        // Called on each tap of the drop button; every call makes its own Timer whose task runs
        // once, 8000 ms later, on that Timer's thread. The ad is requested only when the user's
        // current charged gold is 0, FirstChargeDisplay is non-zero and the user's current give
        // gold exceeds the system firstPayGivePoint; the Timer is cancelled once the task has run,
        // so its thread ends.
        Timer timer=new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if(CacheData.getUser().getCurrentChargeGold()== 0 && CacheData.FirstChargeDisplay !=0) {
                    if (CacheData.getUser().getCurrentGiveGold() > CacheData.getSysCache().firstPayGivePoint) {
                        Random rand = new Random();
                        int a = rand.nextInt(2);
                        int r = (a % 3) + 0;
                        Log.e("获得随机数", "随机数：" + r);
                        loadInsertAd("YOUR_AD_CODE_ID","cp");
                        Log.e("插屏广告请求0","展示穿山甲广告");
                        timer.cancel();
                    }

                }
                timer.cancel();
            }
        },8000);
    }
    /**
     * View binding must come before setUp, because setUp touches bound views and starts getData;
     * the ad SDK is initialised afterwards, and ads are only requested later from taps on the drop
     * button.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room);
        context = this;
        setUnBinder(ButterKnife.bind(this));
        roomCode = getIntent().getStringExtra("roomCode");
        wawaId = getIntent().getIntExtra("wawaId", 0);
        setUp();
        // Asks at runtime for any missing storage, audio and camera permissions; the screen
        // carries on without waiting for the answer.
        checkPublishPermission();
        //初始化广告sdk
        TTAdManagerHolder.init(this);
        //创建TTAdNative对象,用于调用广告请求接口
        mTTInsertAdNative = TTAdManagerHolder.get().createAdNative(this);

    }

    /**
     * Clears the countdown text on every call. With isStart it starts a countdown from the system
     * grab time; without it stops any running one. Nothing starts when the system cache is missing
     * or its grab time is 0.
     */
    private void initMaskTimer(boolean isStart) {
        maskTime.setText("");
        if (CommonUtils.isEmptyObj(CacheData.getSysCache())) return;
        if (CacheData.getSysCache().grabWawaSecond == 0) return;
        // Each start cancels an earlier GrabTimeCount before creating a new one, so only one
        // countdown ticks into the TextView.
        if (isStart) {
            if (!CommonUtils.isEmptyObj(timeCount)) timeCount.cancel();
            // One second is added to the configured time: grabWawaSecond 30 gives 31000 ms, ticked
            // every 1000 ms, and GrabTimeCount formats each remaining value into maskTime.
            long timeend = (CacheData.getSysCache().grabWawaSecond + 1) * 1000;
            timeCount = new GrabTimeCount(timeend, 1000);
            timeCount.start();
        } else {
            // Stopping with no countdown leaves only the cleared text.
            if (CommonUtils.isEmptyObj(timeCount)) return;
            timeCount.cancel();
            timeCount = null;
        }
    }


    /**
     * Needs room, since the fragment arguments come from room.wawaId and room.roomCode. The
     * fragment order must stay in step with titleIds and with onActivityResult, which casts page 0
     * to WawaPicFragment.
     */
    private void initPager() {
        //娃娃图片
        Fragment wawaPicFragment = new WawaPicFragment();
        Bundle b = new Bundle();
        b.putInt("wawaId", room.wawaId);
        wawaPicFragment.setArguments(b);
        fragments.add(wawaPicFragment);
        Fragment wawaCaughtFragment = new WawaCaughtFragment();// 抓中记录
        Bundle b2 = new Bundle();
        b2.putString("roomCode", room.roomCode);
        wawaCaughtFragment.setArguments(b2);
        fragments.add(wawaCaughtFragment);
        Fragment wawaTopFragment = new WawaTopFragment();// 排行榜
        Bundle b4 = new Bundle();
        b4.putString("roomCode", room.roomCode);
        wawaTopFragment.setArguments(b4);
        fragments.add(wawaTopFragment);

        viewpagerAdapter = new MyViewpagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(viewpagerAdapter);
        indicator.setBackgroundColor(this.getResources().getColor(R.color.white));

        CommonNavigator commonNavigator = new CommonNavigator(context);
        // Adjust mode makes the three titles share the bar width evenly.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleIds == null ? 0 : titleIds.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.getPaint().setFakeBoldText(true);
                simplePagerTitleView.setText(getString(titleIds[index]));
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.gray));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.colorAccent));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title jumps to the page with the same index.
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(getResources().getColor(R.color.colorAccent));
                return indicator;
            }
        });

        indicator.setNavigator(commonNavigator);
        // Binds the indicator to the pager's scroll and selection, so titles and the underline
        // follow swipes.
        ViewPagerHelper.bind(indicator, viewPager);
        viewPager.setCurrentItem(0);
    }

    private boolean imListenerAdded = false;

    /**
     * Background music plays only while the screen is visible: it stops here and restarts in
     * onResume, both only after initSuccess set canPlay and only while the music preference is on.
     */
    @Override
    protected void onStop() {
        if (canPlay) {
            if (isBgMusicSb) stopService(new Intent(this, MediaService.class));
        }
        super.onStop();
    }

    @Override
    protected void onResume() {
        if (canPlay) {
            if (isBgMusicSb) startService(new Intent(this, MediaService.class));
        }
        super.onResume();
    }

    /**
     * Players are created only if missing, so a second call reuses them; both playing flags are
     * reset so the next switch or start calls startPlay again. Render mode and rotation are stored
     * for startPlay, and the cache strategy is set to fast.
     */
    private void initVideo() {
        LogUtils.log("初始化直播");
        mCurrentRenderMode = TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN;
        mCurrentRenderRotation = TXLiveConstants.RENDER_ROTATION_PORTRAIT;
        mActivityType = ACTIVITY_TYPE_LIVE_PLAY;
        mPlayConfig = new TXLivePlayConfig();
        if (mLivePlayer1 == null) mLivePlayer1 = new TXLivePlayer(this);
        if (mLivePlayer2 == null) mLivePlayer2 = new TXLivePlayer(this);
        mIsPlaying1 = false;
        mIsPlaying2 = false;
        mLivePlayer1.setRenderMode(mCurrentRenderMode);
        mLivePlayer2.setRenderMode(mCurrentRenderMode);
        CacheStrategy(CACHE_STRATEGY_FAST);
    }

    /**
     * Both players are stopped together. The listener is detached first, so the stopped players no
     * longer reach onPlayEvent; afterwards both flags are false, so either stream can be started
     * again.
     */
    private void stopPlay() {
        if (mLivePlayer1 != null) {
            mLivePlayer1.stopRecord();
            mLivePlayer1.setPlayListener(null);
            mLivePlayer1.stopPlay(true);
        }
        mIsPlaying1 = false;
        if (mLivePlayer2 != null) {
            mLivePlayer2.stopRecord();
            mLivePlayer2.setPlayListener(null);
            mLivePlayer2.stopPlay(true);
        }
        mIsPlaying2 = false;
    }



    /**
     * Repeating the current strategy is a no-op. Fast fixes the cache at CACHE_TIME_FAST with
     * auto-adjust bounded to that same value; smooth turns auto-adjust off at CACHE_TIME_SMOOTH;
     * auto adjusts between the two, starting at the smooth value. Each case applies the shared
     * config to both players. An unknown value is stored but changes nothing.
     */
    private void CacheStrategy(int nCacheStrategy) {
        if (mCacheStrategy == nCacheStrategy) {
            return;
        }
        mCacheStrategy = nCacheStrategy;

        switch (nCacheStrategy) {
            case CACHE_STRATEGY_FAST:
                mPlayConfig.setAutoAdjustCacheTime(true);
                mPlayConfig.setCacheTime(CACHE_TIME_FAST);
                mPlayConfig.setMaxAutoAdjustCacheTime(CACHE_TIME_FAST);
                mPlayConfig.setMinAutoAdjustCacheTime(CACHE_TIME_FAST);
                mLivePlayer1.setConfig(mPlayConfig);
                mLivePlayer2.setConfig(mPlayConfig);
                break;
            case CACHE_STRATEGY_SMOOTH:
                mPlayConfig.setAutoAdjustCacheTime(false);
                mPlayConfig.setCacheTime(CACHE_TIME_SMOOTH);
                mPlayConfig.setMaxAutoAdjustCacheTime(CACHE_TIME_SMOOTH);
                mPlayConfig.setMinAutoAdjustCacheTime(CACHE_TIME_FAST);
                mLivePlayer1.setConfig(mPlayConfig);
                mLivePlayer2.setConfig(mPlayConfig);
                break;
            case CACHE_STRATEGY_AUTO:
                mPlayConfig.setAutoAdjustCacheTime(true);
                mPlayConfig.setCacheTime(CACHE_TIME_SMOOTH);
                mPlayConfig.setMaxAutoAdjustCacheTime(CACHE_TIME_SMOOTH);
                mPlayConfig.setMinAutoAdjustCacheTime(CACHE_TIME_FAST);
                mLivePlayer1.setConfig(mPlayConfig);
                mLivePlayer2.setConfig(mPlayConfig);
                break;
            default:
                break;
        }
    }

    /**
     * Camera 0 uses player 1, view 1 and Play1RtmpUrl; any other value uses player 2, view 2 and
     * Play2RtmpUrl. It returns false when room is not loaded, when checkPlayUrl rejects the
     * address, or when the player's start returns a non-zero code; callers store the result in the
     * matching mIsPlaying flag.
     */
    private boolean startPlay(int iCamera) {
        LogUtils.log("初始化视频" + iCamera);
        if (videoErr != null) videoErr.setVisibility(View.GONE);
        String playUrl = null;
        if (videoLoad != null && CommonUtils.isEmptyObj(room)) {
            return false;
        }
        if (iCamera == 0) {
            playUrl = room.Play1RtmpUrl;
        } else {
            playUrl = room.Play2RtmpUrl;
        }
        // checkPlayUrl also sets mPlayType, which the player's start below receives.
        if (!checkPlayUrl(playUrl)) return false;
        if (iCamera == 0) {
            mLivePlayer1.setPlayerView(mPlayerView1);
            mLivePlayer1.setPlayListener(this);
            // Hardware decoding is switched off; each start also reapplies rotation, render mode
            // and the shared config, since CacheStrategy may have changed it.
            mLivePlayer1.enableHardwareDecode(false);
            mLivePlayer1.setRenderRotation(mCurrentRenderRotation);
            mLivePlayer1.setRenderMode(mCurrentRenderMode);
            mLivePlayer1.setConfig(mPlayConfig);
            int result = mLivePlayer1.startPlay(playUrl, mPlayType);
            if (result != 0) {
                return false;
            }
            LogUtils.log("timetrack start play");
        } else {
            mLivePlayer2.setPlayerView(mPlayerView2);
            mLivePlayer2.setPlayListener(this);
            mLivePlayer2.enableHardwareDecode(false);
            mLivePlayer2.setRenderRotation(mCurrentRenderRotation);
            mLivePlayer2.setRenderMode(mCurrentRenderMode);
            mLivePlayer2.setConfig(mPlayConfig);
            int result = mLivePlayer2.startPlay(playUrl, mPlayType);
            if (result != 0) {
                return false;
            }
            LogUtils.log("timetrack start play");
        }
        return true;
    }

    /**
     * Shows title_right, loads the seven sounds and configures the scrolling comment overlay. It
     * must run before any admin message reaches addDanmaku, which relies on mDanmakuContext and
     * mParser set here; initSuccess calls it before initData registers the IM listener.
     */
    private void initSound() {
        if (titleRight != null) titleRight.setVisibility(View.VISIBLE);
        // At most three samples play at once; a fourth request competes by priority.
        soundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0); // 第一个参数是可以支持的声音数量，第二个是声音类型，第三个是声音品质
        soundID1 = soundPool.load(this, R.raw.catchlose, 1); // 获得声音ID
        soundID2 = soundPool.load(this, R.raw.catchok, 1); // 获得声音ID
        soundID3 = soundPool.load(this, R.raw.changevideo, 1); // 获得声音ID
        soundID4 = soundPool.load(this, R.raw.direction, 1); // 获得声音ID
        soundID5 = soundPool.load(this, R.raw.go, 1); // 获得声音ID
        soundID6 = soundPool.load(this, R.raw.start, 1); // 获得声音ID
        soundID7 = soundPool.load(this, R.raw.timedown, 1); // 获得声音ID
        // 设置弹幕滚动的最大行数
        HashMap<Integer, Integer> maxLinesPair = new HashMap<Integer, Integer>();
        // Right-to-left comments use at most five rows.
        maxLinesPair.put(BaseDanmaku.TYPE_SCROLL_RL, 5);
        //设置是否禁止重叠
        HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<Integer, Boolean>();
        // Overlap prevention is switched on for right-to-left and top-fixed comments.
        overlappingEnablePair.put(BaseDanmaku.TYPE_SCROLL_RL, true);
        overlappingEnablePair.put(BaseDanmaku.TYPE_FIX_TOP, true);
        mDanmakuContext = DanmakuContext.create();
        mDanmakuContext.setDanmakuStyle(IDisplayer.DANMAKU_STYLE_STROKEN, 3).setDuplicateMergingEnabled(false).setScrollSpeedFactor(1.2f).setScaleTextSize(1.2f)
                .setMaximumLines(maxLinesPair)
                .preventOverlapping(overlappingEnablePair).setDanmakuMargin(40);
        if (mDanmakuView != null) {
            // The parser reads the bundled raw comments file; addDanmaku later reads the display
            // density through it.
            mParser = createParser(this.getResources().openRawResource(R.raw.comments));
            mDanmakuView.setCallback(new DrawHandler.Callback() {
                @Override
                public void updateTimer(DanmakuTimer timer) {
                }

                @Override
                public void drawingFinished() {
                }

                @Override
                public void danmakuShown(BaseDanmaku danmaku) {
                }

                @Override
                public void prepared() {
                    // Playback of the overlay starts only after prepare() has finished, which is
                    // signalled here.
                    mDanmakuView.start();
                }
            });
            mDanmakuView.setOnDanmakuClickListener(new IDanmakuView.OnDanmakuClickListener() {
                @Override
                public boolean onDanmakuClick(IDanmakus danmakus) {
                    LogUtils.log("onDanmakuClick: danmakus size:" + danmakus.size());
                    // A click is consumed only when a comment was hit; its text is only logged.
                    BaseDanmaku latest = danmakus.last();
                    if (null != latest) {
                        LogUtils.log("onDanmakuClick: text of latest danmaku:" + latest.text);
                        return true;
                    }
                    return false;
                }

                @Override
                public boolean onDanmakuLongClick(IDanmakus danmakus) {
                    return false;
                }

                @Override
                public boolean onViewClick(IDanmakuView view) {
                    return false;
                }
            });
            mDanmakuView.prepare(mParser, mDanmakuContext);
            mDanmakuView.enableDanmakuDrawingCache(true);
        }
    }

    /**
     * Does nothing while button sounds are off. Arguments 1 to 7 pick soundID1 to soundID7, each
     * played once at full volume and normal rate; direction taps (4) use priority 1 and the rest
     * priority 2, so under the three-stream limit direction sounds lose to the others. Any other
     * number plays nothing.
     */
    private void playSound(int sound) {
        if(!isBtnMusic) return;
        LogUtils.log("播放声音-->" + sound);
        switch (sound) {
            case 1:
                soundPool.play(soundID1, 1, 1, 2, 0, 1); // 播放声音ID1
                break;
            case 2:
                soundPool.play(soundID2, 1, 1, 2, 0, 1); // 播放声音ID2
                break;
            case 3:
                soundPool.play(soundID3, 1, 1, 2, 0, 1); // 播放声音ID3
                break;
            case 4:
                soundPool.play(soundID4, 1, 1, 1, 0, 1); // 播放声音ID4
                break;
            case 5:
                soundPool.play(soundID5, 1, 1, 2, 0, 1); // 播放声音5
                break;
            case 6:
                soundPool.play(soundID6, 1, 1, 2, 0, 1); // 播放声音6
                break;
            case 7:
                soundPool.play(soundID7, 1, 1, 2, 0, 1); // 播放声音7
                break;
        }
        LogUtils.log("播放声音--结束");
    }

    @Override
    public void showNormalView() {

    }

    @Override
    public void showLoadingView() {

    }

    @Override
    public void showErrorView() {

    }

    @Override
    public void showEmptyView() {

    }

    boolean isFirstHide;

    /**
     * One click handler for the bound buttons, dispatching by view id.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                // During the user's own round the title back button asks first, and the listener
                // passed to the dialog dismisses it and leaves; otherwise it leaves at once.
                if (myGameStart) {
                    final Dialog delDialog = new Dialog(context, R.style.Translucent_NoTitle);
                    AlertUtils.showOkCancelTextAlert(context, delDialog, "结束游戏提示", "您正在游戏中，确定要退出房间吗？退出后，您将结束这局游戏~",
                            "不抓了", "继续抓", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            delDialog.dismiss();
                            finish();
                        }
                    });
                } else {
                    finish();
                }
                break;
            case R.id.changeVideoBtn:
                playSound(3);
                // isFirstHide false means camera 1 is on screen: a tap shows camera 2 and sets it
                // true, the next tap shows camera 1 again, and each stream is started the first
                // time it is shown. controlDirection reads the same flag to send camera id 1 or 2
                // for the visible view.
                if (isFirstHide) {
                    mPlayerView1.setVisibility(View.VISIBLE);
                    mPlayerView2.setVisibility(View.GONE);
                    if (!mIsPlaying1) {
                        mIsPlaying1 = startPlay(0);
                    }
                } else {
                    mPlayerView1.setVisibility(View.GONE);
                    mPlayerView2.setVisibility(View.VISIBLE);
                    if (!mIsPlaying2) {
                        mIsPlaying2 = startPlay(1);
                    }
                }
                isFirstHide = !isFirstHide;
                break;
            case R.id.getGoldBtn:
                startActivity(new Intent(context, PayGlodListActivity.class));
                break;
            // Request code 100 is matched in onActivityResult, which applies the returned
            // selection.
            case R.id.title_right: //奖品数组
                Intent intent = new Intent(context, RoomPrizeActivity.class);
                intent.putExtra("roomCode", roomCode);
                startActivityForResult(intent, 100);
                break;
            case R.id.noWifiMore:
                getData();
                break;
            // The comment dialog hands its text to SendMessages.
            case R.id.toMessageBtn:
                LogUtils.log("发消息");
                AlertUtils.roomToCommentAlert(context, new BaseStringInterface() {
                    @Override
                    public void ToDo(String o) {
                        SendMessages(o);
                    }
                });
                break;
            // Direction codes sent to the server: nowBtnT 1, nowBtnB 2, nowBtnL 3, nowBtnR 4.
            case R.id.nowBtnR:
                controlDirection(4);
                break;
            case R.id.nowBtnL:
                controlDirection(3);
                break;
            case R.id.nowBtnT:
                controlDirection(1);
                break;
            case R.id.nowBtnB:
                controlDirection(2);
                break;
            case R.id.nowBtnGo:
                // After the drop request the interstitial is scheduled. The channel name is padded
                // when shorter than six characters so the last-six substring cannot throw: "abc"
                // becomes "abclovelove", whose last six are "velove".
                grab();
                String strName= MvpApplication.getChannelName();
                if(strName.length()<6){
                    strName=strName+"lovelove";
                }
                String channelName=strName.substring(strName.length()-6);
                // For one particular channel suffix the ad is scheduled only when the system
                // switch catandfishSwitch01 is 1; every other channel schedules it on each drop.
                if(channelName.equals("huawei")){
                    if(CacheData.getSysCache().catandfishSwitch01==1){
                        loadInsertAdLater();
                    }
                }else {
                    loadInsertAdLater();
                }

                break;
            case R.id.llPullUp: //拉下详情
                svSwitch.smoothOpen(true);
                break;
            case R.id.fabPpSlide: //回到顶部
                svInfo.smoothScrollTo(0, 0);
                svSwitch.smoothClose(true);
                break;
            case R.id.toGrame:
                // The busy label blocks a start while someone else plays; a balance below the
                // round price opens the recharge prompt instead of calling the server.
                if (hasPlayGameStr.equals(preGrameNum.getText().toString().trim())) {
                    return;
                }
                if (CacheData.getUser().getCurrentGold() < gold) {
                    AlertUtils.roomToGetGlodAlert(context);
                    return;
                }
                getStartGame();
                break;
        }
    }

    /**
     * Turns the four direction buttons and the drop button on or off together; grab disables them
     * after a successful drop, and the room-free command and play-again re-enable them.
     */
    private void BtnCanClick(boolean canC) {
        nowBtnR.setClickable(canC);
        nowBtnL.setClickable(canC);
        nowBtnT.setClickable(canC);
        nowBtnB.setClickable(canC);
        nowBtnGo.setClickable(canC);
    }

    /**
     * Round id from the start and play-again responses; here it is only logged.
     */
    private String currentGameUuid;

    /**
     * Result code 0 starts the round. It switches to the control panel, starts the countdown,
     * starts camera 2 unless it plays already, and puts camera 1 on screen. -4 prompts a recharge,
     * -5 is silent, and any other code shows the server message.
     */
    private void getStartGame() {
        // Same guard as the other server calls: a missing room code, a zero price or no cached
        // user is reported as a lost connection.
        if (CommonUtils.isEmpty(roomCode) || gold == 0 || CommonUtils.isEmptyObj(CacheData.getUser())) {
            showMessage("已断开连接，请重新登录");
            return;
        }
        String token = CacheData.getToken();
        if (CommonUtils.isEmpty(token)) {
            showMessage("已断开连接，请重新登录");
            return;
        }
        // The loading overlay is faded out again in both the success and the error callback.
        AnimationUtil.fadeIn(context, detailLoading);
        HttpMethod.getInstance().startGame(token, roomCode, new Consumer<StartGame>() {
            @Override
            public void accept(StartGame startGame) throws Exception {
                AnimationUtil.fadeOut(context, detailLoading);
                LogUtils.log("开始游戏：" + startGame.toString());
                if (startGame.getResultCode() == 0) {
                    myGameStart = true;
                    currentGameUuid = startGame.gameUuid;
                    LogUtils.log("StartGame_currentGameUuid:" + currentGameUuid);
                    playSound(6);
                    preGrameParent.setVisibility(View.GONE);
                    nowGrameParent.setVisibility(View.VISIBLE);
                    // Starts the round countdown; grab or the round's result message stops it.
                    initMaskTimer(true);
                    if (!mIsPlaying2) {
                        mIsPlaying2 = startPlay(1);
                    }
                    // Camera 1 is put on screen and isFirstHide reset, so direction taps target
                    // camera 1 and the next switch goes to camera 2, whose stream was started just
                    // above.
                    mPlayerView2.setVisibility(View.GONE);
                    mPlayerView1.setVisibility(View.VISIBLE);
                    isFirstHide = false;
                } else if (startGame.getResultCode() == -4) {
                    AlertUtils.roomToGetGlodAlert(context);
                } else if (startGame.getResultCode() != -5) {
                    showMessage(CommonUtils.returnNoNullStrDefault(startGame.getResultMsg(), "操作失败"));
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.log("开始游戏失败：" + throwable.toString());
                AnimationUtil.fadeOut(context, detailLoading);
                showMessage("请检查网络！");
            }
        });
    }


    /**
     * Sends one move per tap with the camera id of the view on screen: 1 while isFirstHide is
     * false, 2 while it is true. Nothing blocks repeated taps; the direction sound plays only on
     * result code 0, and failures are only logged.
     */
    private void controlDirection(final int direction) {
        if (CommonUtils.isEmpty(roomCode) || gold == 0 || CommonUtils.isEmptyObj(CacheData.getUser())) {
            showMessage("已断开连接，请重新登录");
            return;
        }
        String token = CacheData.getToken();
        if (CommonUtils.isEmpty(token)) {
            showMessage("已断开连接，请重新登录");
            return;
        }
        int cameraId = 1;
        if (isFirstHide) {
            cameraId = 2;
        }
        HttpMethod.getInstance().conDirection(token, direction, roomCode, cameraId, new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse baseResponse) throws Exception {
                LogUtils.log("控制方向：" + direction + " -->" + baseResponse.toString());
                if (baseResponse.getResultCode() == 0) {
                    playSound(4);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.log("开始游戏失败：" + direction + " -->" + throwable.toString());
            }
        });
    }

    /**
     * On any server response the drop button image is reset and the countdown stopped; only result
     * code 0 disables the controls and plays the drop sound. A network failure is only logged,
     * leaving controls and countdown as they were.
     */
    private void grab() {
        if (CommonUtils.isEmpty(roomCode) || gold == 0 || CommonUtils.isEmptyObj(CacheData.getUser())) {
            showMessage("已断开连接，请重新登录");
            return;
        }
        String token = CacheData.getToken();
        if (CommonUtils.isEmpty(token)) {
            showMessage("已断开连接，请重新登录");
            return;
        }
        HttpMethod.getInstance().grab(token, roomCode, new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse baseResponse) throws Exception {
                LogUtils.log("下抓：-->" + baseResponse.toString());
                nowBtnGo.setImageResource(R.mipmap.play_go_game);
                if (baseResponse.getResultCode() == 0) {
                    BtnCanClick(false);
                    playSound(5);
                }
                initMaskTimer(false);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.log("下抓： -->" + throwable.toString());
            }
        });
    }

    /**
     * Called from onCreate after view binding. The finish receiver lets another part of the app
     * close this screen by broadcast name. gold is read before getData because getData refuses a
     * zero price.
     */
    @Override
    protected void setUp() {
        fabPpSlide.hide();
        titleBack.setVisibility(View.VISIBLE);
        titleName.setText("0人");
        FinishCallBack = new BroadcastReceiverCallback() {
            @Override
            public void receiver(Context context, Intent intent) {
                finish();
            }
        };
        FinishReceiver = BroadcastReceiverUtils.registerReceiver(context, "FinishReceiver", FinishCallBack);
        isBtnMusic=SharedPreferencesUtils.getBoolean(context, "isBtnMusic",true);
        isBgMusicSb=SharedPreferencesUtils.getBoolean(context, "isBgMusicSb",true);
        gold = getIntent().getIntExtra("gold", 0);
        getData();
        LinearLayout.LayoutParams llCloud = (LinearLayout.LayoutParams) VideoAllR.getLayoutParams();
        // The video area height is the cached screen height minus 120 dp and 108 dp; if heightVal
        // is 1920 and those convert to 360 px and 324 px, it becomes 1236 px.
        llCloud.height = CacheData.heightVal - CommonUtils.Dp2Px(120) - CommonUtils.Dp2Px(108);
        VideoAllR.setLayoutParams(llCloud);
    }

    /**
     * Guards show the failure state; otherwise the loading state is shown and enterRoom is called.
     * Result code 0 with a room whose statusValue is not 3 stores room and joins its IM group, and
     * initSuccess continues from the join callback. Other result codes show the server message,
     * and a network error shows the no-network state. room is assigned after the status check, so
     * a room with status 3 is not stored.
     */
    private void getData() {
        if (CommonUtils.isEmpty(roomCode) || gold == 0 || CommonUtils.isEmptyObj(CacheData.getUser())) {
            PageState(1);
            return;
        }
        String token = CacheData.getToken();
        if (CommonUtils.isEmpty(token)) {
            PageState(1);
            return;
        }
        PageState(0);
        HttpMethod.getInstance().enterRoom(token, roomCode, String.valueOf(wawaId), new Consumer<GetEnterRoom>() {
            @Override
            public void accept(GetEnterRoom getEnterRoom) throws Exception {
                LogUtils.log("进入房间：" + getEnterRoom.toString());
                if (getEnterRoom.getResultCode() == 0) {
                    if (CommonUtils.isEmptyObj(getEnterRoom.room)) {
                        PageState(1);
                        // PageState(1) writes a default tip, so the specific text is set after it.
                        stateTips.setText("加载失败");
                        return;
                    }
                    Log.v("debug", "直播地址==>>>"+getEnterRoom.room.Play1RtmpUrl+"\n"+"Play2RtmpUrl"+getEnterRoom.room.Play2RtmpUrl);
                    LogUtils.log("Play1RtmpUrl:" + getEnterRoom.room.Play1RtmpUrl + "\n" + "Play2RtmpUrl" + getEnterRoom.room.Play2RtmpUrl);
                    RoomName.setText(getEnterRoom.room.roomCode+"号");
                    if (getEnterRoom.room.statusValue == 3) { //房间维护中
                        PageState(1);
                        stateTips.setText("房间维护中，请稍后");
                        return;
                    }
                    room = getEnterRoom.room;
                    TIMGroupManager.getInstance().applyJoinGroup(getEnterRoom.room.imGroupId, "入群", new TIMCallBack() {
                        @Override
                        public void onError(int code, String msg) {
                            LogUtils.log("加群失败-->code:" + code + " Message:" + msg);
                            // Error code 10013 continues exactly as a successful join; any other
                            // error shows the failure state with the message.
                            if (code == 10013) {//已经在群中
                                initSuccess();
                            } else {
                                PageState(1);
                                stateTips.setText("加载失败：" + msg);
                            }
                        }

                        @Override
                        public void onSuccess() {
                            LogUtils.log("加群成功");
                            initSuccess();
                        }
                    });

                } else {
                    PageState(1);
                    stateTips.setText(CommonUtils.returnNoNullStrDefault(getEnterRoom.getResultMsg(), "操作失败"));
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.log("进入房间返回失败：" + throwable.toString());
                PageState(2);
            }
        });
    }

    /**
     * Starts the room once room and the group join are in place. initVideo must run before
     * checkPlayUrl because it sets mActivityType, without which every address is rejected. Camera
     * 1's address must be valid; camera 2's only decides whether the switch button is shown, and
     * an invalid one still shows a toast. Camera 1 then starts, initSound runs before initData so
     * the comment overlay exists before the IM listener can deliver messages, and initPager comes
     * last.
     */
    private void initSuccess() {
        if (CommonUtils.isEmptyObj(room)) {
            PageState(1);
            stateTips.setText("加载失败");
            return;
        }
        initVideo();
        if (!checkPlayUrl(room.Play1RtmpUrl)) {
            PageState(1);
            stateTips.setText("加载失败");
            return;
        }
        PageState(3);
        if (changeVideoBtn != null) {
            changeVideoBtn.setVisibility(checkPlayUrl(room.Play2RtmpUrl) ? View.VISIBLE : View.GONE);
            Log.v("debug", "Play2RtmpUrl-->"+room.Play2RtmpUrl);
        }
        canPlay = true;
        if (isBgMusicSb) {
            LogUtils.log("播放背景音乐");
            startService(new Intent(this, MediaService.class));
        }
        mIsPlaying1 = startPlay(0);
        initSound();
        initData();
        initPager();
    }

    //滑动控制--
    @Override
    public void onStatucChanged(SlideDetailsLayout.Status status) {
        // Open details show the back-to-top button and hide the pull-up hint; closed details do
        // the reverse.
        if (status == SlideDetailsLayout.Status.OPEN) {
            fabPpSlide.show();
            llPullUp.setVisibility(View.GONE);
        } else {
            fabPpSlide.hide();
            llPullUp.setVisibility(View.VISIBLE);
        }
    }

    private void ChangeOrientation() {
    }

    private void ChangeRenderMode() {
    }

    /**
     * Requires room to be loaded. It registers the IM message listener and sets imListenerAdded,
     * which onDestroy checks before removing that listener.
     */
    private void initData() {
        // initData runs after initSound, so this choice decides whether title_right stays visible:
        // only a room with a defaultWawa keeps it, with that thumbnail.
        if (!CommonUtils.isEmptyObj(room.defaultWawa)) {
            titleRight.setVisibility(View.VISIBLE);
            if (!CommonUtils.isEmpty(room.defaultWawa.wawaThumImgUrl)) {
                Picasso.with(context).load(room.defaultWawa.wawaThumImgUrl).placeholder(R.mipmap.index_loading).error(R.mipmap.index_loading)
                        .into(titleEdit);
            }
        } else {
            titleRight.setVisibility(View.GONE);
        }
        svSwitch.setOnSlideDetailsListener(this);
        mPlayerView1.setVisibility(View.VISIBLE);
        mPlayerView2.setVisibility(View.GONE);
        //检测状态
        preGrameParent.setVisibility(View.VISIBLE);
        nowGrameParent.setVisibility(View.GONE);
        // Registering the listener and setting imListenerAdded together lets onDestroy remove
        // exactly what was added.
        TIMManager.getInstance().addMessageListener(this);
        conversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, room.imGroupId);//加入聊天群

        imListenerAdded = true;
        // A round counts as running when currentPlayer exists and has a non-zero startTime or a
        // non-empty nickname.
        boolean isNoPlayer = true;
        if (CommonUtils.isEmptyObj(room.currentPlayer)) isNoPlayer = true;
        else {
            if (room.currentPlayer.startTime != 0) isNoPlayer = false;
            else {
                if (!CommonUtils.isEmpty(room.currentPlayer.nickName)) isNoPlayer = false;
            }
        }
        if (isNoPlayer) {
            intPlayer(false, "", "");
            preGrameName.setText("开始逗鱼");
            toGrame.setBackgroundResource(R.drawable.selector_room_playbtn);
            preGrameNum.setText(gold + "币/次");
        } else {
            // Matching invite codes mean the user's own round is still running, so the in-game
            // panel opens directly; otherwise the start button is greyed and shows the busy label.
            if (CacheData.getUser().getMeInviteCode().equals(room.currentPlayer.meInviteCode)) {
                myGameStart = true;
                LogUtils.log("当前玩家是本人");
                preGrameParent.setVisibility(View.GONE);
                nowGrameParent.setVisibility(View.VISIBLE);

                intPlayer(true, room.currentPlayer.nickName, room.currentPlayer.headimgurl);
            } else {
                intPlayer(true, room.currentPlayer.nickName, room.currentPlayer.headimgurl);
                toGrame.setBackgroundResource(R.drawable.a1grab_button_nomov);
                preGrameName.setTextColor(context.getResources().getColor(R.color.gray));
                preGrameNum.setTextColor(context.getResources().getColor(R.color.gray));
                preGrameNum.setText(hasPlayGameStr);
            }
        }
        //金币
        myGold.setText("余额：" + CacheData.getUser().getCurrentGold() + "币");
        //圈圈部分
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        playerHeader.setLayoutManager(linearLayoutManager);
        playerHeader.setFocusable(false);
        // The adapter starts with the empty roomMemberList; getRoomMenberData then builds a new
        // list and passes it through SetNewList.
        mAdapter = new GalleryAdapter(this, roomMemberList);
        playerHeader.setAdapter(mAdapter);
        //加载成员
        getRoomMenberData();
    }

    /**
     * Room members from the last successful member request; replaced, not appended to, on each
     * refresh.
     */
    public ArrayList<RoomMemberEntity> roomMemberList = new ArrayList<>();

    /**
     * Called from initData and after each admin command of an unlisted type. The member count
     * falls back to "0人" before the result is checked, so a failed result code leaves it at 0; on
     * success more than five members cap the row at 210 dp, otherwise it wraps its content.
     */
    private void getRoomMenberData() {
        if (CommonUtils.isEmpty(roomCode) || gold == 0 || CommonUtils.isEmptyObj(CacheData.getUser())) {
            showMessage("已断开连接，请重新登录");
            return;
        }
        String token = CacheData.getToken();
        if (CommonUtils.isEmpty(token)) {
            showMessage("已断开连接，请重新登录");
            return;
        }
        HttpMethod.getInstance().getRoomMemberList(token, roomCode, new Consumer<GetRoomMember>() {
            @Override
            public void accept(GetRoomMember getRoomMember) throws Exception {
                titleName.setText("0人");
                LogUtils.log("获取房间成员：" + getRoomMember.toString());
                if (getRoomMember.getResultCode() == 0) {
                    roomMemberList = new ArrayList<>();
                    if (CommonUtils.HaveListData(getRoomMember.roomMemberList)) {
                        roomMemberList.addAll(getRoomMember.roomMemberList);
                    }
                    LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    if (roomMemberList.size() > 5) lParams.width = CommonUtils.Dp2Px(210);
                    playerHeader.setLayoutParams(lParams);
                    titleName.setText(getRoomMember.memberNum + "人");
                    mAdapter.SetNewList(roomMemberList);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.log("进入成员失败：" + throwable.toString());
            }
        });
    }

    /**
     * false hides the current-player panel and ignores the other arguments. An empty head address
     * shows the default image, and a failing load falls back to the same image.
     */
    private void intPlayer(boolean isInt, String Name, String head) {
        playerParent.setVisibility(isInt ? View.VISIBLE : View.GONE);
        if (!isInt) return;
        playerName.setText(CommonUtils.returnNoNullStrDefault(Name, "匿名用户"));
        if (CommonUtils.isEmpty(head)) {
            playerHead.setImageResource(R.mipmap.me_head);
        } else {
            Picasso.with(context).load(head).
                    placeholder(R.mipmap.me_head).error(R.mipmap.me_head).into(playerHead);
        }
    }

    @Override
    public void onNetStatus(Bundle bundle) {
    }

    /**
     * Round countdown: each tick writes the remaining time into maskTime, the end clears it, and a
     * tick cancels the timer when maskTime is gone.
     */
    class GrabTimeCount extends CountDownTimer {
        public GrabTimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            if (!CommonUtils.isEmptyObj(maskTime)) maskTime.setText(StringUtils.returnMs(l));
            else this.cancel();
        }

        @Override
        public void onFinish() {
            if (!CommonUtils.isEmptyObj(maskTime)) maskTime.setText("");
        }
    }

    /**
     * Only on API 23 and later does it collect the storage, audio and camera permissions not yet
     * granted and request them in one dialog with code 100, returning false if it asked. The prize
     * screen's code 100 returns through onActivityResult instead, so the two do not meet.
     */
    private boolean checkPublishPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissions = new ArrayList<String>();
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.RECORD_AUDIO);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }

            if (permissions.size() != 0) {
                ActivityCompat.requestPermissions(this,
                        permissions.toArray(new String[0]),
                        100);
                return false;
            }
        }
        return true;
    }

    /**
     * Both streams stop before the default back handling finishes the screen.
     */
    @Override
    public void onBackPressed() {
        stopPlay();
        super.onBackPressed();
    }

    private boolean checkPlayUrl(String playUrl) {
        if (TextUtils.isEmpty(playUrl) || (!playUrl.startsWith("http://") && !playUrl.startsWith("https://") && !playUrl.startsWith("rtmp://") && !playUrl.startsWith("/"))) {
            Toast.makeText(getApplicationContext(), "播放地址不合法，直播目前仅支持rtmp,flv播放方式!", Toast.LENGTH_SHORT).show();
            LogUtils.log("播放地址不合法，直播目前仅支持rtmp,flv播放方式!");
            return false;
        }
        if (mActivityType == ACTIVITY_TYPE_LIVE_PLAY) {
            if (playUrl.startsWith("rtmp://")) {
                mPlayType = TXLivePlayer.PLAY_TYPE_LIVE_RTMP;
            } else if ((playUrl.startsWith("http://") || playUrl.startsWith("https://")) && playUrl.contains(".flv")) {
                mPlayType = TXLivePlayer.PLAY_TYPE_LIVE_FLV;
            } else {
                Toast.makeText(getApplicationContext(), "播放地址不合法，直播目前仅支持rtmp,flv播放方式!", Toast.LENGTH_SHORT).show();
                LogUtils.log("播放地址不合法，ACTIVITY_TYPE_LIVE_PLAY");
                return false;
            }
        } else if (mActivityType == ACTIVITY_TYPE_REALTIME_PLAY) {
            mPlayType = TXLivePlayer.PLAY_TYPE_LIVE_RTMP_ACC;
        } else {
            Toast.makeText(getApplicationContext(), "播放地址不合法，目前仅支持rtmp,flv播放方式!", Toast.LENGTH_SHORT).show();
            LogUtils.log("播放地址不合法，default");
            return false;
        }
        LogUtils.log("播放地址合法");
        return true;
    }

    /**
     * super.onDestroy runs first. Both players stop and their views are destroyed, the group is
     * left only when room has a group id, and the IM listener is removed only when initData added
     * it, since neither exists when loading failed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mLivePlayer1 != null) {
            mLivePlayer1.stopPlay(true);
            mLivePlayer1 = null;
        }
        if (mPlayerView1 != null) {
            mPlayerView1.onDestroy();
            mPlayerView1 = null;
        }
        if (mLivePlayer2 != null) {
            mLivePlayer2.stopPlay(true);
            mLivePlayer2 = null;
        }
        if (mPlayerView2 != null) {
            mPlayerView2.onDestroy();
            mPlayerView2 = null;
        }
        mPlayConfig = null;
        if (!CommonUtils.isEmptyObj(room) && !CommonUtils.isEmpty(room.imGroupId)) {
            TIMGroupManager.getInstance().quitGroup(room.imGroupId, new TIMCallBack() {
                @Override
                public void onError(int code, String msg) {
                    Log.v("debug","退群失败-->code:" + code + " Message:" + msg);
                    LogUtils.log("退群失败-->code:" + code + " Message:" + msg);
                }

                @Override
                public void onSuccess() {
                    Log.v("debug", "退群成功-->code:");
                    LogUtils.log("退群成功");
                }
            });
        }
        BroadcastReceiverUtils.destroyReceiver(context, FinishReceiver);
        if (imListenerAdded) TIMManager.getInstance().removeMessageListener(this);
        if (!CommonUtils.isEmptyObj(timeCount)) {
            timeCount.cancel();
            timeCount = null;
        }
        AlertUtils.releaseLostDialg();
        if (soundPool != null) soundPool.release();
    }

    /**
     * One listener serves both players, so an event cannot be traced to its player, and disconnect
     * or end events stop both streams. A negative event also shows its message after the branch
     * above runs, so -2301 both stops play and shows a toast, while 2011 returns early.
     */
    @Override
    public void onPlayEvent(int event, Bundle param) {
        LogUtils.log("receive event: " + event + ", " + param.getString("EVT_MSG"));
        if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
            if (videoLoad != null) videoLoad.setVisibility(View.GONE);
            if (isLoad) {
                isLoad = false;
            }
        } else if (event == 2006 || event == -2301) {//PLAY_ERR_NET_DISCONNECT 或PLAY_EVT_PLAY_END
            stopPlay();
            videoLoad.setVisibility(View.GONE);
        } else if (event == 2007) {//PLAY_EVT_PLAY_LOADING
            // isLoad is set by the loading event and cleared by play begin or the first frame.
            isLoad = true;
        } else if (event == 2003) {// PLAY_EVT_RCV_FIRST_I_FRAME
            videoLoad.setVisibility(View.GONE);
            if (isLoad) {
                isLoad = false;
            }
        } else if (event == 2009) {//PLAY_EVT_CHANGE_RESOLUTION
            videoLoad.setVisibility(View.GONE);
        } else if(event == 2011){//PLAY_EVT_CHANGE_ROATION
            videoLoad.setVisibility(View.GONE);
            return;
        }
        if (event < 0) { //错误事件
            Toast.makeText(getApplicationContext(), param.getString("EVT_MSG"), Toast.LENGTH_SHORT).show();
            LogUtils.log("event < 0");
        }
    }

    boolean isLoad = false;

    /**
     * Request 100 returns the chosen item as JSON under "result". An identical wawaId is ignored;
     * otherwise the four defaultWawa fields and room's wawaName and wawaId are replaced, the title
     * thumbnail reloaded and page 0 refreshed, which relies on initPager placing WawaPicFragment
     * first.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100) {//接收到更换娃娃的消息
            if (data == null || data.getExtras() == null || TextUtils.isEmpty(data.getExtras().getString("result")))
                return;
            String json = data.getExtras().getString("result");
            RoomWawa roomWawa = new Gson().fromJson(json, RoomWawa.class);
            if (room.defaultWawa.wawaId == roomWawa.wawaId) return;
            room.defaultWawa.wawaId = roomWawa.wawaId;
            room.defaultWawa.wawaImgUrl = roomWawa.wawaImgUrl;
            room.defaultWawa.wawaName = roomWawa.wawaName;
            room.defaultWawa.wawaThumImgUrl = roomWawa.wawaThumImgUrl;
            room.wawaName = roomWawa.wawaName;
            room.wawaId = roomWawa.wawaId;
            LogUtils.log("wawa", "roomactivite_onActivityResult_roomWawa:" + json);
            Picasso.with(context).load(roomWawa.wawaThumImgUrl).placeholder(R.mipmap.index_loading).error(R.mipmap.index_loading)
                    .into(titleEdit);
            if (viewpagerAdapter != null) {
                if (viewpagerAdapter.getItem(0) != null) {
                    ((WawaPicFragment) viewpagerAdapter.getItem(0)).refresh(roomWawa.wawaId);
                    LogUtils.log("wawa", "roomactivite_onActivityResult_fragments_wawaid:" + roomWawa.wawaId);
                }
            }
        }
    }

    /*页面状态 0-加载中 1-主动加载失败 2-网络不通 其他-隐藏*/
    //加载状态
    public void PageState(int err) {
        // 0 hides the icon and retry button but leaves the overlay's visibility alone; 1 and 2
        // show the overlay with the failure or no-network icon, a default tip and the retry
        // button; any other value, such as initSuccess's 3, hides the overlay. No branch does
        // anything while stateParent is unbound.
        switch (err) {
            case 0:
                if (stateParent != null) {
                    stateImg.setVisibility(View.GONE);
                    noWifiMore.setVisibility(View.GONE);
                }
                break;
            case 1:
                if (stateParent != null) {
                    stateParent.setVisibility(View.VISIBLE);
                    stateTips.setText("房间加入失败");
                    stateImg.setVisibility(View.VISIBLE);
                    stateImg.setImageResource(R.mipmap.no_adress);
                    avLoad.setVisibility(View.GONE);
                    noWifiMore.setVisibility(View.VISIBLE);

                }
                break;
            case 2:
                if (stateParent != null) {
                    stateParent.setVisibility(View.VISIBLE);
                    stateTips.setText("网络不见了");
                    stateImg.setVisibility(View.VISIBLE);
                    stateImg.setImageResource(R.mipmap.no_wifi);
                    avLoad.setVisibility(View.GONE);
                    noWifiMore.setVisibility(View.VISIBLE);
                }
                break;
            default:
                if (stateParent != null) stateParent.setVisibility(View.GONE);
                break;
        }
    }

    //腾讯IM事件
    @Override
    public boolean onNewMessages(List<TIMMessage> list) {
        // Only text elements are read. Text from the sender id "admin" is a game command for
        // spliteData; anyone else's text becomes a comment under their nickname, or their sender
        // id when the profile or nickname is empty.
        for (TIMMessage msg : list) {
            String nickName = "";
            String msgSender = msg.getSender(); //获取发送消息的id
            TIMUserProfile profile = msg.getSenderProfile(); //发送者资料，可能为空
            if (!CommonUtils.isEmptyObj(profile)) nickName = profile.getNickName();
            LogUtils.log("房间新消息回调:============================" + msgSender + " :" + nickName);
            for (int i = 0; i < msg.getElementCount(); i++) {
                TIMElem elem = msg.getElement(i);
                if (elem.getType() == TIMElemType.Text) {
                    TIMTextElem textElem = (TIMTextElem) elem;
                    LogUtils.log("房间文本内容--》" + textElem.getText());       //获取消息内容
                    if (msgSender.equals("admin")) {
                        spliteData(textElem.getText());
                    } else {
                        updataComment(CommonUtils.returnNoNullStrDefault(nickName, msgSender), textElem.getText());
                    }
                }
            }
        }
        return false;
    }
    /**
     * Creates a right-to-left white comment timed 1200 ms after the view's current time, sized 18
     * × (density − 0.6): at density 3.0 that is 43.2. Nothing happens when the factory returns
     * null or the view is unbound.
     */
    private void addDanmaku(boolean islive, String sendStrMessage) {
        BaseDanmaku danmaku = mDanmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
        if (danmaku == null || mDanmakuView == null) {
            return;
        }
        danmaku.text = sendStrMessage;
        danmaku.priority = 0;  // 可能会被各种过滤器过滤并隐藏显示
        danmaku.isLive = true;
        danmaku.setTime(mDanmakuView.getCurrentTime() + 1200);
        danmaku.textSize = 18*(mParser.getDisplayer().getDensity() - 0.6f);
        danmaku.textColor = Color.WHITE;
        mDanmakuView.addDanmaku(danmaku);

    }
    /**
     * 解析弹幕数据流，流为空时返回空解析器
     */
    private BaseDanmakuParser createParser(InputStream stream) {

        // Without a stream the parser yields an empty comment set.
        if (stream == null) {
            return new BaseDanmakuParser() {

                @Override
                protected Danmakus parse() {
                    return new Danmakus();
                }
            };
        }

        ILoader loader = DanmakuLoaderFactory.create(DanmakuLoaderFactory.TAG_BILI);

        // A data error is printed and a parser is still built from whatever the loader holds.
        try {
            loader.load(stream);
        } catch (IllegalDataException e) {
            e.printStackTrace();
        }
        BaseDanmakuParser parser = new BiliDanmukuParser();
        IDataSource<?> dataSource = loader.getDataSource();
        parser.load(dataSource);
        return parser;

    }
    //根据type处理不同指令
    private void spliteData(String source) {
        // Commands are fields split on "!<>", each "key=value", the first being commandType. Types
        // 1, 2 and 5 map to cases 0 (start), 1 (result) and 2 (room free); any other value is case
        // 3. For example
        // "commandType=1!<>playerNickName=cat!<>playerHeadimgurl=!<>playerInviteCode=A1!<>imGroupId=G"
        // splits into five fields. At least two fields are needed, so sonSource[1] exists in every
        // case.
        if (CommonUtils.isEmpty(source)) return;
        String[] sonSource = source.split("!<>");
        if (sonSource.length < 2) return;
        if (CommonUtils.isEmpty(sonSource[0])) return;
        String[] dataSource1 = sonSource[0].split("=");
        if (!isRealData(dataSource1, "commandType", false)) return;
        int typeA = -1;
        switch (dataSource1[1]) {
            case "1": //开始玩
                typeA = 0;
                break;
            case "2":  //抓取结果
                typeA = 1;
                break;
            case "5": //结束
                typeA = 2;
                break;
            default:
                typeA = 3;
                break;
        }
        switch (typeA) {
            case 0:
                // Start: field 3 is the player's invite code and field 4 the group id; both must
                // be non-empty and the group must be this room's, so commands for other rooms are
                // dropped.
                if (sonSource.length < 5) return;
                if (CommonUtils.isEmpty(sonSource[3])) return;
                String[] dataSource2Ss3 = sonSource[3].split("=");
                if (!isRealData(dataSource2Ss3, "playerInviteCode", false)) return;
                String[] dataSource2Ss4 = sonSource[4].split("=");
                if (!isRealData(dataSource2Ss4, "imGroupId", false))
                    return;
                if(!dataSource2Ss4[1].equals(room.imGroupId)){
                    return;
                }
                // Everyone except the player sees the busy label and a countdown; the player's own
                // countdown was started by getStartGame or play-again.
                if (!dataSource2Ss3[1].equals(CacheData.getUser().getMeInviteCode())) {
                    toGrame.setBackgroundResource(R.drawable.a1grab_button_nomov);
                    preGrameName.setTextColor(context.getResources().getColor(R.color.gray));
                    preGrameNum.setTextColor(context.getResources().getColor(R.color.gray));
                    preGrameNum.setText(hasPlayGameStr);
                    initMaskTimer(true); //除了本人之外的所有人都会计时
                }
                String[] dataSource2Ss1 = sonSource[1].split("=", 2);
                // Nickname and head image may be empty, which isNullOk=true allows; intPlayer then
                // falls back to a default name and image. The field must still have the form
                // key=value; the value keeps any further '='.
                if (!isRealData(dataSource2Ss1, "playerNickName", true))
                    return;
                String[] dataSource2Ss2 = sonSource[2].split("=", 2);
                if (!isRealData(dataSource2Ss2, "playerHeadimgurl", true))
                    return;
                intPlayer(true, dataSource2Ss1[1], dataSource2Ss2[1]);
                break;
            case 1:
                if (sonSource.length < 5) return;
                if (CommonUtils.isEmpty(sonSource[3])) return;
                String[] dataSource3Ss3 = sonSource[3].split("=");
                if (!isRealData(dataSource3Ss3, "playerInviteCode", false)) return;
                String[] dataSource3Ss4 = sonSource[4].split("=");
                if (!isRealData(dataSource3Ss4, "imGroupId", false))
                    return;
                if(!dataSource3Ss4[1].equals(room.imGroupId)){
                    return;
                }
                // Another player's result becomes a scrolling comment taken from field 1.
                if (!dataSource3Ss3[1].equals(CacheData.getUser().getMeInviteCode())) {
                    String[] dataSource3Ss1 = sonSource[1].split("=");
                    if (!isRealData(dataSource3Ss1, "commandContext", false))
                        return;
                    //弹幕
                    addDanmaku(false, dataSource3Ss1[1]);
                } else {
                    //本人的抓取结果
                    String[] dataSource3Ss2 = sonSource[2].split("=");
                    // The user's own result: gameSucc "0" opens the lose dialog and "1" the
                    // success dialog; any other value opens none, but myGameStart is still cleared
                    // and the balance refreshed.
                    if (!isRealData(dataSource3Ss2, "gameSucc", false))
                        return;
                    myGameStart = false;
                    if (dataSource3Ss2[1].equals("0")) { //0-失败; 1-成功
                        AlertUtils.RoomLostAlert(context, new alertLostInterface() {
                            @Override
                            public void Lost() {
                                // Declining to go on sends noPlay; a missing room code, zero
                                // price, user or token skips it without a message.
                                if (CommonUtils.isEmpty(roomCode) || gold == 0 || CommonUtils.isEmptyObj(CacheData.getUser())) {
                                    return;
                                }
                                String token = CacheData.getToken();
                                if (CommonUtils.isEmpty(token)) {
                                    return;
                                }
                                HttpMethod.getInstance().noPlay(token, roomCode, new Consumer<BaseResponse>() {
                                    @Override
                                    public void accept(BaseResponse baseResponse) throws Exception {
                                        LogUtils.log("无力玩耍返回：" + baseResponse.toString());
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        LogUtils.log("无力玩耍返回：" + throwable.toString());
                                    }
                                });
                            }

                            @Override
                            public void Agan() {
                                if (CommonUtils.isEmpty(roomCode) || gold == 0 || CommonUtils.isEmptyObj(CacheData.getUser())) {
                                    showMessage("已断开连接，请重新登录");
                                    return;
                                }
                                String token = CacheData.getToken();
                                if (CommonUtils.isEmpty(token)) {
                                    showMessage("已断开连接，请重新登录");
                                    return;
                                }
                                AnimationUtil.fadeIn(context, detailLoading);
                                // Play-again: on code 0 the pre-game look is restored and the
                                // controls re-enabled, then the in-game panel opens right away
                                // with a new countdown; -4 prompts a recharge, -5 is silent, other
                                // codes show the server message.
                                HttpMethod.getInstance().playNext(token, roomCode, new Consumer<PlayAgain>() {
                                    @Override
                                    public void accept(PlayAgain startGame) throws Exception {
                                        AnimationUtil.fadeOut(context, detailLoading);
                                        LogUtils.log("另外开始游戏：" + startGame.toString());
                                        if (startGame.getResultCode() == 0) {
                                            myGameStart = true;
                                            currentGameUuid = startGame.gameUuid;
                                            LogUtils.log("PlayAgain_currentGameUuid:" + currentGameUuid);
                                            nowBtnGo.setImageResource(R.drawable.selector_room_playgo);
                                            preGrameParent.setVisibility(View.VISIBLE);
                                            nowGrameParent.setVisibility(View.GONE);
                                            toGrame.setBackgroundResource(R.drawable.selector_room_playbtn);
                                            preGrameName.setTextColor(context.getResources().getColor(R.color.room_play_yellow));
                                            preGrameNum.setTextColor(context.getResources().getColor(R.color.room_play_yellow));
                                            preGrameNum.setText(gold + "币/次");
                                            BtnCanClick(true);
                                            playSound(6);
                                            preGrameParent.setVisibility(View.GONE);
                                            nowGrameParent.setVisibility(View.VISIBLE);
                                            initMaskTimer(true);
                                        } else if (startGame.getResultCode() == -4) {
                                            AlertUtils.roomToGetGlodAlert(context);
                                        }else if (startGame.getResultCode() != -5) {
                                            showMessage(CommonUtils.returnNoNullStrDefault(startGame.getResultMsg(), "操作失败"));
                                        }
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        LogUtils.log("开始游戏失败：" + throwable.toString());
                                        AnimationUtil.fadeOut(context, detailLoading);
                                        showMessage("请检查网络！");
                                    }
                                });
                            }
                        });
                        playSound(1);
                    } else if (dataSource3Ss2[1].equals("1")) {
                        AlertUtils.RoomSuccAlert(context, room.wawaName, new alertSuccInterface() {
                            @Override
                            public void StartShare() {
                                // Share card built from the winner's nickname, room.wawaName and
                                // defaultWawa's image, with every address parameter encoded.
                                OnekeyShare oks = new OnekeyShare();
                                oks.disableSSOWhenAuthorize();
                                // title标题，微信、QQ和QQ空间等平台使用
                                oks.setTitle("哇！"+CacheData.getUser().getNickname()+"在\"小猫逗鱼\"平台抓中了"+room.wawaName+" 晒一个!");
                                // text是分享文本，所有平台都需要这个字段
                                oks.setText("快来一起观看抓取成功的视频吧，不仅能抓宝贝，还能抓各种饰品、包包、日常用品和口红哟！");
                                // titleUrl是标题的网络链接，QQ和QQ空间等使用
                                oks.setTitleUrl("http://www.share-site.example/wap/share/?arg1=" + Uri.encode(room.defaultWawa.wawaImgUrl) + "&arg2=" + Uri.encode(room.wawaName) + "&arg3=" + Uri.encode(CacheData.getUser().getMeInviteCode()) + "&arg4=" + Uri.encode(CacheData.getUser().getNickname()));
                                // imageUrl是网络图片
                                oks.setImageUrl(room.defaultWawa.wawaImgUrl);
                                // url仅在微信（包括好友和朋友圈）中使用
                                oks.setUrl("http://www.share-site.example/wap/share/?arg1=" + Uri.encode(room.defaultWawa.wawaImgUrl) + "&arg2=" + Uri.encode(room.wawaName) + "&arg3=" + Uri.encode(CacheData.getUser().getMeInviteCode()) + "&arg4=" + Uri.encode(CacheData.getUser().getNickname()) + "&arg5=" +  "http://www.share-site.example/wap");
                                // 启动分享GUI
                                oks.show(context);
                            }
                        });
                        playSound(2);
                    }
                    // The balance is reloaded through tokenLogin after either result: -2, or 0
                    // without a user, opens the offline alert; 0 with a user replaces the cached
                    // user and the balance text.
                    if (CommonUtils.isEmpty(roomCode) || gold == 0 || CommonUtils.isEmptyObj(CacheData.getUser())) {
                        showMessage("已断开连接，请重新登录");
                        return;
                    }
                    String token = CacheData.getToken();
                    if (CommonUtils.isEmpty(token)) {
                        showMessage("已断开连接，请重新登录");
                        return;
                    }
                    //刷新余额
                    HttpMethod.getInstance().tokenLogin(CacheData.getToken(), new Consumer<MeResponse>() {
                        @Override
                        public void accept(MeResponse meResponse) throws Exception {
                            LogUtils.log("room token登陆返回："+meResponse.toString());
                            if(meResponse.getResultCode() == -2){
                                AlertUtils.showOfflineAlert(context);
                            }else if(meResponse.getResultCode() == 0){
                                if (!CommonUtils.isEmptyObj(meResponse.getUser())) {
                                    CacheData.setUser(meResponse.getUser());
                                    myGold.setText("余额：" + CacheData.getUser().getCurrentGold() + "币");
                                }else{
                                    AlertUtils.showOfflineAlert(context);
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            LogUtils.log("room token登陆返回："+throwable.toString());
                        }
                    });
                }
                // Reached for other players' and own results alike, so the countdown stops when
                // any result for this room arrives.
                initMaskTimer(false);
                break;
            case 2:
                //5_房间可开始玩
                if (sonSource.length < 2) return;
                // Room free: field 1 must be this room's group id. The screen returns to the
                // pre-game state, clears the player panel, stops the countdown, re-enables the
                // controls and broadcasts "WaWaCatchReceiver".
                String[] dataSource4Ss2 = sonSource[1].split("=");
                if (!isRealData(dataSource4Ss2, "imGroupId", false))
                    return;
                if(!dataSource4Ss2[1].equals(room.imGroupId)){
                    return;
                }
                LogUtils.log("可以开始游戏了");
                nowBtnGo.setImageResource(R.drawable.selector_room_playgo);
                preGrameParent.setVisibility(View.VISIBLE);
                nowGrameParent.setVisibility(View.GONE);
                toGrame.setBackgroundResource(R.drawable.selector_room_playbtn);
                preGrameName.setTextColor(context.getResources().getColor(R.color.room_play_yellow));
                preGrameNum.setTextColor(context.getResources().getColor(R.color.room_play_yellow));
                preGrameNum.setText(gold + "币/次");
                intPlayer(false, "", "");
                initMaskTimer(false);
                BtnCanClick(true);
                BroadcastReceiverUtils.sendReceiver(context, "WaWaCatchReceiver");
                break;
            //其他指令：显示弹幕并刷新房间成员
            case 3:
                // Any other command type: field 1's commandContext becomes a scrolling comment and
                // the member list is reloaded.
                String[] dataSource5Ss1 = sonSource[1].split("=");
                if (!isRealData(dataSource5Ss1, "commandContext", false))
                    return;
                addDanmaku(false, dataSource5Ss1[1]);
                getRoomMenberData();
                break;
        }
    }

    /**
     * Accepts a split field only with exactly two parts, the expected key first and, unless
     * isNullOk, a non-empty value. Plain split("=") drops a trailing empty part, so "gameSucc="
     * gives one part and fails, and a value containing "=" gives three parts and fails as well.
     */
    private boolean isRealData(String[] data, String desc, boolean isNullOk) {
        if (data.length != 2) return false;
        if (!desc.equals(data[0])) return false;
        if (!isNullOk) {
            if (CommonUtils.isEmpty(data[1])) return false;
        }
        return true;
    }

    //腾讯发送信息
    private void SendMessages(String Mesg) {
        // Empty text is not sent. The text goes as one element to the room conversation; on
        // success it is added to the comment list under the user's own nickname, on failure the
        // error text is shown.
        if (CommonUtils.isEmpty(Mesg)) return;
        //构造一条消息
        TIMMessage msg = new TIMMessage();
        //添加文本内容
        TIMTextElem elem = new TIMTextElem();
        elem.setText(Mesg);
        //将elem添加到消息
        if (msg.addElement(elem) == 0) {
            //发送消息
            conversation.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {//发送消息回调
                @Override
                public void onError(int code, String desc) {//发送消息失败
                    //错误码code和错误描述desc，可用于定位请求失败原因
                    LogUtils.log("send message failed. code: " + code + " errmsg: " + desc);
                    showMessage("消息发送失败：" + desc);
                }

                @Override
                public void onSuccess(TIMMessage msg) {//发送消息成功
                    LogUtils.log("SendMsg ok--> " + msg.getSender() + " :" + msg.getMsg());
                    updataComment(CacheData.getUser().getNickname(), Mesg);
                }
            });
        } else {
            LogUtils.log("addElement failed");
        }
    }

    /**
     * Comments shown in listC, both received and sent, in arrival order.
     */
    private List<CommentBean> commentBeanList = new ArrayList<>();

    /**
     * Drops entries with an empty name or text. The adapter is created on the first comment over
     * this same list, so later additions only need notifyDataSetChanged; normal transcript mode
     * scrolls to a new row when the list already shows its end.
     */
    private void updataComment(String nickName, String Mesg) {
        if (CommonUtils.isEmpty(nickName) || CommonUtils.isEmpty(Mesg)) return;
        commentBeanList.add(new CommentBean(nickName, Mesg));
        if (CommonUtils.isEmptyObj(mCommentAdapter)) {
            mCommentAdapter = new CommentAdapter(context, commentBeanList);
            listC.setAdapter(mCommentAdapter);
            listC.setFocusable(false);
            listC.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
        }
        mCommentAdapter.notifyDataSetChanged();
    }
}
