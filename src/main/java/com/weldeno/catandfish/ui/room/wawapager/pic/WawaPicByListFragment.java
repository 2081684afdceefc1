/*
 * Displays a WawaImgs list handed in at creation, with no network request. newInstance stores the
 * list as JSON in the arguments, onCreateView decodes it into myWawaImgs and builds the adapter
 * over mDatas, and onFragmentFirstVisible or the retry button copy myWawaImgs into mDatas.
 * PageState shows a status overlay over the list while it is loading or empty. refresh swaps in a
 * new list after checking the cached user and token.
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wang.avi.AVLoadingIndicatorView;
import com.weldeno.catandfish.R;
import com.weldeno.catandfish.base.BaseLazyloadFragment;
import com.weldeno.catandfish.base.CacheData;
import com.weldeno.catandfish.entity.WawaImgs;
import com.weldeno.catandfish.utils.CommonUtils;
import com.weldeno.catandfish.utils.LogUtils;
import com.weldeno.catandfish.widget.RelativeLayoutNoTouch;

import java.util.ArrayList;
import java.util.List;

/**
 * 这里传递进来的，直接就是娃娃图片列表了
 */
public class WawaPicByListFragment extends BaseLazyloadFragment {

    /**
     * WawaPicByListFragment_ViewBinding sets these fields and its unbind nulls them, so they can
     * be used only while the layout is bound.
     */
    RecyclerView recyclerview;
    ImageView stateImg;
    ImageView loadingImageView;
    AVLoadingIndicatorView avLoad;
    TextView stateTips;
    TextView noWifiMore;
    RelativeLayoutNoTouch stateParent;

    private WawaPicAdapter mAdapter;
    /**
     * mAdapter is built on this same list, so rows change by clearing and refilling it and then
     * calling notifyDataSetChanged.
     */
    private ArrayList<MultiItemEntity> mDatas = new ArrayList<>();

    //娃娃图片列表
    private List<WawaImgs> myWawaImgs = null;//默认没有数据

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_news_getone, null);
        // Binding has to come before setUp, because initAdapter reads recyclerview.
        setUnBinder(ButterKnife.bind(this, view));

        // Reads back the JSON that newInstance stored under the same "WawaImgs" key. TypeToken
        // keeps the List<WawaImgs> element type that erasure would otherwise drop.
        if (getArguments() != null) {
            //接收传递过来的娃娃图片列表json
            String strWawaImgs = getArguments().getString("WawaImgs");
            //把接收过来的数据，转回去
            myWawaImgs = new Gson().fromJson(strWawaImgs, new TypeToken<List<WawaImgs>>(){}.getType());
        }

        LogUtils.log("WawaPicByListFragment_onCreateView_WawaImgs:" + getArguments().getString("WawaImgs"));
        LogUtils.log("WawaPicByListFragment_onCreateView_myWawaImgs_count:" + (myWawaImgs == null ? 0 : myWawaImgs.size()));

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
     * Clears first so repeat calls never duplicate rows. With two pictures it adds both and hides
     * the overlay (state 3); when HaveListData rejects the list, the rows stay empty under the
     * empty state.
     */
    private void getData() {

        mDatas.clear();
        if(CommonUtils.HaveListData(myWawaImgs)){
            LogUtils.log("WawaPicByListFragment_getData_notnull");
            mDatas.addAll(myWawaImgs);
            PageState(3);
        }else{
            LogUtils.log("WawaPicByListFragment_getData_null");
            PageState(1);//没有数据
        }

        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();

        //检测是否刷新
        if(myWawaImgs == null){
            // Only null skips getData. A non-null empty list goes through getData and also ends on
            // the empty state.
            PageState(1);
            LogUtils.log("WawaPicByListFragment_onFragmentFirstVisible_null");
        }else {
            // getData fills from memory within this same call, so the loading state is replaced at
            // once.
            PageState(0);
            LogUtils.log("WawaPicByListFragment_onFragmentFirstVisible_notnull");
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
        // States 1 and 2 show the retry button noWifiMore. The catch turns a call made while the
        // views are unbound into a printed stack trace instead of a crash.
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
     * Both stateImg and noWifiMore are bound to this method, but only the noWifiMore id is
     * matched, so tapping stateImg does nothing.
     */
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.noWifiMore:
                    if(myWawaImgs == null){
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

    /**
     * 注意，这个是一开始就传值的了
     */
    public static WawaPicByListFragment newInstance(List<WawaImgs> wawaImgs) {
        // The list travels as a JSON string in the arguments, which the framework keeps when it
        // recreates the fragment.
        WawaPicByListFragment fragment = new WawaPicByListFragment();
        Bundle bundle = new Bundle();

        //转成 json 字符串传递
        Gson gson = new Gson();
        String strWawaImgs = gson.toJson(wawaImgs);

        LogUtils.log("WawaPicByListFragment_strWawaImgs:" + strWawaImgs);

        bundle.putString("WawaImgs", strWawaImgs);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 刷新
     */
    public void refresh(List<WawaImgs> wawaImgsList) {
        // Stored before the session checks, so a later retry shows this list even if this call
        // stops early.
        myWawaImgs = wawaImgsList;

        // Requires onCreateView to have run, since stateTips and mAdapter are used here outside
        // PageState's catch. A missing user or token shows the empty state with a re-login
        // message.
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

        mDatas.clear();
        // When data exists the state view is hidden, as getData does.
        if(CommonUtils.HaveListData(wawaImgsList)){
            mDatas.addAll(wawaImgsList);
            PageState(3);
        }else{
            PageState(1);//没有数据
        }

        mAdapter.notifyDataSetChanged();
    }

}
