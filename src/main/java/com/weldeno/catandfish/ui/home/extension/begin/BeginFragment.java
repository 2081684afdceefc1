/*
 * Shows a paged list of upcoming activities, requested with status 2, with pull-to-refresh and
 * load-more at the list end. onCreateView binds the views and builds the adapter over mDatas, but
 * the first request waits for onFragmentFirstVisible, which shows the loading panel and calls
 * getData. onRefresh resets pageNum to 1 before calling getData. onLoadMoreRequested reuses
 * pageNum, which the success callback advances only after a full page. PageState switches between
 * the loading, empty, error and list views and also turns refresh and load-more on or off, so it
 * needs mAdapter to exist before it is first called.
 */
package com.weldeno.catandfish.ui.home.extension.begin;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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

/**
 * 即将开展-活动
 */
public class BeginFragment extends BaseLazyloadFragment implements BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener
{
    /**
     * Bound in onCreateView and set back to null on unbind; the request callbacks test swipeLayout
     * for null to tell whether the views are still there.
     */
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.stateImg)
    ImageView stateImg;
    @BindView(R.id.loadingImageView)
    ImageView loadingImageView;
    @BindView(R.id.avLoad)
    AVLoadingIndicatorView avLoad;
    @BindView(R.id.stateTips)
    TextView stateTips;
    @BindView(R.id.noWifiMore)
    TextView noWifiMore;
    @BindView(R.id.stateParent)
    RelativeLayoutNoTouch stateParent;

    //活动列表
    private ArrayList<MultiItemEntity> mDatas = new ArrayList<>();
    /**
     * Wraps the same mDatas list, so the callbacks change that list in place and then call
     * notifyDataSetChanged rather than handing the adapter a new list.
     */
    private LoadExtensionAdapter mAdapter;
    //第几页数据
    private int pageNum = 1;
    //一页显示的条数
    private int pageSize = 10;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The layout is inflated without a parent; binding has to come before setUp, because
        // initAdapter reads recyclerview and swipeLayout.
        View view = inflater.inflate(R.layout.fragment_news, null);
        setUnBinder(ButterKnife.bind(this, view));
        setUp(view);
        return view;
    }

    @Override
    protected void setUp(View rootView)
    {
        // context must be set before initAdapter, which passes it to the adapter and the layout
        // manager.
        context = getActivity();
        initAdapter();
    }

    private void initView()
    {
        // The loading panel covers the list, and refresh and load-more stay off until the first
        // reply calls PageState again.
        PageState(0);
    }

    private void initAdapter()
    {
        mAdapter = new LoadExtensionAdapter(context, mDatas);
        // Reaching the end of recyclerview calls onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setAdapter(mAdapter);

        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(Color.rgb(231, 19, 76));
    }

    /**
     * 请求获取数据
     */
    private void getData()
    {
        // A missing user or token shows the empty panel with an expired-login text and sends no
        // request; that panel leaves refresh disabled, so only the noWifiMore retry can start
        // another attempt.
        if(CommonUtils.isEmptyObj(CacheData.getUser()))
        {
            //访问失败显示
            PageState(1);
            stateTips.setText("用户信息已过期，请重新登陆");
            return;
        }

        if(CommonUtils.isEmpty(CacheData.getToken()))
        {
            //访问失败显示
            PageState(1);
            stateTips.setText("用户信息已过期，请重新登陆");
            return;
        }

        // Status 2 selects the upcoming list. A reply for a page that a refresh has since replaced
        // is dropped.
        final int page = pageNum;
        // The first consumer handles a parsed reply and the second handles a failed request.
        HttpMethod.getInstance().getActivityList(CacheData.getToken(), 2, pageSize, pageNum,
                new Consumer<GetExtension>()
        {
            @Override
            public void accept(GetExtension getExtension) throws Exception
            {
                // unbind nulls the views once the page is gone; the answer is then dropped.
                if (null == swipeLayout) return;
                // Example: a load-more for page 3 is still in flight when the user refreshes and
                // pageNum becomes 1; that reply compares 3 with 1 and returns, so it cannot append
                // to the list being rebuilt.
                if (page != pageNum) return;
                // Falls through to the default case: it hides the state panel, stops the spinner
                // and turns refresh and load-more back on before the result code is read, and
                // later branches may cover the list again.
                PageState(3);
                LogUtils.log("即将活动返回："+getExtension.toString());
                if(getExtension.getResultCode() == 0)
                {
                    //下拉刷新先清空之前的数据
                    if(pageNum == 1)
                    {
                        // Only page 1 clears the list, so a refresh replaces the contents and
                        // later pages append to them.
                        mDatas.clear();
                    }
                    //获取到的数据赋值显示
                    if(CommonUtils.HaveListData(getExtension.getActivityList()))
                    {
                        mDatas.addAll(getExtension.getActivityList());
                    }
                    else
                    {
                        // An absent list counts as an empty page in the size checks below.
                        getExtension.setActivityList(new ArrayList<>());
                    }
                    mAdapter.notifyDataSetChanged();

                    //判断是否还有下一页
                    if(getExtension.getActivityList().size() < pageSize)
                    {
                        // With pageSize 10: a page of 10 items advances pageNum and keeps
                        // load-more open, 4 items end load-more, and 0 items on page 1 show the
                        // empty panel.
                        if (getExtension.getActivityList().size() == 0 && pageNum == 1)
                        {
                            //暂无数据显示
                            PageState(1);
                        }
                        else
                        {
                            //当前列表数据是否条数少于一页显示的条数,说明没有更多数据啦
                            mAdapter.loadMoreEnd();
                        }
                    }
                    else
                    {
                        // pageNum moves on only after a full page, so a short page or a failure
                        // leaves it unchanged and the next request asks for the same page again.
                        pageNum++;
                        mAdapter.loadMoreComplete();

                    }
                }
                else
                {
                    //判断是刷新还是加载更多失败
                    if(pageNum == 1 && !CommonUtils.HaveListData(mDatas))
                    {
                        //访问失败显示
                        PageState(2);
                        // With nothing on screen, the error panel shows the server message, or the
                        // default text if there is none, in place of the text PageState(2) set.
                        stateTips.setText(CommonUtils.returnNoNullStrDefault(getExtension.getResultMsg(), "操作失败"));
                    }
                    else
                    {
                        // With items already shown, the list is kept and a message is shown
                        // instead; only a failed load-more marks the footer, so the adapter can
                        // offer a retry.
                        showMessage(CommonUtils.returnNoNullStrDefault(getExtension.getResultMsg(), "操作失败"));//标识前台提示操作
                        if(pageNum != 1)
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
                // unbind nulls the views once the page is gone; the answer is then dropped.
                if (null == swipeLayout) return;
                if (page != pageNum) return;
                LogUtils.log("即将活动返回失败："+throwable.toString());
                // This path does not call PageState(3), so it turns refresh back on and stops the
                // spinner itself.
                swipeLayout.setEnabled(true);
                if(swipeLayout.isRefreshing()) swipeLayout.setRefreshing(false);//关闭下拉刷新圆圈

                //判断是刷新还是加载更多失败
                if(pageNum == 1 && !CommonUtils.HaveListData(mDatas))
                {
                    //访问失败显示
                    PageState(2);
                }
                else
                {
                    // On a failed refresh with items still shown, pageNum is 1 and the old list
                    // stays visible with only the message.
                    if(pageNum != 1)
                    {
                        mAdapter.loadMoreFail();
                    }
                    //把请求反馈提示显示
                    showMessage(getResources().getString(R.string.network_err));//标识前台提示网络访问失败
                }
            }
        });
    }

    @Override
    protected void onFragmentFirstVisible()
    {
        // The loading panel is set before the request, so a quick reply cannot be hidden behind
        // it.
        super.onFragmentFirstVisible();
        initView();
        getData();
    }

    @Override
    public void onRefresh()
    {
        // Reset before the request, so the reply clears the list and any reply still arriving for
        // another page fails the page check.
        pageNum = 1;
        getData();
    }

    @Override
    public void onLoadMoreRequested()
    {
        // No change to pageNum here: after a full page the success callback has already pointed it
        // at the next page.
        getData();
    }

    /**
     * 页面各种状态
     * @param type    0加载中     1暂无数据     2网络错误      其它正常显示
     */
    public void PageState(int type)
    {
        // Every case stops a running refresh spinner. Only the default case turns refresh and
        // load-more back on; the other cases turn both off while the panel is shown.
        switch (type)
        {
            case 0:
            {
                //加载中
                stateParent.setVisibility(View.VISIBLE);
                stateTips.setText("加载中...");
                stateImg.setVisibility(View.GONE);
                avLoad.setVisibility(View.VISIBLE);
                if(swipeLayout.isRefreshing())
                {
                    swipeLayout.setRefreshing(false);
                }
                swipeLayout.setEnabled(false);

                noWifiMore.setVisibility(View.GONE);
                // This keeps a load-more trigger from firing behind the loading panel.
                mAdapter.setEnableLoadMore(false);
            }
            break;

            case 1:
            {
                //暂无数据
                stateParent.setVisibility(View.VISIBLE);
                stateTips.setText("暂无即将开始活动");
                stateImg.setVisibility(View.VISIBLE);
                stateImg.setImageResource(R.mipmap.no_adress);
                avLoad.setVisibility(View.GONE);
                if(swipeLayout.isRefreshing())
                {
                    swipeLayout.setRefreshing(false);
                }
                swipeLayout.setEnabled(false);

                // Shown as the retry control that onClick handles.
                noWifiMore.setVisibility(View.VISIBLE);
                mAdapter.setEnableLoadMore(false);
            }
            break;

            case 2:
            {
                //网络错误断开连接
                stateParent.setVisibility(View.VISIBLE);
                stateTips.setText("网络不见了");
                stateImg.setVisibility(View.VISIBLE);
                stateImg.setImageResource(R.mipmap.no_wifi);
                avLoad.setVisibility(View.GONE);
                if(swipeLayout.isRefreshing())
                {
                    swipeLayout.setRefreshing(false);
                }
                swipeLayout.setEnabled(false);

                noWifiMore.setVisibility(View.VISIBLE);
                mAdapter.setEnableLoadMore(false);
            }
            break;

            default:
            {
                // Any value other than 0, 1 or 2 lands here; the callbacks pass 3.
                stateParent.setVisibility(View.GONE);
                if(swipeLayout.isRefreshing())
                {
                    swipeLayout.setRefreshing(false);
                }
                swipeLayout.setEnabled(true);
                mAdapter.setEnableLoadMore(true);
            }
            break;
        }
    }

    /**
     * stateImg is bound to this handler but has no case, so tapping the image does nothing.
     */
    @OnClick({R.id.stateImg, R.id.noWifiMore})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.noWifiMore:
            {
                // Retries the current pageNum behind the loading panel, whether the panel came
                // from an empty or an error state.
                PageState(0);
                getData();
            }
            break;
        }
    }

    /**
     * The base class hooks are empty here; PageState drives the states instead.
     */
    @Override
    public void showEmptyView() {}

    @Override
    public void showErrorView() {}

    @Override
    public void showLoadingView() {}

    @Override
    public void showNormalView() {}
}
