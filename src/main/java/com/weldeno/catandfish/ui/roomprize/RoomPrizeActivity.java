/*
 * Lists the prizes of the room given by the "roomCode" extra in a two-column grid and returns the
 * one the user taps. getData checks login and roomCode, calls getRoomWawaList, refills mDatas in
 * place and drives the PageState overlay for the loading, empty, error and normal states. A tap
 * calls SelectWawa, which saves the choice with setUserRoomWawa and, only on result code 0,
 * finishes with RESULT_OK and the prize as JSON. Rows keep their views in a WawaSamllHolder stored
 * as the row View's tag.
 */
package com.weldeno.catandfish.ui.roomprize;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.wang.avi.AVLoadingIndicatorView;
import com.weldeno.catandfish.R;
import com.weldeno.catandfish.base.BaseActivity;
import com.weldeno.catandfish.base.CacheData;
import com.weldeno.catandfish.entity.GetRoomWawa;
import com.weldeno.catandfish.entity.RoomWawa;
import com.weldeno.catandfish.http.HttpMethod;
import com.weldeno.catandfish.model.base.BaseResponse;
import com.weldeno.catandfish.utils.AnimationUtil;
import com.weldeno.catandfish.utils.CommonUtils;
import com.weldeno.catandfish.utils.LogUtils;
import com.weldeno.catandfish.widget.RelativeLayoutNoTouch;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

/**
 * 房间奖品：extra "roomCode"，列出房间的奖品（getRoomWawaList）；选中一个后 setUserRoomWawa，
 * 把所选 RoomWawa 的 JSON 作为 extra "result" 返回（请求码 100，HomeActivity/RoomActivity 接收）。
 */
public class RoomPrizeActivity extends BaseActivity {

    @BindView(R.id.title_back) RelativeLayout backRl;
    @BindView(R.id.title_name) TextView titleTv;
    @BindView(R.id.roomprize_rv) RecyclerView roomprizeRv;
    @BindView(R.id.stateParent) RelativeLayoutNoTouch stateParent;
    @BindView(R.id.stateImg) ImageView stateImg;
    @BindView(R.id.avLoad) AVLoadingIndicatorView avLoad;
    @BindView(R.id.stateTips) TextView stateTips;
    @BindView(R.id.noWifiMore) TextView noWifiMore;
    //正在处理中
    @BindView(R.id.detail_loading) RelativeLayoutNoTouch detailLoading;

    /**
     * Filled by setUp from the intent. When it is empty, getData shows the empty state and sends
     * no request.
     */
    private String roomCode = "";
    /**
     * The adapter reads this one list instance, so loads clear it and refill it rather than
     * replacing it.
     */
    private ArrayList<RoomWawa> mDatas = new ArrayList<>();
    private PrizeAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_roomprize);
        // context must be set before setUp, which builds the GridLayoutManager and the adapter's
        // inflater with it.
        context = this;
        // Binding comes before setUp because setUp uses the bound views.
        setUnBinder(ButterKnife.bind(this));
        setUp();
        // The loading overlay is shown before the request starts, and the server callbacks replace
        // it.
        PageState(0);
        getData();
    }

    @Override
    protected void setUp() {
        backRl.setVisibility(View.VISIBLE);
        titleTv.setText("房间奖品");
        roomCode = getIntent().getStringExtra("roomCode");
        mAdapter = new PrizeAdapter();
        roomprizeRv.setLayoutManager(new GridLayoutManager(context, 2));
        roomprizeRv.setAdapter(mAdapter);
    }

    @OnClick({R.id.title_back, R.id.noWifiMore})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.noWifiMore:
                // A retry first brings back the loading state, then repeats the whole request.
                PageState(0);
                getData();
                break;
        }
    }

    /**
     * @param state 0加载中 1无数据 2No Wifi 3正常
     */
    public void PageState(int state) {
        // States 1 and 2 show the retry button, and 3 or any other value hides the overlay.
        // Callers often overwrite stateTips right after a call.
        switch (state) {
            case 0:
                stateParent.setVisibility(View.VISIBLE);
                stateTips.setText("加载中...");
                stateImg.setVisibility(View.GONE);
                avLoad.setVisibility(View.VISIBLE);
                noWifiMore.setVisibility(View.GONE);
                break;
            case 1:
                stateParent.setVisibility(View.VISIBLE);
                stateTips.setText("暂无奖品");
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
            case 3:
            default:
                stateParent.setVisibility(View.GONE);
                break;
        }
    }

    private void getData() {
        // With no cached user or token, no request is sent. The empty state is shown with an
        // expired-login message instead.
        if (CommonUtils.isEmptyObj(CacheData.getUser()) || CommonUtils.isEmpty(CacheData.getToken())) {
            PageState(1);
            stateTips.setText("用户信息已过期，请重新登陆");
            return;
        }
        if (CommonUtils.isEmpty(roomCode)) {
            PageState(1);
            return;
        }
        HttpMethod.getInstance().getRoomWawaList(CacheData.getToken(), roomCode, new Consumer<GetRoomWawa>() {
            @Override
            public void accept(GetRoomWawa getRoomWawa) throws Exception {
                // The overlay is hidden first. The branches below bring it back when the list is
                // empty or the server refuses.
                PageState(3);
                LogUtils.log("房间奖品返回：" + getRoomWawa.toString());
                if (getRoomWawa.getResultCode() == 0) {
                    // Clearing before adding keeps a retry from showing duplicate prizes.
                    mDatas.clear();
                    if (CommonUtils.HaveListData(getRoomWawa.roomWawaList)) {
                        mDatas.addAll(getRoomWawa.roomWawaList);
                    }
                    mAdapter.notifyDataSetChanged();
                    // For example, a result code of 0 with no roomWawaList leaves zero items, so
                    // state 1 "暂无奖品" is shown with the retry button.
                    if (mDatas.size() == 0) {
                        PageState(1);
                    }
                } else {
                    // A non-zero result code reuses the no-network layout but shows the server's
                    // message, or "暂无奖品" when that is missing.
                    PageState(2);
                    stateTips.setText(CommonUtils.returnNoNullStrDefault(getRoomWawa.getResultMsg(), "暂无奖品"));
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.log("房间奖品失败：" + throwable.toString());
                PageState(2);
                stateTips.setText("数据获取失败，请检查网络");
            }
        });
    }

    /**
     * 选择奖品：保存到服务器后带着该奖品返回
     */
    private void SelectWawa(final RoomWawa wawa) {
        if (CommonUtils.isEmptyObj(CacheData.getUser()) || CommonUtils.isEmpty(CacheData.getToken())) {
            showMessage("用户信息已过期");
            return;
        }
        // The processing overlay stays up until one of the two callbacks fades it out.
        AnimationUtil.fadeIn(context, detailLoading);
        HttpMethod.getInstance().setUserRoomWawa(CacheData.getToken(), roomCode, wawa.wawaId, new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse baseResponse) throws Exception {
                AnimationUtil.fadeOut(context, detailLoading);
                LogUtils.log("选择奖品返回：" + baseResponse.toString());
                if (baseResponse.getResultCode() == 0) {
                    // HomeActivity opens the room with the result's roomCode, so it is always
                    // the room this list was opened for.
                    if (CommonUtils.isEmpty(wawa.roomCode)) {
                        wawa.roomCode = roomCode;
                    }
                    Intent intent = new Intent();
                    // The whole RoomWawa, including the roomCode set above, is serialised with
                    // Gson under the extra "result".
                    intent.putExtra("result", new Gson().toJson(wawa));
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    // On refusal the screen stays open, so the user can pick again.
                    showMessage(CommonUtils.returnNoNullStrDefault(baseResponse.getResultMsg(), "操作失败"));
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                AnimationUtil.fadeOut(context, detailLoading);
                LogUtils.log("选择奖品失败：" + throwable.toString());
                showMessage(getResources().getString(R.string.network_err));
            }
        });
    }

    /**
     * 奖品列表：每行的控件放在 WawaSamllHolder 里，作为行 View 的 tag。
     */
    private class PrizeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with attachToRoot false lets the RecyclerView add the row itself.
            View view = LayoutInflater.from(context).inflate(R.layout.item_roomprize, parent, false);
            WawaSamllHolder holder = new WawaSamllHolder();
            holder.wawaImg = view.findViewById(R.id.wawaImg);
            holder.wawaName = view.findViewById(R.id.wawaName);
            holder.wawaGold = view.findViewById(R.id.wawaGold);
            holder.wawaDefault = view.findViewById(R.id.wawaDefault);
            // The holder travels on the tag, so onBindViewHolder can find the row's views without
            // another findViewById.
            view.setTag(holder);
            // An empty anonymous subclass is used because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            WawaSamllHolder holder = (WawaSamllHolder) viewHolder.itemView.getTag();
            final RoomWawa wawa = mDatas.get(position);
            // With no thumbnail URL, the loading image is set directly instead of asking Picasso.
            if (CommonUtils.isEmpty(wawa.wawaThumImgUrl))
                holder.wawaImg.setImageResource(R.mipmap.index_loading);
            else
                Picasso.with(context).load(wawa.wawaThumImgUrl).placeholder(R.mipmap.index_loading).error(R.mipmap.index_loading).into(holder.wawaImg);
            holder.wawaName.setText(CommonUtils.returnNoNullStr(wawa.wawaName));
            // For example, gold 20 shows "20币/次".
            holder.wawaGold.setText(wawa.gold + "币/次");
            // isDefault 1 is the prize the user plays for in this room now.
            holder.wawaDefault.setVisibility(wawa.isDefault == 1 ? View.VISIBLE : View.GONE);
            // The listener is set on every bind, so a recycled row always selects the prize at its
            // current position.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SelectWawa(wawa);
                }
            });
        }
    }

    /**
     * The four state callbacks do nothing here, because this screen shows its states through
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
}
