// Stand-in for DanmakuFlameMaster 0.9.x (master.flame.danmaku) IDataSource, written from this app's calls.
package master.flame.danmaku.danmaku.parser;

/**
 * The raw danmaku data a parser reads.
 */
public interface IDataSource<T> {
    T data();

    void release();
}
