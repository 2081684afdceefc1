/*
 * Shows one rewarded video ad from the bytedance ad SDK and then hands over to HomeActivity.
 * onCreate sets up the SDK and calls loadAd for a fixed slot. The load callback stores the ad in
 * mttRewardVideoAd and attaches play and download listeners. The cache callback plays the stored
 * ad and clears the field. A load error finishes the activity at once, while closing a shown ad
 * starts HomeActivity and then finishes. The activity sets no layout of its own.
 */
package com.weldeno.catandfish.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.weldeno.catandfish.MvpApplication;
import com.weldeno.catandfish.ui.room.TTAdManagerHolder;

public class RewardVideoActivity_CSJ extends Activity {

    /**
     * Ad loader from the holder's ad manager; it is set in onCreate before getcsjAD runs, because
     * loadAd calls it directly.
     */
    private TTAdNative mTTAdNative;
    /**
     * Slot id passed as the AdSlot code id; getcsjAD requests this slot with orientation 1.
     */
    private String mHorizontalCodeId = "946016954";
    private String mVerticalCodeId;
    //激励视频广告的对象
    private TTRewardVideoAd mttRewardVideoAd;

    private boolean mHasShowDownloadActive = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //step1:初始化sdk
        TTAdManagerHolder.init(this);
        //step2:创建TTAdNative对象,用于调用广告请求接口
        mTTAdNative = TTAdManagerHolder.get().createAdNative(this);
        // Must come after mTTAdNative is assigned, since loadAd uses it straight away; the request
        // starts as soon as the activity is created.
        getcsjAD();
    }

    private void getcsjAD() {
        // Always asks for the horizontal slot; the 1 reaches AdSlot.Builder.setOrientation
        // unchanged.
        loadAd(mHorizontalCodeId, 1);
    }

    private String getAdType(int type) {
        switch (type) {
            case 0:
                return "普通激励视频，type=" + type;
            case 1:
                return "Playable激励视频，type=" + type;
            case 2:
                return "纯Playable，type=" + type;
        }
        return "未知类型+type=" + type;
    }

    /**
     * Builds the ad request for codeId and loads it. onRewardVideoAdLoad stores the ad, and
     * onRewardVideoCached plays it later. A load error closes the activity.
     */
    private void loadAd(String codeId, int orientation) {
        //step3:创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId) //广告位id
                .setSupportDeepLink(true)
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(3)  //奖励的数量
                .setUserID("user123")//用户id
                .setMediaExtra("media_extra") //附加参数
                .setOrientation(orientation) //期望视频的播放方向
                .build();
        //step4:请求广告
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // Without an ad there is nothing to show: back to the screen that opened it.
                finish();
            }

            //视频资源缓存到本地后的回调，此时播放广告
            @Override
            public void onRewardVideoCached() {
                // Plays only if onRewardVideoAdLoad has already stored an ad. Clearing the field
                // after showing means a further cache callback finds null and shows nothing, so
                // one loaded ad is shown at most once.
                if (mttRewardVideoAd != null) {
                    // The custom-scene constant and the "scenes_test" label are passed to the SDK
                    // as the scene for this showing.
                    mttRewardVideoAd.showRewardVideoAd(RewardVideoActivity_CSJ.this, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                    mttRewardVideoAd = null;
                }

            }

            //视频广告素材加载到, 如title,视频url等。
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // Stored so onRewardVideoCached can show it. The listeners below are attached
                // here, before that callback can show the ad.
                mttRewardVideoAd = ad;
                //设置广告与用户交互过程中的回调监听
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    // 激励视频广告页面展示
                    @Override
                    public void onAdShow() {

                    }

                    //广告条点击回调
                    @Override
                    public void onAdVideoBarClick() {

                    }

                    //广告关闭回调，返回首页
                    @Override
                    public void onAdClose() {
                        // Closing the ad opens HomeActivity and finishes this activity, so it
                        // does not stay on the back stack.
                        Intent intent = new Intent(RewardVideoActivity_CSJ.this, HomeActivity.class);
                        if (RewardVideoActivity_CSJ.this == null) {
                            if (!(RewardVideoActivity_CSJ.this instanceof Activity)) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            }

                            MvpApplication.getInstance().startActivity(intent);
                        } else {
                            RewardVideoActivity_CSJ.this.startActivity(intent);
                        }
                        finish();

                    }


                    //视频播放失败的回调
                    @Override
                    public void onVideoError() {

                    }

                    //视频播放完成回调
                    @Override
                    public void onVideoComplete() {

                    }

                    //视频播放跳过回调
                    @Override
                    public void onSkippedVideo() {

                    }

                    //奖励验证回调，rewardVerify：是否有效,rewardAmount：奖励数量,rewardName：奖励名称
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {

                    }
                });
                //设置下载类广告的状态监听
                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    // Only the idle and active events change state: idle clears
                    // mHasShowDownloadActive, the first active event sets it, and later progress
                    // calls leave it set.
                    @Override
                    public void onIdle() {
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
                        }
                    }

                    // Pause, failure, finish and install events are received but change nothing.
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
        });
    }
}
