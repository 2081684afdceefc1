/*
 * Signs a user in with an account and password. The button handler trims and checks both inputs,
 * then AccountLogin shows a loading overlay and calls HttpMethod.accountLogin. A successful reply
 * stores the token and user in CacheData, closes the other open activities and opens HomeActivity.
 * Any other reply, or a network error, hides the overlay and shows a message, leaving the user on
 * this screen to try again.
 */
package com.weldeno.catandfish.ui.login.phone;

import android.content.Intent;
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
import com.weldeno.catandfish.model.me.MeResponse;
import com.weldeno.catandfish.ui.home.HomeActivity;
import com.weldeno.catandfish.utils.ActivityUtils;
import com.weldeno.catandfish.utils.AnimationUtil;
import com.weldeno.catandfish.utils.CommonUtils;
import com.weldeno.catandfish.utils.LogUtils;
import com.weldeno.catandfish.widget.RelativeLayoutNoTouch;

import io.reactivex.functions.Consumer;

/**
 * 账号登录：账号 + 密码，HttpMethod.accountLogin；成功后与微信登录一样保存 token 和用户并进入首页。
 */
public class PhoneLoginActivity extends BaseActivity {

    @BindView(R.id.title_back) RelativeLayout backRl;
    @BindView(R.id.title_name) TextView titleTv;
    @BindView(R.id.phone_account) EditText phoneAccount;//账号
    @BindView(R.id.phone_pwd) EditText phonePwd;//密码
    @BindView(R.id.phone_login_btn) TextView phoneLoginBtn;
    //加载
    @BindView(R.id.loading_pb) ProgressBar loadingPb;
    @BindView(R.id.loading_tv_msg) TextView loadingTvMsg;
    /**
     * Covers the screen while a login request is running; it is faded in before the call and faded
     * out in both callbacks.
     */
    @BindView(R.id.detail_loading) RelativeLayoutNoTouch detailLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_login);
        context = this;
        // Binding must come before setUp, which reads backRl and titleTv.
        setUnBinder(ButterKnife.bind(this));
        setUp();
    }

    @Override
    protected void setUp() {
        // The shared title bar's back area is shown so it can close this screen.
        backRl.setVisibility(View.VISIBLE);
        titleTv.setText("账号登录");
    }

    @OnClick({R.id.title_back, R.id.phone_login_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                CommonUtils.hideSoftInput(context, backRl);
                finish();
                break;
            case R.id.phone_login_btn:
                // The keyboard is hidden before validation, so it closes even when a check fails.
                CommonUtils.hideSoftInput(context, phoneLoginBtn);
                String account = phoneAccount.getText().toString().trim();
                String pwd = phonePwd.getText().toString().trim();
                // The account is checked before the password, so with both empty only 请输入账号 is
                // shown; input of only spaces trims to an empty string.
                if (CommonUtils.isEmpty(account)) {
                    showMessage("请输入账号");
                    return;
                }
                if (CommonUtils.isEmpty(pwd)) {
                    showMessage("请输入密码");
                    return;
                }
                AccountLogin(account, pwd);
                break;
        }
    }

    /**
     * 账号密码登录
     */
    private void AccountLogin(String account, String pwd) {
        AnimationUtil.fadeIn(context, detailLoading);
        HttpMethod.getInstance().accountLogin(account, pwd, new Consumer<MeResponse>() {
            @Override
            public void accept(MeResponse meResponse) throws Exception {
                // The overlay is hidden before the result is checked, so it comes down on success
                // and on failure alike.
                AnimationUtil.fadeOut(context, detailLoading);
                LogUtils.log("账号登录返回：" + meResponse.toString());
                // Same as LoginActivity.CodeLogin: only code 0 with a user stores the session.
                if (meResponse.getResultCode() == 0 && !CommonUtils.isEmptyObj(meResponse.getUser())) {
                    CacheData.setToken(meResponse.getUser().getToken());
                    CacheData.setUser(meResponse.getUser());
                    // LoginActivity is still under this screen; it is closed too, so Home is the
                    // only screen left, as after a WeChat login.
                    ActivityUtils.removeAllActivity(PhoneLoginActivity.this);
                    startActivity(new Intent(context, HomeActivity.class));
                    finish();
                } else {
                    // The server's message is shown when present, otherwise 登录失败; the inputs stay
                    // filled for another attempt.
                    showMessage(CommonUtils.returnNoNullStrDefault(meResponse.getResultMsg(), "登录失败"));
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                AnimationUtil.fadeOut(context, detailLoading);
                LogUtils.log("账号登录失败：" + throwable.toString());
                // Transport errors get a fixed message; the cause is only logged.
                showMessage("登陆失败，请检查网络");
            }
        });
    }

    /**
     * The base activity's page-state hooks do nothing here; this screen uses only detailLoading.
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
