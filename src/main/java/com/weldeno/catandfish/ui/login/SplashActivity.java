/*
 * Shows the splash layout for two seconds, then routes onward: a delayed message to a weakly held
 * handler triggers initWaiting, which branches on the app channel name. Channels ending in huawei
 * go to login or SplashActivity3, depending on a stored user and a switch in the cached settings;
 * other channels go to SplashActivity3. onDestroy drops the pending message, so leaving early
 * cancels the jump. A helper also formats the SHA-1 fingerprint of the app's signing certificate.
 */
package com.weldeno.catandfish.ui.login;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import butterknife.ButterKnife;

import com.weldeno.catandfish.MvpApplication;
import com.weldeno.catandfish.R;
import com.weldeno.catandfish.base.BaseActivity;
import com.weldeno.catandfish.base.CacheData;
import com.weldeno.catandfish.utils.CommonUtils;
import com.weldeno.catandfish.utils.SharedPreferencesUtils;

import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public class SplashActivity extends BaseActivity {

    private final static String TAG = SplashActivity.class.getSimpleName();
    private Handler mHandler;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        context = this;
        setUnBinder(ButterKnife.bind(this));
        setUp();
    }

    @Override
    protected void setUp() {
        mHandler = new MyHandler(this);
        // An empty message is enough, since its arrival after 2000 ms is the only signal the
        // handler needs.
        mHandler.sendMessageDelayed(Message.obtain(), 2000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 离开闪屏时取消等待中的跳转
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 等待结束后跳转
     */
    private void initWaiting() {
        String channelName = MvpApplication.getChannelName();
        // 渠道名不足6位时补齐，避免截取越界
        if (channelName.length() < 6) {
            channelName = channelName + "lovelove";
        }
        if(channelName.substring(
                channelName.length() - 6)
                .equals("huawei")){
            huaweiAd();
        }else {
            startActivity(new Intent(context, SplashActivity3.class));
            finish();
        }
    }

    private void huaweiAd(){
        // No stored user object sends the user to login; otherwise catandfishSwitch01 equal to 1
        // leads to SplashActivity3 and any other value to login.
        if (CommonUtils.isEmpty(SharedPreferencesUtils.getString("userObject"))) {
            startActivity(new Intent(context, LoginActivity.class));
            finish();
        } else {
            if(CacheData.getSysCache().catandfishSwitch01 == 1){
                startActivity(new Intent(context, SplashActivity3.class));
                finish();
            }else {
                startActivity(new Intent(context, LoginActivity.class));
                finish();
            }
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

    /**
     * Holds the activity weakly and returns early once it has been collected.
     */
    private class MyHandler extends Handler {
        private WeakReference<SplashActivity> mActivity;

        public MyHandler(SplashActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (mActivity.get() == null) {
                return;
            }
            mActivity.get().initWaiting();
        }
    }


    /**
     * Returns the SHA-1 digest of the first signing certificate as uppercase two-digit hex bytes
     * joined by colons, such as 0A:FF for bytes 0x0A and 0xFF, or null when the package or
     * algorithm lookup fails.
     */
    public static String sHA1(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_SIGNATURES);
            byte[] cert = info.signatures[0].toByteArray();
            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] publicKey = md.digest(cert);
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < publicKey.length; i++) {
                String appendString = Integer.toHexString(0xFF & publicKey[i])
                        .toUpperCase(Locale.US);
                // Bytes below 0x10 give a single hex digit, so a leading zero keeps every byte two
                // characters wide.
                if (appendString.length() == 1)
                    hexString.append("0");
                hexString.append(appendString);
                hexString.append(":");
            }
            String result = hexString.toString();
            // Removes the colon appended after the last byte.
            return result.substring(0, result.length()-1);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }
}
