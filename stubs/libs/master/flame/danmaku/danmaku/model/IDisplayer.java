// Stand-in for DanmakuFlameMaster 0.9.x (master.flame.danmaku) IDisplayer, written from this app's calls.
package master.flame.danmaku.danmaku.model;

/**
 * The surface danmaku are drawn on: its size in px and the screen density.
 */
public interface IDisplayer {

    /** 描边 style; its value is the stroke width. */
    int DANMAKU_STYLE_STROKEN = 2;

    float getDensity();

    int getWidth();

    int getHeight();
}
