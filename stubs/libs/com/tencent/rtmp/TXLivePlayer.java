// Stand-in for Tencent LiteAV's com.tencent.rtmp.TXLivePlayer: checks the url against the play type and reports play begin; decodes nothing.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {

    public static final int PLAY_TYPE_LIVE_RTMP = 0;
    public static final int PLAY_TYPE_LIVE_FLV = 1;
    public static final int PLAY_TYPE_LIVE_RTMP_ACC = 5;

    private ITXLivePlayListener listener;
    //每次 startPlay/stopPlay 加一，停止后不再上报旧的事件
    private int playId;

    public TXLivePlayer(Context context) {
    }

    public void setRenderMode(int mode) {
    }

    public void setRenderRotation(int rotation) {
    }

    public void setConfig(TXLivePlayConfig config) {
    }

    /**
     * This stub ignores the view, whereas LiteAV renders the video into it.
     */
    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.listener = listener;
    }

    public void enableHardwareDecode(boolean enable) {
    }

    /** 0 = started; -1 = empty url; -2 = the url does not fit the play type. */
    public int startPlay(String url, int playType) {
        if (url == null || url.isEmpty()) return -1;
        boolean rtmp = url.startsWith("rtmp://");
        boolean flv = (url.startsWith("http://") || url.startsWith("https://")) && url.contains(".flv");
        if (!((playType == PLAY_TYPE_LIVE_RTMP || playType == PLAY_TYPE_LIVE_RTMP_ACC) && rtmp
                || playType == PLAY_TYPE_LIVE_FLV && flv)) return -2;
        // Only play-begin is ever reported here, whereas LiteAV also sends other play events and
        // periodic onNetStatus updates.
        final int id = ++playId;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (id != playId || listener == null) return;
            Bundle param = new Bundle();
            param.putString("EVT_MSG", "视频播放开始");
            listener.onPlayEvent(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, param);
        });
        return 0;
    }

    public void stopPlay(boolean clearLastFrame) {
        playId++;
    }

    public void stopRecord() {
    }
}
