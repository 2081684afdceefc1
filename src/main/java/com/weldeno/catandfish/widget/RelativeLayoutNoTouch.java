/*
 * A RelativeLayout that consumes every touch reaching it, so events stop here instead of falling
 * through to the views behind it.
 */
package com.weldeno.catandfish.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * 加载/状态遮罩层：显示时吃掉所有触摸，下面的界面点不到
 */
public class RelativeLayoutNoTouch extends RelativeLayout {

    public RelativeLayoutNoTouch(Context context) {
        super(context);
    }

    public RelativeLayoutNoTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RelativeLayoutNoTouch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Children still get touches first through dispatch, so buttons inside the layer keep
        // working. A GONE layer receives no touches and blocks nothing.
        return true;
    }
}
