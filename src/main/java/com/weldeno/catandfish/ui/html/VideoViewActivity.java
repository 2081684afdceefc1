/*
 * Plays a recorded video whose address arrives in the launching Intent's "url" extra, and shows
 * the "title" extra in the header. onCreate inflates the layout and binds the views through
 * ButterKnife before calling setUp, because setUp reads the bound fields. When the address is
 * empty, setUp shows a toast and stops, so nothing is loaded. Otherwise it gives the parsed URI to
 * the VideoView. The back control finishes the screen, and onDestroy stops playback.
 */
package com.weldeno.catandfish.ui.html;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weldeno.catandfish.R;
import com.weldeno.catandfish.base.BaseActivity;
import com.weldeno.catandfish.utils.CommonUtils;
import com.weldeno.catandfish.utils.LogUtils;

/**
 * 视频回放：extras "url"（录像地址）和 "title"，用 VideoView 播放。
 */
public class VideoViewActivity extends BaseActivity {

    @BindView(R.id.title_back) RelativeLayout backRl;
    @BindView(R.id.title_name) TextView titleTv;
    @BindView(R.id.videoView) VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videoview);
        context = this;
        setUnBinder(ButterKnife.bind(this));
        setUp();
    }

    @Override
    protected void setUp() {
        backRl.setVisibility(View.VISIBLE);
        titleTv.setText(CommonUtils.returnNoNullStr(getIntent().getStringExtra("title")));

        String url = getIntent().getStringExtra("url");
        LogUtils.log("回放地址：" + url);
        if (CommonUtils.isEmpty(url)) {
            showMessage("无法获取视频地址");
            return;
        }
        // start may be called right after setVideoURI, because VideoView begins playing once the
        // stream has been prepared.
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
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
    protected void onDestroy() {
        // The player is released before unbind clears the field.
        if (videoView != null) {
            videoView.stopPlayback();
        }
        super.onDestroy();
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
