/*
 * Shows two switches that store the button-sound and background-music preferences, plus a logout
 * action. Each switch writes its boolean as soon as it changes. Logout calls the server and, on
 * result code 0 or -2, clears the cached session and stored token and restarts the app at
 * LoginActivity in a new task. Any other result, or a network failure, leaves the user logged in
 * with a message.
 */
package com.weldeno.catandfish.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weldeno.catandfish.R;
import com.weldeno.catandfish.base.BaseActivity;
import com.weldeno.catandfish.base.CacheData;
import com.weldeno.catandfish.http.HttpMethod;
import com.weldeno.catandfish.model.me.MeResponse;
import com.weldeno.catandfish.ui.login.LoginActivity;
import com.weldeno.catandfish.utils.ActivityUtils;
import com.weldeno.catandfish.utils.AnimationUtil;
import com.weldeno.catandfish.utils.CommonUtils;
import com.weldeno.catandfish.utils.LogUtils;
import com.weldeno.catandfish.utils.SharedPreferencesUtils;
import com.weldeno.catandfish.widget.RelativeLayoutNoTouch;

import io.reactivex.functions.Consumer;

/**
 * 设置：按键音效 / 背景音乐开关（RoomActivity 读取 "isBtnMusic"、"isBgMusicSb"，默认开），退出登录。
 */
public class SettingActivity extends BaseActivity {

    @BindView(R.id.title_back) RelativeLayout backRl;
    @BindView(R.id.title_name) TextView titleTv;
    /**
     * Its checked state mirrors "isBtnMusic" in SharedPreferences.
     */
    @BindView(R.id.setting_btn_music) Switch settingBtnMusic;//按键音效
    /**
     * Its checked state mirrors "isBgMusicSb" in SharedPreferences.
     */
    @BindView(R.id.setting_bg_music) Switch settingBgMusic;//背景音乐
    @BindView(R.id.setting_logout) TextView settingLogout;
    //加载
    @BindView(R.id.loading_pb) ProgressBar loadingPb;
    @BindView(R.id.loading_tv_msg) TextView loadingTvMsg;
    @BindView(R.id.detail_loading) RelativeLayoutNoTouch detailLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // context must be set before setUp, which reads and writes preferences through it.
        context = this;
        // Binding comes before setUp because setUp uses the switch and title views.
        setUnBinder(ButterKnife.bind(this));
        setUp();
    }

    @Override
    protected void setUp() {
        backRl.setVisibility(View.VISIBLE);
        titleTv.setText("设置");
        // Same keys and defaults as RoomActivity reads them with.
        settingBtnMusic.setChecked(SharedPreferencesUtils.getBoolean(context, "isBtnMusic", true));
        settingBgMusic.setChecked(SharedPreferencesUtils.getBoolean(context, "isBgMusicSb", true));
        // The listeners are attached after the initial setChecked calls, so loading the stored
        // values does not write them back.
        settingBtnMusic.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle is saved at once, and there is no separate save step.
                SharedPreferencesUtils.setBoolean(context, "isBtnMusic", isChecked);
            }
        });
        settingBgMusic.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPreferencesUtils.setBoolean(context, "isBgMusicSb", isChecked);
            }
        });
    }

    @OnClick({R.id.title_back, R.id.setting_logout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.setting_logout:
                Logout();
                break;
        }
    }

    /**
     * 退出登录
     */
    private void Logout() {
        // The overlay stays visible until either callback fades it out.
        AnimationUtil.fadeIn(context, detailLoading);
        HttpMethod.getInstance().logout(CacheData.getToken(), new Consumer<MeResponse>() {
            @Override
            public void accept(MeResponse meResponse) throws Exception {
                AnimationUtil.fadeOut(context, detailLoading);
                LogUtils.log("退出登录返回：" + meResponse.toString());
                // -2 means the token is already invalid on the server, which is logged out too.
                if (meResponse.getResultCode() == 0 || meResponse.getResultCode() == -2) {
                    toLogin();
                } else {
                    // Any other code keeps the session and shows the server's message, or "退出失败"
                    // when that is missing.
                    showMessage(CommonUtils.returnNoNullStrDefault(meResponse.getResultMsg(), "退出失败"));
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                AnimationUtil.fadeOut(context, detailLoading);
                // On a network failure, nothing is cleared and the user stays logged in.
                LogUtils.log("退出登录失败：" + throwable.toString());
                showMessage(getResources().getString(R.string.network_err));
            }
        });
    }

    /**
     * The same clean-up as AlertUtils.showOfflineAlert: cache and stored token cleared, then the
     * login screen is left as the only one.
     */
    private void toLogin() {
        // The session is cleared before any screen is closed, so nothing left running can read the
        // old user or token.
        CacheData.ClearCache();
        SharedPreferencesUtils.setString(context, "token", "");
        ActivityUtils.removeAllActivity(this);
        Intent it = new Intent(context, LoginActivity.class);
        // CLEAR_TASK with NEW_TASK starts the login screen in a fresh task, so back cannot return
        // to the logged-in screens.
        it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(it);
        finish();
    }

    /**
     * These state callbacks have no effect on this screen.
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
