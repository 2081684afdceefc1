// Stand-in for Tencent LiteAV's com.tencent.rtmp.TXLiveConstants: the constants the app and the player stand-in use.
package com.tencent.rtmp;

public class TXLiveConstants {

    public static final int RENDER_MODE_FULL_FILL_SCREEN = 0;
    public static final int RENDER_ROTATION_PORTRAIT = 0;
    public static final int PLAY_EVT_PLAY_BEGIN = 2004;
}
