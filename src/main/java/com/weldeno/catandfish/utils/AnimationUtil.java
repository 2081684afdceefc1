/*
 * Shows and hides views with 300 ms fade and slide animations, changing visibility at once and
 * letting the animation play over it. The slide pair moves a content panel by its own height while
 * fading a mask view. The hide calls skip views that are not VISIBLE, so a repeated hide does
 * nothing.
 */
package com.weldeno.catandfish.utils;

import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * 显示/隐藏动画。可见性立即改变，动画只是过渡效果
 */
public class AnimationUtil {

    private static final long DURATION = 300;

    /** 淡入显示（加载层） */
    public static void fadeIn(Context context, View view) {
        if (view == null) {
            return;
        }
        // Visibility is set before the animation starts because a GONE view isn't drawn, so the
        // fade would not show.
        view.setVisibility(View.VISIBLE);
        AlphaAnimation anim = new AlphaAnimation(0f, 1f);
        anim.setDuration(DURATION);
        view.startAnimation(anim);
    }

    /** 淡出隐藏（加载层） */
    public static void fadeOut(Context context, View view) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        AlphaAnimation anim = new AlphaAnimation(1f, 0f);
        anim.setDuration(DURATION);
        view.startAnimation(anim);
        // Hiding right after starting still plays the fade, because a parent keeps drawing a
        // child's running animation after the child becomes GONE.
        view.setVisibility(View.GONE);
    }

    /** 面板从底部滑入，同时显示遮罩 */
    public static void SlideFromBotton(Context context, View content, View mask) {
        fadeIn(context, mask);
        content.setVisibility(View.VISIBLE);
        content.startAnimation(slide(1f, 0f));
    }

    /** 面板滑出到底部，同时隐藏遮罩 */
    public static void SlideOutToBotton(Context context, View content, View mask) {
        if (content.getVisibility() == View.VISIBLE) {
            content.startAnimation(slide(0f, 1f));
            content.setVisibility(View.GONE);
        }
        fadeOut(context, mask);
    }

    /**
     * Offsets are fractions of the view's own height: 1f is one full height below its place and 0f
     * is its place, so (1f, 0f) slides in from below.
     */
    private static Animation slide(float fromY, float toY) {
        TranslateAnimation anim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        anim.setDuration(DURATION);
        return anim;
    }
}
