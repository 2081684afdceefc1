/*
 * Shows the signed-in user's game records as a paged list with pull-to-refresh and load-more.
 * getData requests pageSize records for the current pageNum, and its callback either clears mDatas
 * and refills it (page 1) or appends to it, then notifies the adapter. PageState drives a
 * full-screen overlay for the loading, empty and error states, turning off pull-to-refresh and
 * load-more while the overlay is up. pageNum advances only after a full page arrives, so load-more
 * asks for the next page only when more may exist.
 */
package com.weldeno.catandfish.ui.mygrame;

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
import com.weldeno.catandfish.entity.GetMyGrapedList;
import com.weldeno.catandfish.http.HttpMethod;
import com.weldeno.catandfish.utils.CommonUtils;
import com.weldeno.catandfish.utils.LogUtils;
import com.weldeno.catandfish.widget.RelativeLayoutNoTouch;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class MyGrameActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener{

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
    //网络请求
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
     * mDatas is only cleared and appended in place, each time followed by notifyDataSetChanged.
     */
    private LoadMyGrameAdapter mAdapter;
    private ArrayList<MultiItemEntity> mDatas = new ArrayList<>();//容器
    /**
     * Starts at 1 and names the page the next getData call requests; it grows only after a page
     * with at least pageSize records.
     */
    private int pageNum = 1;    //当前页
    private int pageSize = 10;//设置加载数

    /**
     * context is set and the views are bound before setUp, because initAdapter and PageState use
     * both.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        context=this;
        setUnBinder(ButterKnife.bind(this));
        setUp();
    }

    @Override
    protected void setUp() {
        titleTv.setText("游戏记录");
        backRl.setVisibility(View.VISIBLE);
        rightRl.setVisibility(View.GONE);
        // initAdapter must run before PageState, since every PageState branch calls
        // mAdapter.setEnableLoadMore.
        initAdapter();
        PageState(0);
        getData();
    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showErrorView() {

    }

    @Override
    public void showLoadingView() {

    }

    @Override
    public void showNormalView() {

    }

    @OnClick({R.id.title_back, R.id.title_edit, R.id.noWifiMore})
    public void onClick(View v) {
        switch (v.getId()) {
            // Retry from the empty or error overlay shows the loading overlay again and requests
            // the current pageNum.
            case R.id.noWifiMore:
                PageState(0);
                getData();
                break;
            case R.id.title_back:
                finish();
                break;
        }
    }

    private void initAdapter() {
        //设置控件
        mAdapter = new LoadMyGrameAdapter(context,mDatas);//创建adapter
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));//创建线性管理器
        recyclerView.setAdapter(mAdapter);//设置适配器
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(Color.rgb(231, 19, 76)); //设置刷新进度条颜色
    }



    //网络state：0 加载中，1 无数据，2 无网络，其他 隐藏状态页
    public void PageState(int State){
        // Any value other than 0, 1 or 2 hides the overlay, and the success callback passes 3 for
        // that. The three overlay states stop a running refresh spinner and disable both gestures,
        // so the list underneath cannot start a second request.
        switch (State){
            case 0:
                // 页面加载视图
                stateParent.setVisibility(View.VISIBLE);
                stateTips.setText("加载中...");
                stateImg.setVisibility(View.GONE);
                avLoad.setVisibility(View.VISIBLE);
                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
                //防刷新
                swipeLayout.setEnabled(false);
                noWifiMore.setVisibility(View.GONE);
                mAdapter.setEnableLoadMore(false);
                break;
            case 1:
                //无数据页面
                stateParent.setVisibility(View.VISIBLE);
                stateTips.setText("您暂无游戏记录\n赶紧去参与游戏吧！");
                stateImg.setVisibility(View.VISIBLE);
                stateImg.setImageResource(R.mipmap.no_adress);
                avLoad.setVisibility(View.GONE);
                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
                //防刷新
                swipeLayout.setEnabled(false);
                noWifiMore.setVisibility(View.VISIBLE);
                mAdapter.setEnableLoadMore(false);
                break;
            case 2:
                //无网络页面
                stateParent.setVisibility(View.VISIBLE);
                stateTips.setText("网络不见了");
                stateImg.setVisibility(View.VISIBLE);
                stateImg.setImageResource(R.mipmap.no_wifi);
                avLoad.setVisibility(View.GONE);
                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
                //防刷新
                swipeLayout.setEnabled(false);
                noWifiMore.setVisibility(View.VISIBLE);
                mAdapter.setEnableLoadMore(false);
                break;
            default:
                stateParent.setVisibility(View.GONE);
                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
                // Only this branch re-enables pull-to-refresh and load-more, once the overlay is
                // gone.
                swipeLayout.setEnabled(true);
                mAdapter.setEnableLoadMore(true);
                break;
        }
    }

    @Override
    public void onRefresh() {
        //刷新
        pageNum =1;
        // With pageNum back at 1, the callback clears mDatas only when the response arrives, so
        // the old rows stay visible during the refresh.
        getData();
    }

    @Override
    public void onLoadMoreRequested() {
        //加载更多
        getData();
    }
    /**
     * 获取游戏记录
     */
    private void getData() {
        //未登录
        if (CommonUtils.isEmptyObj(CacheData.getUser())){
            // Without a cached user or token, no request is made and the empty-records overlay is
            // shown instead.
            PageState(1);
            return;
        }
        if (CommonUtils.isEmpty(CacheData.getToken())){
            PageState(1);
            return;
        }
        HttpMethod.getInstance().getGrapedList(CacheData.getToken(),pageSize,pageNum, new Consumer<GetMyGrapedList>() {
            @Override
            public void accept(@NonNull GetMyGrapedList getMyGrapedList) throws Exception {
                // The overlay is hidden and both gestures re-enabled first; the branches below may
                // then show the empty overlay again.
                PageState(3);
                LogUtils.log("游戏返回："+getMyGrapedList.toString());
                if (getMyGrapedList.getResultCode() ==0){
                    if (pageNum == 1) {
                        mDatas.clear();
                    }
                    if (CommonUtils.HaveListData(getMyGrapedList.grapedList)){
                        mDatas.addAll(getMyGrapedList.grapedList);
                    }else {
                        // A missing list is replaced by an empty one so the size checks below can
                        // run; with nothing added, the size is 0.
                        getMyGrapedList.grapedList = new ArrayList<>();
                    }
                    mAdapter.notifyDataSetChanged();
                    // A page shorter than pageSize means no more data. Example with pageSize 10: a
                    // first page of 10 sets pageNum to 2 and keeps load-more open. A second page
                    // of 4 then calls loadMoreEnd, while an empty first page shows the empty
                    // overlay instead.
                    if (getMyGrapedList.grapedList.size() < pageSize) {
                        if (getMyGrapedList.grapedList.size()==0&&pageNum==1){
                            PageState(1);
                        }else {
                            mAdapter.loadMoreEnd();
                        }
                    } else {
                        pageNum++;
                        mAdapter.loadMoreComplete();
                    }
                }else {
                    // With nothing on screen, a failed result code uses the full-page error
                    // overlay. Its tip text is then overwritten with the server message, which is
                    // why the text is set after PageState(2). Otherwise the rows stay and only a
                    // message is shown.
                    if (pageNum == 1&&!CommonUtils.HaveListData(mDatas)) {
                        //显示网络错误界面
                        PageState(2);
                        stateTips.setText(CommonUtils.returnNoNullStrDefault(getMyGrapedList.getResultMsg(),"操作失败"));
                    }else {
                        showMessage(CommonUtils.returnNoNullStrDefault(getMyGrapedList.getResultMsg(),"操作失败"));
                        // A page-1 request comes from the first load or a refresh, not load-more,
                        // so loadMoreFail is called only for later pages.
                        if (pageNum != 1) {
                            mAdapter.loadMoreFail();
                        }
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                LogUtils.log("游戏失败："+throwable.toString());
                // This path never calls PageState(3), so it restores pull-to-refresh and stops the
                // spinner itself.
                swipeLayout.setEnabled(true);
                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
                if (pageNum == 1&&!CommonUtils.HaveListData(mDatas)) {
                    // 网络错误(显示errorview或土丝提示)
                    PageState(2);
                }else {
                    if (pageNum != 1) {
                        mAdapter.loadMoreFail();
                    }
                    showMessage(getResources().getString(R.string.network_err));
                }
            }
        });
    }


}
