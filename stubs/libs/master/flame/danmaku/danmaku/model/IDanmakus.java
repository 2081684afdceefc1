// Stand-in for DanmakuFlameMaster 0.9.x (master.flame.danmaku) IDanmakus, written from this app's calls.
package master.flame.danmaku.danmaku.model;

import java.util.Collection;

/**
 * A set of danmaku, in the order added.
 */
public interface IDanmakus {
    int size();

    BaseDanmaku last();

    boolean addItem(BaseDanmaku item);

    Collection<BaseDanmaku> getCollection();
}
