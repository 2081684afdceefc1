/*
 * Shows a room's ranking list with pull-to-refresh and a full-screen state overlay. onCreateView
 * binds the views, builds the adapter and reads roomCode from the arguments. The first visit, a
 * refresh and the noWifiMore click each lead to getData, which sends the cached token to
 * HttpMethod.getRoomFirst. Its callbacks fill mDatas and call PageState to switch between loading,
 * empty, error and normal.
 */
package com.weldeno.catandfish.ui.room.wawapager.top;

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
import com.weldeno.catandfish.entity.GetRoomRank;
import com.weldeno.catandfish.http.HttpMethod;
import com.weldeno.catandfish.utils.CommonUtils;
import com.weldeno.catandfish.utils.LogUtils;
import com.weldeno.catandfish.widget.RelativeLayoutNoTouch;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class WawaTopFragment extends BaseLazyloadFragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    RecyclerView recyclerview;

    SwipeRefreshLayout swipeLayout;

    ImageView stateImg;
    ImageView loadingImageView;
    AVLoadingIndicatorView avLoad;
    TextView stateTips;
    TextView noWifiMore;
    RelativeLayoutNoTouch stateParent;


    private WawaTopAdapter mAdapter;
    private ArrayList<MultiItemEntity> mDatas = new ArrayList<>();
    //页数
    private int pageNum = 1, pageSize = 10;

    private String roomCode="";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the root's layout_* attributes from the XML are not applied.
        View view = inflater.inflate(R.layout.fragment_news, null);
        // Binding has to come before setUp, because initAdapter uses recyclerview and swipeLayout.
        setUnBinder(ButterKnife.bind(this, view));
        setUp(view);
        if (getArguments() != null) {
            roomCode = getArguments().getString("roomCode");
        }
        return view;
    }

    @Override
    protected void setUp(View view) {
        // context is set here because initAdapter, called next, passes it to the adapter and to
        // the layout manager.
        context = getActivity();
        initAdapter();
    }

    private void initView() {
        PageState(0);
    }


    //初始化adapter
    private void initAdapter() {

        mAdapter = new WawaTopAdapter(context, mDatas);
        //设置加载更多
        mAdapter.setOnLoadMoreListener(this, recyclerview);

        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setAdapter(mAdapter);

        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(Color.rgb(231, 19, 76));


    }

    //请求排行榜数据
    private void getData() {
        // A missing cached user or token stops here with the empty overlay and a re-login message,
        // and no request is sent.
        if (CommonUtils.isEmptyObj(CacheData.getUser())) {
            PageState(1);
            stateTips.setText("用户信息已过期，请重新登陆");
            return;
        }
        if (CommonUtils.isEmpty(CacheData.getToken())) {
            PageState(1);
            stateTips.setText("用户信息已过期，请重新登陆");
            return;
        }
        HttpMethod.getInstance().getRoomFirst(CacheData.getToken(), roomCode, pageSize, pageNum, new Consumer<GetRoomRank>() {
            @Override
            public void accept(GetRoomRank rsp) throws Exception {
                // PageState(3) runs first on every response, hiding the overlay and stopping the
                // refresh spinner before the result code is checked.
                PageState(3);
                LogUtils.log("排行榜返回：" + rsp.toString());

                if (rsp.getResultCode() == 0) {
                    // Page 1 replaces the list, so a refresh does not duplicate rows.
                    if (pageNum == 1) {
                        mDatas.clear();
                    }
                    // When HaveListData rejects firstList, it is replaced by an empty list, so the
                    // size check below never reads a null list.
                    if (CommonUtils.HaveListData(rsp.firstList)) {
                        mDatas.addAll(rsp.firstList);
                    } else rsp.firstList=new ArrayList<>();

                    mAdapter.notifyDataSetChanged();

                    // An empty page shows the empty overlay; otherwise loadMoreEnd tells the
                    // adapter there are no further pages.
                    if (rsp.firstList.size() == 0) PageState(1);
                    else mAdapter.loadMoreEnd();

                } else {
                    // With a failure code, the error overlay shows the server's message only when
                    // nothing is listed yet; with rows already on screen, a message is shown and
                    // the rows stay.
                    if (!CommonUtils.HaveListData(mDatas)) {
                        PageState(2);
                        stateTips.setText(CommonUtils.returnNoNullStrDefault(rsp.getResultMsg(), "操作失败"));
                    } else {
                        showMessage(CommonUtils.returnNoNullStrDefault(rsp.getResultMsg(), "操作失败"));
                        mAdapter.loadMoreEnd();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.log("排行榜返回失败：" + throwable.toString());
                // Re-enables pulling after PageState(0) disabled it; when the list is empty,
                // PageState(2) below disables it again.
                swipeLayout.setEnabled(true);
                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
                if (!CommonUtils.HaveListData(mDatas)) {
                    PageState(2);
                } else {
                    showMessage(getResources().getString(R.string.network_err));
                }
            }
        });

    }


    @Override
    public void showErrorView() {

    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showNormalView() {

    }

    @Override
    public void showLoadingView() {

    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Without a room code, no request is made and the empty overlay shows; otherwise the
        // loading overlay stays until getData's callbacks replace it.
        if (CommonUtils.isEmpty(roomCode)) {
            PageState(1);
        } else {
            PageState(0);
            getData();
        }
    }

    //刷新数据
    @Override
    public void onRefresh() {
        // Resetting to page 1 makes the success path clear mDatas before it adds the fresh rows.
        pageNum = 1;
        getData();
    }

    //加载更多
    @Override
    public void onLoadMoreRequested() {
        getData();
    }

    //页面状态控制  0-loading 1-空数据 2-无网络 3-正常
    public void PageState(int code) {

        // Codes 0 to 2 show the overlay and disable swipe, so a pull can't start onRefresh behind
        // it; the noWifiMore retry view shows for codes 1 and 2 only. Any other code, such as 3,
        // hides the overlay and re-enables swipe. Every branch stops a running refresh spinner and
        // turns load-more off.
        switch (code) {
            case 0:
                stateParent.setVisibility(View.VISIBLE);
                stateTips.setText("加载中...");
                stateImg.setVisibility(View.GONE);
                avLoad.setVisibility(View.VISIBLE);

                if (swipeLayout.isRefreshing())
                    swipeLayout.setRefreshing(false);
                swipeLayout.setEnabled(false);
                noWifiMore.setVisibility(View.GONE);
                mAdapter.setEnableLoadMore(false);

                break;
            case 1:
                stateParent.setVisibility(View.VISIBLE);
                stateTips.setText("暂无排行榜信息");
                stateImg.setVisibility(View.VISIBLE);
                stateImg.setImageResource(R.mipmap.no_adress);
                avLoad.setVisibility(View.GONE);

                if (swipeLayout.isRefreshing())
                    swipeLayout.setRefreshing(false);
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

                if (swipeLayout.isRefreshing())
                    swipeLayout.setRefreshing(false);
                swipeLayout.setEnabled(false);
                noWifiMore.setVisibility(View.VISIBLE);
                mAdapter.setEnableLoadMore(false);
                break;
            default:
                stateParent.setVisibility(View.GONE);
                if (swipeLayout.isRefreshing())
                    swipeLayout.setRefreshing(false);
                swipeLayout.setEnabled(true);

                mAdapter.setEnableLoadMore(false);

                break;
        }
    }

    public void onClick(View view) {
        // The binding sends both stateImg and noWifiMore clicks here, but only noWifiMore has a
        // case; it repeats the first-visible check as a retry.
        switch (view.getId()) {
            case R.id.noWifiMore:
                if (CommonUtils.isEmpty(roomCode)) {
                    PageState(1);
                } else {
                    PageState(0);
                    getData();
                }
                break;
        }
    }


}
