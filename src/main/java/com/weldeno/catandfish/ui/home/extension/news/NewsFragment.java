/*
 * Shows a paged, pull-to-refresh list of activities fetched from the server, with an overlay that
 * reports loading, empty and network-error states. On first visibility it shows the loading
 * overlay and fetches page one. A swipe refresh resets to page one, and the adapter's load-more
 * callback fetches the next page through the shared pageNum counter. getData checks the cached
 * user and token, then calls the HTTP layer, and its callbacks fill mDatas, which the adapter also
 * holds. PageState also switches refresh and load-more on or off, so the state it sets decides
 * which gestures can start the next fetch.
 */
package com.weldeno.catandfish.ui.home.extension.news;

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
import com.weldeno.catandfish.entity.GetExtension;
import com.weldeno.catandfish.http.HttpMethod;
import com.weldeno.catandfish.ui.home.extension.LoadExtensionAdapter;
import com.weldeno.catandfish.utils.CommonUtils;
import com.weldeno.catandfish.utils.LogUtils;
import com.weldeno.catandfish.widget.RelativeLayoutNoTouch;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class NewsFragment extends BaseLazyloadFragment implements BaseQuickAdapter.RequestLoadMoreListener
        , SwipeRefreshLayout.OnRefreshListener {
    RecyclerView recyclerview;
    SwipeRefreshLayout swipeLayout;
    ImageView stateImg;
    ImageView loadingImageView;
    AVLoadingIndicatorView avLoad;
    TextView stateTips;
    TextView noWifiMore;
    RelativeLayoutNoTouch stateParent;
    /**
     * Backing list handed to the adapter; getData changes it in place and then notifies the
     * adapter, so it must not be swapped for another list.
     */
    private ArrayList<MultiItemEntity> mDatas = new ArrayList<>();
    private LoadExtensionAdapter mAdapter;
    /**
     * pageNum is the next page to request, starting at 1; it advances only after a full page of
     * pageSize items arrives.
     */
    private int pageNum = 1, pageSize = 10;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news, null);
        // Views must be bound before setUp, because initAdapter uses recyclerview and swipeLayout
        // straight away.
        setUnBinder(ButterKnife.bind(this, view));
        setUp(view);
        return view;
    }


    @Override
    protected void setUp(View rootView) {
        // context is a base-class field that initAdapter needs for the adapter and the layout
        // manager.
        this.context = getActivity();
        initAdapter();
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


    private void initView() {
        PageState(0);
    }

    private void initAdapter() {
        mAdapter = new LoadExtensionAdapter(context, mDatas);
        // Attaches load-more to this RecyclerView, so onLoadMoreRequested fires when the list
        // scrolls near its end.
        mAdapter.setOnLoadMoreListener(this, recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setAdapter(mAdapter);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(Color.rgb(231, 19, 76));
    }

    private void getData() {
        // The cached user and the token must both be present; otherwise no request is made, and
        // the empty overlay is reused for an expired-login message.
        if (CommonUtils.isEmptyObj(CacheData.getUser())) {
            PageState(1);
            // The text is set after PageState(1) because PageState writes its own empty-state
            // text, which this line replaces.
            stateTips.setText("用户信息已过期，请重新登陆");
            return;
        }
        if (CommonUtils.isEmpty(CacheData.getToken())) {
            PageState(1);
            stateTips.setText("用户信息已过期，请重新登陆");
            return;
        }
        // Requests pageSize items of page pageNum; the outcome arrives in one of the two consumers
        // below.
        HttpMethod.getInstance().getActivityList(CacheData.getToken(), 1, pageSize, pageNum, new Consumer<GetExtension>() {
            @Override
            public void accept(GetExtension bean) throws Exception {
                // Hides the overlay, stops the refresh spinner and re-enables load-more before the
                // result is read; later branches may show the overlay again.
                PageState(3);
                LogUtils.log("最新活动返回：" + bean.toString());
                if (bean.getResultCode() == 0) {
                    // Page one replaces the list, so a refresh drops old items only once a
                    // successful response arrives.
                    if (pageNum == 1) {
                        mDatas.clear();
                    }
                    if (CommonUtils.HaveListData(bean.getActivityList())) {// 填充数据为空处理
                        mDatas.addAll(bean.getActivityList());
                    } else {
                        // An absent list counts as an empty page in the size checks below.
                        bean.setActivityList(new ArrayList<>());
                    }

                    mAdapter.notifyDataSetChanged();
                    // With pageSize 10: if page 2 returns 4 items, loadMoreEnd is called and
                    // pageNum stays 2. If it returns 10 items, pageNum becomes 3 and
                    // loadMoreComplete is called. If page 1 returns 0 items, the empty overlay is
                    // shown.
                    if (bean.getActivityList().size() < pageSize) {
                        if (bean.getActivityList().size() == 0 && pageNum == 1) {
                            PageState(1);
                        } else {
                            mAdapter.loadMoreEnd();
                        }

                    } else {
                        pageNum++;
                        mAdapter.loadMoreComplete();
                    }
                } else {
                    // On a non-zero result code with nothing on screen, the network-error overlay
                    // shows the server message. Otherwise a message pops up, and during paging the
                    // footer is marked failed so the user can retry it.
                    if (pageNum == 1 && !CommonUtils.HaveListData(mDatas)) {
                        PageState(2);
                        stateTips.setText(CommonUtils.returnNoNullStrDefault(bean.getResultMsg(), "操作失败"));
                    } else {
                        showMessage(CommonUtils.returnNoNullStrDefault(bean.getResultMsg(), "操作失败"));
                        if (pageNum != 1) {
                            mAdapter.loadMoreFail();
                        }

                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.log("最新活动返回失败：" + throwable.toString());
                // Unlike the success path, this path does not call PageState(3), so it restores
                // the refresh gesture and stops the spinner itself.
                swipeLayout.setEnabled(true);
                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
                if (pageNum == 1 && !CommonUtils.HaveListData(mDatas)) {
                    PageState(2);
                } else {
                    if (pageNum != 1) {
                        mAdapter.loadMoreFail();
                    }
                    showMessage(getResources().getString(R.string.network_err));
                }
            }
        });
    }


    /**
     * 第一次可见时加载数据
     */
    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // The overlay is shown before fetching, which also disables refresh and load-more until
        // the first response.
        PageState(0);
        getData();
    }

    /**
     * 刷新页面
     */
    @Override
    public void onRefresh() {
        // Only the counter is reset here; the existing items stay until a successful page-one
        // response clears them.
        pageNum = 1;
        getData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Uses the current pageNum, which the success path has already advanced past the last full
        // page.
        getData();
    }

    /**
     * @param state 0:正在加载,1:暂无信息,2:网络不见了,其他:隐藏
     */
    public void PageState(int state) {
        // States 0, 1 and 2 all disable swipe refresh and load-more, so in those states only the
        // noWifiMore retry view can start another fetch; the default case hides the overlay and
        // turns both back on.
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
                stateTips.setText("暂无最新活动信息");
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
     * Both stateImg and noWifiMore are wired to this method by the view binding, but only a
     * noWifiMore tap reloads.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.noWifiMore:
                // Resets the overlay to loading before retrying, using the current pageNum.
                PageState(0);
                getData();
                break;
        }
    }

}
