/*
 * Runs the app's home screen: a radio-button tab bar either swaps fragments inside the content
 * frame or opens other screens and a WeChat mini program. onCreate requests permissions, reads the
 * cached user and token, and starts reward and promotion requests whose callbacks open pop-up
 * alerts. The seven-day flow runs getRewardList, then getReward after its alert, then
 * getSevenReward, then PutSenvenDaySum, with mSenven carrying the chosen day between the first
 * two. It also starts a TIMManager session with the cached user's IM credentials and registers
 * itself as message listener, which onDestroy removes. Each HttpMethod call is skipped when the
 * cached user or token is empty.
 */
package com.weldeno.catandfish.ui.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConnListener;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMFriendshipSettings;
import com.tencent.imsdk.TIMGroupEventListener;
import com.tencent.imsdk.TIMGroupSettings;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMLogLevel;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMRefreshListener;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMUserStatusListener;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.weldeno.catandfish.MvpApplication;
import com.weldeno.catandfish.R;
import com.weldeno.catandfish.base.BaseActivity;
import com.weldeno.catandfish.base.BaseFragment;
import com.weldeno.catandfish.base.BaseInterface;
import com.weldeno.catandfish.base.CacheData;
import com.weldeno.catandfish.entity.FirstCharge;
import com.weldeno.catandfish.entity.GetActivity;
import com.weldeno.catandfish.entity.GetEenvenDay;
import com.weldeno.catandfish.entity.RoomWawa;
import com.weldeno.catandfish.entity.SenvenDayEntry;
import com.weldeno.catandfish.http.HttpMethod;
import com.weldeno.catandfish.model.base.BaseResponse;
import com.weldeno.catandfish.ui.home.extension.ExtensionFragment;
import com.weldeno.catandfish.ui.home.gift.GiftFragment;
import com.weldeno.catandfish.ui.home.me.MeFragment;
import com.weldeno.catandfish.ui.home.play.PlayFragment;
import com.weldeno.catandfish.ui.invitecode.MyInviteCodeActivity;
import com.weldeno.catandfish.ui.login.LoginMvpView;
import com.weldeno.catandfish.ui.pay.PayGlodListActivity;
import com.weldeno.catandfish.ui.room.RoomActivity;
import com.weldeno.catandfish.utils.ActivityUtils;
import com.weldeno.catandfish.utils.AlertUtils;
import com.weldeno.catandfish.utils.AnimationUtil;
import com.weldeno.catandfish.utils.CommonUtils;
import com.weldeno.catandfish.utils.LogUtils;
import com.weldeno.catandfish.utils.broadcast.BroadcastReceiverUtils;
import com.weldeno.catandfish.widget.RelativeLayoutNoTouch;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements LoginMvpView, whose four show...View callbacks are left empty here, and
 * TIMMessageListener, so onNewMessages receives IM messages once LoginTx registers this activity.
 */
public class HomeActivity extends BaseActivity implements LoginMvpView, TIMMessageListener {

    @BindView(R.id.home_content)
    FrameLayout frameLayout;
    @BindView(R.id.home_group)
    RadioGroup group;
    @BindView(R.id.home_play)
    RadioButton playRb;
    @BindView(R.id.home_extension)
    RadioButton extensionRb;
    @BindView(R.id.home_getgold)
    RadioButton getgoldRb;
    @BindView(R.id.home_gift)
    RadioButton giftRb;
    @BindView(R.id.home_recharge)
    RadioButton rechargeRb;
    @BindView(R.id.home_me)
    RadioButton meRb;
    @BindView(R.id.loading_pb)
    ProgressBar loadingPb;
    @BindView(R.id.loading_tv_msg)
    TextView loadingTvMsg;
    @BindView(R.id.detail_loading)
    RelativeLayoutNoTouch detailLoading;
    private MeFragment meFragment;
    private PlayFragment playFragment;
    private GiftFragment giftFragment;
    private ExtensionFragment extensionFragment;
    FragmentManager manager;
    /**
     * Time in milliseconds of the last back press that showed the exit hint; starting at 0 puts
     * the first press outside the 2000 ms window every time.
     */
    private long mkeyTime;
    Boolean firstOut = false;
    /**
     * Fragment now shown in home_content; switchFragments reads it to pick what to hide, then sets
     * it to the target, so it is null only before the first switch.
     */
    private BaseFragment mCurrentPage;
    private PayGlodListActivity payGlodListActivity;
    private PayGlodListActivity myInviteCodeActivity;
    /**
     * Seven-day entry with status 2 picked by getRewardList and passed by getReward to the success
     * alert; until that list arrives it is an empty entry.
     */
    private SenvenDayEntry mSenven =new SenvenDayEntry();
    private String SenvenimgUrl;
    IWXAPI api;
    /**
     * Static, so these values belong to the class rather than to one screen and outlive any single
     * instance.
     */
    public static String wawaid,name_,picUrl,channel,goodsSn;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Views are bound before setUp and setListener run, because setListener reads the tab
        // buttons and the group at once.
        setUnBinder(ButterKnife.bind(this));
        context = this;
        // setUp handles permissions and closing other screens, setListener wires the tabs and
        // shows the default one, and initData then starts the requests and the IM login.
        setUp();
        setListener();
        initData();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {//不保存页面状态
    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showErrorView() {

    }

    @Override
    public void showLoadingView() {

    }

    @Override
    public void showNormalView() {

    }

    // 监听方法
    private void setListener() {
        // Only a cached flag of exactly 1 shows these tabs; any other value hides them with GONE,
        // so they take no room in the bar.
        extensionRb.setVisibility(CacheData.getSysCache().extensionRbOK == 1 ? View.VISIBLE : View.GONE);
        giftRb.setVisibility(CacheData.getSysCache().giftRbOK == 1 ? View.VISIBLE : View.GONE);

        LogUtils.log("setListener()");
        manager = getSupportFragmentManager();
        //手动建立监听事件
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Each tab change checks the cached user first; with none, it shows the offline
                // alert and switches nothing, though the group has already marked the new button
                // checked.
                if (CommonUtils.isEmptyObj(CacheData.getUser())) {
                    LogUtils.log("爲空");
                    AlertUtils.showOfflineAlert(context);
                    return;
                }
                // i is the id of the newly checked button. Play, gift and me swap fragments,
                // creating each lazily on first use and reusing it later; the other three keep the
                // current fragment and open another screen or the mini program. A button that is
                // already checked fires nothing when tapped, since the checked id does not change.
                switch (i){
                    case R.id.home_play:
                        if (playFragment == null) {
                            playFragment = new PlayFragment();
                        }
                        switchFragments(playFragment);

                        break;
                    case R.id.home_extension:
                        onOpenMiniProgram();
                        break;
                    case R.id.home_getgold:
                        startActivity(new Intent(context, MyInviteCodeActivity.class));

                        break;
                    // The gift button shows ExtensionFragment, kept in extensionFragment.
                    case R.id.home_gift:

                        if (extensionFragment == null) {
                            extensionFragment = new ExtensionFragment();
                        }
                        switchFragments(extensionFragment);

                        break;
                    case R.id.home_recharge:
                        if (payGlodListActivity == null) {
                            payGlodListActivity = new PayGlodListActivity();
                    }
                        // Opens the recharge screen as a new activity above this one, so the home
                        // fragments stay as they were.
                        startActivity(new Intent(context, PayGlodListActivity.class));


                        break;
                    case R.id.home_me:
                        if (meFragment == null) {
                            meFragment = new MeFragment();
                    }
                        switchFragments(meFragment);
                        break;
                }
            }
        });
        //设置默认值
        group.getChildAt(0).performClick();
    }

    /**
     * Picks one of three transactions. First call: nothing current and target not added, so it is
     * added. Then, from play to a new me tab: play is hidden and me is added. Back to play: it is
     * already added, so me is hidden and play shown. commitAllowingStateLoss lets this run even
     * after state would normally be saved.
     */
    public void switchFragments(BaseFragment targetFragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (mCurrentPage == null && !isAlreadyAddFragment(targetFragment)) {
            ft.add(R.id.home_content, targetFragment, targetFragment.getClass().toString()).commitAllowingStateLoss();
        } else if (isAlreadyAddFragment(targetFragment)) {
            ft.hide(mCurrentPage).show(targetFragment).commitAllowingStateLoss();
        } else {
            ft.hide(mCurrentPage).add(R.id.home_content, targetFragment, targetFragment.getClass().toString()).commitAllowingStateLoss();
        }
        mCurrentPage = targetFragment;
    }

    // 该Fragment是否已添加
    private boolean isAlreadyAddFragment(BaseFragment targetFrag) {
        // Checks isAdded and also the manager's tag lookup, using the class name string that
        // switchFragments uses as the tag when it adds a fragment.
        return targetFrag.isAdded() || getSupportFragmentManager().findFragmentByTag(targetFrag.getClass().toString()) != null;
    }

    /**
     * 两次点击返回键退出
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Example: mkeyTime is 0 and a press at 10000 ms gives 10000 > 2000, so the time is stored
        // and the hint shown; a press at 11500 ms gives 1500 and finishes the screen, while one at
        // 12500 ms gives 2500, shows the hint again and resets the time.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - mkeyTime > 2000) {
                mkeyTime = System.currentTimeMillis();
                showMessage("再次点击退出");
            } else {
                finish();
            }
            // Returning true consumes the back key, so the default handling does not close the
            // screen; other keys go to super.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initData() {
        // Needs both a cached user and a token; without either, the offline alert shows and
        // neither the requests nor the IM login start.
        if (CommonUtils.isEmptyObj(CacheData.getUser())) {
            AlertUtils.showOfflineAlert(context);
            return;
        }
        if (CommonUtils.isEmpty(CacheData.getToken())){
            AlertUtils.showOfflineAlert(context);
            return;
        }
        // Each call below repeats the user and token check itself, so it can also be called from
        // alert callbacks later; LoginTx is the only one that is not a reward or pop-up request.
        getRewardList();//7日礼包
        getSevenReward();//第七天
        getFistMoney();//首充奖励
        LoginTx();//登录腾讯云
        getTopActivity();//获取活动弹框


    }
    //登录腾讯IM
    private void LoginTx(){
        // Integer.parseInt throws NumberFormatException when the stored id is null or not a
        // decimal integer, which would stop this login.
        int ims = Integer.parseInt(CacheData.getUser().getImAppId());
        // sdk配置
        final TIMSdkConfig config = new TIMSdkConfig(ims)
                .enableCrashReport(false) //上报统计
                .enableLogPrint(true) //打印本地日志
                .setLogLevel(TIMLogLevel.DEBUG);
        Log.v("debug","ImAppId==0000>>>"+config+"***");
        // 初始化SDK基本配置
        TIMManager.getInstance().init(getApplicationContext(), config);
        // 用户配置
        TIMUserConfig userConfig = new TIMUserConfig()
                // 设置群组资料拉取字段
                .setGroupSettings(new TIMGroupSettings())
                // 设置好友资料拉取字段
                .setFriendshipSettings(new TIMFriendshipSettings())
                // 监听用户状态变化
                .setUserStatusListener(new TIMUserStatusListener() {
                    @Override
                    public void onForceOffline() {
                        LogUtils.log("receive force offline message");
                    }

                    @Override
                    public void onUserSigExpired() {
                        LogUtils.log("票据过期，需要重新登录");
                    }
                })
                // 监听连接状态变化
                .setConnectionListener(new TIMConnListener() {
                    @Override
                    public void onConnected() {
                        LogUtils.log("onConnected");
                    }

                    @Override
                    public void onDisconnected(int code, String desc) {
                        LogUtils.log("onDisconnected");
                    }

                    @Override
                    public void onWifiNeedAuth(String name) {
                        LogUtils.log("onWifiNeedAuth");
                    }
                })
                // 监听群关系链变化
                .setGroupEventListener(new TIMGroupEventListener() {
                    @Override
                    public void onGroupTipsEvent(TIMGroupTipsElem elem) {
                        LogUtils.log("onGroupTipsEvent, type: " + elem.getTipsType());
                    }
                })
                // 设置刷新监听
                .setRefreshListener(new TIMRefreshListener() {
                    @Override
                    public void onRefresh() {
                        LogUtils.log("onRefresh");
                    }

                    @Override
                    public void onRefreshConversation(List<TIMConversation> conversations) {
                        LogUtils.log("onRefreshConversation, conversation size: " + conversations.size());
                    }
                });
        //添加消息监听器
        TIMManager.getInstance().addMessageListener(this);
        TIMManager.getInstance().setUserConfig(userConfig);

        // identifier为用户id，userSig为用户登录凭证
        TIMManager.getInstance().login(
                CacheData.getUser().getMeInviteCode(),
                CacheData.getUser().getImSign(),
                new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                        // 错误码code和错误描述desc，可用于定位请求失败原因
                        LogUtils.log("login failed. code: " + code + " errmsg: " + desc);
                    }

                    @Override
                    public void onSuccess() {
                        LogUtils.log("login succ");
                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 移除消息监听器，消息不再交给已关闭的页面
        TIMManager.getInstance().removeMessageListener(this);
    }

    /**
     * 初始化页面
     */
    @Override
    protected void setUp() {
        // The returned boolean is ignored, so onCreate carries on without waiting for the user's
        // answer to the prompt.
        checkPublishPermission();//动态申请权限
        LogUtils.log("setUp()");
        // Defaults to false, so other screens are closed only when the launching intent sets
        // clsOther.
        boolean from_close = getIntent().getBooleanExtra("clsOther", false);
        if (from_close) {//关闭其他页面
            ActivityUtils.removeAllActivity(this);  //关闭其他页面
        }
    }

    /**
     * Below API 23 it returns true at once. Otherwise it collects whichever of the two permissions
     * are not granted and asks for them together with code 100, returning false; it returns true
     * only when both are already granted.
     */
    private boolean checkPublishPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissions = new ArrayList<String>();
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                    != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_PHONE_STATE);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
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
    private void getReward() {
        if (CommonUtils.isEmptyObj(CacheData.getUser())) {
            return;
        }
        if (CommonUtils.isEmpty(CacheData.getToken())){
            return;
        }
        // The overlay fades in before the request, and both handlers below fade it out, so it
        // never stays up after a reply or an error.
        AnimationUtil.fadeIn(context, detailLoading);
        HttpMethod.getInstance().putReward(CacheData.getToken(), new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse baseResponse) throws Exception {
                AnimationUtil.fadeOut(context, detailLoading);
                LogUtils.log("获取七天奖励返回：" + baseResponse.toString());
                // Result code 0 means the claim worked: the ColdUpdataReceiver broadcast is sent,
                // then the success alert shows mSenven, and closing it runs getSevenReward to
                // check for the seventh-day reward.
                if (baseResponse.getResultCode() == 0) {
                    BroadcastReceiverUtils.sendReceiver(context,"ColdUpdataReceiver");
                    AlertUtils.OneDaySuccessAlert(context,mSenven, new BaseInterface() {
                        @Override
                        public void ToDo() {
                            getSevenReward();
                        }
                    });
                } else {
                    // A null result message falls back to the fixed failure text.
                    showMessage(CommonUtils.returnNoNullStrDefault(baseResponse.getResultMsg(), "获取奖励失败"));
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                AnimationUtil.fadeOut(context, detailLoading);
                showMessage("获取奖励失败，请检查网络");
                LogUtils.log("登陆失败：" + throwable.toString());
            }
        });
    }

    //7天奖励
    private void getRewardList() {
        if (CommonUtils.isEmptyObj(CacheData.getUser())) {
            return;
        }
        if (CommonUtils.isEmpty(CacheData.getToken())){
            return;
        }
        HttpMethod.getInstance().getSenvenDayList(CacheData.getToken(), new Consumer<GetEenvenDay>() {
            @Override
            public void accept(GetEenvenDay view) throws Exception {
                LogUtils.log("七天奖励:" + view.toString());
                if (view.getResultCode() == 0) {
                    // Only isDisplay 1 with a non-empty list shows the alert. The loop keeps the
                    // last entry with status 2: for statuses 1, 2, 2, 0 it keeps the one at index
                    // 2; with no status 2, mSenven stays as it was.
                    if (view.isDisplay == 1 && CommonUtils.HaveListData(view.senvenDayList)) {//显示
                        for(int i=0;i<view.senvenDayList.size();i++){
                            if (view.senvenDayList.get(i).status==2){
                                mSenven=view.senvenDayList.get(i);
                            }
                        }
                        // The alert lists every entry through TipsAdapter, and its callback claims
                        // the reward through getReward.
                        AlertUtils.OneDayAlert(context, new TipsAdapter(context, view.senvenDayList), new BaseInterface() {
                            @Override
                            public void ToDo() {
                                getReward();//展示完领取
                            }
                        });
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.log("七天奖励失败：" + throwable.toString());
            }
        });
    }

    //第七天
    private void getSevenReward() {
        if (CommonUtils.isEmptyObj(CacheData.getUser())) {
            return;
        }
        if (CommonUtils.isEmpty(CacheData.getToken())){
            return;
        }
        HttpMethod.getInstance().getSenvenDaySum(CacheData.getToken(), new Consumer<GetEenvenDay>() {
            @Override
            public void accept(GetEenvenDay view) throws Exception {
                LogUtils.log("第七天奖励:" + view.toString());
                if (view.getResultCode() == 0) {
                    // Shown only when isDisplay is 1 and senDaySum exists; the alert's callback
                    // submits the claim through PutSenvenDaySum.
                    if (view.isDisplay == 1 && !CommonUtils.isEmptyObj(view.senDaySum)) {//显示

                        AlertUtils.SenvenDayAlert(context, view.senDaySum, new BaseInterface() {
                            @Override
                            public void ToDo() {
                                PutSenvenDaySum();
                            }
                        });
                    }

                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.log("第七天奖励失败：" + throwable.toString());
            }
        });
    }
    private void PutSenvenDaySum() {
        if (CommonUtils.isEmptyObj(CacheData.getUser())) {
            return;
        }
        if (CommonUtils.isEmpty(CacheData.getToken())){
            return;
        }
        HttpMethod.getInstance().putSenvenDaySum(CacheData.getToken(), new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse baseResponse) throws Exception {
                LogUtils.log("获取七天奖励--成功返回："+baseResponse.toString());
                if (baseResponse.getResultCode() == 0) {
                    // Success shows the seventh-day alert and sends the same ColdUpdataReceiver
                    // broadcast as getReward; other codes show the server message or the fallback
                    // text.
                    AlertUtils.SevenDaySuccessAlert(context);
                    BroadcastReceiverUtils.sendReceiver(context,"ColdUpdataReceiver");
                } else {
                    showMessage(CommonUtils.returnNoNullStrDefault(baseResponse.getResultMsg(), "获取奖励失败"));
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.log("获取第七天奖励失败：" + throwable.toString());
            }
        });
    }
    //首充优惠
    private void getFistMoney() {
        if (CommonUtils.isEmptyObj(CacheData.getUser())) {
            return;
        }
        if (CommonUtils.isEmpty(CacheData.getToken())){
            return;
        }

        HttpMethod.getInstance().getFirstCharge(CacheData.getToken(), new Consumer<FirstCharge>() {
            @Override
            public void accept(FirstCharge view) throws Exception {
                LogUtils.log("首充优惠:" + view.toString());
                if (view.getResultCode() == 0) {
                    if (view.isDisplay == 1 && !CommonUtils.isEmptyObj(view.firstPay)) {//显示
                        // firstPay is cached only when the alert is shown, and the alert itself
                        // reads nothing passed here, so it is set before the alert opens.
                        CacheData.firstPay =view.firstPay;
                        AlertUtils.FirstChargeAlert(context);
                    }
                    // Stored for any response with code 0, so a 0 or other value here records that
                    // the offer is hidden.
                    CacheData.FirstChargeDisplay=view.isDisplay;
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.log("首充优惠失败：" + throwable.toString());
            }
        });
    }
    //获取首页活动弹窗
    private void getTopActivity() {
        if (CommonUtils.isEmptyObj(CacheData.getUser())) {
            return;
        }
        if (CommonUtils.isEmpty(CacheData.getToken())){
            return;
        }
        HttpMethod.getInstance().getPopupActivity(CacheData.getToken(), new Consumer<GetActivity>() {
            @Override
            public void accept(GetActivity view) throws Exception {
                LogUtils.log("活动弹窗:" + view.toString());
                if (view.getResultCode() == 0) {
                    // The pop-up opens only for isDisplay 1 with a non-null activity; errors are
                    // only logged.
                    if (view.isDisplay == 1 && !CommonUtils.isEmptyObj(view.activity)) {//显示
                        AlertUtils.getTopActivityAlert(context,view.activity);
                    }

                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.log("活动弹窗："+ throwable.toString());
            }
        });
    }


    private void getMallActivity() {
        Log.v("debug","数据3==>>>"+channel +"***");
    }


    /**
     * 腾讯IM新消息回调
     */
    @Override
    public boolean onNewMessages(List<TIMMessage> list) {

        // Walks every element of every message, logging text elements and skipping images and
        // every other type.
        for (TIMMessage msg : list) {
            LogUtils.log("首页新消息回调:");
            for (int i = 0; i < msg.getElementCount(); ++i) {
                TIMElem elem = msg.getElement(i);
                //获取当前元素的类型
                TIMElemType elemType = elem.getType();
                if (elemType == TIMElemType.Text){
                    String nowMessage = ((TIMTextElem)elem).getText();
                    LogUtils.log("首页文本内容--》"+nowMessage);
                }else if (elemType == TIMElemType.Image){
                    //图像消息不做处理
                }
            }
        }

        return false; //消息监听类的返回值，若返回true，则表示此消息已处理，消息不再下发
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.log("HomeActivity_onActivityResult_requestCode:" + requestCode+";resultCode:"+resultCode);
        if (requestCode == 100) {
            // Code 100 here is an activity-result code; the permission request in
            // checkPublishPermission uses the same number but gets its answer through a separate
            // callback. A null intent, missing extras or an empty result does nothing.
            if (null != data && data.getExtras() != null && !TextUtils.isEmpty(data.getExtras().getString("result"))) {
                String result = data.getExtras().getString("result");
                // The result string is JSON for a RoomWawa; Gson throws JsonSyntaxException if it
                // is malformed, and only roomCode and gold are passed on to RoomActivity.
                RoomWawa wawa = new Gson().fromJson(result, RoomWawa.class);
                Intent intent = new Intent(context,RoomActivity.class);
                intent.putExtra("roomCode",wawa.roomCode);
                intent.putExtra("gold",wawa.gold);

                LogUtils.log("HomeActivity_onActivityResult_startActivity_roomCode:" + wawa.roomCode+";gold:"+wawa.gold);
                // With a null context the instanceof test is false, so FLAG_ACTIVITY_NEW_TASK is
                // always added on this branch, as the application context needs it to start an
                // activity.
                if (context == null) {
                    if (!(context instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    MvpApplication.getInstance().startActivity(intent);
                } else {
                    context.startActivity(intent);
                }


            }
        }

    }

    public void onOpenMiniProgram() {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");  // appId 替换为你在微信开放平台上申请的微信appId
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINIPROGRAM_ID"; // 原始微信ID
        // Asks for the release build of the mini program named in userName, then sends the request
        // through the WeChat API.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        api.sendReq(req);
    }
}
