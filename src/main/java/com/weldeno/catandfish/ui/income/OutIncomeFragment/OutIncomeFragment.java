/*
 * Shows a pull-to-refresh, load-more list of the signed-in user's spending records, fetched page
 * by page through HttpMethod. The view is inflated and bound in onCreateView and the adapter is
 * wired in setUp, but the first request waits until the fragment first becomes visible, after the
 * state overlay is switched to loading. Refresh, load-more and the retry text all lead into
 * getData, whose callbacks fill mDatas, advance pageNum after a full page and pick the overlay
 * through PageState. mDatas is the list handed to the adapter, which is notified after each
 * change.
 */
package com.weldeno.catandfish.ui.income.OutIncomeFragment;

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
import com.weldeno.catandfish.ui.income.LoadIncomAdapter;
import com.weldeno.catandfish.utils.CommonUtils;
import com.weldeno.catandfish.utils.LogUtils;
import com.weldeno.catandfish.widget.RelativeLayoutNoTouch;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

/**
 * Paged list of the points the signed-in user has spent. pageNum is the next page to request and
 * starts at 1. Pull-to-refresh resets it to 1, and load-more reuses the current value.
 */
public class OutIncomeFragment extends BaseLazyloadFragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {


    RecyclerView recyclerview;
    SwipeRefreshLayout swipeLayout;
    ImageView stateImg;
    ImageView loadingImageView;
    AVLoadingIndicatorView avLoad;
    TextView stateTips;
    TextView noWifiMore;
    RelativeLayoutNoTouch stateParent;

    private LoadIncomAdapter mAdapter;

    /**
     * List given to the adapter at construction; cleared on a successful page 1 reply and appended
     * on every later page.
     */
    private ArrayList<MultiItemEntity> mDatas = new ArrayList<>();
    private int pageNum = 1;
    /**
     * Sent with every request; a reply shorter than this ends paging.
     */
    private int pageSize = 10;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View viewContainer=inflater.inflate(R.layout.fragment_news,null);
        // Binding has to come before setUp, because initAdapter uses recyclerview and swipeLayout,
        // which stay null until bound.
        setUnBinder(ButterKnife.bind(this, viewContainer));
        setUp(viewContainer);




        return viewContainer;
    }

    @Override
    protected void setUp(View view) {
        context = this.getActivity();
        initAdapter();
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

    private void initView() {

        // Blocks refresh and load-more while the first request is in flight; the success reply
        // leaves this state through PageState(3).
        PageState(0);
    }


    private void initAdapter() {
        mAdapter = new LoadIncomAdapter(context, mDatas);
        // Passing the RecyclerView lets the adapter call onLoadMoreRequested when the list is
        // scrolled near its end.
        mAdapter.setOnLoadMoreListener(this, recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setAdapter(mAdapter);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(Color.rgb(231, 19, 76));



    }

    private void getData() {
        //直接判断是否登陆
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

        // isAdd 0 asks for the spending rows rather than the incomes.
        HttpMethod.getInstance().getIncomePayListP(CacheData.getToken(),0, pageSize, pageNum, new Consumer<GetIncome>() {
            @Override
            public void accept(GetIncome getIncome) throws Exception {


                // The overlay is hidden first so the branches below can still replace it with
                // state 1 or 2.
                PageState(3);
                LogUtils.log("积分获取返回："+getIncome.toString());
                if (getIncome.getResultCode() == 0) {
                    // A page 1 reply replaces the old rows, so a refresh does not duplicate them.
                    if (pageNum == 1) {
                        mDatas.clear();
                    }
                    if (CommonUtils.HaveListData(getIncome.incomePayList)) {
                        mDatas.addAll(getIncome.incomePayList);
                    }else{
                        //上拉内容到底线
                        getIncome.incomePayList = new ArrayList<>();
                    }


                    mAdapter.notifyDataSetChanged();


                    // With pageSize 10, a reply of 7 rows ends paging and a reply of 10 moves
                    // pageNum from 1 to 2. An empty page 1 shows the empty overlay. A final page
                    // of exactly 10 rows costs one more request, which returns 0 rows and ends
                    // paging then.
                    if (getIncome.incomePayList.size() < pageSize) {
                        //数据到底了
                        if(getIncome.incomePayList.size()==0&&pageNum==1){
                            //虽然没有报错  但是返回数据为空  defaultview
                            PageState(1);
                        }else{
                            mAdapter.loadMoreEnd();

                        }

                    } else {
                        // pageNum advances only after a full page, so a failed load-more retries
                        // the same page.
                        pageNum++;
                        mAdapter.loadMoreComplete();

                    }





                } else {
                    //第一次加载  或者加载更多
                    if(pageNum==1&&CommonUtils.HaveListData(mDatas)==false){
                        // On a first load with nothing on screen, the server message replaces the
                        // overlay text. Otherwise the rows stay, and the message goes through
                        // showMessage.
                        PageState(2);
                        stateTips.setText(CommonUtils.returnNoNullStrDefault(getIncome.getResultMsg(), "操作失败"));
                        return;



                    }else{
                        showMessage(CommonUtils.returnNoNullStrDefault(getIncome.getResultMsg(), "操作失败"));
                        // A failed load-more marks the adapter's footer as failed. A failed
                        // refresh of page 1 leaves the current rows as they are.
                        if (pageNum != 1) {
                            //上拉加载报错
                            mAdapter.loadMoreFail();

                        }

                    }



                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.log("积分获取返回失败："+throwable.toString());

                // This path does not pass through PageState(3), so it re-enables swipe and stops
                // the spinner itself.
                swipeLayout.setEnabled(true);
                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }

                if (pageNum == 1&& CommonUtils.HaveListData(mDatas)==false) {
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
        initView();
        getData();

    }


    @Override
    public void onRefresh() {
        // Resetting before the request makes the success callback clear mDatas.
        pageNum = 1;
        getData();

    }


    @Override
    public void onLoadMoreRequested() {
        // Requests whatever page the last full reply left in pageNum.
        getData();

    }

    /**
     * 页面转态切换 [0=加载中,1=无数据默认,2=网络错误默认,其他=加载完成]
     *
     *
     *
     * */
    public void PageState(int state) {
        // Every branch stops a running refresh spinner. Only the default branch turns swipe and
        // load-more back on, so states 0 to 2 block both gestures until a reply arrives.
        switch (state) {
            case 0://加载中
                stateParent.setVisibility(View.VISIBLE);
                stateTips.setText("加载中...");
                stateImg.setVisibility(View.GONE);
                avLoad.setVisibility(View.VISIBLE);
                //加载中  不允许下拉刷新
                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);

                }
                swipeLayout.setEnabled(false);

                noWifiMore.setVisibility(View.GONE);
                mAdapter.setEnableLoadMore(false);
                break;
            case 1://无数据
                stateParent.setVisibility(View.VISIBLE);
                stateTips.setText("暂无积分信息");
                stateImg.setVisibility(View.VISIBLE);
                stateImg.setImageResource(R.mipmap.no_adress);
                avLoad.setVisibility(View.GONE);
                //无数据 刷新
                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);

                }
                swipeLayout.setEnabled(false);

                // Shows the retry text, whose taps reach onClick.
                noWifiMore.setVisibility(View.VISIBLE);
                mAdapter.setEnableLoadMore(false);
                break;
            case 2://网络错误
                stateParent.setVisibility(View.VISIBLE);
                stateTips.setText("网络不见了");
                stateImg.setVisibility(View.VISIBLE);
                stateImg.setImageResource(R.mipmap.no_wifi);
                avLoad.setVisibility(View.GONE);
                //网络错误 刷新
                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);

                }
                swipeLayout.setEnabled(false);

                noWifiMore.setVisibility(View.VISIBLE);
                mAdapter.setEnableLoadMore(false);
                break;
            default://显示内容
                stateParent.setVisibility(View.GONE);

                //显示内容 刷新
                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);

                }
                swipeLayout.setEnabled(true);
                mAdapter.setEnableLoadMore(true);
                break;
        }


    }

    /**
     * The binding attaches this to both stateImg and noWifiMore. Only noWifiMore has a case, so a
     * tap on stateImg does nothing. A retry shows the loading overlay and fetches with the current
     * pageNum.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.noWifiMore:
                PageState(0);
                getData();
                break;
        }
    }














}
