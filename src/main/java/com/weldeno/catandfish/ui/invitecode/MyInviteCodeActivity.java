/*
 * Shows the signed-in user's invite code as text and as a QR image, explains the coin reward for
 * inviting, and starts sharing. setUp reads the cached user and system data once, right after
 * ButterKnife has bound the views it writes to. The share button opens InviteCodeShareActivity
 * with request code 100. When that screen returns a "filePath" extra, onActivityResult passes the
 * image to OnekeyShare, and the inner listener reports the share outcome as a message. The other
 * buttons close the screen or open the invite reward list.
 */
package com.weldeno.catandfish.ui.invitecode;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.weldeno.catandfish.R;
import com.weldeno.catandfish.base.BaseActivity;
import com.weldeno.catandfish.base.CacheData;
import com.weldeno.catandfish.utils.AlertUtils;
import com.weldeno.catandfish.utils.CommonUtils;
import com.weldeno.catandfish.utils.LogUtils;
import com.weldeno.catandfish.widget.RxQRCode;

import java.util.HashMap;

public class MyInviteCodeActivity extends BaseActivity {
    private static final String TAG = MyInviteCodeActivity.class.getSimpleName();
    @BindView(R.id.activity_myinvitecode_back)
    ImageView backIv;
    @BindView(R.id.activity_myinvitecode_image)
    ImageView activityMyinvitecodeImage;
    @BindView(R.id.order_info_qrcode)
    ImageView orderInfoQrcode;
    @BindView(R.id.codeTips)
    TextView codeTips;
    @BindView(R.id.toFriend)
    TextView toFriend;
    @BindView(R.id.MyCode)
    TextView MyCode;
    @BindView(R.id.myFriends)
    TextView myFriends;
    /**
     * Set to true only when a QR code has been drawn for a non-empty invite code.
     */
    private boolean hasCode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myinvitecode);
        context = MyInviteCodeActivity.this;
        // Binding has to happen before setUp, because setUp writes to MyCode, codeTips and
        // orderInfoQrcode.
        setUnBinder(ButterKnife.bind(MyInviteCodeActivity.this));
        setUp();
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

    @Override
    protected void setUp() {
        // Both a missing user and a user without an invite code get the same "no invite code"
        // text, and neither gets a QR image.
        if (CommonUtils.isEmptyObj(CacheData.getUser())) {
            MyCode.setText("您暂无邀请码");
        } else {
            if (CommonUtils.isEmpty(CacheData.getUser().getMeInviteCode())) {
                MyCode.setText("您暂无邀请码");
            } else {
                MyCode.setText(CacheData.getUser().getMeInviteCode());
                // Encodes the invite code string itself as a QR code with side 250, drawn black on
                // white into orderInfoQrcode.
                RxQRCode.builder(CacheData.getUser().getMeInviteCode()).
                        backColor(getResources().getColor(R.color.white)).
                        codeColor(getResources().getColor(R.color.black)).codeSide(250).into(orderInfoQrcode);
                // The QR view is switched to VISIBLE only in this branch; otherwise its visibility
                // stays as the layout sets it.
                orderInfoQrcode.setVisibility(View.VISIBLE);
                hasCode = true;
            }
        }
        // Without system cache data the tip leaves out the coin amount; otherwise
        // inviteGoldGiveCount is spliced into the text along with a hint about storage permission.
        if (CommonUtils.isEmptyObj(CacheData.getSysCache())) {
            codeTips.setText("您成功邀请一个好友成功登陆并输入您的邀请码后,双方都将获得游戏币");
        } else {
            codeTips.setText("您成功邀请一个好友成功登陆并输入您的邀请码后,双方都将获得 " + CacheData.getSysCache().inviteGoldGiveCount + " 游戏币，分享不了？点开手机设置>>应用权限>>打开存储权限");
        }
    }

    @OnClick({R.id.activity_myinvitecode_back, R.id.myFriends, R.id.toFriend})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_myinvitecode_back:
                finish();
                break;
            case R.id.myFriends:
                startActivity(new Intent(MyInviteCodeActivity.this, MyInviteListActivity.class));
                break;
            case R.id.toFriend:
                // Request code 100 has to match the check in onActivityResult, or the returned
                // image is never shared.
                startActivityForResult(new Intent(MyInviteCodeActivity.this, InviteCodeShareActivity.class), 100);
                break;
            default:
                break;
        }
    }

    /* 检查外部存储是否已挂载 */
    public boolean isExternalStorageWritable() {
        // Only the exact MEDIA_MOUNTED state counts, so a read-only mount or a missing card
        // returns false.
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Sharing goes ahead only when the result carries a non-empty "filePath" extra for request
        // 100. A poster result of request 100 without it shows the storage-permission alert; a back
        // press from the share screen (RESULT_CANCELED) shows nothing.
        if (requestCode == 100 && data != null && data.getExtras() != null && !TextUtils.isEmpty(data.getExtras().getString("filePath"))) {
            String filePath = data.getExtras().getString("filePath");
            // A new OnekeyShare is built for every returned image, with a fixed title and comment
            // and the returned file as its image.
            OnekeyShare oks = new OnekeyShare();
            //关闭sso授权
            oks.disableSSOWhenAuthorize();
            oks.setTitle("小猫逗鱼让生活充满乐趣");
            oks.setImagePath(filePath);
            Log.v("debug", "到这里了223:" + filePath);
            oks.setComment("我是分享下载");
            // The share result arrives later through OneKeyLisenter, not as a return value of
            // show.
            oks.setCallback(new OneKeyLisenter());

            // context was set to this activity in onCreate.
            oks.show(context);
        } else if (requestCode == 100 && resultCode == RESULT_OK) {
            AlertUtils.showOkAlert(context, "提示", "当前应用没有存储权限,请前往设置分配或者允许存储权限，即可进行正常的分享操作。点击设置>>“小猫逗鱼”>>权限,选择应用打开存储权限。", "知道了");
        }
    }

    /**
     * Each callback logs the share outcome and shows it to the user as a message; none of them
     * changes screen state.
     */
    private class OneKeyLisenter implements PlatformActionListener {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            LogUtils.log("分享成功");
            showMessage("分享成功");
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            LogUtils.log("分享失败");
            showMessage("分享失败");
        }

        @Override
        public void onCancel(Platform platform, int i) {
            LogUtils.log("分享取消");
            showMessage("分享取消");
        }
    }
}
