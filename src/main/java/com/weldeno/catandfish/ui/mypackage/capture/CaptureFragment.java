/*
 * Shows the signed-in user's captured items as a paged list with pull-to-refresh and load-more,
 * and lets the user pick items and send them on to an order screen. getData is the single loader:
 * it advances pageNum, fills mDatas and switches the overlay through PageState. The host
 * MyPackageActivity turns selection mode on or off through a DeliveryListener. Row taps in
 * selection mode come back through PackInterface into selectMap. A broadcast registered in setUp
 * reloads page one after an order change, and onDestroy releases it.
 */
package com.weldeno.catandfish.ui.mypackage.capture;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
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

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.wang.avi.AVLoadingIndicatorView;
import com.weldeno.catandfish.R;
import com.weldeno.catandfish.base.BaseLazyloadFragment;
import com.weldeno.catandfish.base.CacheData;
import com.weldeno.catandfish.entity.GetMyList;
import com.weldeno.catandfish.entity.WawaEntity;
import com.weldeno.catandfish.http.HttpMethod;
import com.weldeno.catandfish.ui.mypackage.DeliveryListener;
import com.weldeno.catandfish.ui.mypackage.MyPackageActivity;
import com.weldeno.catandfish.ui.order.createorder.NewOrderDetailActivity;
import com.weldeno.catandfish.utils.CommonUtils;
import com.weldeno.catandfish.utils.LogUtils;
import com.weldeno.catandfish.utils.broadcast.BroadcastReceiverCallback;
import com.weldeno.catandfish.utils.broadcast.BroadcastReceiverUtils;
import com.weldeno.catandfish.widget.RelativeLayoutNoTouch;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CaptureFragment extends BaseLazyloadFragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    RecyclerView recyclerView;
    SwipeRefreshLayout swipeLayout;
    TextView applyDelivery;
    /**
     * True while selection mode is on; getData reads it after each load to put the adapter back
     * into the matching mode.
     */
    private boolean isApply;
    ImageView stateImg;
    ImageView loadingImageView;
    AVLoadingIndicatorView avLoad;
    TextView stateTips;
    TextView noWifiMore;
    RelativeLayoutNoTouch stateParent;
    ProgressBar loadingPb;
    TextView loadingTvMsg;
    TextView txtTips;
    RelativeLayoutNoTouch detailLoading;

    private LoadCaptureAdapter mAdapter;
    private ArrayList<MultiItemEntity> mDatas = new ArrayList<>();
    /**
     * pageNum is the 1-based page the next request asks for. pageSize is both the request size and
     * the threshold that tells whether another page may exist.
     */
    private int pageNum = 1, pageSize = 10;
    /**
     * Keyed by the gameId as text, so selecting the same item twice keeps one entry.
     */
    private Map<String, WawaEntity> selectMap = new HashMap<>();
    private BroadcastReceiver ChangeOrderReceiver;
    BroadcastReceiverCallback OrderCallBack;

    @Override
    public void onDestroy() {
        super.onDestroy();
        BroadcastReceiverUtils.destroyReceiver(context, ChangeOrderReceiver);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife must bind before setUp runs, because setUp uses the bound views. context
        // must also be set first, because the adapter and the receiver use it.
        View view = inflater.inflate(R.layout.fragment_mypack_capture, null);
        context = getActivity();
        setUnBinder(ButterKnife.bind(this, view));
        setUp(view);
        return view;
    }

    @Override
    protected void setUp(View view) {
        // The adapter only reports taps; this map is the selection that onClick sends on.
        mAdapter = new LoadCaptureAdapter(context, mDatas, new PackInterface() {
            @Override
            public void toSel(WawaEntity data) {
                LogUtils.log("选中" + data.gameId);
                selectMap.put(data.gameId + "", data);
            }

            @Override
            public void toDelSel(WawaEntity data) {
                LogUtils.log("未选中" + data.gameId);
                selectMap.remove(data.gameId + "");
            }
        });
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(mAdapter);
        swipeLayout.setOnRefreshListener(this);
        //设置颜色值
        swipeLayout.setColorSchemeColors(Color.rgb(231, 19, 76));
        // Hooks the host's apply and cancel actions. Both do nothing but show a message when no
        // rows are loaded.
        if (((MyPackageActivity) context) != null) {
            ((MyPackageActivity) context).setDeliverListener(new DeliveryListener() {
                @Override
                public void applyDelivery() {
                    if(CommonUtils.HaveListData(mDatas)){
                        isApply = true;
                        applyDelivery.setVisibility(View.VISIBLE);
                        mAdapter.mode = 1;
                        // Entering selection mode always starts with an empty selection.
                        selectMap.clear();
                        mAdapter.notifyDataSetChanged();
                    }else{
                        showMessage("暂无可发货源");
                    }
                }

                @Override
                public void cancelDelivery() {
                    if(CommonUtils.HaveListData(mDatas)){
                        isApply = false;
                        applyDelivery.setVisibility(View.GONE);
                        // The selection map is not cleared here. Rows bound in mode 0 reset their
                        // isSel flag, and the next load clears the map because isApply is false.
                        mAdapter.mode = 0;
                        mAdapter.notifyDataSetChanged();
                    }else{
                        showMessage("暂无可发货源");
                    }
                }
            });
        }
        // Runs on the order-refresh broadcast. When signed in, it shows the loading overlay and
        // reloads from page one. The rows are replaced only when the reply arrives.
        OrderCallBack = new BroadcastReceiverCallback() {
            @Override
            public void receiver(Context context, Intent intent) {
                if (CommonUtils.isEmptyObj(CacheData.getUser())) {
                    return;
                }
                if (CommonUtils.isEmpty(CacheData.getToken())) {
                    return;
                }
                //重新加载数据
                PageState(0);
                pageNum = 1;
                getData();
            }
        };
        // A new view registers again: the receiver of an earlier view is released first.
        BroadcastReceiverUtils.destroyReceiver(context, ChangeOrderReceiver);
        ChangeOrderReceiver = BroadcastReceiverUtils.registerReceiver(context, "OrderRefreshReceiver", OrderCallBack);
        //判断并展示娃娃过期提醒
        if(CacheData.getSysCache().wawaExpireTimeDays != 0){
            txtTips.setVisibility(View.VISIBLE);
            txtTips.setText("小提示：抓获的可爱宝贝请在" + CacheData.getSysCache().wawaExpireTimeDays + "天内进行兑换,宝贝配备易断货，如未及时兑换，系统将为您兑换为积分！");
        }else{
            txtTips.setVisibility(View.GONE);
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.applyDelivery://跳转发货列表
                // Joins the selected gameIds with commas and drops the trailing comma. For
                // example, ids 5 and 7 give "5,7", in the map's iteration order. The size check
                // guarantees the substring has a comma to remove. The full entities travel
                // alongside as a serializable list.
                if (selectMap.size() > 0) {
                    Intent intent = new Intent(context, NewOrderDetailActivity.class);
                    ArrayList<WawaEntity> orderList = new ArrayList<>();
                    String selStr = "";
                    for (Map.Entry<String, WawaEntity> entry : selectMap.entrySet()) {
                        WawaEntity wawaEntity = entry.getValue();
                        selStr += wawaEntity.gameId;
                        selStr += ",";
                        orderList.add(wawaEntity);
                    }
                    selStr = selStr.substring(0, selStr.length() - 1);
                    LogUtils.log("选中：" + selStr);
                    intent.putExtra("selStr", selStr);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("orderList", orderList);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    showMessage("请选择需要申请发货的宝贝");
                }
                break;
            case R.id.noWifiMore:
                //判断是否登录,判断Token是否存在
                if (CommonUtils.isEmptyObj(CacheData.getUser())) {
                    PageState(1);
                    return;
                }
                if (CommonUtils.isEmpty(CacheData.getToken())) {
                    PageState(1);
                    return;
                }
                PageState(0);
                getData();
                break;
        }
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        PageState(0);
        getData();
    }

    /**
     * State 0 means loading, 1 means empty, 2 means network error, and any other value, such as
     * the 3 used by getData, means content. The first three cases show the overlay and disable
     * both pull-to-refresh and load-more. The content case hides the overlay and re-enables both.
     */
    public void PageState(int state) {
        switch (state) {
            case 0:
                if (stateParent != null) {
                    stateParent.setVisibility(View.VISIBLE);
                }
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
                if (stateParent != null) {
                    stateParent.setVisibility(View.VISIBLE);
                }
                stateTips.setText("暂无相关数据");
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
                if (stateParent != null) {
                    stateParent.setVisibility(View.VISIBLE);
                }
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

            default://  加载数据成功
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
     * These base hooks stay empty; this screen drives its overlay through PageState.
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

    @Override
    public void onRefresh() {
        // A refresh restarts at page one. mDatas is cleared only when the success reply comes
        // back, so the old rows stay visible until then.
        pageNum = 1;
        getData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Asks for pageNum as left by the last successful full page.
        getData();
    }

    /**
     * Requests one page and merges it into mDatas. A missing user or token ends in the empty state
     * with the expired-login text. Otherwise the success consumer handles result codes and the
     * error consumer handles transport failures.
     */
    private void getData() {
        //判断是否登录,判断Token是否存在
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
        HttpMethod.getInstance().getMyList(CacheData.getToken(), pageSize, pageNum, new Consumer<GetMyList>() {
            @Override
            public void accept(GetMyList getMyList) throws Exception {
                // Called first so that the overlay is hidden and refresh and load-more are enabled
                // again. A later branch may switch back to the empty state.
                PageState(3);
                LogUtils.log("获取抓取宝贝返回：" + getMyList.toString());
                // A resultCode of 0 counts as success; any other code goes to the error branch
                // below.
                if (getMyList.getResultCode() == 0) {
                    if (pageNum == 1) {
                        mDatas.clear();
                    }
                    if (CommonUtils.HaveListData(getMyList.myList)) {
                        mDatas.addAll(getMyList.myList);
                    } else {
                        // A missing or empty list becomes an empty list, so the size checks below
                        // always have a list to read.
                        getMyList.myList = new ArrayList<>();
                    }
                    mAdapter.mode = isApply ? 1 : 0;
                    if (!isApply) {
                        // Outside selection mode, a reload drops any stale selection. Inside it,
                        // entries already chosen are kept across pages.
                        selectMap.clear();
                    }
                    mAdapter.notifyDataSetChanged();

                    //是否还有下一页
                    if (getMyList.myList.size() < pageSize) {
                        if(getMyList.myList.size() == 0 && pageNum == 1){
                            PageState(1);
                        }else{
                            mAdapter.loadMoreEnd();
                        }
                    } else {
                        pageNum++;
                        mAdapter.loadMoreComplete();
                    }
                } else {
                    //是否是第一次
                    if (pageNum == 1) {
                        if (!CommonUtils.HaveListData(mDatas)) {
                            PageState(2);
                            stateTips.setText(CommonUtils.returnNoNullStrDefault(getMyList.getResultMsg(), "操作失败"));
                        } else {
                            showMessage(CommonUtils.returnNoNullStrDefault(getMyList.getResultMsg(), "操作失败"));
                        }
                    } else {
                        showMessage(CommonUtils.returnNoNullStrDefault(getMyList.getResultMsg(), "操作失败"));
                        mAdapter.loadMoreFail();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.log("获取抓取宝贝失败：" + throwable.toString());
                // swipeLayout is null once the bindings are cleared, so a reply arriving after the
                // view is gone skips these calls.
                if (swipeLayout != null) {
                    swipeLayout.setEnabled(true);
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }
                }

                // Only an empty first page gets the full-screen network overlay; otherwise the
                // loaded rows stay visible.
                if (pageNum == 1 && !CommonUtils.HaveListData(mDatas)) {
                    PageState(2);
                } else {
                    // Rows are on screen: a loading overlay from an order change goes.
                    PageState(3);
                    if (pageNum != 1) {
                        mAdapter.loadMoreFail();
                    }
                    showMessage(getResources().getString(R.string.network_err));
                }
            }
        });
    }
}
