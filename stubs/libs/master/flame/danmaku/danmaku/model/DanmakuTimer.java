// Stand-in for DanmakuFlameMaster 0.9.x (master.flame.danmaku) DanmakuTimer, written from this app's calls.
package master.flame.danmaku.danmaku.model;

/**
 * The danmaku timeline clock (ms since the view's start()).
 */
public class DanmakuTimer {
    public long currMillisecond;
}
