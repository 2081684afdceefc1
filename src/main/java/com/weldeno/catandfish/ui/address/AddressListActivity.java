/*
 * Shows the user's shipping addresses as a paged list with pull-to-refresh and load-more, fed by
 * HttpMethod calls that carry the cached token. getData fetches page pageNum and either replaces
 * mDatas (page 1) or adds to it, while PageState switches among the loading, empty, network-error
 * and normal overlays and turns refresh and load-more on or off to match. Row callbacks delete an
 * address or make it the default behind the detailLoading overlay, and a success reloads from page
 * 1; a "MyAddChangeReceiver" broadcast triggers the same reload. setUp must build the adapter
 * before the first PageState call, because PageState uses mAdapter.
 */
package com.weldeno.catandfish.ui.address;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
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
import com.weldeno.catandfish.entity.AddressEntity;
import com.weldeno.catandfish.entity.GetAddress;
import com.weldeno.catandfish.http.HttpMethod;
import com.weldeno.catandfish.model.base.BaseResponse;
import com.weldeno.catandfish.utils.AlertUtils;
import com.weldeno.catandfish.utils.AnimationUtil;
import com.weldeno.catandfish.utils.CommonUtils;
import com.weldeno.catandfish.utils.LogUtils;
import com.weldeno.catandfish.utils.broadcast.BroadcastReceiverCallback;
import com.weldeno.catandfish.utils.broadcast.BroadcastReceiverUtils;
import com.weldeno.catandfish.widget.RelativeLayoutNoTouch;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

/**
 * 描述：我的地址
 */
public class AddressListActivity extends BaseActivity
        implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.title_back)
    RelativeLayout backRl;
    @BindView(R.id.title_name)
    TextView titleTv;
    @BindView(R.id.title_right)
    RelativeLayout rightRl;
    @BindView(R.id.title_edit)
    TextView editTv;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.activity_message_recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.stateParent)
    RelativeLayoutNoTouch stateParent;
    @BindView(R.id.stateImg)
    ImageView stateImg;
    @BindView(R.id.stateTips)
    TextView stateTips;
    @BindView(R.id.loadingImageView)
    ImageView loadingImageView;
    @BindView(R.id.avLoad)
    AVLoadingIndicatorView avLoad;
    @BindView(R.id.noWifiMore)
    TextView noWifiMore;


    @BindView(R.id.loading_pb)
    ProgressBar loadingPb;//正在加载中
    @BindView(R.id.loading_tv_msg)
    TextView loadingTvMsg;
    @BindView(R.id.detail_loading)
    RelativeLayoutNoTouch detailLoading;//正在处理中

    /**
     * Backing list shared with mAdapter; getData clears it for page 1, appends each page's rows
     * and then notifies the adapter.
     */
    private ArrayList<MultiItemEntity> mDatas = new ArrayList<>();
    private LoadAddressAdapter mAdapter;

    /**
     * The 1-based page to request next. A refresh, a successful delete or default change, and the
     * change broadcast reset it to 1; it only goes up after a full page arrives. Example with
     * pageSize 10: page 1 returns 10 rows, so pageNum becomes 2; page 2 returns 4 rows, so
     * load-more ends and pageNum stays 2.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    BroadcastReceiverCallback AddCallBack;
    /**
     * Registered under the action name "MyAddChangeReceiver" in setListener; the returned receiver
     * is kept so that onDestroy can unregister it.
     */
    private BroadcastReceiver ChangeAddReceiver;

    /**
     * Unregisters the receiver from setListener so that broadcasts stop reaching this finished
     * screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        BroadcastReceiverUtils.destroyReceiver(context, ChangeAddReceiver);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        context = AddressListActivity.this;
        // setContentView must come before ButterKnife.bind, which looks up the @BindView ids in
        // the inflated layout; setUp then relies on those fields.
        setUnBinder(ButterKnife.bind(this));
        setUp();
    }


    @Override
    protected void setUp() {
        titleTv.setText("我的地址");
        backRl.setVisibility(View.VISIBLE);
        rightRl.setVisibility(View.VISIBLE);
        editTv.setText("新建");
        initAdapter();
        setListener();
        // PageState(0) uses mAdapter, so it runs after initAdapter; it shows the loading overlay
        // before the first request.
        PageState(0);
        getData();
    }

    @OnClick({R.id.title_back, R.id.title_edit,R.id.noWifiMore})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.title_edit:
                startActivity(new Intent(context, AddressActivity.class));
                break;
            // Retry button shown by the empty and error states: it returns to the loading overlay
            // and fetches the current pageNum again.
            case R.id.noWifiMore:
                PageState(0);
                getData();
                break;
        }
    }

    private void initAdapter() {
        mAdapter = new LoadAddressAdapter(context, mDatas, new AddressItemInterface() {
            @Override
            public void AddressDel(AddressEntity AddressBean) {
                // A new dialog is made for each delete and kept in delDialog so that its confirm
                // button can dismiss it before DelData runs.
                delDialog = new Dialog(context, R.style.Translucent_NoTitle);
                AlertUtils.showOkCancelAlert(context, delDialog, "提示", "确定要删除该地址？", "删除", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        delDialog.dismiss();

                        DelData(AddressBean.getMyAddressId());
                    }
                });
            }

            @Override
            public void AddressDefault(AddressEntity AddressBean) {
                // Both the cached user and the token must be present; otherwise only a toast is
                // shown and no request goes out.
                if (CommonUtils.isEmptyObj(CacheData.getUser())) {
                    showMessage("用户信息已过期");
                    return;
                }
                if (CommonUtils.isEmpty(CacheData.getToken())) {
                    showMessage("用户信息已过期");
                    return;
                }
                // detailLoading covers the list while the request runs and is faded out in both
                // the success callback and the failure callback.
                AnimationUtil.fadeIn(context, detailLoading);
                HttpMethod.getInstance().setDeftultAddress(CacheData.getToken(), AddressBean.getMyAddressId(), new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        AnimationUtil.fadeOut(context, detailLoading);
                        LogUtils.log("默认地址返回：" + baseResponse.toString());
                        // A result code of 0 means success; the list is then reloaded from page 1
                        // behind the loading overlay.
                        if (baseResponse.getResultCode() == 0) {
                            PageState(0);
                            pageNum=1;
                            getData();
                        } else {
                            showMessage(CommonUtils.returnNoNullStrDefault(baseResponse.getResultMsg(), getResources().getString(R.string.network_err)));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        AnimationUtil.fadeOut(context, detailLoading);
                        LogUtils.log("默认地址失败：" + throwable.toString());
                        showMessage(getResources().getString(R.string.network_err));
                    }
                });
            }
        });
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(mAdapter);

        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(Color.rgb(231,19,76));
    }

    private void setListener() {
        // Any "MyAddChangeReceiver" broadcast restarts the list from page 1 behind the loading
        // overlay.
        AddCallBack = new BroadcastReceiverCallback() {
            @Override
            public void receiver(Context context, Intent intent) {
                PageState(0);
                pageNum = 1;
                getData();

            }
        };
        ChangeAddReceiver = BroadcastReceiverUtils.registerReceiver(context, "MyAddChangeReceiver", AddCallBack);
    }

    /**
     * State 0 means loading, 1 no addresses, 2 network error, and any other value (getData uses 3)
     * the normal list. Each overlay state stops a running refresh spinner and disables both
     * pull-to-refresh and load-more, so no second request starts while the overlay shows. Only
     * states 1 and 2 show the noWifiMore retry button.
     */
    public void PageState(int state) {
        switch (state) {
            case 0://正在加载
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
            case 1://无地址
                stateParent.setVisibility(View.VISIBLE);
                stateTips.setText("您还没有收货地址");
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
            default://正常显示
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
     * Resetting pageNum also makes any reply still pending for a later page fail the page check in
     * getData, so that reply is dropped.
     */
    @Override
    public void onRefresh() {
        pageNum = 1;
        getData();
    }

    /**
     * Requests the current pageNum, which getData moved up after the last full page.
     */
    @Override
    public void onLoadMoreRequested() {
        getData();
    }

    /**
     * Requests page pageNum with pageSize rows. Without a cached user or token it shows the empty
     * state with a re-login message instead, and the retry button then calls getData again.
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
        HttpMethod.getInstance().getAddressList(CacheData.getToken(), pageSize, pageNum, new Consumer<GetAddress>() {
            @Override
            public void accept(GetAddress getAddress) throws Exception {
                if (page != pageNum) return;
                // Switching to the normal state first turns on refresh and load-more; the branches
                // below may then switch to the empty or error state.
                PageState(3);
                LogUtils.log("我的地址返回：" + getAddress.toString());
                if (getAddress.getResultCode() == 0) {
                    // Page 1 replaces the list, and later pages are appended to it.
                    if (pageNum == 1) {
                        mDatas.clear();
                    }
                    if (CommonUtils.HaveListData(getAddress.getAddressList())) {
                        mDatas.addAll(getAddress.getAddressList());
                    } else {
                        // With no rows an empty list is set, so the size check below works on an
                        // empty list.
                        getAddress.setAddressList(new ArrayList<AddressEntity>());
                    }
                    mAdapter.notifyDataSetChanged();

                    // This broadcast is sent after every successful page, not only after page 1.
                    BroadcastReceiverUtils.sendReceiver(context, "MyDefaultAddChangeReceiver");

                    // A short page means there is no more data: an empty first page shows the
                    // no-address state, and any other short page ends load-more. A full page moves
                    // pageNum up for the next load-more.
                    if (getAddress.getAddressList().size() < pageSize) {
                        if (getAddress.getAddressList().size() == 0 && pageNum == 1) {
                            PageState(1);
                        } else {
                            mAdapter.loadMoreEnd();
                        }
                    } else {
                        pageNum++;
                        mAdapter.loadMoreComplete();
                    }
                } else {
                    // A failing result code on an empty first page becomes the error state with
                    // the server message. Otherwise the rows stay visible, a toast is shown and,
                    // for later pages, load-more is marked failed.
                    if (pageNum == 1 && (!CommonUtils.HaveListData(mDatas))) {
                        PageState(2);
                        stateTips.setText(CommonUtils.returnNoNullStrDefault(getAddress.getResultMsg(), "操作失败"));
                    } else {
                        showMessage(CommonUtils.returnNoNullStrDefault(getAddress.getResultMsg(), "操作失败"));
                        if (pageNum != 1)
                            mAdapter.loadMoreFail();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The same stale-page check as in the success callback.
                if (page != pageNum) return;
                LogUtils.log("地址失败：" + throwable.toString());
                // Pull is switched back on here, because the empty-list failure keeps PageState(2).
                swipeLayout.setEnabled(true);
                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
                // With nothing on screen the failure becomes the network-error state with its
                // retry button.
                if (pageNum == 1 && (!CommonUtils.HaveListData(mDatas))) {
                    PageState(2);
                } else {
                    // Rows are on screen: a loading overlay from a delete or a change goes.
                    PageState(3);
                    if (pageNum != 1)
                        mAdapter.loadMoreFail();
                    showMessage(getResources().getString(R.string.network_err));
                }
            }
        });
    }

    /**
     * Only the latest delete dialog is held; each AddressDel call replaces it.
     */
    private Dialog delDialog;

    /**
     * Deletes the address with the given id behind the detailLoading overlay. On result code 0 the
     * list reloads from page 1; otherwise the server message or network_err is shown as a toast.
     * The same user and token checks as in AddressDefault run first.
     */
    private void DelData(int AddId) {
        if (CommonUtils.isEmptyObj(CacheData.getUser())) {
            showMessage("用户信息已过期");
            return;
        }
        if (CommonUtils.isEmpty(CacheData.getToken())) {
            showMessage("用户信息已过期");
            return;
        }
        AnimationUtil.fadeIn(context, detailLoading);
        HttpMethod.getInstance().delAddress(CacheData.getToken(), AddId, new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse baseResponse) throws Exception {
                LogUtils.log("x地址返回：" + baseResponse.toString());
                AnimationUtil.fadeOut(context, detailLoading);
                if (baseResponse.getResultCode() == 0) {
                    PageState(0);
                    pageNum = 1;
                    getData();
                } else {
                    showMessage(CommonUtils.returnNoNullStrDefault(baseResponse.getResultMsg(), getResources().getString(R.string.network_err)));
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                AnimationUtil.fadeOut(context, detailLoading);
                LogUtils.log("X地址失败：" + throwable.toString());
                showMessage(getResources().getString(R.string.network_err));
            }
        });
    }

    /**
     * Left empty because this screen drives its states through PageState instead.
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
