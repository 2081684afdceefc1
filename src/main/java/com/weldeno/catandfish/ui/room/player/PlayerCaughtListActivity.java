/*
 * Shows one player's caught prizes as a paged list with pull-to-refresh and load-more, plus that
 * player's avatar, name and catch count. setUp reads the player's invite code, builds the adapter,
 * shows the loading overlay and requests page 1. getData fetches pageSize records for pageNum; the
 * success callback hides the overlay, fills or extends mDatas and decides whether more pages
 * exist. PageState switches the overlay and turns swipe and load-more on or off, so it needs
 * mAdapter to exist before its first call. pageNum and mDatas are shared by refresh, load-more and
 * the retry button.
 */
package com.weldeno.catandfish.ui.room.player;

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
import com.squareup.picasso.Picasso;
import com.wang.avi.AVLoadingIndicatorView;
import com.weldeno.catandfish.R;
import com.weldeno.catandfish.base.BaseActivity;
import com.weldeno.catandfish.base.CacheData;
import com.weldeno.catandfish.entity.GetPlaySuccess;
import com.weldeno.catandfish.entity.PlaySuccess;
import com.weldeno.catandfish.http.HttpMethod;
import com.weldeno.catandfish.utils.CommonUtils;
import com.weldeno.catandfish.utils.LogUtils;
import com.weldeno.catandfish.widget.RelativeLayoutNoTouch;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class PlayerCaughtListActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.activity_message_recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.me_head)
    CircleImageView meHead;
    @BindView(R.id.me_name)
    TextView meName;
    @BindView(R.id.meNo)
    TextView meNo;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.stateParent)
    RelativeLayoutNoTouch stateParent;
    @BindView(R.id.stateTips)
    TextView stateTips;
    @BindView(R.id.avLoad)
    AVLoadingIndicatorView avLoad;
    @BindView(R.id.stateImg)
    ImageView stateImg;
    @BindView(R.id.loadingImageView)
    ImageView loadingImageView;
    @BindView(R.id.noWifiMore)
    TextView noWifiMore;
    @BindView(R.id.title_back)
    RelativeLayout backRl;


    /**
     * Backing list handed to the adapter; a successful page 1 response clears it, and later pages
     * append to it.
     */
    private ArrayList<MultiItemEntity> mDatas = new ArrayList<MultiItemEntity>();
    private PlayerCaughtAdapter mAdapter;

    /**
     * One-based page to request next; refresh resets it to 1, and it only grows after a full page
     * arrives.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    /**
     * Identifies whose list is shown; it comes from the "meInviteCode" intent extra, and an empty
     * value gives the empty state without a request.
     */
    String meInviteCode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.room_player_caught);
        // Set before setUp because initAdapter and the Picasso calls use context.
        context = this;
        setUnBinder(ButterKnife.bind(this));
        setUp();
    }

    @Override
    protected void setUp() {
        meInviteCode = getIntent().getStringExtra("meInviteCode");
        // The adapter is built first because PageState calls mAdapter.setEnableLoadMore.
        initAdapter();
        PageState(0);
        getData();
    }

    @OnClick({R.id.title_back, R.id.noWifiMore})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.noWifiMore:
                // Retry from the empty or no-network overlay: show loading again and request the
                // current page.
                PageState(0);
                getData();
                break;
        }
    }

    private void initAdapter() {
        mAdapter = new PlayerCaughtAdapter(context, mDatas);
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(mAdapter);

        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(
                Color.rgb(231, 19, 76)
        );
    }

    /**
     * 页面状态
     *
     * @param state 0：加载中 1：无信息 2：没网络
     */
    public void PageState(int state) {
        switch (state) {
            case 0:
                //加载中...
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
                //暂无信息
                stateParent.setVisibility(View.VISIBLE);
                stateTips.setText("暂无用户抓取信息");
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
                //没网络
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

    @Override
    public void onRefresh() {
        // Only pageNum is reset here; the old rows stay until the page 1 response clears mDatas.
        pageNum = 1;
        getData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Uses pageNum as already advanced by the previous full page.
        getData();
    }

    private void getData() {
        // No cached user or token, or no invite code, shows the empty state instead of requesting.
        if (CommonUtils.isEmptyObj(CacheData.getUser())) {
            PageState(1);
            return;
        }

        //用户是否登录
        if (CommonUtils.isEmpty(CacheData.getToken()) || CommonUtils.isEmpty(meInviteCode)) {
            PageState(1);
            return;
        }

        HttpMethod.getInstance().getSuccList(CacheData.getToken(), meInviteCode, pageSize, pageNum, new Consumer<GetPlaySuccess>() {
            @Override
            public void accept(GetPlaySuccess entity) throws Exception {
                // The overlay is hidden first; the branches below may show the empty or error
                // state again.
                PageState(3);
                LogUtils.log("player返回：" + entity.toString());

                if (entity.getResultCode() == 0) {
                    //成功
                    if (pageNum == 1) {
                        mDatas.clear();
                    }


                    // A missing user or list is replaced with an empty one so the size and header
                    // reads below cannot hit null.
                    if (CommonUtils.isEmptyObj(entity.user)) {
                        entity.user = new PlaySuccess();
                    }

                    if (CommonUtils.HaveListData(entity.user.successList)) {
                        mDatas.addAll(entity.user.successList);
                    } else {
                        entity.user.successList = new ArrayList<>();
                    }


                    mAdapter.notifyDataSetChanged();

                    //分页完成
                    if (entity.user.successList.size() < pageSize) {
                        if (entity.user.successList.size() == 0 && pageNum == 1) {
                            //第一页、没数据
                            PageState(1);
                        } else {
                            mAdapter.loadMoreEnd();
                        }
                    } else {
                        pageNum++;
                        mAdapter.loadMoreComplete();
                    }

                    if (CommonUtils.isEmpty(entity.user.headimgurl)) {
                        meHead.setImageResource(R.mipmap.me_head);
                    } else {
                        Picasso.with(context).load(entity.user.headimgurl).placeholder(R.mipmap.me_head).error(R.mipmap.me_head).into(meHead);
                    }

                    meName.setText(CommonUtils.returnNoNullStrDefault(entity.user.nickName, "匿名用户"));
                    meNo.setText("TA 抓中了" + entity.user.gameSuccSum + "奖品");
                } else {
                    // A failed first load with no rows shows the no-network overlay, and the
                    // server message then replaces the text PageState(2) wrote. Otherwise the
                    // message appears over the existing rows, and only a paging request marks
                    // load-more as failed.
                    if (pageNum == 1 && !CommonUtils.HaveListData(mDatas)) {
                        PageState(2);
                        stateTips.setText(CommonUtils.returnNoNullStrDefault(entity.getResultMsg(), "操作失败"));
                    } else {
                        showMessage(CommonUtils.returnNoNullStrDefault(entity.getResultMsg(), "操作失败"));
                        if (pageNum != 1) {
                            mAdapter.loadMoreFail();
                        }
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                LogUtils.log("player返回失败：" + e.toString());

                // This callback never calls PageState(3), so it re-enables swipe and stops the
                // spinner itself.
                if (swipeLayout != null) {
                    swipeLayout.setEnabled(true);
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }
                }

                // Same split as a server failure: overlay when nothing is shown yet, otherwise a
                // message and, when paging, a load-more failure.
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

    /**
     * Left empty; this screen shows its states through PageState instead.
     */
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
}
