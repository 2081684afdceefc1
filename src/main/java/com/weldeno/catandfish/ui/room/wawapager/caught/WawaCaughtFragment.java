/*
 * Shows a paged list of one room's catch records, fetched with the cached token and the room code.
 * The list can be pulled to refresh, loads more on scroll, and reloads when a catch broadcast
 * arrives. onCreateView binds the views, reads the room code and builds the adapter and receiver,
 * and the first request waits for onFragmentFirstVisible. getData asks for page pageNum of size
 * pageSize. Its success callback replaces or extends mDatas and advances pageNum only when a full
 * page arrives. PageState switches an overlay between loading, empty, error and hidden, and
 * enables refresh and load-more only when the overlay is hidden.
 */
package com.weldeno.catandfish.ui.room.wawapager.caught;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.wang.avi.AVLoadingIndicatorView;
import com.weldeno.catandfish.R;
import com.weldeno.catandfish.base.BaseLazyloadFragment;
import com.weldeno.catandfish.base.CacheData;
import com.weldeno.catandfish.entity.GetGrapedList;
import com.weldeno.catandfish.http.HttpMethod;
import com.weldeno.catandfish.utils.CommonUtils;
import com.weldeno.catandfish.utils.LogUtils;
import com.weldeno.catandfish.utils.broadcast.BroadcastReceiverCallback;
import com.weldeno.catandfish.utils.broadcast.BroadcastReceiverUtils;
import com.weldeno.catandfish.widget.RelativeLayoutNoTouch;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

/**
 * 抓中记录 fragment
 */
public class WawaCaughtFragment extends BaseLazyloadFragment implements
        BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * The view fields are filled by WawaCaughtFragment_ViewBinding and are null again after
     * unbind, so PageState and the callbacks need a bound view.
     */
    RecyclerView recyclerview;
    SwipeRefreshLayout swipeLayout;
    private WawaCaughtAdapter mAdapter;
    /**
     * This list is handed to the adapter and is mutated only here, each change followed by
     * notifyDataSetChanged.
     */
    private ArrayList<MultiItemEntity> mDatas = new ArrayList<>();

    /**
     * pageNum is the 1-based page the next request asks for. With pageSize 10, a full page 1 sets
     * it to 2, and a page 2 with 4 rows leaves it at 2 and ends load-more.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    ImageView stateImg;
    ImageView loadingImageView;
    AVLoadingIndicatorView avLoad;
    TextView stateTips;
    TextView noWifiMore;
    RelativeLayoutNoTouch stateParent;//转圈页面

    /**
     * While this is empty, first-visible and retry show the empty state and send no request.
     */
    private String roomCode = "";//房间号

    BroadcastReceiverCallback WawaCallBack;
    private BroadcastReceiver CatchReceiver;

    /**
     * Set only after a successful response; the catch broadcast reloads only once the first load
     * has worked.
     */
    private boolean isGet = false;//是否获取到了服务器数据

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_news, null);
        // Binding must happen before setUp, because initAdapter uses recyclerview and swipeLayout.
        setUnBinder(ButterKnife.bind(this, view));

        // Without arguments, roomCode keeps its empty default.
        if (getArguments() != null) {//接收机器房间号
            roomCode = getArguments().getString("roomCode");
        }

        setUp(view);

        return view;
    }

    @Override
    protected void setUp(View view) {
        // context is set before initAdapter, which passes it to the adapter, the layout manager
        // and the receiver registration.
        this.context = getActivity();

        initAdapter();

    }

    private void initView() {
        PageState(0);

    }


    /**
     * 初始化Adapter
     */
    private void initAdapter() {
        mAdapter = new WawaCaughtAdapter(context, mDatas);
        // Scrolling near the end of recyclerview calls onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(WawaCaughtFragment.this, recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerview.setLayoutManager(layoutManager);

        recyclerview.setAdapter(mAdapter);
        swipeLayout.setOnRefreshListener(WawaCaughtFragment.this);
        swipeLayout.setColorSchemeColors(Color.rgb(231, 19, 76));

        // On the catch broadcast, reloads from page 1 once a room code is set and data has loaded
        // before.
        WawaCallBack = new BroadcastReceiverCallback() {
            @Override
            public void receiver(Context context, Intent intent) {

                if (!CommonUtils.isEmpty(roomCode) && isGet) {
                    PageState(0);
                    // Resetting to page 1 makes the success callback clear the old rows before
                    // adding the fresh ones.
                    pageNum = 1;
                    getData();
                }
            }
        };

        // Registered on every initAdapter call, that is with each new view; onDestroyView
        // releases it.
        CatchReceiver = BroadcastReceiverUtils.registerReceiver(context,"WaWaCatchReceiver",WawaCallBack);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This unregisters the receiver created in initAdapter for this view.
        BroadcastReceiverUtils.destroyReceiver(context, CatchReceiver);
    }

    /**
     * Needs a cached user and a token, and without them shows the empty state with a
     * session-expired text. The request's two callbacks update mDatas, pageNum, isGet and the
     * overlay.
     */
    private void getData() {

        if (CommonUtils.isEmptyObj(CacheData.getUser())) {
            PageState(1);
            // This overrides the "暂无抓取记录" text that PageState(1) just set, while the retry text
            // stays visible.
            stateTips.setText("用户信息已过期，请重新登陆");
            return;
        }

        if (CommonUtils.isEmpty(CacheData.getToken())) {
            PageState(1);
            stateTips.setText("用户信息已过期，请重新登陆");
            return;
        }

        HttpMethod.getInstance().getGrapedList(
                CacheData.getToken(),
                roomCode,//房间号
                pageSize,//总数
                pageNum,//页数
                new Consumer<GetGrapedList>() {
                    @Override
                    public void accept(GetGrapedList o) throws Exception {
                        // Hiding the overlay first re-enables refresh and load-more. The
                        // empty-result branch below then shows it again through PageState(1).
                        PageState(3);
                        LogUtils.log("抓取记录返回：" + o.toString());

                        if (o.getResultCode() == 0) {

                            isGet = true;

                            if (pageNum == 1) {
                                mDatas.clear();
                            }

                            if (CommonUtils.HaveListData(o.grapedList)) {
                                mDatas.addAll(o.grapedList);
                            } else {
                                // An absent list counts as an empty page in the size checks below.
                                o.grapedList = new ArrayList<>();
                            }
                            mAdapter.notifyDataSetChanged();

                            // Fewer rows than pageSize means this is the last page. For example, 7
                            // of 10 on page 3 ends load-more, and 0 on page 1 shows the empty
                            // state.
                            if (o.grapedList.size() < pageSize) {//不足一页

                                if (o.grapedList.size() == 0 && pageNum == 1) {//一条数据都没有
                                    PageState(1);
                                } else {
                                    mAdapter.loadMoreEnd();//展示没有更多数据，已全部加载完毕
                                }

                            } else {

                                // pageNum moves on only after a full page. When the last page is
                                // exactly full, the next load-more returns 0 rows and ends there.
                                pageNum++;
                                mAdapter.loadMoreComplete();//展示加载完毕，还可加载
                            }

                        } else {

                            // A server failure shows the error overlay with the server's message
                            // only when no rows are on screen. Otherwise the rows stay and the
                            // message is shown through showMessage, while PageState(3) from above
                            // keeps the overlay hidden.
                            if (pageNum == 1 && !CommonUtils.HaveListData(mDatas)) {//有缓存数据，则不提示错误
                                PageState(2);
                                stateTips.setText(CommonUtils.returnNoNullStrDefault(o.getResultMsg(), "操作失败"));
                            } else {
                                showMessage(CommonUtils.returnNoNullStrDefault(o.getResultMsg(), "操作失败"));
                                //加载更多失败
                                if (pageNum != 1) {
                                    mAdapter.loadMoreFail();
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.log("抓取记录返回失败：" + throwable.toString());

                        // The empty-list failure keeps PageState(2), so refresh is restored here.
                        swipeLayout.setEnabled(true);//请求完成重新获得刷新的权限
                        if (swipeLayout.isRefreshing()) {//正在刷新
                            swipeLayout.setRefreshing(false);
                        }

                        // With no rows on screen, the error overlay is shown, and PageState(2)
                        // disables swipe-to-refresh again, so retry goes through noWifiMore.
                        if (pageNum == 1 && !CommonUtils.HaveListData(mDatas)) {
                            PageState(2);
                        } else {
                            // Rows are on screen: a loading overlay from a catch broadcast goes.
                            PageState(3);
                            //加载更多失败
                            if (pageNum != 1) {
                                mAdapter.loadMoreFail();
                            }
                            // getResources requires the fragment to be attached to its activity
                            // when this callback runs.
                            showMessage(getResources().getString(R.string.network_err));
                        }

                    }
                }
        );

    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();

        if(CommonUtils.isEmpty(roomCode)){//房间号码为空，展示错误提示
            PageState(1);

        }else{
            PageState(0);
            getData();
        }
    }

    /**
     * These four state hooks do nothing. The page states are driven by PageState.
     */
    @Override
    public void showErrorView() {

    }

    @Override
    public void showLoadingView() {

    }

    @Override
    public void showNormalView() {

    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void onRefresh() {
        // The loading overlay is not shown, so the swipe spinner stays until a callback calls
        // PageState.
        pageNum = 1;
        getData();
    }

    @Override
    public void onLoadMoreRequested() {
        // pageNum was already advanced by the last full page, so this requests the next one.
        getData();
    }

    /**
     * @param type:转圈状态
     */

    public void PageState(int type) {

        // States 0 to 2 show the overlay and disable both refresh and load-more, so no second
        // request starts from those gestures. Any value other than 0 to 2 acts like 3.
        switch (type) {//状态:0加载中,1无记录,2网络错误,其他为加载完成

            case 0:
                stateParent.setVisibility(View.VISIBLE);
                stateTips.setText("加载中...");
                stateImg.setVisibility(View.GONE);
                avLoad.setVisibility(View.VISIBLE);//带转圈
                // The spinner is stopped before swipe is disabled, so it cannot be left spinning
                // on a disabled layout.
                if (swipeLayout.isRefreshing()) {//正在刷新
                    swipeLayout.setRefreshing(false);
                }
                swipeLayout.setEnabled(false);
                noWifiMore.setVisibility(View.GONE);

                mAdapter.setEnableLoadMore(false);
                break;

            case 1:
                stateParent.setVisibility(View.VISIBLE);
                stateTips.setText("暂无抓取记录");
                stateImg.setVisibility(View.VISIBLE);
                stateImg.setImageResource(R.mipmap.no_adress);
                avLoad.setVisibility(View.GONE);//带转圈
                if (swipeLayout.isRefreshing()) {//正在刷新
                    swipeLayout.setRefreshing(false);
                }
                swipeLayout.setEnabled(false);
                noWifiMore.setVisibility(View.VISIBLE);

                mAdapter.setEnableLoadMore(false);
                break;

            case 2:
                stateParent.setVisibility(View.VISIBLE);
                stateTips.setText("网络不见了");
                stateImg.setVisibility(View.VISIBLE);
                stateImg.setImageResource(R.mipmap.no_wifi);
                avLoad.setVisibility(View.GONE);//带转圈
                if (swipeLayout.isRefreshing()) {//正在刷新
                    swipeLayout.setRefreshing(false);
                }
                swipeLayout.setEnabled(false);
                noWifiMore.setVisibility(View.VISIBLE);

                mAdapter.setEnableLoadMore(false);
                break;

            case 3:
            default:
                stateParent.setVisibility(View.GONE);
                if (swipeLayout.isRefreshing()) {//正在刷新
                    swipeLayout.setRefreshing(false);
                }
                swipeLayout.setEnabled(true);
                mAdapter.setEnableLoadMore(true);//加载更多
                break;
        }
    }

    //刷新页面
    public void onClick(View v) {
        // Both stateImg and noWifiMore are bound to this method, but only the noWifiMore id is
        // handled, so other ids do nothing.
        switch (v.getId()) {
            case R.id.noWifiMore:
                // The retry repeats the first-visible logic: with no room code it shows the empty
                // state, otherwise it shows loading and fetches page 1 with the current pageNum.
                if(CommonUtils.isEmpty(roomCode)){//房间号码为空，展示错误提示
                    PageState(1);

                }else{
                    PageState(0);
                    getData();
                }

                break;

        }
    }

}
