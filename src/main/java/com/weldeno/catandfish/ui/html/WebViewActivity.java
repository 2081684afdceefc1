/*
 * Shows a web page whose address arrives in the "url" extra, with the "title" extra as the header
 * text. setUp configures the WebView and installs a client that shows the loading overlay when a
 * page starts and hides it when the page finishes. It then loads the address. An empty address
 * only produces a toast, so no page event fires and the overlay keeps the state the layout gives
 * it. The back control closes the screen, and onCreate binds the views before setUp because setUp
 * dereferences them.
 */
package com.weldeno.catandfish.ui.html;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weldeno.catandfish.R;
import com.weldeno.catandfish.base.BaseActivity;
import com.weldeno.catandfish.utils.CommonUtils;
import com.weldeno.catandfish.utils.LogUtils;
import com.weldeno.catandfish.utils.MyWebViewDownLoadListener;
import com.weldeno.catandfish.widget.RelativeLayoutNoTouch;

/**
 * 网页：extras "url"（加载的地址）和 "title"（标题），返回关闭页面。
 */
public class WebViewActivity extends BaseActivity {

    @BindView(R.id.title_back) RelativeLayout backRl;
    @BindView(R.id.title_name) TextView titleTv;
    @BindView(R.id.webView) WebView webView;
    //加载
    @BindView(R.id.loading_pb) ProgressBar loadingPb;
    @BindView(R.id.loading_tv_msg) TextView loadingTvMsg;
    @BindView(R.id.detail_loading) RelativeLayoutNoTouch detailLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        context = this;
        setUnBinder(ButterKnife.bind(this));
        setUp();
    }

    @Override
    protected void setUp() {
        backRl.setVisibility(View.VISIBLE);
        titleTv.setText(CommonUtils.returnNoNullStr(getIntent().getStringExtra("title")));

        // Same set-up as GiftFragment's page: JS and DOM storage on, downloads go to the system.
        webView.setDownloadListener(new MyWebViewDownLoadListener());
        WebSettings webSettings = webView.getSettings();
        //支持JS
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        //设置Web编码
        webSettings.setDefaultTextEncodingName("utf-8");
        // Setting a WebViewClient also keeps link navigation inside this WebView instead of
        // handing it to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The null check stops a page event that arrives after unbind, which sets this
                // field to null, from throwing.
                if (detailLoading != null) {
                    detailLoading.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Hiding uses GONE, so the overlay also stops taking layout space until the next
                // page start.
                if (detailLoading != null) {
                    detailLoading.setVisibility(View.GONE);
                }
            }
        });

        String url = getIntent().getStringExtra("url");
        LogUtils.log("网页地址：" + url);
        if (CommonUtils.isEmpty(url)) {
            showMessage("无法获取网页地址");
            return;
        }
        webView.loadUrl(url);
    }

    @OnClick(R.id.title_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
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
