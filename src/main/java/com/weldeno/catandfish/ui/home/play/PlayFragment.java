/*
 * Builds the play tab: once the cached user and token are present, it requests the room types,
 * creates one HomeFragment page per type in a ViewPager with a matching tab strip, and then
 * requests home ads for the banner. A status panel driven by PageState covers the content while
 * loading, when the session is missing and on failure, and is hidden once room types arrive. The
 * gold balance is refreshed through a token login on every resume and whenever the
 * "ColdUpdataReceiver" broadcast fires. roomTypeList, fragments, imgUrl and HomeAdList are shared
 * between the network callbacks and the view setup, so initData must run only after roomTypeList
 * is filled.
 */
package com.weldeno.catandfish.ui.home.play;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.weldeno.catandfish.MvpApplication;
import com.weldeno.catandfish.R;
import com.weldeno.catandfish.base.BaseLazyloadFragment;
import com.weldeno.catandfish.base.CacheData;
import com.weldeno.catandfish.entity.AdEntity;
import com.weldeno.catandfish.entity.GetHomeAd;
import com.weldeno.catandfish.entity.GetRoomTypeList;
import com.weldeno.catandfish.entity.RoomTypeEntity;
import com.weldeno.catandfish.http.HttpMethod;
import com.weldeno.catandfish.model.me.MeResponse;
import com.weldeno.catandfish.ui.home.extension.MyViewpagerAdapter;
import com.weldeno.catandfish.ui.home.play.all.HomeFragment;
import com.weldeno.catandfish.ui.home.play.rank.RankActivity;
import com.weldeno.catandfish.ui.html.WebViewActivity;
import com.weldeno.catandfish.ui.pay.PayGlodListActivity;
import com.weldeno.catandfish.utils.AlertUtils;
import com.weldeno.catandfish.utils.CommonUtils;
import com.weldeno.catandfish.utils.LogUtils;
import com.weldeno.catandfish.utils.broadcast.BroadcastReceiverCallback;
import com.weldeno.catandfish.utils.broadcast.BroadcastReceiverUtils;
import com.weldeno.catandfish.widget.RelativeLayoutNoTouch;
import com.weldeno.catandfish.widget.ticker.RxTickerUtils;
import com.weldeno.catandfish.widget.ticker.RxTickerView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class PlayFragment extends BaseLazyloadFragment implements OnBannerListener{

    /**
     * Local fallback banner images; initBanner resets this to a single mipmap, and getBannerList
     * shows it again when the server returns no ads.
     */
    List<Integer> images=new ArrayList<>();

    @BindView(R.id.play_rank)
    TextView rankTv;
    @BindView(R.id.play_push)
    LinearLayout pushLl;
    @BindView(R.id.play_closepush)
    ImageView closeIv;
    @BindView(R.id.play_indicator)
    MagicIndicator indicator;
    @BindView(R.id.play_viewpager)
    ViewPager viewPager;
    @BindView(R.id.play_banner)
    Banner banner;
    @BindView(R.id.goldNum)
    RxTickerView goldNum;
    @BindView(R.id.goldParent)
    LinearLayout goldParent;

    @BindView(R.id.stateImg)
    ImageView stateImg;
    @BindView(R.id.loadingImageView)
    ImageView loadingImageView;
    @BindView(R.id.avLoad)
    AVLoadingIndicatorView avLoad;
    @BindView(R.id.stateTips)
    TextView stateTips;
    @BindView(R.id.noWifiMore)
    TextView noWifiMore;
    @BindView(R.id.stateParent)
    RelativeLayoutNoTouch stateParent;

    private BroadcastReceiver ChangeGlodReceiver;

    /**
     * Rebuilt in each setUp; its only job is to trigger updataUser.
     */
    BroadcastReceiverCallback GlodCallBack;

    private MyViewpagerAdapter viewpagerAdapter;
    /**
     * Banner image URLs, filled in the same order as HomeAdList so that one banner position
     * indexes both lists.
     */
    private ArrayList<String> imgUrl = new ArrayList<>();
    /**
     * One HomeFragment per room type, index-aligned with roomTypeList and therefore with the tab
     * titles.
     */
    private List<Fragment> fragments = new ArrayList<>();

    ArrayList<AdEntity> HomeAdList=new ArrayList<>();
    /**
     * Room types from the last successful request; their order sets the tab and page order, and
     * getTitleView reads typeName by tab index.
     */
    public List<RoomTypeEntity> roomTypeList=new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_play, null);
        context = getActivity();
        // Views must be bound before setUp, which touches goldNum; the returned unbinder is handed
        // to setUnBinder.
        setUnBinder(ButterKnife.bind(this,view));
        setUp(view);
        return view;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Banner autoplay runs only between onStart and onStop, so it pauses while the fragment is
        // not started.
        banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        banner.stopAutoPlay();
    }

    /**
     * Rebuilds the banner, pages and tab strip from roomTypeList; it runs after every successful
     * room type load, including retries, so each collection is rebuilt rather than appended to.
     */
    private void initData() {
        initBanner();

        //添加fragment之前需要先清空集合
        fragments.clear();
        for (int i = 0; i < roomTypeList.size(); i++) {
            HomeFragment fragment = new HomeFragment();
            Bundle bundle = new Bundle();
            // Each page learns its room type only through this argument.
            bundle.putInt("roomTypeId",roomTypeList.get(i).roomTypeId);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        viewpagerAdapter = new MyViewpagerAdapter(getFragmentManager(), fragments);
        viewPager.setAdapter(viewpagerAdapter);
        // Keeps up to four pages on each side of the current one alive, so with five or fewer
        // types (indices 0 to 4) every page stays created while page 0 is shown.
        viewPager.setOffscreenPageLimit(4);

        indicator.setBackgroundColor(getResources().getColor(R.color.white));
        CommonNavigator commonNavigator = new CommonNavigator(context);
        // With adjust mode off the tabs keep their own widths and scroll, instead of being
        // stretched to fill the strip.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Falls back to zero tabs when HaveListData rejects the list, so no title view is
                // requested.
                return CommonUtils.HaveListData(roomTypeList) ? roomTypeList.size(): 0;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.getPaint().setFakeBoldText(true);

                // With catandfishSwitch01 equal to 1, six known server type names map to display
                // titles; with any other value only the first two are mapped. Matching compares
                // typeName exactly.
                if (CacheData.getSysCache().catandfishSwitch01==1){
                    if (roomTypeList.get(index).typeName.equals("全部")){
                        simplePagerTitleView.setText("全部");
                    }else if (roomTypeList.get(index).typeName.equals("萌宠")){
                        simplePagerTitleView.setText("鱼宠");
                    }else if (roomTypeList.get(index).typeName.equals("美物")){
                        simplePagerTitleView.setText("鱼具");
                    }else if (roomTypeList.get(index).typeName.equals("心饰")) {
                        simplePagerTitleView.setText("鱼饰");
                    }else if (roomTypeList.get(index).typeName.equals("颜值")){
                        simplePagerTitleView.setText("鱼颜");
                    }else if (roomTypeList.get(index).typeName.equals("潮品")){
                        simplePagerTitleView.setText("鱼品");
                    }
                }else {
                    if (roomTypeList.get(index).typeName.equals("全部")){
                        simplePagerTitleView.setText("全部");
                    }else if (roomTypeList.get(index).typeName.equals("萌宠")){
                        simplePagerTitleView.setText("鱼宠");
                    }
                }

                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.gray_6));//灰色
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.colorAccent));//橙色

                // Tapping a tab moves the pager; the other direction, pager to tab, is wired by
                // ViewPagerHelper.bind below.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_WRAP_CONTENT sizes the underline to the title text rather than the whole
                // tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(getResources().getColor(R.color.colorAccent));
                return indicator;
            }
        });



        indicator.setNavigator(commonNavigator);
        // Forwards pager scroll and selection events to the indicator so the underline and title
        // colours follow swipes.
        ViewPagerHelper.bind(indicator, viewPager);

        // After a reload, selection returns to the first tab.
        viewPager.setCurrentItem(0);
    }


    @Override
    protected void setUp(View view) {
        // Sets the digit characters the ticker can show, before updataUser first writes the gold
        // value.
        goldNum.setCharacterList(RxTickerUtils.getDefaultNumberList());
        // Any broadcast on this action re-fetches the user and refreshes the gold ticker.
        GlodCallBack = new BroadcastReceiverCallback() {
            @Override
            public void receiver(Context context, Intent intent) {

                updataUser();

            }
        };
        // Registered once per view creation, releasing the one of an earlier view, and released in
        // onDestroy; the returned receiver must be kept for that release.
        BroadcastReceiverUtils.destroyReceiver(context,ChangeGlodReceiver);
        ChangeGlodReceiver = BroadcastReceiverUtils.registerReceiver(context, "ColdUpdataReceiver",GlodCallBack);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the receiver registered in setUp.
        BroadcastReceiverUtils.destroyReceiver(context,ChangeGlodReceiver);
    }


    @OnClick({R.id.play_rank, R.id.play_closepush,R.id.goldParent,R.id.noWifiMore})
    public void onClick(View view) {
        // Handles clicks for the four views wired in PlayFragment_ViewBinding.
        switch (view.getId()) {
            case R.id.play_rank:
                //排行榜
                startActivity(new Intent(context, RankActivity.class));
                break;
            case R.id.play_closepush:
                //关闭
                pushLl.setVisibility(View.GONE);
                break;
            case R.id.goldParent:
                Intent intent=new Intent(context, PayGlodListActivity.class);
                startActivity(intent);
                break;
            case R.id.noWifiMore:
                // Retry: shows the loading panel first, then repeats the room type request, which
                // rebuilds all pages on success.
                PageState(0);
                getRoomType();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Room types are first requested here rather than in onCreateView, so the network call
        // waits until the tab is first shown.
        getRoomType();
    }

    /**
     *获取房间类型
     */

    private void getRoomType() {
        // Both the user object and the token must be present; otherwise the panel shows the
        // no-data state with a session-expired message, and no request is sent.
        if (CommonUtils.isEmptyObj(CacheData.getUser())){
            PageState(1);
            stateTips.setText("用户信息已过期，请重新登陆");
            return;
        }
        if (CommonUtils.isEmpty(CacheData.getToken())) {
            PageState(1);
            stateTips.setText("用户信息已过期，请重新登陆");
            return;
        }
        HttpMethod.getInstance().getRoomType(CacheData.getToken(), new Consumer<GetRoomTypeList>() {
            @Override
            public void accept(GetRoomTypeList model) throws Exception {
                // The failure panel is shown first, with the server message (or the default)
                // replacing the network text, so a non-zero code or an empty list leaves that
                // panel up. Only code 0 with data hides it through PageState(3). Example: code 0
                // with three types gives three tabs; code 1 with message "x" leaves the panel
                // reading "x".
                PageState(2);
                stateTips.setText(CommonUtils.returnNoNullStrDefault(model.getResultMsg(),"暂无宝贝房间"));
                LogUtils.log("房间类别:" + model.toString());

                if (model.getResultCode() == 0) {
                    if (CommonUtils.HaveListData(model.roomTypeList)) {
                        PageState(3);
                        // Cleared before adding, so a retry replaces the tabs instead of
                        // duplicating them.
                        roomTypeList.clear();
                        roomTypeList.addAll(model.roomTypeList);

                        initData();
                        // Requested only after initData, so initBanner's local image cannot
                        // overwrite an ad response.
                        getBannerList();
                    }
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                LogUtils.log("房间类别：" + e.toString());
                // A network error shows the failure panel, whose retry button calls getRoomType
                // again.
                PageState(2);
            }
        });
    }

    /**
     *
     * 获取轮播图
     */

    private void getBannerList() {
        // Same session check as getRoomType, so a session lost between the two calls also covers
        // the page with the expired message.
        if (CommonUtils.isEmptyObj(CacheData.getUser())){
            PageState(1);
            stateTips.setText("用户信息已过期，请重新登陆");
            return;
        }
        if (CommonUtils.isEmpty(CacheData.getToken())) {
            PageState(1);
            stateTips.setText("用户信息已过期，请重新登陆");
            return;
        }

        HttpMethod.getInstance().getHomeAd(CacheData.getToken(), new Consumer<GetHomeAd>() {
            @Override
            public void accept(GetHomeAd model) throws Exception {
                LogUtils.log("轮播图:" + model.toString());
                if (model.getResultCode() == 0) {
                    // On code 0, imgUrl is rebuilt in HomeAdList order; other codes and errors
                    // leave the banner unchanged.
                    imgUrl.clear();
                    if (CommonUtils.HaveListData(model.HomeAdList)) {
                        // HomeAdList now refers to the response list, and imgUrl is index-aligned
                        // with it, which OnBannerClick relies on.
                        HomeAdList=model.HomeAdList;
                        for (int i = 0; i < model.HomeAdList.size(); i++) {
                            imgUrl.add(model.HomeAdList.get(i).imgUrl);
                        }
                        banner.update(imgUrl);
                    }else {
                        HomeAdList.clear();
                        // With no ads, HomeAdList is emptied so that taps on the local image do
                        // nothing.
                        banner.update(images);
                    }

                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                LogUtils.log("轮播图失败：" + e.toString());
            }
        });
    }

    //初始化轮播器
    private void initBanner() {
        // Resets the banner to one local image so it has content before ads load; 5000 ms is the
        // autoplay interval, and this fragment receives the clicks.
        images.clear();
        images.add(R.mipmap.extension_type2);
        banner.setImages(images)
                .setImageLoader(new PicassoImageLoader())
                .setOnBannerListener(this)
                .setDelayTime(5000)
                .start();
    }


    @Override
    public void OnBannerClick(int position) {
        // position indexes HomeAdList. A tap opens the ad's contextUrl in WebViewActivity with its
        // subject as the title, and does nothing when there are no ads or the URL is empty.
        if (CommonUtils.HaveListData(HomeAdList)&&!CommonUtils.isEmpty(HomeAdList.get(position).contextUrl)){
            try {
                Intent intent=new Intent(context, WebViewActivity.class);
                intent.putExtra("url",HomeAdList.get(position).contextUrl);
                intent.putExtra("title",HomeAdList.get(position).subject);
                if(context == null) {
                    if(!(context instanceof Activity)){
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    MvpApplication.getInstance().startActivity(intent);
                }
                else
                    context.startActivity(intent);
            }catch (Exception e){

            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the gold balance every time the fragment resumes, alongside the broadcast
        // trigger.
        updataUser();
    }

    /**
     * Re-validates the cached token with tokenLogin. A missing user or token skips the request
     * silently, unlike getRoomType, which shows the expired panel.
     */
    private void updataUser() {

        if (CommonUtils.isEmptyObj(CacheData.getUser())){
            return;
        }

        if (CommonUtils.isEmpty(CacheData.getToken())){
            return;
        }
        HttpMethod.getInstance().tokenLogin(CacheData.getToken(), new Consumer<MeResponse>() {
            @Override
            public void accept(MeResponse model) throws Exception {
                LogUtils.log("爱玩页面token登陆返回：" + model.toString());
                // -2 means the token expired and shows the offline alert; code 0 without a user
                // object is handled the same way. Other codes and request errors change nothing on
                // screen.
                if (model.getResultCode() == -2) {//token过期

                    AlertUtils.showOfflineAlert(context);
                } else if (model.getResultCode() == 0) {
                    if (!CommonUtils.isEmptyObj(model.getUser())) {

                        // The cache is updated first so the ticker reads the fresh gold value from
                        // CacheData.
                        CacheData.setUser(model.getUser());
                        goldNum.setText(CacheData.getUser().getCurrentGold()+"",true);
                    } else {

                        AlertUtils.showOfflineAlert(context);
                    }

                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                LogUtils.log("爱玩页面token登陆返回：" + e.toString());
            }
        });
    }

    /**
     * These four view-state hooks are left empty; this page's loading, error and empty states are
     * drawn by PageState instead.
     */
    @Override
    public void showLoadingView() {

    }

    @Override
    public void showNormalView() {

    }

    @Override
    public void showErrorView() {

    }

    @Override
    public void showEmptyView() {

    }

    /**
     * Drives the status panel over the content: 0 shows the loading spinner, 1 the no-data image
     * with retry, 2 the network-failure image with retry, and 3 or any other value hides the
     * panel. Callers may overwrite stateTips afterwards, as getRoomType does with the expired and
     * server messages.
     */
    public void PageState(int type) {
        switch (type) {
            case 0: //加载中
                stateParent.setVisibility(View.VISIBLE);
                stateTips.setText("加载中...");
                stateImg.setVisibility(View.GONE);
                avLoad.setVisibility(View.VISIBLE);
                noWifiMore.setVisibility(View.GONE);
                break;
            case 1: //无数据
                stateParent.setVisibility(View.VISIBLE);
                stateTips.setText("暂无宝贝房间");
                stateImg.setVisibility(View.VISIBLE);
                stateImg.setImageResource(R.mipmap.no_adress);
                avLoad.setVisibility(View.GONE);
                noWifiMore.setVisibility(View.VISIBLE);

                break;
            case 2://失败

                stateParent.setVisibility(View.VISIBLE);
                stateTips.setText("网络不见了");
                stateImg.setVisibility(View.VISIBLE);
                stateImg.setImageResource(R.mipmap.no_wifi);
                avLoad.setVisibility(View.GONE);
                noWifiMore.setVisibility(View.VISIBLE);
                break;

            case 3://成功
            default:

                stateParent.setVisibility(View.GONE);
                break;
        }


    }
}
