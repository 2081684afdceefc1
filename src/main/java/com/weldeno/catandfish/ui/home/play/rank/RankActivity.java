/*
 * Shows the player leaderboard in a swipe-to-refresh list backed by LoadRankAdapter. onCreate
 * binds the views, and setUp wires the adapter, shows the loading overlay and sends the first
 * request. getData checks the cached user and token, then requests a page of pageSize rows at
 * pageNum. Its callbacks fill the shared mDatas list, update the player's own rank and the total,
 * and pick an overlay state through PageState. PageState switches between loading (0), empty (1),
 * network error (2) and normal (3 or any other value), and it also toggles swipe-refresh and
 * load-more.
 */
package com.weldeno.catandfish.ui.home.play.rank;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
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
import com.weldeno.catandfish.entity.GetRank;
import com.weldeno.catandfish.http.HttpMethod;
import com.weldeno.catandfish.model.rank.RankItemBean;
import com.weldeno.catandfish.utils.CommonUtils;
import com.weldeno.catandfish.utils.LogUtils;
import com.weldeno.catandfish.widget.RelativeLayoutNoTouch;
import com.weldeno.catandfish.widget.ticker.RxTickerUtils;
import com.weldeno.catandfish.widget.ticker.RxTickerView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class RankActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.title_back)
    RelativeLayout backRl;
    @BindView(R.id.title_name)
    TextView titleTv;
    @BindView(R.id.rank_recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.title_edit)
    TextView titleEdit;
    @BindView(R.id.rank_number)
    RxTickerView numberTv;
    @BindView(R.id.title_right)
    RelativeLayout titleRight;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.allCount)
    TextView allCount;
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

    /**
     * Characters the ticker view animates through when its number changes.
     */
    private char[] NUMBER_LIST = RxTickerUtils.getDefaultNumberList();
    private LoadRankAdapter mAdapter;
    private ArrayList<MultiItemEntity> mDatas = new ArrayList<>();
    /**
     * pageNum starts at 1, and onRefresh resets it to 1; page 1 is the case in which a successful
     * response replaces the list instead of appending to it.
     */
    private int pageNum = 1, pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_rank);
        context = this;
        // The Unbinder returned by ButterKnife is handed to the base activity.
        setUnBinder(ButterKnife.bind(this));
        setUp();

    }

    @Override
    protected void setUp() {
        backRl.setVisibility(View.VISIBLE);
        titleTv.setText(getString(R.string.title_rank));

        initAdapter();
        // This must run after initAdapter, because PageState calls mAdapter.setEnableLoadMore and
        // would throw on a null adapter.
        PageState(0);
        getData();
    }

    private void initAdapter() {
        mAdapter = new LoadRankAdapter(context, mDatas);
        // Scrolling near the end of recyclerView triggers onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(mAdapter);

        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(Color.rgb(231, 19, 76));

        numberTv.setCharacterList(NUMBER_LIST);
    }

    @OnClick({R.id.title_back, R.id.noWifiMore})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.noWifiMore:
                // Retry from the empty or error overlay: show the loading state, then request
                // again.
                PageState(0);
                getData();
                break;
        }
    }

    /**
     * 页面状态
     **/
    public void PageState(int state) {
        // Every branch turns load-more off and stops any running refresh spinner; only the normal
        // branch leaves swipe-refresh enabled.
        switch (state) {
            case 1://空页面
                stateParent.setVisibility(View.VISIBLE);
                stateTips.setText("暂无排行榜信息");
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
            case 2://网络错误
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
            case 3://正常显示
            // Any unrecognized state value is treated as normal display.
            default:
                stateParent.setVisibility(View.GONE);
                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
                swipeLayout.setEnabled(true);
                mAdapter.setEnableLoadMore(false);
                break;
        }
    }

    /**
     * These base-activity view hooks do nothing here; the screen draws its states through
     * PageState.
     */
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


    private void getData() {
        // A missing cached user or an empty token shows the empty overlay without any request. The
        // tip is set after PageState(1), because PageState writes its own tip text first.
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
        // Sends the token with the page size and number; the first Consumer gets the parsed
        // response, and the second gets any error.
        HttpMethod.getInstance().getFirst(CacheData.getToken(), pageSize, pageNum, new Consumer<GetRank>() {
            @Override
            public void accept(GetRank r) throws Exception {
                // The overlay is hidden before the result code is checked; the branches below may
                // show it again.
                PageState(3);
                LogUtils.log("排行榜返回：" + r.toString());

                // A result code of 0 means success; any other code goes to the server-message
                // branch.
                if (r.getResultCode() == 0) {
                    numberTv.setText(r.getMyFirst() + "", true);
                    allCount.setText("只显示榜单前" + r.getTotal() + "名玩家");
                    // On page 1 the old rows are cleared, so a refresh replaces the list instead
                    // of duplicating it.
                    if (pageNum == 1)
                        mDatas.clear();
                    if (CommonUtils.HaveListData(r.getFirstList())) {
                        mDatas.addAll(r.getFirstList());
                    } else {
                        // A null or empty list is replaced with an empty one, so the size check
                        // below cannot hit a null.
                        r.setFirstList(new ArrayList<RankItemBean>());
                    }

                    mAdapter.notifyDataSetChanged();

                    // An empty page shows the empty overlay; otherwise loadMoreEnd marks that
                    // there are no further pages.
                    if (r.getFirstList().size() == 0) {
                        PageState(1);
                    } else {
                        mAdapter.loadMoreEnd();
                    }
                } else {
                    // With no rows on screen, the failure message fills the error overlay; with
                    // rows present, it is only shown as a message, and the rows stay.
                    if (!CommonUtils.HaveListData(mDatas)) {
                        PageState(2);
                        stateTips.setText(CommonUtils.returnNoNullStrDefault(r.getResultMsg(), "操作失败"));
                    } else {
                        showMessage(CommonUtils.returnNoNullStrDefault(r.getResultMsg(), "操作失败"));
                        mAdapter.loadMoreEnd();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                LogUtils.log("排行榜返回失败：" + e.toString());
                // unbind nulls the bound views, so a failure that arrives after the screen is gone
                // skips all view updates.
                if (swipeLayout != null) {
                    // Swipe is re-enabled so the user can pull to retry; if the list is empty,
                    // PageState(2) disables it again and shows the retry button instead.
                    swipeLayout.setEnabled(true);
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }
                    if (!CommonUtils.HaveListData(mDatas)) {
                        PageState(2);
                    } else {
                        showMessage(getResources().getString(R.string.network_err));
                    }
                }
            }
        }
        );
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes the next successful response clear mDatas before adding rows.
        pageNum = 1;
        getData();
    }

    @Override
    public void onLoadMoreRequested() {
        // pageNum is not changed here, so this request uses the current page number.
        getData();
    }
}
