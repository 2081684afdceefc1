/*
 * Loads a paged list through HttpMethod.getIncomePayListP and shows it in a RecyclerView that
 * supports pull-to-refresh and load-more. Views are bound in onCreateView and the adapter is wired
 * in setUp, but the first request waits for onFragmentFirstVisible. Later requests come from
 * onRefresh, onLoadMoreRequested or the retry view. getData and its two callbacks share mDatas and
 * pageNum: pageNum picks the page to request and decides whether a result replaces or extends
 * mDatas. PageState switches an overlay between loading, empty, network-error and done, and
 * toggles swipe-refresh and load-more so neither can fire while the overlay shows.
 */
package com.weldeno.catandfish.ui.income.GetIncomeFragment;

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
import com.weldeno.catandfish.ui.income.LoadIncomAdapter;
import com.weldeno.catandfish.utils.CommonUtils;
import com.weldeno.catandfish.utils.LogUtils;
import com.weldeno.catandfish.widget.RelativeLayoutNoTouch;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class GetIncomeFragment extends BaseLazyloadFragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener
{

    RecyclerView recyclerview;
    SwipeRefreshLayout swipeLayout;
    private LoadIncomAdapter mAdapter;
    /**
     * Handed to the adapter by reference; the callbacks change it in place and then call
     * notifyDataSetChanged.
     */
    private ArrayList<MultiItemEntity> mDatas = new ArrayList<>();
    /**
     * One-based page to request next; it only advances after a full page arrives, so a failed or
     * short load-more asks for the same page again.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    ImageView stateImg;
    ImageView loadingImageView;
    AVLoadingIndicatorView avLoad;
    TextView stateTips;
    TextView noWifiMore;
    RelativeLayoutNoTouch stateParent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_news, null);
        //关联ButterKnife
        setUnBinder(ButterKnife.bind(this, view));
        // Binding has to come before setUp, because initAdapter uses recyclerview and swipeLayout,
        // which stay null until bound.
        setUp(view);
        return view;
    }

    @Override
    protected void setUp(View view)
    {
        context = getActivity();
        initAdapter();
    }

    private void initView()
    {

        // Shows the loading overlay, which also disables refresh and load-more until the first
        // response.
        PageState(0);
    }

    private void initAdapter()
    {
        mAdapter = new LoadIncomAdapter(context, mDatas);
        mAdapter.setOnLoadMoreListener(this, recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setAdapter(mAdapter);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(Color.rgb(231, 19, 76));
    }

    private void getData()
    {
        // A missing user or an empty token stops the request. PageState(1) shows the empty layout
        // and its text is then overwritten with the expired-login message, so these two calls must
        // stay in this order.
        if (CommonUtils.isEmptyObj(CacheData.getUser()))
        {
            PageState(1);
            stateTips.setText("用户信息已过期，请重新登陆");
            return;
        }
        if (CommonUtils.isEmpty(CacheData.getToken()))
        {
            PageState(1);
            stateTips.setText("用户信息已过期，请重新登陆");
            return;
        }
        HttpMethod.getInstance().getIncomePayListP(CacheData.getToken(), 1, pageSize, pageNum, new Consumer<GetIncome>()
        {
            @Override
            public void accept(GetIncome getIncome) throws Exception
            {
                // Hides the overlay and re-enables refresh and load-more first; the branches below
                // may then switch again to the empty or error state.
                PageState(3);
                LogUtils.log("积分获取返回：" + getIncome.toString());
                if (getIncome.getResultCode() == 0)
                {
                    // Old rows are dropped only once a successful page-1 response arrives, so a
                    // failed refresh keeps the list already on screen.
                    if (pageNum == 1)
                    {
                        mDatas.clear();
                    }
                    if (CommonUtils.HaveListData(getIncome.incomePayList))
                    {
                        mDatas.addAll(getIncome.incomePayList);
                    } else
                    {
                        // Replaced with an empty list so the size check below always has a list to
                        // read.
                        getIncome.incomePayList = new ArrayList<>();
                    }
                    mAdapter.notifyDataSetChanged();
                    // With pageSize 10, a first page of 10 rows moves pageNum to 2 and keeps
                    // load-more open. A next page of 4 rows is appended, ends load-more and leaves
                    // pageNum at 2. A first page of 0 rows shows the empty state.
                    if (getIncome.incomePayList.size() < pageSize)
                    {
                        //没数据了
                        if (getIncome.incomePayList.size() == 0 && pageNum == 1)
                        {
                            PageState(1);
                        } else
                        {
                            mAdapter.loadMoreEnd();
                        }
                    } else
                    {
                        pageNum++;
                        mAdapter.loadMoreComplete();
                    }

                } else
                {
                    // On a non-zero result code with nothing on screen, the error overlay shows
                    // the server message, or a fallback text when it is null. Otherwise the list
                    // stays, the message is shown, and a load-more is marked failed so it can be
                    // retried.
                    if (pageNum == 1 && !CommonUtils.HaveListData(mDatas))
                    {
                        PageState(2);
                        stateTips.setText(CommonUtils.returnNoNullStrDefault(getIncome.getResultMsg(), "操作失败"));
                    } else
                    {
                        showMessage(CommonUtils.returnNoNullStrDefault(getIncome.getResultMsg(), "操作失败"));
                        if (pageNum != 1)
                        {
                            mAdapter.loadMoreFail();
                        }
                    }


                }
            }
        }, new Consumer<Throwable>()
                {
                    @Override
                    public void accept(Throwable throwable) throws Exception
                    {
                        LogUtils.log("积分获取返回失败：" + throwable.toString());
                        // This path never calls PageState(3), so refresh is re-enabled and its
                        // spinner stopped here by hand.
                        swipeLayout.setEnabled(true);
                        if (swipeLayout.isRefreshing())
                        {
                            swipeLayout.setRefreshing(false);
                        }
                        if (pageNum == 1 && !CommonUtils.HaveListData(mDatas))
                        {
                            PageState(2);
                        } else
                        {
                            if (pageNum != 1)
                            {
                                mAdapter.loadMoreFail();
                            }
                            showMessage(getResources().getString(R.string.network_err));
                        }
                    }
                });
    }

    @Override
    protected void onFragmentFirstVisible()
    {
        super.onFragmentFirstVisible();
        // The loading overlay goes up before the first request, so the success callback's
        // PageState(3) is what takes it down.
        initView();
        getData();
    }


    @Override
    public void showLoadingView()
    {

    }

    @Override
    public void showErrorView()
    {

    }

    @Override
    public void showNormalView()
    {

    }

    @Override
    public void showEmptyView()
    {

    }

    @Override
    public void onRefresh()
    {
        // Going back to page 1 makes the success callback clear mDatas before adding the fresh
        // page.
        pageNum = 1;
        getData();
    }

    @Override
    public void onLoadMoreRequested()
    {
        // pageNum already points at the next page, because it was advanced after the last full
        // page.
        getData();
    }

    /**
     * Code 0 means loading, 1 empty, 2 network error, and any other value (3 is used) means done.
     * States 0 to 2 disable swipe and load-more, so only the retry view can restart loading. Every
     * state stops a running refresh spinner.
     */
    public void PageState(int code)
    {
        switch (code)
        {
            case 0:
                //加载中
                stateParent.setVisibility(View.VISIBLE);
                stateTips.setText("加载中...");
                stateImg.setVisibility(View.GONE);
                avLoad.setVisibility(View.VISIBLE);
                if (swipeLayout.isRefreshing())
                {
                    swipeLayout.setRefreshing(false);
                }
                swipeLayout.setEnabled(false);
                noWifiMore.setVisibility(View.GONE);
                mAdapter.setEnableLoadMore(false);
                break;
            case 1:
                //无积分数据
                stateParent.setVisibility(View.VISIBLE);
                stateTips.setText("暂无积分信息");
                stateImg.setVisibility(View.VISIBLE);
                stateImg.setImageResource(R.mipmap.no_adress);
                avLoad.setVisibility(View.GONE);
                if (swipeLayout.isRefreshing())
                {
                    swipeLayout.setRefreshing(false);
                }
                swipeLayout.setEnabled(false);
                // The retry text shows in the empty and error states and leads back to getData
                // through onClick.
                noWifiMore.setVisibility(View.VISIBLE);
                mAdapter.setEnableLoadMore(false);
                break;
            case 2:
                //无网络
                stateParent.setVisibility(View.VISIBLE);
                stateTips.setText("网络不见了");
                stateImg.setVisibility(View.VISIBLE);
                stateImg.setImageResource(R.mipmap.no_wifi);
                avLoad.setVisibility(View.GONE);
                if (swipeLayout.isRefreshing())
                {
                    swipeLayout.setRefreshing(false);
                }
                swipeLayout.setEnabled(false);
                noWifiMore.setVisibility(View.VISIBLE);
                mAdapter.setEnableLoadMore(false);
                break;
            default:
                //加载完成
                stateParent.setVisibility(View.GONE);
                if (swipeLayout.isRefreshing())
                {
                    swipeLayout.setRefreshing(false);
                }
                swipeLayout.setEnabled(true);
                mAdapter.setEnableLoadMore(true);
                break;
        }
    }

    /**
     * Clicks reach this method through the view binding. The stateImg case does nothing, and the
     * retry case requests again with the current pageNum, showing the loading overlay first.
     */
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.stateImg:
                break;
            case R.id.noWifiMore:
                //重新加载
                PageState(0);
                getData();
                break;
        }
    }

}
