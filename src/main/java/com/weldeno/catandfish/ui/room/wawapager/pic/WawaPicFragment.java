/*
 * Requests and shows the pictures for one wawaId. newInstance puts the id in the arguments,
 * onCreateView reads it and sets up the adapter over mDatas, and onFragmentFirstVisible, the retry
 * button and refresh each ask HttpMethod for the list with the cached token. The response
 * callbacks fill mDatas and move the PageState overlay between loading, empty, error and hidden.
 * wawaId is the state those paths share, with -1 meaning no id.
 */
package com.weldeno.catandfish.ui.room.wawapager.pic;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.wang.avi.AVLoadingIndicatorView;
import com.weldeno.catandfish.R;
import com.weldeno.catandfish.base.BaseLazyloadFragment;
import com.weldeno.catandfish.base.CacheData;
import com.weldeno.catandfish.entity.GetWawaPic;
import com.weldeno.catandfish.http.HttpMethod;
import com.weldeno.catandfish.utils.CommonUtils;
import com.weldeno.catandfish.utils.LogUtils;
import com.weldeno.catandfish.widget.RelativeLayoutNoTouch;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class WawaPicFragment extends BaseLazyloadFragment {

    RecyclerView recyclerview;
    ImageView stateImg;
    ImageView loadingImageView;
    AVLoadingIndicatorView avLoad;
    TextView stateTips;
    TextView noWifiMore;
    RelativeLayoutNoTouch stateParent;

    private WawaPicAdapter mAdapter;
    private ArrayList<MultiItemEntity> mDatas = new ArrayList<>();

    //娃娃id，默认为-1
    private int wawaId = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_news_getone, null);
        setUnBinder(ButterKnife.bind(this, view));

        // Bundle.getInt returns 0 when the key is absent, so arguments without "wawaId" give 0
        // rather than the -1 sentinel. newInstance always writes the key.
        if (getArguments() != null) {
            //接收传递过来的娃娃id
            wawaId = getArguments().getInt("wawaId");
        }

        setUp(view);
        return view;
    }

    @Override
    protected void setUp(View inflaterView) {
        context = getActivity();

        initAdapter();
    }

    private void initView() {
        PageState(0);
    }

    private void initAdapter() {
        mAdapter = new WawaPicAdapter(context, mDatas);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setAdapter(mAdapter);

    }

    /**
     * Both session checks run before any request, and a missing cached user or token shows the
     * empty state with a re-login message. The result arrives through the two Consumer callbacks.
     */
    private void getData() {

        if(CommonUtils.isEmptyObj(CacheData.getUser())){
            PageState(1);
            stateTips.setText("用户信息已过期，请重新登陆");
            return;
        }

        if(CommonUtils.isEmpty(CacheData.getToken())){
            PageState(1);
            stateTips.setText("用户信息已过期，请重新登陆");
            return;
        }

        HttpMethod.getInstance().getWawaImgList(CacheData.getToken(), wawaId, new Consumer<GetWawaPic>() {
            @Override
            public void accept(GetWawaPic getWawaPic) throws Exception {
                // The overlay is hidden first and put back only for an empty list or a failed
                // result, so a successful non-empty answer ends with the list visible.
                PageState(3);
                LogUtils.log("宝贝图片返回：" + getWawaPic.toString());
                // Only result code 0 refills the list. For example, three images clear the old
                // rows and add all three, while an empty list still clears them so stale pictures
                // disappear.
                if (getWawaPic.getResultCode() == 0) {
                    mDatas.clear();
                    if(CommonUtils.HaveListData(getWawaPic.wawaImgList)){
                        mDatas.addAll(getWawaPic.wawaImgList);
                    }else{
                        PageState(1);//没有数据
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    // On any other code mDatas is left as it was. The server's message, or the
                    // given default text when the message is missing, replaces the error tip.
                    PageState(2);
                    stateTips.setText(CommonUtils.returnNoNullStrDefault(getWawaPic.getResultMsg(), "操作失败"));
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A failed request shows the network-error state and leaves mDatas untouched.
                LogUtils.log("宝贝图片返回失败：" + throwable.toString());
                PageState(2);
            }
        });
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();

        // -1 means no id was given, so no request is made.
        if(wawaId == -1){
            PageState(1);
        }else {
            PageState(0);
            getData();
        }
    }

    @Override
    public void showLoadingView() {

    }

    @Override
    public void showNormalView() {

    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showErrorView() {

    }

    // 0 加载中，1 没有数据，2 网络错误，其他 隐藏状态视图
    public void PageState(int number) {
        // Uses the same states as WawaPicByListFragment. The catch turns a call made while the
        // views are unbound into a printed stack trace.
        try {
            switch (number) {
                case 0:
                    stateParent.setVisibility(View.VISIBLE);
                    stateTips.setText("加载中...");
                    stateImg.setVisibility(View.GONE);
                    avLoad.setVisibility(View.VISIBLE);
                    noWifiMore.setVisibility(View.GONE);
                    break;
                case 1:
                    stateParent.setVisibility(View.VISIBLE);
                    stateTips.setText("暂无奖品信息");
                    stateImg.setVisibility(View.VISIBLE);
                    stateImg.setImageResource(R.mipmap.no_adress);
                    avLoad.setVisibility(View.GONE);
                    noWifiMore.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    stateParent.setVisibility(View.VISIBLE);
                    stateTips.setText("网络不见了");
                    stateImg.setVisibility(View.VISIBLE);
                    stateImg.setImageResource(R.mipmap.no_wifi);
                    avLoad.setVisibility(View.GONE);
                    noWifiMore.setVisibility(View.VISIBLE);
                    break;
                default:
                    stateParent.setVisibility(View.GONE);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Retry from noWifiMore repeats the first-visible logic. stateImg is also bound here, but its
     * id is not matched, so tapping it does nothing.
     */
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.noWifiMore:
                    if(wawaId == -1){
                        PageState(1);
                    }else {
                        PageState(0);
                        getData();
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static WawaPicFragment newInstance(int wawaId) {
        WawaPicFragment fragment = new WawaPicFragment();
        Bundle bundle = new Bundle();

        // The key must match the getInt in onCreateView.
        bundle.putInt("wawaId", wawaId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 刷新
     */
    public void refresh(int newWawaId) {
        // Set before the session checks and kept as newWawaId so each callback can compare it with
        // the current wawaId. Like getData, this needs onCreateView to have run, because stateTips
        // and mAdapter are used directly.
        wawaId = newWawaId;

        if(CommonUtils.isEmptyObj(CacheData.getUser())){
            PageState(1);
            stateTips.setText("用户信息已过期，请重新登陆");
            return;
        }

        if(CommonUtils.isEmpty(CacheData.getToken())){
            PageState(1);
            stateTips.setText("用户信息已过期，请重新登陆");
            return;
        }

        // Nothing cancels an earlier request; an answer for an id that a later refresh replaced is
        // dropped.
        HttpMethod.getInstance().getWawaImgList(CacheData.getToken(), wawaId, new Consumer<GetWawaPic>() {
            @Override
            public void accept(GetWawaPic getWawaPic) throws Exception {
                // For refresh(5) followed by refresh(7), the answer for 5 finds wawaId at 7 and
                // returns before touching any view.
                if (newWawaId != wawaId) return;
                PageState(3);
                LogUtils.log("宝贝图片返回：" + getWawaPic.toString());
                if (getWawaPic.getResultCode() == 0) {
                    mDatas.clear();
                    if(CommonUtils.HaveListData(getWawaPic.wawaImgList)){
                        mDatas.addAll(getWawaPic.wawaImgList);
                    }else{
                        PageState(1);//没有数据
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    PageState(2);
                    stateTips.setText(CommonUtils.returnNoNullStrDefault(getWawaPic.getResultMsg(), "操作失败"));
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (newWawaId != wawaId) return;
                LogUtils.log("宝贝图片返回失败：" + throwable.toString());
                PageState(2);
            }
        });
    }

}
