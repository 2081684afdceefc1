// Stand-in for DanmakuFlameMaster 0.9.x (master.flame.danmaku) DanmakuLoaderFactory, written from this app's calls.
package master.flame.danmaku.danmaku.loader.android;

import master.flame.danmaku.danmaku.loader.ILoader;
import master.flame.danmaku.danmaku.loader.IllegalDataException;
import master.flame.danmaku.danmaku.parser.IDataSource;
import master.flame.danmaku.danmaku.parser.android.AndroidFileSource;

import java.io.InputStream;

/**
 * Loaders by data format; only Bilibili XML (TAG_BILI) is known, other tags give null.
 */
public class DanmakuLoaderFactory {

    public static final String TAG_BILI = "bili";

    public static ILoader create(String tag) {
        // The library also makes a loader for TAG_ACFUN; here that gives null.
        return TAG_BILI.equalsIgnoreCase(tag) ? new BiliLoader() : null;
    }

    /** Keeps the stream as an AndroidFileSource; the Bilibili parser reads the XML from it. */
    private static class BiliLoader implements ILoader {

        private AndroidFileSource dataSource;

        @Override
        public void load(InputStream in) throws IllegalDataException {
            if (in == null) {
                throw new IllegalDataException("no danmaku data");
            }
            dataSource = new AndroidFileSource(in);
        }

        @Override
        public IDataSource<?> getDataSource() {
            return dataSource;
        }
    }
}
