// Stand-in for DanmakuFlameMaster 0.9.x (master.flame.danmaku) DanmakuView, written from this app's calls.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.IDisplayer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 弹幕层: draws danmaku as plain text over whatever is below it. prepare() runs the parser and then
 * calls the callback's prepared() on the main thread; after start() each danmaku shows at its time
 * on the view's timeline (ms since start) for DURATION_MS (times the scroll speed factor): the
 * scrolling types cross the view, the fixed types sit centred at the top or bottom.
 */
public class DanmakuView extends View implements IDanmakuView {

    private static final long DURATION_MS = 3800;
    private static final int DEFAULT_MAX_LINES = 5;

    private DrawHandler.Callback mCallback;
    private DanmakuContext mConfig = DanmakuContext.create();
    private final DanmakuTimer mTimer = new DanmakuTimer();
    private long mStartUptime = -1;
    private int mNextLine;
    /** Waiting or showing; touched from the thread that adds and from onDraw. */
    private final List<Shown> mItems = new ArrayList<>();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private final IDisplayer mDisplayer = new IDisplayer() {
        @Override
        public float getDensity() {
            return getResources().getDisplayMetrics().density;
        }

        @Override
        public int getWidth() {
            return DanmakuView.this.getWidth();
        }

        @Override
        public int getHeight() {
            return DanmakuView.this.getHeight();
        }
    };

    private static class Shown {
        final BaseDanmaku danmaku;
        final int line;

        Shown(BaseDanmaku danmaku, int line) {
            this.danmaku = danmaku;
            this.line = line;
        }
    }

    public DanmakuView(Context context) {
        this(context, null);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DanmakuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mStrokePaint.setStyle(Paint.Style.STROKE);
        mStrokePaint.setColor(Color.BLACK);
    }

    public void setCallback(DrawHandler.Callback callback) {
        mCallback = callback;
    }

    /** Not kept: the layer passes touches through to the views below. */
    public void setOnDanmakuClickListener(OnDanmakuClickListener listener) {
    }

    /**
     * Empty in this stub, so the setting changes nothing; in DanmakuFlameMaster it turns the cache
     * of pre-rendered danmaku bitmaps on or off.
     */
    public void enableDanmakuDrawingCache(boolean enable) {
    }

    /** Runs the parser with this view's config, displayer and timer, keeps its danmaku, then prepared(). */
    public void prepare(BaseDanmakuParser parser, DanmakuContext config) {
        if (config != null) {
            mConfig = config;
        }
        parser.setConfig(mConfig).setDisplayer(mDisplayer).setTimer(mTimer);
        // The parse runs here on the caller's thread before prepare returns; in DanmakuFlameMaster
        // prepare hands the parse to the draw handler's thread and returns at once.
        IDanmakus parsed = parser.getDanmakus();
        if (parsed != null) {
            for (BaseDanmaku danmaku : parsed.getCollection()) {
                keep(danmaku);
            }
        }
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mCallback != null) {
                    mCallback.prepared();
                }
            }
        });
    }

    public void start() {
        mStartUptime = SystemClock.uptimeMillis();
        postInvalidate();
    }

    public long getCurrentTime() {
        mTimer.currMillisecond = mStartUptime < 0 ? 0 : SystemClock.uptimeMillis() - mStartUptime;
        return mTimer.currMillisecond;
    }

    public void addDanmaku(BaseDanmaku item) {
        keep(item);
        postInvalidate();
    }

    private void keep(BaseDanmaku danmaku) {
        if (danmaku == null) {
            return;
        }
        synchronized (mItems) {
            mItems.add(new Shown(danmaku, mNextLine++));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mStartUptime < 0) {
            return;
        }
        long now = getCurrentTime();
        // Fixed top and bottom items get this scaled duration too; in DanmakuFlameMaster the
        // scroll speed factor stretches only the scrolling types.
        long duration = (long) (DURATION_MS * mConfig.scrollSpeedFactor);
        boolean stroke = mConfig.danmakuStyle == IDisplayer.DANMAKU_STYLE_STROKEN
                && mConfig.danmakuStyleValues.length > 0;
        boolean more = false;
        synchronized (mItems) {
            Iterator<Shown> it = mItems.iterator();
            while (it.hasNext()) {
                Shown shown = it.next();
                BaseDanmaku danmaku = shown.danmaku;
                long elapsed = now - danmaku.getTime();
                if (elapsed > duration) {
                    it.remove();
                    continue;
                }
                more = true;
                if (elapsed < 0 || danmaku.text == null) {
                    continue;
                }
                float size = (danmaku.textSize > 0 ? danmaku.textSize : 18 * mDisplayer.getDensity())
                        * mConfig.scaleTextSize;
                String text = danmaku.text.toString();
                mTextPaint.setTextSize(size);
                float textWidth = mTextPaint.measureText(text);
                float lineHeight = size * 1.2f + mConfig.danmakuMargin / 4f;
                Integer maxLines = mConfig.maximumLines.get(danmaku.getType());
                int lines = Math.max(1, Math.min(maxLines != null ? maxLines : DEFAULT_MAX_LINES,
                        (int) (getHeight() / lineHeight)));
                // Rows are dealt out in arrival order with no check for overlap, unlike the
                // library, which picks a row where the new danmaku does not collide with those
                // already shown.
                int row = shown.line % lines;
                float progress = (float) elapsed / duration;
                float x;
                float y = row * lineHeight + size;
                switch (danmaku.getType()) {
                    case BaseDanmaku.TYPE_SCROLL_LR:
                        x = -textWidth + (getWidth() + textWidth) * progress;
                        break;
                    case BaseDanmaku.TYPE_FIX_TOP:
                        x = (getWidth() - textWidth) / 2;
                        break;
                    case BaseDanmaku.TYPE_FIX_BOTTOM:
                        x = (getWidth() - textWidth) / 2;
                        y = getHeight() - row * lineHeight - (lineHeight - size);
                        break;
                    default:
                        x = getWidth() - (getWidth() + textWidth) * progress;
                        break;
                }
                if (stroke) {
                    mStrokePaint.setTextSize(size);
                    mStrokePaint.setStrokeWidth(mConfig.danmakuStyleValues[0]);
                    canvas.drawText(text, x, y, mStrokePaint);
                }
                mTextPaint.setColor(danmaku.textColor);
                canvas.drawText(text, x, y, mTextPaint);
            }
        }
        if (more) {
            postInvalidateDelayed(16);
        }
    }
}
