/*
 * Shows the details of one won prize, picked by the int extra "gameId", and lets the user exchange
 * it for points. onCreate binds views, reads the id and calls setUp, which sets the title and
 * calls getData. getData and the confirm step in dui share the same guards (non-zero id, a cached
 * user, a non-empty token), and both drive one overlay through PageState. Replies come back
 * through Consumer callbacks from HttpMethod: result code 0 is success, any other code puts the
 * server message on the overlay, and a thrown error shows the network state.
 */
package com.weldeno.catandfish.ui.home;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wang.avi.AVLoadingIndicatorView;
import com.weldeno.catandfish.R;
import com.weldeno.catandfish.base.BaseActivity;
import com.weldeno.catandfish.base.CacheData;
import com.weldeno.catandfish.entity.GameDetail;
import com.weldeno.catandfish.entity.GetGameDetail;
import com.weldeno.catandfish.entity.RoomWawa;
import com.weldeno.catandfish.entity.WawaImgs;
import com.weldeno.catandfish.http.HttpMethod;
import com.weldeno.catandfish.model.base.BaseResponse;
import com.weldeno.catandfish.ui.room.wawapager.pic.WawaPicByListFragment;
import com.weldeno.catandfish.ui.roomprize.WawaSamllHolder;
import com.weldeno.catandfish.utils.AlertUtils;
import com.weldeno.catandfish.utils.CommonUtils;
import com.weldeno.catandfish.utils.LogUtils;
import com.weldeno.catandfish.widget.RelativeLayoutNoTouch;

import io.reactivex.functions.Consumer;

import java.util.List;

public class MyWawaDetailActivity extends BaseActivity {

    @BindView(R.id.title_back)
    RelativeLayout backRl;
    @BindView(R.id.title_name)
    TextView titleTv;
    @BindView(R.id.txtWawaName)
    TextView txtWawaName;
    @BindView(R.id.txtWawaName1)
    TextView txtWawaName1;
    @BindView(R.id.txtGameId)
    TextView txtGameId;
    @BindView(R.id.txtStatus)
    TextView txtStatus;
    @BindView(R.id.linearTip)
    LinearLayout linearTip;
    @BindView(R.id.txtMailTip)
    TextView txtMailTip;
    @BindView(R.id.txtDuiNum)
    TextView txtDuiNum;
    @BindView(R.id.txtDui)
    TextView txtDui;


    @BindView(R.id.txtTips)
    TextView txtTips;

    @BindView(R.id.stateTips)
    TextView stateTips;
    @BindView(R.id.stateImg)
    ImageView stateImg;
    @BindView(R.id.loadingImageView)
    ImageView loadingImageView;
    @BindView(R.id.avLoad)
    AVLoadingIndicatorView avLoad;
    @BindView(R.id.noWifiMore)
    TextView noWifiMore;

    @BindView(R.id.stateParent)
    RelativeLayoutNoTouch stateParent;


    @BindView(R.id.RlayoutDui)
    RelativeLayout RlayoutDui;

    @BindView(R.id.fragment_wawa)
    FrameLayout fragment_wawa;


    /**
     * Detail from the last successful load. dui does nothing while this is null, and its point
     * value fills both dialog texts.
     */
    private GameDetail game;
    /**
     * Set from the intent. A value of 0 means the extra was missing, and both network paths then
     * show the empty state without sending a request.
     */
    private int gameId = 0; // 奖品ID

    public List<RoomWawa> roomWawaList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mywawa_detail);
        context = this;
        // Binding must come before setUp, which writes to the bound views. The returned Unbinder
        // goes to the base class.
        setUnBinder(ButterKnife.bind(this));


        // A missing extra gives the default 0, which getData treats as no prize.
        gameId = getIntent().getIntExtra("gameId", 0);


        LogUtils.log("MyWawaDetailActivity_onCreate_gameId:" + gameId);

        setUp();
    }

    @Override
    protected void setUp() {
        //初始化设置

        backRl.setVisibility(View.VISIBLE);
        titleTv.setText("我的奖品");

        getData();

    }


    /**
     * Reached through the binding class for the back bar, the exchange text and the retry text.
     * Retry re-runs the whole load from the loading state.
     */
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.title_back:
                finish();
                break;


            case R.id.txtDui:
                dui();
                break;
            case R.id.noWifiMore:
                getData();
                break;
            default:
                break;
        }
    }

    /**
     * Loads the prize detail and fills the page. PageState(0) shows the loading overlay before the
     * request, and every outcome then replaces it: 3 on success, 1 on an empty or failed reply, 2
     * on a thrown error.
     */
    private void getData() {
        if (gameId == 0 || CommonUtils.isEmptyObj(CacheData.getUser())) {
            PageState(1);
            return;
        }
        if (CommonUtils.isEmpty(CacheData.getToken())) {
            PageState(1);
            return;
        }
        PageState(0);

        HttpMethod.getInstance().getGameDetail(CacheData.getToken(),
                gameId, new Consumer<GetGameDetail>() {
                    @Override
                    public void accept(GetGameDetail info) throws Exception {

                        //根据返回值标志成功失败

                        LogUtils.log("我的奖品详情：" + info.toString());

                        //成功
                        if (info.getResultCode() == 0) {
                            //为空
                            if (CommonUtils.isEmptyObj(info.game)) {
                                // A success code without a game object is treated as no data, so
                                // game keeps its previous value.
                                PageState(1);
                                return;
                            }
                            // The overlay is hidden before the fields are filled. game is stored
                            // here so that dui can read point later.
                            PageState(3);
                            //赋值页面
                            game = info.game;
                            txtWawaName.setText(info.game.gameName);
                            txtWawaName1.setText(info.game.gameName);
                            txtGameId.setText(String.valueOf(info.game.gameId));
                            txtStatus.setText(info.game.gameStatusDesc);
                            txtDuiNum.setText(String.valueOf(info.game.point));
                            // Only status 1 shows the mail tip and the exchange row. Every other
                            // status hides both, so the exchange text cannot be tapped for them.
                            if (info.game.gameStatus == 1) {


                                linearTip.setVisibility(View.VISIBLE);
                                RlayoutDui.setVisibility(View.VISIBLE);

                                // Built from two server counts. For example, wawaDeliveryCount 3
                                // and myUnOrderCount 1 give "满3件礼品赠送邮费（您已经攒满1件奖励品，继续努力吧！".
                                txtMailTip.setText("满" + info.game.wawaDeliveryCount + "件礼品赠送邮费（您已经攒满" + info.game.myUnOrderCount + "件奖励品，继续努力吧！");


                                //获取宝贝过期时间
                                LogUtils.log("宝贝过期天数:" + CacheData.getSysCache().wawaExpireTimeDays);
                                // An expiry of 0 days in the system cache adds no sentence.
                                // Otherwise the sentence is appended after txtTips' current text
                                // instead of replacing it.
                                if (CacheData.getSysCache().wawaExpireTimeDays != 0) {
                                    txtTips.setText(txtTips.getText() + "抓获的可爱宝贝请在" + CacheData.getSysCache().wawaExpireTimeDays + "天内进行兑换,宝贝配备易断货，如未及时兑换，系统将为您兑换为积分！");

                                }
                            } else {
                                linearTip.setVisibility(View.GONE);

                                RlayoutDui.setVisibility(View.GONE);
                            }



                            //图片
                            changeWawaImg(info.game.wawaImgList);


                        } else {
                            // PageState(1) sets its fixed empty text first, and the next line
                            // overwrites it with the server message, or with the default given
                            // there.
                            PageState(1);
                            //根据后台返回赋值文案
                            stateTips.setText(CommonUtils.returnNoNullStrDefault(info.getResultMsg(), "操作失败"));

                        }


                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        LogUtils.log("奖品：" + throwable.toString());

                        // Any thrown error shows the network-lost look, whose retry text calls
                        // getData again.
                        PageState(2);


                    }

                });
    }

    /**
     * Switches the overlay stateParent between looks. 0 is loading (spinner, no image, no retry).
     * 1 is empty (empty image plus retry). 2 is network lost (no-wifi image plus retry). 3 or any
     * other value hides the overlay. States 1 and 2 differ only in text and image, and callers may
     * overwrite stateTips after the call.
     */
    public void PageState(int state) {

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
                stateTips.setText("暂无奖品详情");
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
                //成功
                stateParent.setVisibility(View.GONE);
                break;
            default:
                stateParent.setVisibility(View.GONE);

                break;
        }
    }




    /**
     * The row count follows roomWawaList: 0 when it holds no data, its size otherwise.
     */
    class WawaSamllAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            if (CommonUtils.HaveListData(roomWawaList)) {
                return roomWawaList.size();
            }
            return 0;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses convertView and the holder tagged on it when one is given, and inflates
            // item_img_coners only for a new row.
            View contentView = null;
            WawaSamllHolder viewHolder = null;
            if (convertView == null) {
                viewHolder = new WawaSamllHolder();

                contentView = View.inflate(context, R.layout.item_img_coners, null);


                contentView.setTag(viewHolder);
            } else {
                contentView = convertView;
                viewHolder = (WawaSamllHolder) contentView.getTag();
            }


            return contentView;
        }

    }

    private void getSaveData() {


    }

    /**
     * replace swaps out any fragment already in fragment_wawa, so repeated loads do not stack
     * picture lists. The tag "f1" names the fragment for lookup.
     */
    private void changeWawaImg(List<WawaImgs> wawaImgs) {


        WawaPicByListFragment content = WawaPicByListFragment.newInstance(wawaImgs);


        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_wawa, content, "f1")
                .commit();

    }

    // 将奖品兑换为积分
    private void dui() {
        // With no loaded detail the tap does nothing, because both dialog texts need game.point.
        if (null != game) {

            // With point 50 this reads "您确定要将该宝贝兑换50积分?".
            String des = "您确定要将该宝贝兑换" + game.point + "积分?";

            //创建对话框对象
            final Dialog dialog = new Dialog(context, R.style.Translucent_NoTitle);
            AlertUtils.showOkCancelTextAlert(context, dialog,
                    "提示",
                    des,
                    "确定",
                    "取消",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {


                            // These are the same guards as getData, checked when the user
                            // confirms. If they fail, the empty state is shown and nothing is
                            // sent.
                            if (gameId == 0 || CommonUtils.isEmptyObj(CacheData.getUser())) {
                                PageState(1);
                                return;
                            }
                            if (CommonUtils.isEmpty(CacheData.getToken())) {
                                PageState(1);
                                return;
                            }
                            // Loading covers the page until the exchange reply arrives, and each
                            // outcome below replaces it.
                            PageState(0);

                            HttpMethod.getInstance().gameToPoint(CacheData.getToken(),
                                    gameId, new Consumer<BaseResponse>() {
                                        @Override
                                        public void accept(BaseResponse info) throws Exception {

                                            //根据返回值标志成功失败

                                            LogUtils.log("奖品兑换积分：" + info.toString());

                                            //成功
                                            if (info.getResultCode() == 0) {
                                                // On success the overlay is hidden and a one-button
                                                // dialog reports the points. Its button finishes the
                                                // activity, so the exchanged prize is not left on
                                                // screen.
                                                PageState(3);

                                                String des = "已经兑换" + game.point + "积分！";

                                                //创建对话框对象
                                                final Dialog dialog = new Dialog(context, R.style.Translucent_NoTitle);

                                                AlertUtils.showOkAlertListen(context, dialog, "提示", des, "确定", new View.OnClickListener() {


                                                    @Override
                                                    public void onClick(View v) {
                                                        finish();
                                                    }
                                                });


                                            } else {
                                                // As in getData, the server message or the default
                                                // replaces the empty text that PageState(1) set.
                                                PageState(1);
                                                //根据后台返回赋值文案
                                                stateTips.setText(CommonUtils.returnNoNullStrDefault(info.getResultMsg(), "操作失败"));

                                            }


                                        }

                                    }, new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {

                                            LogUtils.log("奖品：" + throwable.toString());

                                            // A failed exchange shows the network-lost look. Its
                                            // retry reloads the detail and does not repeat the
                                            // exchange.
                                            PageState(2);


                                        }

                                    });


                        }
                    }
            );


        }

    }

    @Override
    public void showLoadingView() {

    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showErrorView() {

    }

    @Override
    public void showNormalView() {

    }
}
