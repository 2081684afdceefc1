/*
 * Shows the signed-in user's notices as a paged list with pull-to-refresh and load-more. onCreate
 * binds the views, then setUp builds the adapter, shows the loading overlay and requests the first
 * page. Refresh resets pageNum to 1, while load-more requests whatever pageNum the last full page
 * left. getData checks the cached user and token, then its success callback replaces or extends
 * mDatas, the list the adapter was built on. PageState switches between loading, empty,
 * network-error and normal overlays and turns refresh and load-more off or on to match.
 */
package com.weldeno.catandfish.ui.msg;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.wang.avi.AVLoadingIndicatorView;
import com.weldeno.catandfish.R;
import com.weldeno.catandfish.base.BaseActivity;
import com.weldeno.catandfish.base.CacheData;
import com.weldeno.catandfish.entity.GetNotice;
import com.weldeno.catandfish.http.HttpMethod;
import com.weldeno.catandfish.utils.CommonUtils;
import com.weldeno.catandfish.utils.LogUtils;
import com.weldeno.catandfish.widget.RelativeLayoutNoTouch;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class MessageActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    //头部返回
    RelativeLayout backRl;
    //头部右侧
    RelativeLayout rightRl;
    //头部右侧文字
    TextView editTv;
    //标题
    TextView titleTv;

    RecyclerView recyclerView;
    SwipeRefreshLayout swipeLayout;

    //状态页相关
    ImageView stateImg;
    ImageView loadingImageView;
    AVLoadingIndicatorView avLoad;
    TextView stateTips;
    TextView noWifiMore;
    RelativeLayoutNoTouch stateParent;

    private LoadMessageAdapter mAdapter;
    /**
     * The adapter is constructed on this list, so the callbacks change rows by editing it and then
     * calling notifyDataSetChanged.
     */
    private ArrayList<MultiItemEntity> mDatas = new ArrayList<>();

    /**
     * 1-based number of the next page to request; it only moves forward after a full page arrives.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_message);
        context = this;
        // Binding has to come before setUp, because setUp and PageState use the bound view fields.
        setUnBinder(ButterKnife.bind(this));
        setUp();
    }


    @Override
    protected void setUp() {
        titleTv.setText(R.string.title_msg);
        backRl.setVisibility(View.VISIBLE);
        editTv.setText(getString(R.string.title_edit));
        // This must run before PageState, which calls mAdapter.setEnableLoadMore; while mAdapter
        // is still null that call would throw.
        initAdapter();
        //刷新界面
        PageState(0);

        getData();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            // Retry button: shows the loading overlay and repeats the request for the current
            // pageNum. Clicks on title_edit are also routed here and match no case.
            case R.id.noWifiMore:
                PageState(0);
                getData();
                break;
        }
    }


    private void initAdapter() {
        mAdapter = new LoadMessageAdapter(context, mDatas);
        // When the list reaches its end, the adapter calls back into onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(mAdapter);


        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(Color.rgb(231, 19, 76));
    }


    /**
     * 0 is loading, 1 is empty, 2 is network error, and any other value (getData passes 3) is the
     * normal list. States 0 to 2 stop a running refresh spinner and disable refresh and load-more,
     * so no new request can start while the overlay is shown.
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

            case 1://无相关数据
                stateParent.setVisibility(View.VISIBLE);
                stateTips.setText("暂无相关数据");
                stateImg.setVisibility(View.VISIBLE);
                stateImg.setImageResource(R.mipmap.no_adress);
                avLoad.setVisibility(View.GONE);

                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
                swipeLayout.setEnabled(false);
                // The retry button appears in the empty and error states but stays hidden while
                // loading.
                noWifiMore.setVisibility(View.VISIBLE);
                mAdapter.setEnableLoadMore(false);

                break;
            case 2://网络走丢了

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

            default://正常显示界面
                stateParent.setVisibility(View.GONE);

                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
                // Only the normal state re-enables pull-to-refresh and load-more.
                swipeLayout.setEnabled(true);
                mAdapter.setEnableLoadMore(true);

                break;
        }
    }


    @Override
    public void showErrorView() {

    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showLoadingView() {

    }

    @Override
    public void showNormalView() {

    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes the success callback clear mDatas before adding rows, so the
        // list is replaced and not extended.
        pageNum = 1;
        getData();
    }

    @Override
    public void onLoadMoreRequested() {
        // pageNum is not changed here: it already points at the page after the last full one.
        getData();
    }


    private void getData() {

        if (CommonUtils.isEmptyObj(CacheData.getUser())) {
            // PageState(1) writes its own tip first, so the expiry text must be set after it to
            // stay visible.
            PageState(1);//重新加载

            stateTips.setText("用户信息已过期，请重新登陆");
            return;
        }
        if (CommonUtils.isEmpty(CacheData.getToken())) {
            PageState(1);//重新加载

            stateTips.setText("用户信息已过期，请重新登陆");
            return;
        }


        HttpMethod.getInstance().getNoticeList(CacheData.getToken(), pageSize, pageNum, new Consumer<GetNotice>() {
            @Override
            public void accept(GetNotice getNotice) throws Exception {
                // unbind nulls the views once the screen is gone; the answer is then dropped.
                if (null == swipeLayout) return;
                // Value 3 takes the default branch: the overlay is hidden and refresh and
                // load-more are turned back on before the result code is checked.
                PageState(3);

                LogUtils.log("获取消息返回：" + getNotice.toString());
                if (getNotice.getResultCode() == 0) {
                    // Page 1 replaces the old rows; later pages append to them.
                    if (pageNum == 1) {
                        mDatas.clear();
                    }
                    //成功返回
                    if (CommonUtils.HaveListData(getNotice.getNoticeList())) {
                        //追加
                        mDatas.addAll(getNotice.getNoticeList());
                    } else {
                        //防止空指针异常
                        getNotice.setNoticeList(new ArrayList<>());
                    }
                    mAdapter.notifyDataSetChanged();

                    // With pageSize 10, a page 1 of 10 rows moves pageNum to 2 and completes
                    // load-more. A page 2 of 4 rows ends load-more and leaves pageNum at 2. A page
                    // 1 of 0 rows shows the empty state.
                    if (getNotice.getNoticeList().size() < pageSize) {
                        //已经获取完
                        if (getNotice.getNoticeList().size() == 0 && pageNum == 1) {
                            //第一次加载无数据
                            PageState(1);//重新加载
                        } else {
                            //最后一页
                            mAdapter.loadMoreEnd();
                        }
                    } else {
                        //没有获取完
                        pageNum++;
                        mAdapter.loadMoreComplete();
                    }
                } else {
                    // A server error with no rows yet on page 1 shows the error overlay with the
                    // server's message; otherwise the rows stay and only a toast appears.
                    if (pageNum == 1 && !CommonUtils.HaveListData(mDatas)) {
                        //首次加载
                        PageState(2);

                        stateTips.setText(CommonUtils.returnNoNullStrDefault(getNotice.getResultMsg(), "操作失败"));
                    } else {
                        //数据已经加载成功
                        showMessage(CommonUtils.returnNoNullStrDefault(getNotice.getResultMsg(), "操作失败"));

                        // A failed refresh (pageNum 1 with rows present) keeps its rows, while a
                        // failed later page also marks load-more as failed so it can be retried.
                        if (pageNum != 1) {
                            //不是首页数据加载出错
                            mAdapter.loadMoreFail();

                        }
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.log("获取消息失败：" + throwable.toString());
                // The same null check as the success path: after unbind the views are null and the
                // error is only logged.
                if (null != swipeLayout) {
                    swipeLayout.setEnabled(true);
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }

                    // Same split as a server error, but the toast shows the generic network error
                    // text and the overlay keeps PageState(2)'s default tip.
                    if (pageNum == 1 && !CommonUtils.HaveListData(mDatas)) {
                        //首次加载
                        PageState(2);
                    } else {
                        //数据已经加载成功
                        if (pageNum != 1) {
                            //不是首页数据加载出错
                            mAdapter.loadMoreFail();

                        }

                        showMessage(getResources().getString(R.string.network_err));
                    }

                }
            }
        });

    }
}
