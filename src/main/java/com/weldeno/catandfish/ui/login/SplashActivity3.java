package com.weldeno.catandfish.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import butterknife.ButterKnife;

import com.weldeno.catandfish.R;
import com.weldeno.catandfish.base.BaseActivity;

import java.lang.ref.WeakReference;

/**
 * 第二闪屏：SplashActivity 之后短暂停留，然后进入登录页（登录页再做 token 自动登录）。
 */
public class SplashActivity3 extends BaseActivity {

    private Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash3);
        context = this;
        setUnBinder(ButterKnife.bind(this));
        setUp();
    }

    @Override
    protected void setUp() {
        // Same weakly held handler as SplashActivity, so the delayed message does not keep a
        // finished activity alive.
        mHandler = new MyHandler(this);
        // The pause is one second. The message carries no data, because any message reaching the
        // handler starts the jump.
        mHandler.sendMessageDelayed(Message.obtain(), 1000);
    }

    /**
     * 等待结束后跳转登录
     */
    private void initWaiting() {
        startActivity(new Intent(context, LoginActivity.class));
        // The splash is finished so that pressing back on the login screen does not return to it.
        finish();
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

    /**
     * The handler is static and holds the activity only weakly, so a pending message never keeps
     * the activity alive.
     */
    private static class MyHandler extends Handler {
        private WeakReference<SplashActivity3> mActivity;

        public MyHandler(SplashActivity3 activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // A finished splash (back pressed while waiting) does not open the login screen.
            if (mActivity.get() == null || mActivity.get().isFinishing()) {
                return;
            }
            mActivity.get().initWaiting();
        }
    }
}
