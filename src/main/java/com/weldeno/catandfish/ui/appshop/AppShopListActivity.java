/*
 * Shows a paged, three-column grid of recommended apps fetched from the server, with
 * pull-to-refresh and load-more on scroll. setUp builds the adapter, puts the screen into its
 * loading state and calls getData; refresh, load-more and the retry text also lead into getData.
 * getData checks the cached user and token, then requests page pageNum of size pageSize. Its two
 * callbacks update mDatas, the adapter's load-more status and the overlay chosen by PageState.
 * pageNum and mDatas hold the shared paging state: pageNum only advances after a full page, and a
 * page-1 response replaces the whole list.
 */
package com.weldeno.catandfish.ui.appshop;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.wang.avi.AVLoadingIndicatorView;
import com.weldeno.catandfish.R;
import com.weldeno.catandfish.base.BaseActivity;
import com.weldeno.catandfish.base.CacheData;
import com.weldeno.catandfish.entity.GetApps;
import com.weldeno.catandfish.http.HttpMethod;
import com.weldeno.catandfish.utils.CommonUtils;
import com.weldeno.catandfish.utils.LogUtils;
import com.weldeno.catandfish.utils.broadcast.BroadcastReceiverUtils;
import com.weldeno.catandfish.widget.RelativeLayoutNoTouch;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class AppShopListActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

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
    private Dialog delDialog;

    private LoadAppAdapter mAdapter;
    /**
     * Backing list handed to the adapter. getData changes it in place and then calls
     * notifyDataSetChanged, so the adapter and this field must keep referring to the same list
     * object.
     */
    private ArrayList<MultiItemEntity> mDatas = new ArrayList<>();
    /**
     * Page to request next. It starts at 1, onRefresh resets it to 1, and it goes up only when a
     * response fills a whole page.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app);
        context = this;
        // Binding has to happen before setUp, because setUp writes to the bound views; the
        // returned Unbinder is handed to the base class.
        setUnBinder(ButterKnife.bind(this));
        setUp();
    }

    @Override
    protected void setUp() {
        titleTv.setText("热门应用推荐");
        backRl.setVisibility(View.VISIBLE);
        // initAdapter has to run before PageState, because every branch of PageState calls
        // mAdapter.setEnableLoadMore and mAdapter is null until it runs.
        initAdapter();
        PageState(0);
        getData();
    }

    /**
     * Receives clicks on the back button and the retry text, which the generated binding class
     * routes here. Retrying leaves pageNum as it was, so it asks again for the page that failed.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                this.finish();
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


    /**
     * Connects the adapter to mDatas and registers this activity for load-more, which calls
     * onLoadMoreRequested as the list nears its end, and for pull-to-refresh, which calls
     * onRefresh.
     */
    private void initAdapter() {
        mAdapter = new LoadAppAdapter(context, mDatas);
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        // Three items per row.
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 40, false));
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mAdapter);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(Color.rgb(231, 19, 76));
    }

    /**
     * Switches the full-screen state overlay: 0 shows the spinner, 1 the empty image with the
     * retry text, 2 the no-network image with the retry text, and any other value hides it. The
     * three numbered states stop a running refresh and turn off pull-to-refresh and load-more, so
     * neither can fire under the overlay; the default branch turns both back on. Callers may
     * overwrite stateTips afterwards, as getData does with its re-login text.
     */
    public void PageState(int type) {
        switch (type) {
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
                //禁止上拉加载
                mAdapter.setEnableLoadMore(false);
                break;
            case 1:
                stateParent.setVisibility(View.VISIBLE);
                stateTips.setText("暂无热门推荐");
                stateImg.setVisibility(View.VISIBLE);
                stateImg.setImageResource(R.mipmap.no_adress);
                avLoad.setVisibility(View.GONE);
                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
                swipeLayout.setEnabled(false);
                noWifiMore.setVisibility(View.VISIBLE);
                //禁止上拉加载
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
                //禁止上拉加载
                mAdapter.setEnableLoadMore(false);
                break;
            default:
                stateParent.setVisibility(View.GONE);
                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
                swipeLayout.setEnabled(true);
                //允许上拉加载
                mAdapter.setEnableLoadMore(true);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes the success callback clear mDatas before it adds the fresh
        // first page.
        pageNum = 1;
        getData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests the current pageNum, which already points one past the last full page that was
        // loaded.
        getData();
    }

    private void getData() {
        // Without a cached user or token no request is sent. The empty-state overlay shows a
        // re-login message instead, with the retry text visible.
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
        HttpMethod.getInstance().getRecommendApp(CacheData.getToken(), pageSize, pageNum,
                new Consumer<GetApps>() {
                    @Override
                    public void accept(GetApps getApps) throws Exception {
                        // Hides the overlay and turns refresh and load-more back on before the
                        // result is checked; the branches below may show an overlay again.
                        PageState(3);
                        LogUtils.log("热门应用：" + getApps.toString());

                        if (getApps.getResultCode() == 0) {
                            if (pageNum == 1) {
                                mDatas.clear();
                            }
                            if (CommonUtils.HaveListData(getApps.recommendAppList)) {
                                mDatas.addAll(getApps.recommendAppList);
                            } else {
                                // Replaced with an empty list so that the size check below can
                                // read its size.
                                getApps.recommendAppList = new ArrayList<>();
                            }
                            mAdapter.notifyDataSetChanged();
                            //发送广播
                            BroadcastReceiverUtils.sendReceiver(context, "MyDefaultAddChangeReceiver");
                            // Example with pageSize 10: ten items means more may exist, so pageNum
                            // goes up and load-more is armed again. Four items ends load-more.
                            // Zero items on page 1 shows the empty overlay instead.
                            if (getApps.recommendAppList.size() < pageSize) {
                                if (getApps.recommendAppList.size() == 0 && pageNum == 1) {
                                    PageState(1);
                                } else {
                                    mAdapter.loadMoreEndNoSee();
                                }
                            } else {
                                pageNum++;
                                mAdapter.loadMoreComplete();
                            }
                        } else {
                            // A failed first page with nothing on screen fills the screen with the
                            // server's message. Otherwise the list stays and only a toast appears,
                            // and a failed later page is marked as failed so the user can try it
                            // again.
                            if (pageNum == 1 && !CommonUtils.HaveListData(mDatas)) {
                                PageState(2);
                                stateTips.setText(CommonUtils.returnNoNullStrDefault(getApps.getResultMsg(), "操作失败"));
                            } else {
                                showMessage(CommonUtils.returnNoNullStrDefault(getApps.getResultMsg(), "操作失败"));
                                if (pageNum != 1) mAdapter.loadMoreFail();
                            }
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        LogUtils.log("应用失败：" + e.toString());
                        // This path does not go through PageState first, so it turns refresh back
                        // on and stops its spinner itself.
                        swipeLayout.setEnabled(true);
                        if (swipeLayout.isRefreshing()) {
                            swipeLayout.setRefreshing(false);
                        }
                        // Same split as a server error: the error overlay appears only when page 1
                        // failed and the list is empty.
                        if (pageNum == 1 && !CommonUtils.HaveListData(mDatas)) {
                            PageState(2);
                        } else {
                            if (pageNum != 1) mAdapter.loadMoreFail();
                            showMessage(getResources().getString(R.string.network_err));
                        }
                    }
                });

    }
}
