/*
 * Shows a paged two-column grid of rooms for one room type, loaded lazily the first time the
 * fragment becomes visible. First visibility, pull-to-refresh, the retry text and the adapter's
 * load-more callback all end in getData. getData requests page pageNum of pageSize rooms; its
 * callbacks fill or extend mDatas, advance pageNum after a full page and pick a screen state.
 * PageState switches among loading, empty, network-error and normal views, and turns swipe refresh
 * and load-more on only in the normal view. A room prize screen's result comes back through
 * onActivityResult, which opens the chosen room.
 */
package com.weldeno.catandfish.ui.home.play.all;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.wang.avi.AVLoadingIndicatorView;
import com.weldeno.catandfish.MvpApplication;
import com.weldeno.catandfish.R;
import com.weldeno.catandfish.base.BaseLazyloadFragment;
import com.weldeno.catandfish.base.CacheData;
import com.weldeno.catandfish.entity.GetWawaRoomList;
import com.weldeno.catandfish.entity.RoomWawa;
import com.weldeno.catandfish.http.HttpMethod;
import com.weldeno.catandfish.ui.room.RoomActivity;
import com.weldeno.catandfish.utils.CommonUtils;
import com.weldeno.catandfish.utils.LogUtils;
import com.weldeno.catandfish.widget.RelativeLayoutNoTouch;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class HomeFragment extends BaseLazyloadFragment implements
        BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    RecyclerView recyclerview;
    SwipeRefreshLayout swipeLayout;

    /**
     * Handed to the adapter at construction; getData clears or appends to it and then calls
     * notifyDataSetChanged so the grid redraws.
     */
    private ArrayList<MultiItemEntity> mDatas = new ArrayList<>();
    private LoadHomeAdapter mAdapter;
    /**
     * One-based number of the next page to request; raised only after a full page arrives and
     * reset to 1 by onRefresh.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * -1 means no room type was set, and the fragment then shows the empty state instead of
     * requesting; if arguments exist without the key, Bundle.getInt yields 0 instead.
     */
    private int roomTypeId = -1;

    ImageView stateImg;
    ImageView loadingImageView;
    AVLoadingIndicatorView avLoad;
    TextView stateTips;
    TextView noWifiMore;
    RelativeLayoutNoTouch stateParent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news_small, null);
        // Binding must come before setUp because initAdapter uses recyclerview and swipeLayout,
        // which the binder fills.
        setUnBinder(ButterKnife.bind(this, view));
        if (null != getArguments()) {
            roomTypeId = getArguments().getInt("roomTypeId");
        }
        LogUtils.log("roomTypeId:" + roomTypeId);
        setUp(view);
        return view;
    }

    @Override
    protected void setUp(View view) {
        this.context = getActivity();
        initAdapter();
    }

    private void initView() {
        PageState(0);
    }

    private void initAdapter() {
        mAdapter = new LoadHomeAdapter(context, mDatas);
        // Passing recyclerview lets the adapter call onLoadMoreRequested when the list scrolls
        // near its end.
        mAdapter.setOnLoadMoreListener(this, recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setAdapter(mAdapter);
        // The grid manager is the one left in effect, giving two columns whose left or right
        // margins the adapter picks from each room's index.
        recyclerview.setLayoutManager(new GridLayoutManager(context, 2));
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(Color.rgb(231, 19, 76));
    }

    /**
     * Needs a cached user and a non-empty token; without either it only shows an expired-user
     * message and sends no request.
     */
    private void getData() {
        if (CommonUtils.isEmptyObj(CacheData.getUser())) {
            showMessage("用户信息已过期");
            return;
        }
        if (CommonUtils.isEmpty(CacheData.getToken())) {
            showMessage("用户信息已过期");
            return;
        }
        LogUtils.log("更新");
        // A reply for a page that a refresh has since replaced is dropped.
        final int page = pageNum;
        HttpMethod.getInstance().getWawaRoomList(CacheData.getToken(), roomTypeId, pageSize, pageNum, new Consumer<GetWawaRoomList>() {
            @Override
            public void accept(GetWawaRoomList getWawaRoomList) throws Exception {
                if (page != pageNum) return;
                // State 3 falls to PageState's default branch, which hides the overlay, stops the
                // refresh spinner and re-enables refresh and load-more before the result is
                // examined.
                PageState(3);
                LogUtils.log("首页宝贝列表" + roomTypeId + "返回：" + getWawaRoomList.toString());
                if (getWawaRoomList.getResultCode() == 0) {
                    // A first-page reply replaces the list, so a refresh does not duplicate rooms
                    // already shown.
                    if (pageNum == 1) {
                        mDatas.clear();
                    }
                    if (CommonUtils.HaveListData(getWawaRoomList.WawaRoomList)) {
                        // Indexes are one-based within the page; with pageSize 10 (even), the 3rd
                        // room of page 2 gets index 3 and sits at grid position 12, so index
                        // parity matches the grid column the adapter styles.
                        for (int i = 0; i < getWawaRoomList.WawaRoomList.size(); i++) {
                            getWawaRoomList.WawaRoomList.get(i).index = i + 1;
                        }
                        mDatas.addAll(getWawaRoomList.WawaRoomList);
                    } else {
                        // An empty list stands in for a missing one so the size check below needs
                        // no null test.
                        getWawaRoomList.WawaRoomList = new ArrayList<>();
                    }
                    mAdapter.notifyDataSetChanged();
                    // A short page marks the end: 7 of 10 rooms ends loading, 0 rooms on page 1
                    // shows the empty view, and a full 10 moves pageNum to the next page.
                    if (getWawaRoomList.WawaRoomList.size() < pageSize) {
                        if (getWawaRoomList.WawaRoomList.size() == 0 && pageNum == 1) {
                            PageState(1);
                        } else {
                            mAdapter.loadMoreEndNoSee();
                        }
                    } else {
                        pageNum++;
                        mAdapter.loadMoreComplete();
                    }
                } else {
                    // With nothing on screen the error view shows the server message or a default;
                    // otherwise the message is toasted and a failed later page lets the adapter
                    // offer a retry.
                    if (pageNum == 1 && !CommonUtils.HaveListData(mDatas)) {
                        PageState(2);
                        stateTips.setText(CommonUtils.returnNoNullStrDefault(getWawaRoomList.getResultMsg(), "操作失败"));
                    } else {
                        showMessage(CommonUtils.returnNoNullStrDefault(getWawaRoomList.getResultMsg(), "操作失败"));
                        if (pageNum != 1) {
                            mAdapter.loadMoreFail();
                        }
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (page != pageNum) return;
                LogUtils.log("首页宝贝列表" + roomTypeId + "失败：" + throwable.toString());
                // This path skips PageState(3), so it re-enables swipe refresh and stops the
                // spinner itself.
                swipeLayout.setEnabled(true);
                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
                if (pageNum == 1 && !CommonUtils.HaveListData(mDatas)) {
                    PageState(2);
                } else {
                    //提示刷新失败
                    if (pageNum != 1) {
                        mAdapter.loadMoreFail();
                    }
                    showMessage(getResources().getString(R.string.network_err));
                }
            }
        });
    }

    //可以懒加载
    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Same branching as the retry handler in onClick: no room type shows the empty view,
        // otherwise the loading view precedes the request.
        if (roomTypeId == -1) {
            PageState(1);
        } else {
            PageState(0);
            getData();
        }

    }

    @Override
    public void showErrorView() {

    }

    @Override
    public void showLoadingView() {

    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showNormalView() {

    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the reply clear mDatas, and also makes any reply still pending for
        // a later page fail the captured-page check and be dropped.
        pageNum = 1;
        getData();
    }

    @Override
    public void onLoadMoreRequested() {
        getData();
    }

    /**
     * 0 is loading, 1 is empty, 2 is network error, and any other value is the normal list; the
     * three overlay states disable swipe refresh and load-more so neither fires behind the
     * overlay.
     */
    public void PageState(int state) {
        switch (state) {
            case 0:
                stateParent.setVisibility(View.VISIBLE);
                stateTips.setText("加载中...");
                stateImg.setVisibility(View.GONE);
                avLoad.setVisibility(View.VISIBLE);
                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
                swipeLayout.setEnabled(false);
                noWifiMore.setVisibility(View.GONE);
                mAdapter.setEnableLoadMore(false);
                break;
            case 1:
                stateParent.setVisibility(View.VISIBLE);
                stateTips.setText("暂无相关数据");
                stateImg.setVisibility(View.VISIBLE);
                stateImg.setImageResource(R.mipmap.no_adress);
                avLoad.setVisibility(View.GONE);
                if (swipeLayout.isRefreshing()) {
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
                avLoad.setVisibility(View.GONE);
                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
                swipeLayout.setEnabled(false);
                noWifiMore.setVisibility(View.VISIBLE);
                mAdapter.setEnableLoadMore(false);
                break;
            default:
                stateParent.setVisibility(View.GONE);
                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
                swipeLayout.setEnabled(true);
                mAdapter.setEnableLoadMore(true);
                break;
        }
    }

    /**
     * Clicks from both stateImg and noWifiMore arrive here through the binder, but only
     * noWifiMore's id matches a case, so tapping the image does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.noWifiMore: {
                if (roomTypeId == -1) {
                    PageState(1);
                } else {
                    PageState(0);
                    getData();
                }
            }
            break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.log("HomeFragment_onActivityResult_requestCode:" + requestCode + ";resultCode:" + resultCode);
        // 100 is the request code LoadHomeAdapter uses when it opens RoomPrizeActivity from a
        // room's prize button.
        switch (requestCode) {
            case 100:
                if (null == data) {
                    return;
                }
                if (null == data.getExtras()) {
                    return;
                }
                // Without a non-empty "result" extra there is nothing to parse and no room is
                // opened.
                if (TextUtils.isEmpty(data.getExtras().getString("result"))) {
                    return;
                }
                String result = data.getExtras().getString("result");
                // The extra is JSON for a RoomWawa; its roomCode and gold are passed on to
                // RoomActivity.
                RoomWawa roomWawa = new Gson().fromJson(result, RoomWawa.class);
                Intent intent = new Intent(context, RoomActivity.class);
                intent.putExtra("roomCode", roomWawa.roomCode);
                intent.putExtra("gold", roomWawa.gold);
                if (null == context) {
                    if (!(context instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    MvpApplication.getInstance().startActivity(intent);
                } else {
                    context.startActivity(intent);
                }

                break;
            default:
                break;
        }
    }

}
