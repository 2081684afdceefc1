/*
 * Lazily loaded fragment that lists redeemed ("已兑换") orders page by page in a swipe-refreshable
 * RecyclerView. On first visibility it shows the loading state and calls getData. Pull-to-refresh
 * resets pageNum to 1, and the adapter's load-more callback calls getData with the current
 * pageNum, which advances only after a full page arrives. mDatas is the adapter's backing list,
 * shared by reference, so getData mutates it and then calls notifyDataSetChanged. PageState
 * switches an overlay between loading, empty, error and content, and turns swipe refresh and
 * load-more off or on to match.
 */
package com.weldeno.catandfish.ui.mypackage.exchange;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.wang.avi.AVLoadingIndicatorView;
import com.weldeno.catandfish.R;
import com.weldeno.catandfish.base.BaseLazyloadFragment;
import com.weldeno.catandfish.base.CacheData;
import com.weldeno.catandfish.entity.GetOrderList;
import com.weldeno.catandfish.entity.OrderEntity;
import com.weldeno.catandfish.http.HttpMethod;
import com.weldeno.catandfish.utils.CommonUtils;
import com.weldeno.catandfish.utils.LogUtils;
import com.weldeno.catandfish.widget.RelativeLayoutNoTouch;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class ExchangeFragment extends BaseLazyloadFragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerview)
    RecyclerView         recyclerview;
    private ExchangeAdapter mAdapter;
    /**
     * Passed to the adapter by reference, so adding to or clearing this list changes what the
     * adapter shows.
     */
    private ArrayList<MultiItemEntity> mDatas = new ArrayList<>();
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Next page to request, 1-based; reset by onRefresh and incremented only after a full page.
     */
    private int     pageNum  = 1;
    /**
     * A response with fewer than this many orders marks the end of the data.
     */
    private int     pageSize = 10;
    @BindView(R.id.stateImg)
    ImageView       stateImg;
    @BindView(R.id.loadingImageView)
    ImageView       loadingImageView;
    @BindView(R.id.avLoad)
    AVLoadingIndicatorView avLoad;
    @BindView(R.id.stateTips)
    TextView                stateTips;
    @BindView(R.id.noWifiMore)
    TextView                noWifiMore;
    @BindView(R.id.stateParent)
    RelativeLayoutNoTouch   stateParent;

    @Override
    protected void setUp(View view) {
        context = getActivity();
        initAdapter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news, null);
        context = getActivity();
        // Binding must happen before setUp, because initAdapter uses recyclerview and swipeLayout.
        setUnBinder(ButterKnife.bind(this, view));
        setUp(view);
        return view;
    }

    /**
     * 初始化
     */
    private void initAdapter() {
        mAdapter = new ExchangeAdapter(context, mDatas,"已兑换");
        // Load-more is triggered when recyclerview scrolls to the end and calls
        // onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setAdapter(mAdapter);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(Color.rgb(0xe7, 0x13, 0x4c));
    }

    /**
     * 获取数据
     */
    private void getData() {
        // Without a user or token no request is made; PageState(1) sets its own empty-state text
        // first, so the expiry message must be set after it to replace it.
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
        HttpMethod.getInstance().getPutList(CacheData.getToken(), pageSize, pageNum, new Consumer<GetOrderList>() {
            @Override
            public void accept(GetOrderList list) throws Exception {
                // The overlay is hidden and load-more re-enabled before the result code is
                // checked, so this happens even for a failed result.
                PageState(3);
                LogUtils.log("已兑换订单返回：" + list.toString());
                if (list.getResultCode() == 0) {
                    // A first-page response replaces the list; later pages append.
                    if (pageNum == 1) {
                        mDatas.clear();
                    }
                    if (CommonUtils.HaveListData(list.putList)) {
                        mDatas.addAll(list.putList);
                    } else {
                        // When putList has no data it becomes an empty list, so the size checks
                        // below can run on it.
                        list.putList = new ArrayList<OrderEntity>();
                    }
                    mAdapter.notifyDataSetChanged();
                    // With pageSize 10, a reply of 10 orders moves pageNum to 2 and allows further
                    // loads; a reply of 4 ends load-more; a reply of 0 on page 1 shows the empty
                    // state.
                    if (list.putList.size() < pageSize) {
                        if (list.putList.size() == 0 && pageNum == 1) {
                            PageState(1);
                        } else {
                            mAdapter.loadMoreEnd();
                        }
                    } else {
                        pageNum++;
                        mAdapter.loadMoreComplete();
                    }
                } else {
                    // If nothing is shown yet on page 1, the error overlay carries the server
                    // message. Otherwise a toast appears, and only later pages mark load-more as
                    // failed.
                    if (pageNum == 1 && !CommonUtils.HaveListData(mDatas)) {
                        PageState(2);
                        stateTips.setText(CommonUtils.returnNoNullStrDefault(list.getResultMsg(), "操作失败"));
                    } else {
                        showMessage(CommonUtils.returnNoNullStrDefault(list.getResultMsg(), "操作失败"));
                        if (pageNum != 1) mAdapter.loadMoreFail();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable e) throws Exception {

                LogUtils.log("已兑换单返回失败：" + e.toString());

                // This callback never reaches PageState(3), so it re-enables swipe and stops the
                // refresh spinner itself.
                swipeLayout.setEnabled(true);
                if (swipeLayout.isRefreshing()) swipeLayout.setRefreshing(false);
                // Same split as a non-zero result code: error overlay when the list is empty on
                // page 1, otherwise a network-error toast.
                if (pageNum == 1 && !CommonUtils.HaveListData(mDatas)) {
                    PageState(2);
                } else {
                    if (pageNum != 1) mAdapter.loadMoreFail();
                    showMessage(getResources().getString(R.string.network_err));
                }
            }
        });
    }

    @Override
    public void showLoadingView() {
    }

    @Override
    public void showEmptyView() {
    }

    @Override
    public void showErrorView() {
    }

    @Override
    public void showNormalView() {
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // The loading overlay is shown before the first request; the response then moves it to
        // content, empty or error.
        PageState(0);
        getData();
    }

    @Override
    public void onRefresh() {
        // The list is cleared only when a successful first-page response arrives, so old data
        // stays visible if the refresh fails.
        pageNum = 1;
        getData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Uses pageNum unchanged, since the previous full page already advanced it.
        getData();
    }

    /**
     * 页面状态 0 加载中状态 1 无数据状态 2 网络错误状态 3 数据回来状态
     */
    public void PageState(int state) {
        // Every non-content state disables swipe refresh and load-more, so noWifiMore is then the
        // only way to retry.
        switch (state) {
            case 0://加载中
                stateParent.setVisibility(View.VISIBLE);
                stateTips.setText("加载中...");
                stateImg.setVisibility(View.GONE);
                avLoad.setVisibility(View.VISIBLE);
                if (swipeLayout.isRefreshing()) swipeLayout.setRefreshing(false);
                swipeLayout.setEnabled(false);
                noWifiMore.setVisibility(View.GONE);
                mAdapter.setEnableLoadMore(false);
                break;
            case 1://未抓到任何数据
                stateParent.setVisibility(View.VISIBLE);
                stateTips.setText("暂无已兑换订单");
                stateImg.setVisibility(View.VISIBLE);
                stateImg.setImageResource(R.mipmap.no_adress);
                avLoad.setVisibility(View.GONE);
                if (swipeLayout.isRefreshing()) swipeLayout.setRefreshing(false);
                swipeLayout.setEnabled(false);
                // The retry control also appears in the empty state, not just on network error.
                noWifiMore.setVisibility(View.VISIBLE);
                mAdapter.setEnableLoadMore(false);
                break;
            case 2://网络错误
                stateParent.setVisibility(View.VISIBLE);
                stateTips.setText("网络不见了");
                stateImg.setVisibility(View.VISIBLE);
                stateImg.setImageResource(R.mipmap.no_wifi);
                avLoad.setVisibility(View.GONE);
                if (swipeLayout.isRefreshing()) swipeLayout.setRefreshing(false);
                swipeLayout.setEnabled(false);
                noWifiMore.setVisibility(View.VISIBLE);
                mAdapter.setEnableLoadMore(false);
                break;
            default:
                stateParent.setVisibility(View.GONE);
                if (swipeLayout.isRefreshing()) swipeLayout.setRefreshing(false);
                swipeLayout.setEnabled(true);
                // Any value other than 0, 1 or 2 (getData passes 3) hides the overlay and
                // re-enables refresh and paging.
                mAdapter.setEnableLoadMore(true);
                break;
        }
    }

    @OnClick({R.id.stateImg, R.id.noWifiMore})
    public void onClick(View view) {
        // stateImg is also bound to this method but has no case, so tapping it does nothing.
        switch (view.getId()) {
            case R.id.noWifiMore:
                PageState(0);
                getData();
                break;
        }
    }

}
