/*
 * Handles WebView download requests by opening the URL with ACTION_VIEW from the application
 * context, so whichever app claims the link does the work.
 */
package com.weldeno.catandfish.utils;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.weldeno.catandfish.MvpApplication;

/**
 * WebView 下载链接交给系统处理
 */
public class MyWebViewDownLoadListener implements DownloadListener {

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                String mimetype, long contentLength) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starting an activity from the application context rather than from an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            MvpApplication.getInstance().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtils.log("无法处理下载：" + url);
        }
    }
}
