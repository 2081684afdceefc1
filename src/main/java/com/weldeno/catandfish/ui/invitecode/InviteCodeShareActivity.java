/*
 * Builds an invite poster that shows the user's invite code as text and as a QR image. On request
 * it saves that poster as a PNG and returns the file's path to the caller. setUp fills the poster
 * and records in hasCode whether a code exists, and the share button refuses when it does not.
 * Otherwise savePoster renders the poster view into a bitmap and writes it to a cache file. The
 * path comes back as the "filePath" extra with RESULT_OK; a failure sets no result and keeps the
 * screen open.
 */
package com.weldeno.catandfish.ui.invitecode;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weldeno.catandfish.R;
import com.weldeno.catandfish.base.BaseActivity;
import com.weldeno.catandfish.base.CacheData;
import com.weldeno.catandfish.utils.CommonUtils;
import com.weldeno.catandfish.utils.LogUtils;
import com.weldeno.catandfish.widget.RxQRCode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 邀请海报：邀请码文字 + 二维码，保存成 PNG，把文件路径以 "filePath" 返回给 MyInviteCodeActivity（请求码 100）去分享。
 */
public class InviteCodeShareActivity extends BaseActivity {

    @BindView(R.id.title_back) RelativeLayout backRl;
    @BindView(R.id.title_name) TextView titleTv;
    @BindView(R.id.share_poster) LinearLayout sharePoster;//海报
    @BindView(R.id.share_code) TextView shareCode;
    @BindView(R.id.share_qrcode) ImageView shareQrcode;
    @BindView(R.id.share_btn) TextView shareBtn;

    /**
     * Stays false when there is no cached user or the user has no invite code, which is also when
     * no QR image is drawn.
     */
    private boolean hasCode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitecode_share);
        context = this;
        setUnBinder(ButterKnife.bind(this));
        setUp();
    }

    @Override
    protected void setUp() {
        backRl.setVisibility(View.VISIBLE);
        titleTv.setText("邀请海报");
        // Same code and QR as MyInviteCodeActivity shows.
        if (CommonUtils.isEmptyObj(CacheData.getUser()) || CommonUtils.isEmpty(CacheData.getUser().getMeInviteCode())) {
            shareCode.setText("您暂无邀请码");
        } else {
            shareCode.setText("我的邀请码：" + CacheData.getUser().getMeInviteCode());
            // The QR encodes the invite code string itself, black on white.
            RxQRCode.builder(CacheData.getUser().getMeInviteCode()).
                    backColor(getResources().getColor(R.color.white)).
                    codeColor(getResources().getColor(R.color.black)).codeSide(250).into(shareQrcode);
            hasCode = true;
        }
    }

    @OnClick({R.id.title_back, R.id.share_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.share_btn:
                if (!hasCode) {
                    showMessage("您暂无邀请码");
                    return;
                }
                String filePath = savePoster();
                if (CommonUtils.isEmpty(filePath)) {
                    showMessage("海报生成失败");
                    return;
                }
                // MyInviteCodeActivity.onActivityResult shares the image at this path.
                Intent intent = new Intent();
                intent.putExtra("filePath", filePath);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * 把海报画到 Bitmap 上并写成 PNG，返回文件的绝对路径；失败返回 null。
     */
    private String savePoster() {
        // The poster is drawn as laid out on screen; before the first layout it has no size.
        if (sharePoster.getWidth() <= 0 || sharePoster.getHeight() <= 0) {
            return null;
        }
        // The bitmap has the poster's on-screen size at 4 bytes a pixel, so a 720×1000 poster
        // takes about 2.9 MB.
        Bitmap bitmap = Bitmap.createBitmap(sharePoster.getWidth(), sharePoster.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // draw renders the view and its children as currently shown, including the QR image set in
        // setUp.
        sharePoster.draw(canvas);

        // The external cache needs no storage permission; the internal cache is used when it is
        // not mounted.
        File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        // The fixed name means each save overwrites the previous poster file.
        File file = new File(dir, "invite_poster.png");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // For PNG the quality argument is ignored, since the format is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } catch (IOException e) {
            LogUtils.log("海报保存失败：" + e.toString());
            // Returning null here makes onClick show 海报生成失败 instead of returning a path.
            return null;
        } finally {
            if (out != null) {
                try {
                    // Closing sits in finally so the stream is released whether or not writing
                    // failed; an error while closing is only printed.
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        LogUtils.log("海报：" + file.getAbsolutePath());
        return file.getAbsolutePath();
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
