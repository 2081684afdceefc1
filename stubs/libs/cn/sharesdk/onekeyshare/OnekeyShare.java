// Stand-in for ShareSDK's cn.sharesdk.onekeyshare.OnekeyShare: hands the content to Android's own share sheet (ACTION_SEND chooser).
package cn.sharesdk.onekeyshare;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.HashMap;

import cn.sharesdk.framework.PlatformActionListener;

public class OnekeyShare {

    private String title;
    private String text;
    private String titleUrl;
    private String imageUrl;
    private String url;
    private String imagePath;
    private String comment;
    private PlatformActionListener callback;

    //系统分享面板没有SSO授权
    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void show(Context context) {
        //正文：文字、评论、链接、网络图片地址
        StringBuilder body = new StringBuilder();
        for (String part : new String[]{text, comment, url != null ? url : titleUrl, imageUrl}) {
            if (part == null || part.isEmpty()) continue;
            if (body.length() > 0) body.append('\n');
            body.append(part);
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        if (title != null) send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, body.length() > 0 ? body.toString() : title);
        if (imagePath != null && !imagePath.isEmpty()) {
            send.setType("image/*");
            send.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(imagePath)));
        } else {
            send.setType("text/plain");
        }
        Intent chooser = Intent.createChooser(send, title);
        if (!(context instanceof Activity)) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
        if (callback != null) {
            final PlatformActionListener listener = callback;
            // Success is reported right after the chooser opens, with a null platform and action
            // 0, whether or not anything is shared, while ShareSDK calls back only once a
            // platform's share has ended or failed.
            new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(null, 0, new HashMap<String, Object>()));
        }
    }
}
