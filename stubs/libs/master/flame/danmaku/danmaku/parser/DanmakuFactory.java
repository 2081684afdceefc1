// Stand-in for DanmakuFlameMaster 0.9.x (master.flame.danmaku) DanmakuFactory, written from this app's calls.
package master.flame.danmaku.danmaku.parser;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

/**
 * Makes danmaku of the drawable types (scroll right-to-left / left-to-right, fixed top / bottom);
 * null for any other type.
 */
public class DanmakuFactory {

    public BaseDanmaku createDanmaku(int type) {
        switch (type) {
            case BaseDanmaku.TYPE_SCROLL_RL:
            case BaseDanmaku.TYPE_SCROLL_LR:
            case BaseDanmaku.TYPE_FIX_TOP:
            case BaseDanmaku.TYPE_FIX_BOTTOM:
                return new BaseDanmaku(type);
            // TYPE_SPECIAL also gives null in this stub; the library makes a SpecialDanmaku for
            // it.
            default:
                return null;
        }
    }
}
