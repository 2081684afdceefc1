/*
 * Shows the user's invite reward entries as a paged list, with pull-to-refresh, load-more and a
 * full-screen state panel for loading, empty and error. pageNum and mDatas are shared between
 * refresh, load-more and the response handlers. A refresh sets pageNum back to 1 so the next
 * response replaces the list, and each full page moves pageNum forward. getData requests a page
 * with the cached token through HttpMethod, and PageState switches the state panel, swipe refresh
 * and load-more together. initAdapter has to run before any PageState call, because every state
 * touches mAdapter.
 */
package com.weldeno.catandfish.ui.invitecode;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.wang.avi.AVLoadingIndicatorView;
import com.weldeno.catandfish.R;
import com.weldeno.catandfish.base.BaseActivity;
import com.weldeno.catandfish.base.CacheData;
import com.weldeno.catandfish.entity.GetSpread;
import com.weldeno.catandfish.http.HttpMethod;
import com.weldeno.catandfish.utils.CommonUtils;
import com.weldeno.catandfish.utils.LogUtils;
import com.weldeno.catandfish.widget.RelativeLayoutNoTouch;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class MyInviteListActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.activity_message_recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.title_back)
    RelativeLayout backRl;
    @BindView(R.id.title_right)
    RelativeLayout rightRl;
    @BindView(R.id.title_edit)
    TextView editTv;
    @BindView(R.id.title_name)
    TextView titleTv;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    @BindView(R.id.stateImg)
    ImageView stateImg;//状态显示图片
    @BindView(R.id.loadingImageView)
    ImageView loadingImageView;
    @BindView(R.id.avLoad)
    AVLoadingIndicatorView avLoad;
    @BindView(R.id.stateTips)
    TextView stateTips;//状态显示文字
    @BindView(R.id.noWifiMore)
    TextView noWifiMore;//重新加载按钮
    @BindView(R.id.stateParent)
    RelativeLayoutNoTouch stateParent;
    @BindView(R.id.loading_pb)
    ProgressBar loadingPb;
    @BindView(R.id.loading_tv_msg)
    TextView loadingTvMsg;
    @BindView(R.id.detail_loading)
    RelativeLayoutNoTouch detailLoading;//加载
    /**
     * Created in initAdapter; it is null until then.
     */
    private LoadInviteAdapter mAdapter;
    /**
     * This same list instance is handed to the adapter, so it is changed in place and
     * notifyDataSetChanged is needed after each change.
     */
    private ArrayList<MultiItemEntity> mDatas = new ArrayList<>();//通用data数据
    /**
     * The next page to request, starting at 1; it moves forward only after a full page arrives.
     */
    private int pageNum = 1;    //分页的页数
    /**
     * A response shorter than this is treated as the last page.
     */
    private int pageSize = 10;//分页显示的数量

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        this.context = MyInviteListActivity.this;
        setUnBinder(ButterKnife.bind(MyInviteListActivity.this));
        setUp();
    }

    @Override
    protected void setUp() {
        titleTv.setText("我的邀请奖励明细");
        backRl.setVisibility(View.VISIBLE);
        rightRl.setVisibility(View.GONE);
        initAdapter();
        // The loading state turns off swipe and load-more, so no second request can start while
        // the first is in flight.
        PageState(0);
        getData();
    }

    @OnClick({R.id.title_back, R.id.title_edit, R.id.noWifiMore})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;

            case R.id.noWifiMore:
                // Retry does not reset pageNum; it repeats the request with whatever page is
                // current.
                PageState(0);//加载页面
                getData();//获取信息
                break;
        }
    }

    @SuppressLint("RestrictedApi")
    private void initAdapter() {
        //初始化
        mAdapter = new LoadInviteAdapter(context, mDatas);
        // Attaching to recyclerView lets the adapter call onLoadMoreRequested when the list is
        // scrolled to its end while load-more is enabled.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(mAdapter);
        //SwipeRefreshLayout刷新事件
        swipeLayout.setOnRefreshListener(this);
        //设置刷新色彩

        swipeLayout.setColorSchemeColors(Color.rgb(231, 19, 76));
    }

    /**
     * 加载的状态
     *
     * @param state 0：加载   1：暂无数据 2： 网络错误 其他：成功不加载
     */
    public void PageState(int state) {
        switch (state) {
            case 1:
                stateParent.setVisibility(View.VISIBLE);
                stateTips.setText("您暂无邀请奖励明细\n赶紧去分享好友吧！");
                stateImg.setVisibility(View.VISIBLE);
                stateImg.setImageResource(R.mipmap.no_adress);
                avLoad.setVisibility(View.GONE);
                // A running refresh spinner is stopped in every state, so a pull-refresh that ends
                // empty or in error doesn't leave it spinning.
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
            // Any value other than 0, 1 or 2 (getData passes 3) hides the panel and turns swipe
            // and load-more back on; placing default before case 0 does not change which case
            // matches.
            default:
                stateParent.setVisibility(View.GONE);
                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
                swipeLayout.setEnabled(true);
                mAdapter.setEnableLoadMore(true);

                break;
            case 0:
                //加载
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
        }
    }

    //下拉刷新，重新刷新数据
    @Override
    public void onRefresh() {
        // The shown list is cleared only when the page-1 response arrives, not here.
        pageNum = 1;
        getData();
    }

    //上拉加载
    @Override
    public void onLoadMoreRequested() {
        // Requests pageNum as already advanced after the last full page.
        getData();
    }

    /**
     * 获取数据方法
     */
    private void getData() {
        // With no user or no token, the empty state is shown and no request is made.
        if (CommonUtils.isEmptyObj(CacheData.getUser())) {
            PageState(1);
            return;
        }
        if (CommonUtils.isEmpty(CacheData.getToken())) {
            PageState(1);
            return;
        }
        HttpMethod.getInstance().getSpreadList(CacheData.getToken(), pageSize, pageNum, new Consumer<GetSpread>() {
            @Override
            public void accept(GetSpread data) throws Exception {
                // Hides the panel first; the branches below may still switch to the empty or error
                // state.
                PageState(3);
                LogUtils.log("奖励明细返回：" + data.toString());
                if (data.getResultCode() == 0) {
                    //邀请码列表
                    if (pageNum == 1) {
                        mDatas.clear();    //刷新的话清空面板
                    }
                    if (CommonUtils.HaveListData(data.spreadList)) {
                        mDatas.addAll(data.spreadList);
                    } else {
                        // A missing or empty list is replaced with an empty one so the size checks
                        // below can run on it.
                        data.spreadList = new ArrayList<>();
                    }
                    mAdapter.notifyDataSetChanged();

                    //更新数据后，查看数据是否超过一页？
                    if (data.spreadList.size() < pageSize) {
                        if (data.spreadList.size() == 0 && pageNum == 1) {
                            PageState(1);
                        } else {

                            mAdapter.loadMoreEnd();


                        }
                    } else {
                        pageNum += 1;
                        mAdapter.loadMoreComplete();

                    }
                } else {
                    // A failed result with nothing on screen shows the error panel. The server
                    // message then overwrites the default error text that PageState(2) just set.
                    if (pageNum == 1 && !CommonUtils.HaveListData(mDatas)) {
                        PageState(2);
                        stateTips.setText(CommonUtils.returnNoNullStrDefault(data.getResultMsg(), "操作失败"));
                    } else {
                        //有内容，不更新重载页面，只弹出吐丝
                        showMessage(CommonUtils.returnNoNullStrDefault(data.getResultMsg(), "操作失败"));
                        // A failed page-1 refresh over existing data only shows a message, because
                        // no load-more is pending.
                        if (pageNum != 1) {
                            mAdapter.loadMoreFail();
                        }
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.log("奖励明细失败：" + throwable.toString());
                // PageState(3) never runs on this path, so swipe is re-enabled and stopped here
                // directly.
                swipeLayout.setEnabled(true);
                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
                // Like a failed result, this replaces the whole screen with the error state only
                // when page 1 has no data to keep showing.
                if (pageNum == 1 && !CommonUtils.HaveListData(mDatas)) {
                    PageState(2);
                } else {
                    //有内容，不更新重载页面，只弹出吐丝
                    if (pageNum != 1) {
                        mAdapter.loadMoreFail();
                    }
                    showMessage(getResources().getString(R.string.network_err));
                }
            }
        });
    }
}
