/*
 * Stacks its children one view height apart and switches between the first two by scrolling its
 * own content, either at once or with a 300 ms ValueAnimator. The current Status is kept in a
 * field: onLayout uses it to restore the scroll after a size change, and setStatus tells the
 * listener only when the status actually changes. Each slide cancels the previous animator before
 * it starts, so only one runs at a time.
 */
package com.weldeno.catandfish.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 上下两屏布局：第一个子 View 是前屏，第二个是详情屏。smoothOpen 滑到详情屏，smoothClose 滑回前屏
 */
public class SlideDetailsLayout extends ViewGroup {

    public enum Status {
        /** 前屏 */
        CLOSE,
        /** 详情屏 */
        OPEN
    }

    public interface OnSlideDetailsListener {
        void onStatucChanged(Status status);
    }

    private static final long DURATION = 300;

    private Status mStatus = Status.CLOSE;
    private OnSlideDetailsListener mListener;
    private ValueAnimator mAnimator;

    public SlideDetailsLayout(Context context) {
        super(context);
    }

    public SlideDetailsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlideDetailsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnSlideDetailsListener(OnSlideDetailsListener listener) {
        mListener = listener;
    }

    public void smoothOpen(boolean smooth) {
        slideTo(Status.OPEN, smooth);
    }

    public void smoothClose(boolean smooth) {
        slideTo(Status.CLOSE, smooth);
    }

    private void slideTo(final Status status, boolean smooth) {
        if (mAnimator != null) {
            // Cancelling also calls the old animator's end listener, so that animator's target
            // status is applied before this slide begins.
            mAnimator.cancel();
        }
        // OPEN scrolls by one full view height, which is where onLayout puts the second child: at
        // a height of 1920 the target is 1920.
        int target = status == Status.OPEN ? getHeight() : 0;
        if (!smooth || getScrollY() == target) {
            scrollTo(0, target);
            setStatus(status);
            return;
        }
        // Starts from the current scroll, so a slide reversed midway continues from where it
        // stopped and still takes 300 ms.
        mAnimator = ValueAnimator.ofInt(getScrollY(), target);
        mAnimator.setDuration(DURATION);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo(0, (Integer) animation.getAnimatedValue());
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The status, and so the listener call, changes only when the animation ends.
                setStatus(status);
            }
        });
        mAnimator.start();
    }

    private void setStatus(Status status) {
        if (mStatus != status) {
            mStatus = status;
            if (mListener != null) {
                mListener.onStatucChanged(status);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // 每个子 View 都占满一整屏
        int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        // Both specs are EXACTLY, so each child's own layout params cannot change its size.
        int childHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidthSpec, childHeightSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Child i sits at i × height: for example, 0 to 1920 and then 1920 to 3840. slideTo
            // only targets 0 or one height, so later children are never scrolled to.
            child.layout(0, i * height, r - l, (i + 1) * height);
        }
        // 尺寸变化后保持当前所在的屏
        if (mAnimator == null || !mAnimator.isRunning()) {
            // Skipped while a slide runs, so layout doesn't jump the animation to its end.
            scrollTo(0, mStatus == Status.OPEN ? height : 0);
        }
    }
}
