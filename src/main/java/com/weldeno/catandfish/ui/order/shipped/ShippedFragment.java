/*
 * Loads the user's shipped orders page by page into a RecyclerView, with pull-to-refresh and
 * load-more. setUp builds the adapter once. On first visibility the loading overlay is shown and
 * page 1 is requested. Each response fills the shared mDatas list and calls PageState to pick the
 * loading, empty, error or normal display. pageNum is the page to fetch next; it advances only
 * after a full page arrives, and a refresh resets it to 1.
 */
package com.weldeno.catandfish.ui.order.shipped;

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
import com.weldeno.catandfish.entity.GetOrderList;
import com.weldeno.catandfish.http.HttpMethod;
import com.weldeno.catandfish.ui.order.LoadShipAdapter;
import com.weldeno.catandfish.utils.CommonUtils;
import com.weldeno.catandfish.utils.LogUtils;
import com.weldeno.catandfish.widget.RelativeLayoutNoTouch;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class ShippedFragment extends BaseLazyloadFragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * These view fields are package-visible because ShippedFragment_ViewBinding assigns them
     * directly when bound.
     */
    RecyclerView recyclerview;
    SwipeRefreshLayout swipeLayout;
    ImageView stateImg;
    ImageView loadingImageView;
    AVLoadingIndicatorView avLoad;
    TextView stateTips;
    TextView noWifiMore;
    RelativeLayoutNoTouch stateParent;

    private LoadShipAdapter mAdapter;
    private ArrayList<MultiItemEntity> mDatas = new ArrayList<>();
    /**
     * pageSize works both as the request size and as the test for the last page: a reply shorter
     * than 10 ends load-more.
     */
    private int pageNum = 1, pageSize = 10;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_news, null);
        // Binding must come before setUp, because initAdapter dereferences recyclerview and
        // swipeLayout.
        setUnBinder(ButterKnife.bind(this, inflate));
        setUp(inflate);
        return inflate;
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
        // The adapter holds the same mDatas instance, so adding to or clearing that list followed
        // by notifyDataSetChanged is how rows change.
        mAdapter = new LoadShipAdapter(context, mDatas, "已发货");
        mAdapter.setOnLoadMoreListener(this, recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setAdapter(mAdapter);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(Color.rgb(231, 19, 76));
    }

    private void getData() {
        // Without a cached user or token, no request is sent and the empty state is shown with the
        // expired-login text instead of its default tip.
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
        // The request passes the fixed argument 2 along with the token, page size and current
        // page.
        HttpMethod.getInstance().getOrderList(CacheData.getToken(), 2, pageSize, pageNum, new Consumer<GetOrderList>() {
            @Override
            public void accept(GetOrderList getOrderList) throws Exception {
                // Every reply first switches to the normal display, which stops the refresh
                // spinner and turns swipe and load-more back on; the branches below may then
                // override it.
                PageState(3);
                LogUtils.log("已发货订单返回：" + getOrderList.toString());
                if (getOrderList.getResultCode() == 0) {
                    // Page 1 means a first load or a refresh, so the old rows are dropped before
                    // the new ones are added.
                    if (pageNum == 1) mDatas.clear();
                    if (CommonUtils.HaveListData(getOrderList.orderList)) {
                        mDatas.addAll(getOrderList.orderList);
                    } else {
                        // An empty list is put in place of missing data so that the size check
                        // below always has a list to read.
                        getOrderList.orderList = new ArrayList<>();
                    }
                    mAdapter.notifyDataSetChanged();
                    // With pageSize 10: 10 rows means pageNum goes to 2 and more can load; 4 rows
                    // ends load-more; 0 rows on page 1 shows the empty state.
                    if (getOrderList.orderList.size() < pageSize) {
                        if (getOrderList.orderList.size() == 0 && pageNum == 1) {
                            PageState(1);
                        } else {
                            mAdapter.loadMoreEnd();
                        }
                    } else {
                        pageNum++;
                        mAdapter.loadMoreComplete();
                    }
                } else {
                    // A server error fills the whole screen only when nothing is shown yet;
                    // otherwise the rows stay, a message appears, and a failed later page marks
                    // load-more as failed so it can be retried.
                    if (pageNum == 1 && !CommonUtils.HaveListData(mDatas)) {
                        PageState(2);
                        stateTips.setText(CommonUtils.returnNoNullStrDefault(getOrderList.getResultMsg(), "操作失败"));
                    } else {
                        showMessage(CommonUtils.returnNoNullStrDefault(getOrderList.getResultMsg(), "操作失败"));
                        if (pageNum != 1) mAdapter.loadMoreFail();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.log("已发货订单返回失败：" + throwable.toString());
                // The network-failure path never calls PageState(3), so it has to stop the spinner
                // and re-enable swipe itself.
                swipeLayout.setEnabled(true);
                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
                // The full-screen error only covers an empty first page; with rows already shown,
                // the user gets a toast instead.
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
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // The loading overlay goes up before the request, so a reply that arrives quickly still
        // clears it through PageState.
        initView();
        getData();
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
    public void onRefresh() {
        // Resetting to 1 makes the reply clear mDatas before adding, so a refresh replaces the
        // list instead of appending to it.
        pageNum = 1;
        getData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests the pageNum that the last full page has already advanced; after a failure it
        // retries the same page.
        getData();
    }

    /**
     * State 0 means loading, 1 empty, 2 error, and any other value shows the normal list. States 0
     * to 2 cover the list with stateParent and turn off swipe and load-more, so while an overlay
     * is up the only way forward is the noWifiMore retry, which is visible in the empty and error
     * states.
     */
    public void PageState(int state) {
        switch (state) {
            case 0://加载中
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
            case 1://无数据
                stateParent.setVisibility(View.VISIBLE);
                stateTips.setText("暂无已发货订单");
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
            case 2://网络错误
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
            default://正常显示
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
     * stateImg clicks are also routed here by the binding but match no case, so only noWifiMore
     * acts. The retry reloads the current pageNum.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.noWifiMore:
                PageState(0);
                getData();
                break;
        }
    }
}
