// Stand-in for DanmakuFlameMaster 0.9.x (master.flame.danmaku) Danmakus, written from this app's calls.
package master.flame.danmaku.danmaku.model.android;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A list of danmaku.
 */
public class Danmakus implements IDanmakus {

    /**
     * This stub keeps items in the order they were added, whereas DanmakuFlameMaster's Danmakus
     * sorts them by time by default.
     */
    private final List<BaseDanmaku> items = new ArrayList<>();

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public BaseDanmaku last() {
        return items.isEmpty() ? null : items.get(items.size() - 1);
    }

    @Override
    public boolean addItem(BaseDanmaku item) {
        return item != null && items.add(item);
    }

    @Override
    public Collection<BaseDanmaku> getCollection() {
        return items;
    }
}
