/*
 * Lets the signed-in user enter a friend's invite code and submit it to the server. A tap on the
 * submit button hides the keyboard, trims the input, then checks the code, the cached user and the
 * token in turn, stopping with a toast at the first failure. Only then does it fade in the loading
 * overlay and call useInviteCode. Both the result callback and the error callback fade the overlay
 * out before reporting, so it is removed whichever callback runs. Back hides the keyboard and
 * closes the screen.
 */
package com.weldeno.catandfish.ui.invitecode;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weldeno.catandfish.R;
import com.weldeno.catandfish.base.BaseActivity;
import com.weldeno.catandfish.base.CacheData;
import com.weldeno.catandfish.http.HttpMethod;
import com.weldeno.catandfish.model.base.BaseResponse;
import com.weldeno.catandfish.utils.AlertUtils;
import com.weldeno.catandfish.utils.AnimationUtil;
import com.weldeno.catandfish.utils.CommonUtils;
import com.weldeno.catandfish.utils.LogUtils;
import com.weldeno.catandfish.widget.RelativeLayoutNoTouch;

import io.reactivex.functions.Consumer;

/**
 * 输入好友邀请码：HttpMethod.useInviteCode，成功后弹出 UseInviteSuccessAlert。
 */
public class InputInvitecodeActivity extends BaseActivity {

    @BindView(R.id.title_back) RelativeLayout backRl;
    @BindView(R.id.title_name) TextView titleTv;
    @BindView(R.id.invite_code_et) EditText inviteCodeEt;//邀请码
    @BindView(R.id.invite_code_btn) TextView inviteCodeBtn;
    //加载
    @BindView(R.id.loading_pb) ProgressBar loadingPb;
    @BindView(R.id.loading_tv_msg) TextView loadingTvMsg;
    @BindView(R.id.detail_loading) RelativeLayoutNoTouch detailLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_invitecode);
        context = this;
        setUnBinder(ButterKnife.bind(this));
        setUp();
    }

    @Override
    protected void setUp() {
        backRl.setVisibility(View.VISIBLE);
        titleTv.setText("输入邀请码");
    }

    @OnClick({R.id.title_back, R.id.invite_code_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                CommonUtils.hideSoftInput(context, backRl);
                finish();
                break;
            case R.id.invite_code_btn:
                CommonUtils.hideSoftInput(context, inviteCodeBtn);
                // Trimming means input made only of spaces counts as empty and is rejected below.
                String inviteCode = inviteCodeEt.getText().toString().trim();
                if (CommonUtils.isEmpty(inviteCode)) {
                    showMessage("请输入邀请码");
                    return;
                }
                // A missing user and a missing token give the same message, so either one stops
                // the request.
                if (CommonUtils.isEmptyObj(CacheData.getUser())) {
                    showMessage("用户信息已过期");
                    return;
                }
                if (CommonUtils.isEmpty(CacheData.getToken())) {
                    showMessage("用户信息已过期");
                    return;
                }
                AnimationUtil.fadeIn(context, detailLoading);
                // The request sends the cached token with the code; the two Consumers receive the
                // parsed reply or the failure.
                HttpMethod.getInstance().useInviteCode(CacheData.getToken(), inviteCode, new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        AnimationUtil.fadeOut(context, detailLoading);
                        LogUtils.log("使用邀请码返回：" + baseResponse.toString());
                        // resultCode 0 means the code was accepted and the success dialog opens.
                        // Any other code shows the server's resultMsg through
                        // returnNoNullStrDefault, with 操作失败 as the default.
                        if (baseResponse.getResultCode() == 0) {
                            AlertUtils.UseInviteSuccessAlert(context);
                        } else {
                            showMessage(CommonUtils.returnNoNullStrDefault(baseResponse.getResultMsg(), "操作失败"));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network or parse failures land here and show the generic network error
                        // string; the throwable's text goes only to the log.
                        AnimationUtil.fadeOut(context, detailLoading);
                        LogUtils.log("使用邀请码失败：" + throwable.toString());
                        showMessage(getResources().getString(R.string.network_err));
                    }
                });
                break;
        }
    }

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
