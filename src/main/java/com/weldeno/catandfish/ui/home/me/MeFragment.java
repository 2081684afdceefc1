/*
 * Shows the signed-in user's profile: avatar, nickname and animated counters for gold, points and
 * records, plus links to the account pages. Every click first checks for a cached user and a
 * token, and shows the offline alert if either is missing. The nickname dialog sends the change to
 * the server and, on success, updates the cached user and the name label. onResume refreshes the
 * cached user through a token login and then runs initData again, so the counters and name show
 * the latest server values.
 */
package com.weldeno.catandfish.ui.home.me;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.weldeno.catandfish.R;
import com.weldeno.catandfish.base.BaseFragment;
import com.weldeno.catandfish.base.CacheData;
import com.weldeno.catandfish.http.HttpMethod;
import com.weldeno.catandfish.model.base.BaseResponse;
import com.weldeno.catandfish.model.me.MeResponse;
import com.weldeno.catandfish.ui.address.AddressListActivity;
import com.weldeno.catandfish.ui.appshop.AppShopListActivity;
import com.weldeno.catandfish.ui.feedback.FeedbackActivity;
import com.weldeno.catandfish.ui.golddetail.GoldDetailActivity;
import com.weldeno.catandfish.ui.income.IncomeDetailActivity;
import com.weldeno.catandfish.ui.invitecode.InputInvitecodeActivity;
import com.weldeno.catandfish.ui.invitecode.MyInviteCodeActivity;
import com.weldeno.catandfish.ui.msg.MessageActivity;
import com.weldeno.catandfish.ui.mygrame.MyGrameActivity;
import com.weldeno.catandfish.ui.mypackage.MyPackageActivity;
import com.weldeno.catandfish.ui.order.MyOrderActivity;
import com.weldeno.catandfish.ui.pay.PayGlodListActivity;
import com.weldeno.catandfish.ui.setting.SettingActivity;
import com.weldeno.catandfish.utils.AlertUtils;
import com.weldeno.catandfish.utils.AnimationUtil;
import com.weldeno.catandfish.utils.CommonUtils;
import com.weldeno.catandfish.utils.LogUtils;
import com.weldeno.catandfish.widget.RelativeLayoutNoTouch;
import com.weldeno.catandfish.widget.ticker.RxTickerUtils;
import com.weldeno.catandfish.widget.ticker.RxTickerView;

import io.reactivex.functions.Consumer;

public class MeFragment extends BaseFragment {
    private Context context;
    TextView loadingTvMsg;
    ImageView meHead;
    TextView meName;
    ImageView meMsg;
    ImageView settingIv;

    LinearLayout meGold;

    LinearLayout mePoint;

    LinearLayout mePrize;

    RxTickerView goldNum;

    RxTickerView pointNum;

    RxTickerView prizeNum;

    TextView payTv;
    TextView mePackage;
    TextView meInvitecode;
    TextView meAddress;
    TextView meOrder;
    TextView meInputInvitecode;
    TextView meFeedback;
    ImageView meMore;

    RelativeLayoutNoTouch detailLoading;

    /**
     * This is the single character set that all three ticker counters animate through. initData
     * assigns it before any text is set.
     */
    private final char[] NUMBER_LIST = RxTickerUtils.getDefaultNumberList();

    ProgressBar loadingPb;
    ImageView meMsgUnread;

    /**
     * These fields hold dialog state. nickName is the name when the dialog opened, ChangeName is
     * the current trimmed input, and NickCanChange decides whether the confirm button does
     * anything.
     */
    private Dialog NickNameDialog;
    private View nick_clolse;
    private EditText nickName_edit;
    private TextView finish_nickname;
    private String nickName = "";
    //更改后的昵称
    private String ChangeName;
    private boolean NickCanChange = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.fragment_me, null);
        // The activity is kept as the Context for intents, dialogs, alerts and Picasso. It is
        // captured before setUp and initData, because both depend on it.
        context = getActivity();
        setUnBinder(ButterKnife.bind(this, mainView));
        setUp(mainView);
        setListener();
        initData();
        return mainView;
    }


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

    private void setListener() {

    }

    @Override
    protected void setUp(View view) {

    }

    public void onClick(View v) {
        // Both checks run before the switch, so a signed-out user gets only the offline alert,
        // even for the nickname editor.
        if (CommonUtils.isEmptyObj(CacheData.getUser())){
            AlertUtils.showOfflineAlert(context);
            return;
        }

        if (CommonUtils.isEmpty(CacheData.getToken())) {
            AlertUtils.showOfflineAlert(context);
            return;
        }
        switch (v.getId()) {
            case R.id.me_name:
                NickNameShow();
                break;
            case R.id.me_msg:
                startActivity(new Intent(context, MessageActivity.class));
                break;
            case R.id.me_setting:
                startActivity(new Intent(context, SettingActivity.class));
                break;
            case R.id.me_pay:
                startActivity(new Intent(context, PayGlodListActivity.class));
                break;
            case R.id.me_package:
                startActivity(new Intent(context, MyPackageActivity.class));
                break;
            case R.id.me_gold:
                startActivity(new Intent(context, GoldDetailActivity.class));
                break;
            case R.id.me_point:
                startActivity(new Intent(context, IncomeDetailActivity.class));
                break;
            case R.id.me_prize:
                startActivity(new Intent(context, MyGrameActivity.class));
                break;
            case R.id.me_invitecode:
                startActivity(new Intent(context, MyInviteCodeActivity.class));
                break;
            case R.id.me_address:
                startActivity(new Intent(context, AddressListActivity.class));
                break;
            case R.id.me_order:
                startActivity(new Intent(context, MyOrderActivity.class));
                break;
            case R.id.me_input_invitecode:
                startActivity(new Intent(context, InputInvitecodeActivity.class));
                break;
            case R.id.me_feedback:
                startActivity(new Intent(context, FeedbackActivity.class));
                break;
            case R.id.me_more:
                startActivity(new Intent(context, AppShopListActivity.class));
                break;


        }
    }

    //修改昵称
    private void NickNameShow() {
        // The state is reset and a new Dialog is built on every open, so values from a previous,
        // cancelled edit never carry over.
        nickName = CacheData.getUser().getNickname();
        ChangeName = nickName;
        NickCanChange = false;
        NickNameDialog = new Dialog(context, R.style.Translucent_NoTitle);
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.add_nickname, null);
        nick_clolse = v.findViewById(R.id.nick_clolse);
        finish_nickname = v.findViewById(R.id.finish_nickname);
        nick_clolse.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                NickNameDialog.dismiss();
            }
        });
        nickName_edit = v.findViewById(R.id.nickName_edit);
        // The prefilled text is set before the watcher is added. It therefore does not trigger
        // afterTextChanged, and the confirm button starts disabled because NickCanChange is false.
        nickName_edit.setText(ChangeName);

        nickName_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                ChangeName = nickName_edit.getText().toString().trim();
                // The input is compared after trimming. With an original name of Tom, the input "
                // Tom " trims to Tom and keeps the button disabled; an empty input is also
                // disabled; Tommy enables it.
                if (ChangeName.length() == 0 || ChangeName.equals(nickName)) {
                    finish_nickname.setTextColor(context.getResources().getColor(R.color.gray));
                    finish_nickname.setBackgroundResource(R.drawable.shape_corners_bottom_write);
                    NickCanChange = false;
                } else {
                    finish_nickname.setTextColor(context.getResources().getColor(R.color.pay_ver_bar));
                    finish_nickname.setBackgroundResource(R.drawable.selector_corners_bottom_write_light);
                    NickCanChange = true;
                }
            }
        });

        finish_nickname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // While the button is disabled, a click is ignored and the dialog stays open.
                if (NickCanChange) {
                    // The session is checked again because it may have expired while the dialog
                    // was open.
                    if(CommonUtils.isEmptyObj(CacheData.getUser())){
                        showMessage("用户信息已过期");
                        return;
                    }

                    if(CommonUtils.isEmpty(CacheData.getToken())){
                        showMessage("用户信息已过期");
                        return;
                    }

                    // The loading overlay fades in before the request, and each callback below
                    // fades it out again.
                    AnimationUtil.fadeIn(context, detailLoading);
                    //调用修改昵称接口
                    HttpMethod.getInstance().changeNickName(CacheData.getToken(), ChangeName,
                            new Consumer<BaseResponse>() {
                                @Override
                                public void accept(BaseResponse response) throws Exception {
                                    AnimationUtil.fadeOut(context, detailLoading);
                                    LogUtils.log("修改昵称返回：" + response.toString());
                                    // A result code of -2 means the session is offline. A code of
                                    // 0 commits ChangeName to the cached user and the label. Any
                                    // other code shows the server message, or a generic failure
                                    // text if that message is empty.
                                    if (response.getResultCode() == -2) {
                                        AlertUtils.showOfflineAlert(context);
                                    } else if (response.getResultCode() == 0) {
                                        CacheData.getUser().setNickname(ChangeName);
                                        meName.setText(CommonUtils.returnNoNullStrDefault(ChangeName, "暂无昵称"));
                                    } else {
                                        showMessage(CommonUtils.returnNoNullStrDefault(response.getResultMsg(), "操作失败"));
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable e) throws Exception {
                                    AnimationUtil.fadeOut(context, detailLoading);
                                    LogUtils.log("修改昵称：" + e.toString());
                                    showMessage(R.string.network_err);
                                }
                            });

                    // The dialog closes as soon as the request is sent. The result is reported
                    // through the label, the alert or a message, not inside the dialog.
                    NickNameDialog.dismiss();
                }
            }
        });

        NickNameDialog.setContentView(v);
        Window dialogWindow = NickNameDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The dialog is 80 percent of the cached width. For example, a width of 1080 gives 864.
        lp.width = (int) (CacheData.widthVal * 0.8);
        dialogWindow.setAttributes(lp);
        // Touching outside does not close the dialog; only the close view or a successful confirm
        // does.
        NickNameDialog.setCanceledOnTouchOutside(false);
        NickNameDialog.show();
    }


    /**
     * This runs once from onCreateView and again after each successful refresh in onResume. It
     * redraws everything from CacheData.getUser().
     */
    private void initData() {
        goldNum.setCharacterList(NUMBER_LIST);
        pointNum.setCharacterList(NUMBER_LIST);
        prizeNum.setCharacterList(NUMBER_LIST);

        // With no cached user, the fragment shows the default avatar and a sign-in prompt and
        // leaves the counters unset.
        if(CommonUtils.isEmptyObj(CacheData.getUser())){
            AlertUtils.showOfflineAlert(context);
            meHead.setImageResource(R.mipmap.me_head);
            meName.setText("请先登录");
        }else{
            if (CommonUtils.isEmpty(CacheData.getUser().getHeadimgurl())) {
                meHead.setImageResource(R.mipmap.me_head);
                // These zero values are replaced by the user's own counts a few lines below in
                // either branch.
                goldNum.setText("0 币", false);
                pointNum.setText("0 积分", false);
                prizeNum.setText("0 记录", false);
            } else {
                LogUtils.log("头像地址：" + CacheData.getUser().getHeadimgurl());
                if (CommonUtils.isEmpty(CacheData.getUser().getHeadimgurl()))
                    meHead.setImageResource(R.mipmap.me_head);
                else
                    Picasso.with(context).load(CacheData.getUser().getHeadimgurl())
                            .placeholder(R.mipmap.me_head)
                            .error(R.mipmap.me_head)
                            .into(meHead);
            }

            meName.setText(CommonUtils.returnNoNullStrDefault(CacheData.getUser().getNickname(), "暂无昵称"));

            pointNum.setText(CacheData.getUser().getCurrentPoint()+" 积分", false);
            prizeNum.setText(CacheData.getUser().getGameSum()+" 记录", false);
            goldNum.setText(CacheData.getUser().getCurrentGold()+" 币", false);
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // Nothing is refreshed when signed out; initData has already shown the offline state.
        if (CommonUtils.isEmptyObj(CacheData.getUser())) {
            return;
        }

        if (CommonUtils.isEmpty(CacheData.getToken())) {
            return;
        }

        // If the call returns 0 with a user, the cached user is replaced and the view redrawn. A
        // code of -2 or a missing user shows the offline alert. Other codes are ignored, and
        // network errors are only logged.
        HttpMethod.getInstance().tokenLogin(CacheData.getToken(),
                new Consumer<MeResponse>() {
                    @Override
                    public void accept(MeResponse response) throws Exception {
                        LogUtils.log("我的页面token登陆返回：" + response.toString());
                        if (response.getResultCode() == -2) {
                            AlertUtils.showOfflineAlert(context);
                        } else if (response.getResultCode() == 0) {
                            if (!CommonUtils.isEmptyObj(response.getUser())) {
                                CacheData.setUser(response.getUser());
                                initData();
                            } else AlertUtils.showOfflineAlert(context);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        LogUtils.log("我的页面token登陆返回：" + e.toString());
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


}
