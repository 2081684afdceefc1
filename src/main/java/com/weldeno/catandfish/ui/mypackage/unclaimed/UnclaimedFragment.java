/*
 * Shows the signed-in user's unclaimed orders as a paged list with pull-to-refresh, load-more and
 * order cancellation. getData asks for page pageNum of pageSize orders with the cached token. A
 * page-1 reply replaces mDatas, later pages append to it, and pageNum moves on only after a full
 * page. PageState switches one overlay between loading, empty, network-error and hidden, and turns
 * pull-to-refresh and load-more off in every state except hidden. A cancel passes through a
 * confirmation dialog and the cancel request, then reloads from page 1 and sends an
 * OrderRefreshReceiver broadcast.
 */
package com.weldeno.catandfish.ui.mypackage.unclaimed;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.wang.avi.AVLoadingIndicatorView;
import com.weldeno.catandfish.R;
import com.weldeno.catandfish.base.BaseLazyloadFragment;
import com.weldeno.catandfish.base.BaseStringInterface;
import com.weldeno.catandfish.base.CacheData;
import com.weldeno.catandfish.entity.GetOrderList;
import com.weldeno.catandfish.http.HttpMethod;
import com.weldeno.catandfish.model.base.BaseResponse;
import com.weldeno.catandfish.utils.AlertUtils;
import com.weldeno.catandfish.utils.AnimationUtil;
import com.weldeno.catandfish.utils.CommonUtils;
import com.weldeno.catandfish.utils.LogUtils;
import com.weldeno.catandfish.utils.broadcast.BroadcastReceiverUtils;
import com.weldeno.catandfish.widget.RelativeLayoutNoTouch;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class UnclaimedFragment extends BaseLazyloadFragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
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
    @BindView(R.id.loading_pb)
    ProgressBar loadingPb;
    @BindView(R.id.loading_tv_msg)
    TextView loadingTvMsg;
    @BindView(R.id.detail_loading)
    RelativeLayoutNoTouch detailLoading;
    /**
     * A new dialog is made for each cancel tap; keeping it in this field lets its confirm listener
     * dismiss it.
     */
    private Dialog delDialog; //提示删除窗口
    private UnclaimedAdapter mAdapter;
    /**
     * The row list handed to the adapter; getData clears it for page 1, appends each reply and
     * then notifies the adapter.
     */
    private ArrayList<MultiItemEntity> mDatas= new ArrayList<>();
    /**
     * Next page to request, starting at 1; refresh and cancel reset it to 1, and it moves on only
     * after a full page.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_news, null);
        context = getActivity();
        // Views must be bound before setUp, because initAdapter uses recyclerview and swipeLayout;
        // the returned Unbinder is kept so the bindings can be cleared later.
        this.setUnBinder(ButterKnife.bind(this, v));
        setUp(v);
        return v;
    }

    @Override
    protected void setUp(View v) {
        context = getActivity();
        initAdapter();
    }
    private void initAdapter() {
        // The cancel callback only asks for confirmation; DelData sends the request once the user
        // confirms.
        mAdapter = new UnclaimedAdapter(context,mDatas, "待领取", new BaseStringInterface() {
            @Override
            public void ToDo(final String num) {
                delDialog = new Dialog(context, R.style.Translucent_NoTitle);
                AlertUtils.showOkCancelAlert(context, delDialog, "提示", "确定取消该订单吗？", "确定",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                delDialog.dismiss();
                                DelData(num);
                            }
                        });

            }

        });
        // Registers this fragment to be asked for the next page when the list is scrolled to its
        // end.
        mAdapter.setOnLoadMoreListener(this, recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setAdapter(mAdapter);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(Color.rgb(231, 19, 76));

    }


    /**
     * Sends the cancel request for one order number; without a cached user or token it only shows
     * a message and sends nothing.
     */
    private void DelData(String num) {
        if (CommonUtils.isEmptyObj(CacheData.getUser())) {
            showMessage("用户信息已过期");
            return;
        }
        if (CommonUtils.isEmpty(CacheData.getToken())) {
            showMessage("用户信息已过期");
            return;
        }
        // An overlay blocks the list while the request runs, and both reply paths fade it out.
        AnimationUtil.fadeIn(context, detailLoading);
        HttpMethod.getInstance().cancelWaWaOrder(CacheData.getToken(), num, new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse response) throws Exception {
                AnimationUtil.fadeOut(context, detailLoading);
                LogUtils.log("取消订单返回：" + response.toString());
                if (response.getResultCode() == 0) {
                    // 取消成功，重新加载列表
                    PageState(0);
                    pageNum = 1;
                    getData();
                    BroadcastReceiverUtils.sendReceiver(context, "OrderRefreshReceiver");
                } else {
                    showMessage(CommonUtils.returnNoNullStrDefault(response.getResultMsg(), "操作失败"));
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                AnimationUtil.fadeOut(context, detailLoading);
                LogUtils.log("取消取单返回失败：" + throwable.toString());
                showMessage(getResources().getString(R.string.network_err));
            }
        });
    }
    /**
     * Requests page pageNum and applies the reply; a missing user or token shows the empty overlay
     * with a sign-in message and sends nothing.
     */
    private void getData() {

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
        // A reply for a page that a refresh has since replaced is dropped.
        final int page = pageNum;
        HttpMethod.getInstance().getWaitList(CacheData.getToken(), pageSize, pageNum, new Consumer<GetOrderList>() {
            @Override
            public void accept(GetOrderList getOrderList) throws Exception {
                if (page != pageNum) return;
                // Runs before the branches, so a good page leaves the list visible with refresh
                // and load-more on; the empty and error states below then override it.
                PageState(3);
                LogUtils.log("待领取订单返回：" + getOrderList.toString());
                if (getOrderList.getResultCode() == 0) {
                    if (pageNum == 1) {
                        mDatas.clear();
                    }
                    if (CommonUtils.HaveListData(getOrderList.waitList)) {
                        mDatas.addAll(getOrderList.waitList);

                    } else {
                        // A null list is replaced so that the size checks below can run.
                        getOrderList.waitList = new ArrayList<>();
                    }
                    mAdapter.notifyDataSetChanged();
                    // With pageSize 10, a reply of 10 rows moves pageNum from 1 to 2 and allows
                    // another load, a reply of 4 ends loading, and an empty reply on page 1 shows
                    // the empty overlay.
                    if (getOrderList.waitList.size() < pageSize) {
                        if (getOrderList.waitList.size() == 0 && pageNum == 1) {
                            PageState(1);
                        } else {
                            mAdapter.loadMoreEnd();
                        }
                    } else {
                        pageNum++;
                        mAdapter.loadMoreComplete();
                    }
                } else {
                    // The full error overlay appears only when there is nothing to show; otherwise
                    // a message is shown, the list stays, and for later pages load-more is marked
                    // failed.
                    if (pageNum == 1 && !CommonUtils.HaveListData(mDatas)) {
                        PageState(2);
                        stateTips.setText(CommonUtils.returnNoNullStrDefault(getOrderList.getResultMsg(), "操作失败"));
                    } else {
                        showMessage(CommonUtils.returnNoNullStrDefault(getOrderList.getResultMsg(), "操作失败"));
                        if (pageNum != 1) {
                            mAdapter.loadMoreFail();
                        }
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Same guard as the success path: a failure for a replaced page is ignored.
                if (page != pageNum) return;
                LogUtils.log("待领取单返回失败：" + throwable.toString());
                // The empty-list failure keeps PageState(2), so pull-to-refresh is re-enabled here.
                swipeLayout.setEnabled(true);
                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
                // With no rows on page 1, the network-error overlay takes the place of the list.
                if (pageNum == 1 && !CommonUtils.HaveListData(mDatas)) {
                    PageState(2);
                } else {
                    // Rows are on screen: a loading overlay from a cancel or a change goes.
                    PageState(3);
                    if (pageNum != 1) {
                        mAdapter.loadMoreFail();
                    }
                    showMessage(getResources().getString(R.string.network_err));
                }
            }
        });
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

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        PageState(0);
        getData();
    }

    @Override
    public void onRefresh() {
        // Starting again from page 1 makes the reply clear the old rows before adding the new
        // ones.
        pageNum = 1;
        getData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Uses pageNum as the last full page left it, so the following page is requested.
        getData();
    }

    /**
     * 0 shows a loading overlay, 1 the empty overlay, 2 the network-error overlay, and any other
     * value hides it. States 0 to 2 stop a running refresh and disable pull-to-refresh and
     * load-more; only the last case turns both back on.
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
                swipeLayout.setEnabled(false);
                noWifiMore.setVisibility(View.GONE);
                mAdapter.setEnableLoadMore(false);
                break;
            case 1:
                stateParent.setVisibility(View.VISIBLE);
                stateTips.setText("暂无待领取订单");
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
     * Both views are bound to this method, but only noWifiMore acts: it shows the loading overlay
     * and requests the current page again, while a tap on stateImg does nothing.
     */
    @OnClick({R.id.stateImg, R.id.noWifiMore})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.noWifiMore:
                PageState(0);
                getData();
                break;
        }
    }


}
