/*
 * Shows a paged, pull-to-refresh list of gold records for the cached user, loaded lazily. The
 * first fetch starts in onFragmentFirstVisible, and later fetches come from pull-to-refresh (which
 * resets pageNum to 1), load-more (which keeps pageNum) and the retry text. getData fills mDatas,
 * the list the adapter reads, and moves pageNum forward only after a full page arrives. PageState
 * switches a placeholder overlay between loading, empty, error and content, and turns swipe and
 * load-more on or off to match. Views must be bound before setUp, because initAdapter uses
 * recyclerview and swipeLayout.
 */
package com.weldeno.catandfish.ui.golddetail.GetIncomeFragment;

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
import com.weldeno.catandfish.entity.GetIncome;
import com.weldeno.catandfish.http.HttpMethod;
import com.weldeno.catandfish.ui.golddetail.LoadGlodAdapter;
import com.weldeno.catandfish.utils.CommonUtils;
import com.weldeno.catandfish.utils.LogUtils;
import com.weldeno.catandfish.widget.RelativeLayoutNoTouch;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class GetGoldFragment extends BaseLazyloadFragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Reads mDatas directly, so each change to that list is followed by notifyDataSetChanged.
     */
    private LoadGlodAdapter mAdapter;
    /**
     * These view fields are package-private so GetGoldFragment_ViewBinding can assign them; unbind
     * sets them back to null.
     */
    RecyclerView recyclerview;
    SwipeRefreshLayout swipeLayout;
    ImageView stateImg,loadingImageView;
    TextView stateTips,noWifiMore;
    AVLoadingIndicatorView avLoad;
    RelativeLayoutNoTouch stateParent;


    /**
     * Backing list shared with mAdapter; it is cleared only when a page-1 request succeeds, so a
     * failed refresh keeps the old rows.
     */
    private ArrayList<MultiItemEntity> mDatas = new ArrayList<MultiItemEntity>();

    /**
     * 1-based number of the next page to request.
     */
    private int pageNum = 1;
    /**
     * A response with fewer rows than this marks the end of load-more.
     */
    private int pageSize = 10;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_news, null);
        // Binding has to come before setUp, since initAdapter dereferences recyclerview and
        // swipeLayout; the returned unbinder is handed to the base class.
        setUnBinder(ButterKnife.bind(this, inflate));
        setUp(inflate);
        return inflate;
    }


    @Override
    protected void setUp(View view) {//初始化内容
        // context must be set before initAdapter, which passes it to the adapter and the layout
        // manager.
        context = getActivity();
        initAdapter();

    }

    private void initView() {
        PageState(0);
    }


    private void initAdapter() {

        mAdapter = new LoadGlodAdapter(context, mDatas);
        // Attaches load-more to recyclerview so that scrolling to the end calls
        // onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setAdapter(mAdapter);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(Color.rgb(231, 19, 76));


    }

    /**
     * Fetches page pageNum and merges it into mDatas; success and failure each decide between the
     * placeholder, a toast and the adapter's load-more state.
     */
    private void getData() {

        // Both the cached user and the token are required; PageState(1) shows the empty
        // placeholder, and the next line replaces its text with the re-login notice.
        if (CommonUtils.isEmptyObj(CacheData.getUser())) {//首先取得用户信息，没有则提示重新登陆
            PageState(1);
            stateTips.setText("用户信息已过期，请重新登陆");
            return;
        }

        if (CommonUtils.isEmpty(CacheData.getToken())) {//首先取得用户信息，没有则提示重新登陆
            PageState(1);
            stateTips.setText("用户信息已过期，请重新登陆");
            return;
        }
        // Requests page pageNum with pageSize rows, page 1 first; isAdd 1 asks for the incomes.
        HttpMethod.getInstance().getIncomePayList(CacheData.getToken(), 1, pageSize, pageNum, new Consumer<GetIncome>() {
            @Override
            public void accept(GetIncome getIncome) throws Exception {

                // Hides the overlay, stops the refresh spinner and re-enables swipe and load-more
                // before the result is handled.
                PageState(3);
                LogUtils.log("金币获取返回："+getIncome.toString());
                if (getIncome.getResultCode() == 0) {
                    // Page 1 replaces the list instead of appending, so a refresh does not
                    // duplicate rows.
                    if (pageNum == 1) {
                        mDatas.clear();
                    }
                    if (CommonUtils.HaveListData(getIncome.incomePayList)) {
                        mDatas.addAll(getIncome.incomePayList);
                    } else {
                        // Gives the response an empty list when HaveListData finds no rows, so the
                        // size check below reads 0.
                        getIncome.incomePayList = new ArrayList<>();
                    }
                    mAdapter.notifyDataSetChanged();
                    // With pageSize 10, a full page of 10 rows moves pageNum to 2 and allows more
                    // loading; 4 rows end load-more; 0 rows on page 1 show the empty placeholder
                    // instead.
                    if (getIncome.incomePayList.size() < pageSize) {
                        if (getIncome.incomePayList.size() == 0 && pageNum == 1) {
                            PageState(1);
                        } else {
                            mAdapter.loadMoreEnd();//全部加载结束
                        }
                    } else {
                        pageNum += 1;
                        mAdapter.loadMoreComplete();//本次加载完成，可以进行下一次加载
                    }
                } else {
                    // A failure on the first load with nothing shown gets the error placeholder
                    // with the server's text; otherwise a toast shows and load-more is marked
                    // failed so the user can retry.
                    if (pageNum == 1 && !CommonUtils.HaveListData(mDatas)) {
                        PageState(2);
                        stateTips.setText(CommonUtils.returnNoNullStrDefault(getIncome.getResultMsg(), "操作失败"));
                    } else {
                        showMessage(CommonUtils.returnNoNullStrDefault(getIncome.getResultMsg(), "操作失败"));
                        if (pageNum != 1) {
                            mAdapter.loadMoreFail();//失败，触发加载更多
                        }
                    }
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {

                // Unlike the success path this handler does not call PageState(3), so it restores
                // the swipe layout itself.
                LogUtils.log("金币获取返回失败：" + e.toString());
                if (swipeLayout != null) {
                    swipeLayout.setEnabled(true);
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }
                }
                // A first-page failure with an empty list shows the network-error placeholder
                // instead of a toast.
                if (pageNum != 1 || CommonUtils.HaveListData(mDatas)) {
                    if (pageNum != 1) {
                        mAdapter.loadMoreFail();//失败，触发加载更多
                    }
                    showMessage(getResources().getString(R.string.network_err));
                } else if (swipeLayout != null) {
                    PageState(2);
                }
            }
        });




    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        PageState(0);
        getData();
    }


    /**
     * SwipeRefreshLayout-下拉刷新
     */
    @Override
    public void onRefresh() {
        // Resetting to 1 makes a successful response clear mDatas before adding rows.
        pageNum = 1;
        getData();
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        // Requests the current pageNum, which the previous full page already advanced.
        getData();
    }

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
     * 站位页状态   0网络加载,1没数据,2没网络,3内容显示
     */
    public void PageState(int stateCode) {
        switch (stateCode) {
            case 0:
                stateParent.setVisibility(View.VISIBLE);

                stateTips.setText("加载中...");

                stateImg.setVisibility(View.GONE);
                avLoad.setVisibility(View.VISIBLE);

                // Each state stops a running refresh spinner, so a finished request never leaves
                // it spinning.
                if (swipeLayout.isRefreshing())
                    swipeLayout.setRefreshing(false);
                swipeLayout.setEnabled(false);
                // The retry text is hidden while loading and shown for the empty and error states.
                noWifiMore.setVisibility(View.GONE);
                mAdapter.setEnableLoadMore(false);

                break;

            case 1:
                stateParent.setVisibility(View.VISIBLE);

                stateTips.setText("暂无金币明细信息");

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
                // Only the content state re-enables pull-to-refresh and load-more.
                swipeLayout.setEnabled(true);
                mAdapter.setEnableLoadMore(true);
                break;


        }


    }

    /**
     * Wired by GetGoldFragment_ViewBinding for stateImg and noWifiMore.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.stateImg:
                break;
            case R.id.noWifiMore:
                // Retry shows the loading overlay and then requests the current pageNum again.
                PageState(0);
                getData();
                break;
        }
    }
}
