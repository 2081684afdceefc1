// Stand-in for DanmakuFlameMaster 0.9.x (master.flame.danmaku) IllegalDataException, written from this app's calls.
package master.flame.danmaku.danmaku.loader;

/**
 * The loader was given no usable data.
 */
public class IllegalDataException extends Exception {

    public IllegalDataException(String message) {
        super(message);
    }
}
