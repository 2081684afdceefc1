// Stand-in for DanmakuFlameMaster 0.9.x (master.flame.danmaku) DrawHandler, written from this app's calls.
package master.flame.danmaku.controller;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;

/**
 * Holds the danmaku view's callback type; DanmakuView calls prepared() once the parser has run.
 */
public class DrawHandler {

    public interface Callback {
        void prepared();

        void updateTimer(DanmakuTimer timer);

        void danmakuShown(BaseDanmaku danmaku);

        void drawingFinished();
    }
}
