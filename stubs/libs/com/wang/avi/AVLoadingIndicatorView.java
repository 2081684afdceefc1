// Stand-in for AVLoadingIndicatorView 2.1.x (com.wang.avi), written from this app's calls.
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * 加载中: a dot circling the centre of the view; it keeps moving while the view is drawn
 * (the screens show and hide it with setVisibility).
 */
public class AVLoadingIndicatorView extends View {

    private static final long TURN_MS = 1000;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The indicatorName and indicatorColor attributes are ignored here; the library honors them.
     */
    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(0xFF999999);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) {
            return;
        }
        double angle = 2 * Math.PI * (SystemClock.uptimeMillis() % TURN_MS) / TURN_MS;
        float dot = size / 8;
        float radius = size / 2 - dot;
        float x = (float) (getWidth() / 2f + radius * Math.cos(angle));
        float y = (float) (getHeight() / 2f + radius * Math.sin(angle));
        canvas.drawCircle(x, y, dot, mPaint);
        // Next frame; the chain stops by itself once the view is no longer drawn.
        postInvalidateDelayed(16);
    }
}
