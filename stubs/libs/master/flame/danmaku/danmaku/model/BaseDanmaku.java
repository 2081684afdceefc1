// Stand-in for DanmakuFlameMaster 0.9.x (master.flame.danmaku) BaseDanmaku, written from this app's calls.
package master.flame.danmaku.danmaku.model;

/**
 * One danmaku: its text and look, and its time (ms on the view's timeline) when it appears.
 * Made by DanmakuContext.mDanmakuFactory.
 */
public class BaseDanmaku {

    /** 从右往左滚动 */
    public static final int TYPE_SCROLL_RL = 1;
    /** 底部固定 */
    public static final int TYPE_FIX_BOTTOM = 4;
    /** 顶部固定 */
    public static final int TYPE_FIX_TOP = 5;
    /** 从左往右滚动 */
    public static final int TYPE_SCROLL_LR = 6;

    private final int type;
    private long time;

    public CharSequence text;
    public int textColor;
    /** Text size in px. */
    public float textSize;
    public byte priority;
    public boolean isLive;

    /**
     * The library's BaseDanmaku is abstract, with one subclass per type.
     */
    public BaseDanmaku(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
