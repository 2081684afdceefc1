/*
 * Restyles one character range of a TextView's current text with a text appearance style resource,
 * then puts the styled copy back into the view.
 */
package com.weldeno.catandfish.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.widget.TextView;

/**
 * 文字局部样式
 */
public class TextColorUtils {

    /** 给 textView 当前文字的 [start, end) 套用样式 styleRes */
    public static void setMyRankTextColor(Context context, TextView textView, int start, int end, int styleRes) {
        SpannableString span = new SpannableString(textView.getText());
        // setSpan throws if start or end lie outside the text. EXCLUSIVE_EXCLUSIVE leaves text
        // inserted later at either edge unstyled.
        span.setSpan(new TextAppearanceSpan(context, styleRes), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(span);
    }
}
