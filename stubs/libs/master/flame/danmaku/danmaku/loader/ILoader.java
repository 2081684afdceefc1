// Stand-in for DanmakuFlameMaster 0.9.x (master.flame.danmaku) ILoader, written from this app's calls.
package master.flame.danmaku.danmaku.loader;

import master.flame.danmaku.danmaku.parser.IDataSource;

import java.io.InputStream;

/**
 * Takes in raw danmaku data and hands it on as a data source for a parser.
 */
public interface ILoader {
    void load(InputStream in) throws IllegalDataException;

    IDataSource<?> getDataSource();
}
