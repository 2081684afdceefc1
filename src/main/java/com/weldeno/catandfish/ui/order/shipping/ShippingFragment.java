/*
 * Shows orders awaiting shipment in a paged RecyclerView with pull-to-refresh and load-more. When
 * the fragment first becomes visible, it shows the loading overlay and calls getData. getData
 * checks the cached user and token, then asks for page pageNum of pageSize orders with status 1.
 * Successful pages fill mDatas, and pageNum moves on only after a full page arrives. Refresh
 * resets pageNum to 1, while load-more reuses the current value. PageState switches the overlay
 * between loading, empty and error, or hides it, and also turns swipe and load-more on or off.
 */
package com.weldeno.catandfish.ui.order.shipping;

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

/**
 * Registers itself as both the adapter's load-more listener and the swipe layout's refresh
 * listener, so both gestures end up in getData.
 */
public class ShippingFragment extends
        BaseLazyloadFragment implements BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {
    /**
     * These view fields are filled by the generated binding during ButterKnife.bind and set back
     * to null by unbind.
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
    /**
     * Shared with mAdapter: getData mutates this list and then notifies the adapter.
     */
    private ArrayList<MultiItemEntity> mDatas = new ArrayList<>();
    /**
     * The next page to request, starting at 1.
     */
    private int pageNum = 1;
    private int pageSize = 10;


    public ShippingFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news, null);
        // Binding must happen before setUp, because initAdapter dereferences recyclerview and
        // swipeLayout.
        setUnBinder(ButterKnife.bind(this, view));
        setUp(view);
        return view;
    }


    @Override
    protected void setUp(View view) {
        // The context is set here so that initAdapter and the response handlers can use it.
        context = getActivity();
        initAdapter();
    }


    private void initAdapter() {
        mAdapter = new LoadShipAdapter(context, mDatas, "待发货");
        mAdapter.setOnLoadMoreListener(this, recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setAdapter(mAdapter);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(Color.rgb(231, 19, 76));
    }


    /**
     * Only pages that arrive in time are applied; each response callback works on the shared
     * pageNum and mDatas.
     */
    private void getData() {
        // PageState(1) writes its own empty-list tip, so the expiry text is set afterwards to
        // overwrite it.
        if (CommonUtils.isEmptyObj(CacheData.getUser())) {
            PageState(1);
            stateTips.setText("用户信息已过期，请重新登陆");
            return;
        }
        if (CommonUtils.isEmpty(CacheData.getToken())){
            PageState(1);
            stateTips.setText("用户信息已过期，请重新登陆");
            return;
        }
        // Order status 1 selects this tab's orders; the shipped tab asks for status 2.
        HttpMethod.getInstance().getOrderList(CacheData.getToken(), 1, pageSize, pageNum, new Consumer<GetOrderList>() {
            @Override
            public void accept(GetOrderList getOrderList) throws Exception {
                // State 3 falls into PageState's default branch, which hides the overlay and
                // re-enables swipe and load-more before the result code is checked; the branches
                // below may show the overlay again.
                PageState(3);
                LogUtils.log("待发货订单返回：" + getOrderList.toString());
                if (getOrderList.getResultCode() == 0) {//返回数据成功
                    // Page 1 replaces the list, while later pages append to it.
                    if (pageNum==1){
                        mDatas.clear();
                    }
                    if (CommonUtils.HaveListData(getOrderList.orderList)){
                        mDatas.addAll(getOrderList.orderList);
                    }else{
                        // An empty list stands in for a missing one so the size checks below still
                        // work.
                        getOrderList.orderList = new ArrayList<>();
                    }
                    mAdapter.notifyDataSetChanged();
                    // With pageSize 10, a page of 10 moves pageNum to 2 and completes load-more. A
                    // page of 4 ends load-more. A page of 0 on page 1 shows the empty state.
                    if (getOrderList.orderList.size() < pageSize) {
                        if ((getOrderList.orderList.size() == 0&&pageNum==1)) {
                            PageState(1);
                        } else {
                            mAdapter.loadMoreEnd();
                        }
                    } else {
                        pageNum = pageNum + 1;
                        mAdapter.loadMoreComplete();
                    }
                } else {//返回数据未成功
                    // If nothing is on screen, the error overlay carries the server message;
                    // otherwise the list stays visible and the message is shown as a toast.
                    if (pageNum == 1 && (!CommonUtils.HaveListData(mDatas))) {
                        PageState(2);
                        stateTips.setText(CommonUtils.returnNoNullStrDefault(getOrderList.getResultMsg(), "操作失败"));
                    } else {
                        showMessage(CommonUtils.returnNoNullStrDefault(getOrderList.getResultMsg(), "操作失败"));
                        // A failed page-1 refresh was not a load-more request, so there is nothing
                        // to mark as failed.
                        if (pageNum != 1) {
                            mAdapter.loadMoreFail();
                        }

                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.log("待发货订单返回失败：" + throwable.toString());
                // This failure path never calls PageState(3), so it re-enables swipe and stops the
                // spinner itself.
                swipeLayout.setEnabled(true);
                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
                if (pageNum == 1 && (!CommonUtils.HaveListData(mDatas))) {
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

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // The loading overlay disables swipe and load-more until a response arrives.
        PageState(0);
        getData();
    }


    @Override
    public void onRefresh() {
        // mDatas is cleared only after a successful page-1 response, so a failed refresh keeps the
        // old list.
        pageNum = 1;
        getData();
    }

    @Override
    public void onLoadMoreRequested() {
        // This uses pageNum as left by the last full page.
        getData();
    }

    /**
     * States 0, 1 and 2 show the overlay and disable swipe and load-more; any other value hides
     * the overlay and enables both.
     */
    public void PageState(int state) {
        switch (state) {
            case 0://正在加载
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
            case 1://暂无订单
                stateParent.setVisibility(View.VISIBLE);
                stateTips.setText("暂无待发货订单");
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
            case 2://网络不见了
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
     * The binding wires both stateImg and noWifiMore here, but only noWifiMore matches a case and
     * retries with a fresh loading state.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.noWifiMore:
                PageState(0);
                getData();
                break;
        }
    }

    @Override
    public void showNormalView() {}

    @Override
    public void showEmptyView() {}

    @Override
    public void showLoadingView() {}

    @Override
    public void showErrorView() {}
}
