/*
 * Shows a paged list of records from getIncomePayList, with pull-to-refresh and load-more at the
 * list end. First visibility, onRefresh, onLoadMoreRequested and the retry view all lead to
 * getData, which checks the cached user and token, requests page pageNum of pageSize items, and
 * fills mDatas and the adapter in its callbacks. pageNum is the shared paging state: refresh
 * resets it to 1 and only a full page moves it on. PageState switches the overlay between loading,
 * empty, error and hidden, and turns swipe and load-more on or off to match.
 */
package com.weldeno.catandfish.ui.golddetail.OutIncomeFragment;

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

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.wang.avi.AVLoadingIndicatorView;
import com.weldeno.catandfish.R;
import com.weldeno.catandfish.base.BaseLazyloadFragment;
import com.weldeno.catandfish.base.CacheData;
import com.weldeno.catandfish.entity.GetIncome;
import com.weldeno.catandfish.http.HttpMethod;
import com.weldeno.catandfish.ui.golddetail.LoadGlodAdapter;
import com.weldeno.catandfish.utils.CommonUtils;
import com.weldeno.catandfish.utils.LogUtils;
import com.weldeno.catandfish.widget.RelativeLayoutNoTouch;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

/**
 * The fragment is its own load-more and refresh listener, so both gestures reach getData through
 * this object.
 */
public class OutGlodFragment extends BaseLazyloadFragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    // Views are bound by OutGlodFragment_ViewBinding
    RecyclerView recyclerview;
    SwipeRefreshLayout swipeLayout;
    ImageView stateImg;
    AVLoadingIndicatorView avLoad;
    ImageView loadingImageView;
    TextView stateTips;
    TextView noWifiMore;
    RelativeLayoutNoTouch stateParent;


    private LoadGlodAdapter mAdapter;
    /**
     * The adapter gets this same list, so edits to it appear on screen after notifyDataSetChanged.
     */
    private ArrayList<MultiItemEntity> mDatas = new ArrayList();

    /**
     * Next page to request, starting at 1; a page-1 response replaces the list and later pages
     * append to it.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // With a null parent, the root's layout parameters from the XML are not applied.
        View view = inflater.inflate(R.layout.fragment_news, null);
        // Binding must come before setUp, because initAdapter uses recyclerview and swipeLayout.
        setUnBinder(ButterKnife.bind(this, view));
        setUp(view);

        return view;
    }

    @Override
    protected void setUp(View view) {
        // The adapter and the layout manager below use this context.
        context = getActivity();
        initAdapter();

    }

    private void initView() {
        PageState(0);
    }

    private void initAdapter() {

        mAdapter = new LoadGlodAdapter(context, mDatas);
        // Load-more is attached to recyclerview, so scrolling to the end calls
        // onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setAdapter(mAdapter);

        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(Color.rgb(231, 19, 76));

    }


    private void getData() {

        // A missing user or an empty token stops the request and shows the empty-state overlay
        // with a login tip.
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


        // The first callback handles any reply from the server and the second handles a failed
        // call; both read and change pageNum and mDatas.
        HttpMethod.getInstance().getIncomePayList(CacheData.getToken(), 0, pageSize, pageNum,
                new Consumer<GetIncome>() {
                    @Override
                    public void accept(GetIncome getIncome) throws Exception {
                        // State 3 hides the overlay, stops the refresh spinner and turns swipe and
                        // load-more back on before the result code is checked.
                        PageState(3);
                        LogUtils.log("金币支出返回：" + getIncome.toString());
                        if (getIncome.getResultCode() == 0) {

                            if (pageNum == 1) {
                                mDatas.clear();
                            }

                            if (CommonUtils.HaveListData(getIncome.incomePayList)) {
                                mDatas.addAll(getIncome.incomePayList);
                            } else {
                                // A null or empty list is replaced here, so the size check below
                                // counts zero items.
                                getIncome.incomePayList = new ArrayList();
                            }
                            mAdapter.notifyDataSetChanged();

                            // With pageSize 10, a full page of 10 items moves pageNum from 1 to 2
                            // and allows more loads. A page of 4 items ends loading. Zero items on
                            // page 1 shows the empty state.
                            if (getIncome.incomePayList.size() < pageSize) {
                                if (getIncome.incomePayList.size() == 0 && pageNum == 1) {
                                    PageState(1);
                                } else {
                                    mAdapter.loadMoreEnd();
                                }
                            } else {
                                pageNum++;
                                mAdapter.loadMoreComplete();
                            }
                        } else {

                            // An error shows the error overlay only when the first page fails with
                            // nothing in the list; otherwise the list is kept and a message is
                            // shown.
                            if (pageNum == 1 && !CommonUtils.HaveListData(mDatas)) {

                                PageState(2);
                                stateTips.setText(CommonUtils.returnNoNullStrDefault(getIncome.getResultMsg(), "操作失败"));

                            } else {
                                showMessage(CommonUtils.returnNoNullStrDefault(getIncome.getResultMsg(), "操作失败"));

                                // Page 1 did not come from a load-more, so only later pages mark
                                // load-more as failed.
                                if (pageNum != 1) {
                                    mAdapter.loadMoreFail();
                                }
                            }

                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.log("金币支出返回失败：" + throwable.toString());
                        // This path does not pass through PageState(3), so swipe and the spinner
                        // are reset here.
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

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // The loading state turns off swipe and load-more, so those gestures cannot start a second
        // request while the first is running.
        PageState(0);
        getData();
    }

    @Override
    public void onRefresh() {
        // Going back to page 1 makes a successful reply replace the list. The old rows stay until
        // then.
        pageNum = 1;
        getData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Uses pageNum as the last full page left it.
        getData();
    }

    /**
     * State 0 is loading, 1 is empty, 2 is network error, and any other value hides the overlay.
     * Every state stops the refresh spinner.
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

                // Swipe and load-more stay off while the overlay covers the list, and only the
                // default case turns them back on.
                swipeLayout.setEnabled(false);
                noWifiMore.setVisibility(View.GONE);
                mAdapter.setEnableLoadMore(false);

                break;

            case 1:
                stateParent.setVisibility(View.VISIBLE);
                stateTips.setText("暂无金币支出明细");
                stateImg.setVisibility(View.VISIBLE);
                stateImg.setImageResource(R.mipmap.no_adress);
                avLoad.setVisibility(View.GONE);
                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
                swipeLayout.setEnabled(false);
                // The retry view is shown in the empty and error states so the user can request
                // again.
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

            // Reached with 3 from the success callback.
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
     * The binding class calls this for both clickable views. The retry view reloads from the
     * current pageNum.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.stateImg:
                break;
            case R.id.noWifiMore:

                PageState(0);
                getData();


                break;
        }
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

    @Override
    public void showNormalView() {

    }

}
