/*
 * Shows the gift centre page in a WebView. onCreateView binds the views, then setUp configures the
 * WebView and loads the cached gift URL with the session token added, and initData sets the title.
 * A loading overlay appears when each page starts and is hidden when it finishes. The title bar's
 * back area is wired through the view binding; it steps back through the WebView's history instead
 * of leaving the page.
 */
package com.weldeno.catandfish.ui.home.gift;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.weldeno.catandfish.R;
import com.weldeno.catandfish.base.BaseFragment;
import com.weldeno.catandfish.base.CacheData;
import com.weldeno.catandfish.utils.LogUtils;
import com.weldeno.catandfish.utils.MyWebViewDownLoadListener;
import com.weldeno.catandfish.widget.RelativeLayoutNoTouch;

public class GiftFragment extends BaseFragment {

    RelativeLayout backRl;
    TextView titleTv;

    RelativeLayoutNoTouch detailLoading;

    WebView detailWebview;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout is inflated with no parent, so the container's layout params are not applied
        // to the root view.
        View mainView = inflater.inflate(R.layout.fragment_gift, null);
        // Binding must come before setUp, because setUp reads backRl, detailWebview and
        // detailLoading, which stay null until the binding fills them.
        setUnBinder(ButterKnife.bind(this, mainView));
        setUp(mainView);
        setListener();
        initData();
        return mainView;
    }


    @Override
    public void showLoadingView() {
    }

    @Override
    public void showNormalView() {

    }

    @Override
    public void showErrorView() {
    }

    @Override
    public void showEmptyView() {
    }

    private void setListener() {

    }

    private void initData() {
        titleTv.setText("礼品中心");
    }

    @Override
    protected void setUp(View view) {

        backRl.setVisibility(View.VISIBLE);
        detailWebview.setWebChromeClient(new WebChromeClient());
        //监听下载事件
        detailWebview.setDownloadListener(new MyWebViewDownLoadListener());
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
            detailWebview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            LogUtils.log("View.LAYER_TYPE_SOFTWARE:" + null);
        }

        WebSettings webSettings = detailWebview.getSettings();
        //支持JS
        webSettings.setJavaScriptEnabled(true);
        //缩放按钮显示
        webSettings.setBuiltInZoomControls(true);
        //缩放按钮隐藏
        webSettings.setDisplayZoomControls(false);
        //支持缩放
        webSettings.setSupportZoom(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(false);
        //设置Web编码
        webSettings.setDefaultTextEncodingName("utf-8");
        // Every page navigation toggles the overlay: it becomes visible in onPageStarted and gone
        // in onPageFinished.
        detailWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 默认在内核打开链接
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The binding's unbind sets detailLoading to null, so a page callback that arrives
                // after that point would otherwise fail.
                if (detailLoading != null) {
                    detailLoading.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (detailLoading != null) {
                    detailLoading.setVisibility(View.GONE);
                }
            }
        });
        // A WebView holds one chrome client at a time, so this one replaces the plain client set
        // earlier in setUp.
        detailWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

            }
        });
        String url = CacheData.getSysCache().giftUrl;
        // The token goes in as a new query parameter or an extra one. For example, a base URL
        // ending in /gift becomes /gift?token=T, and one ending in /gift?a=1 becomes
        // /gift?a=1&token=T.
        if (url.contains("?")) {
            url = url + "&token=" + CacheData.getToken();
        } else {
            url = url + "?token=" + CacheData.getToken();
        }
        // 日志中不输出 token
        LogUtils.log("gift_url:" + CacheData.getSysCache().giftUrl);
        // The URL is loaded only after all settings and clients are in place, so the first page
        // already uses them.
        detailWebview.loadUrl(url);


    }


    /**
     * The binding calls this through a debounced listener on title_back. When the WebView has no
     * history, the click does nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                LogUtils.log("礼品中心title_back_onclick");
                if (detailWebview.canGoBack()) {
                    LogUtils.log("礼品中心title_back_onclick_webview_goback");
                    detailWebview.goBack();
                }
                break;
        }
    }
}
