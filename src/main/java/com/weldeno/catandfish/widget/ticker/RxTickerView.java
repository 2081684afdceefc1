/*
 * Draws one line of text with a single Paint whose size and colour come from layout attributes,
 * and sizes itself to the text plus padding. setText re-measures and redraws only when the string
 * changes, so repeated identical updates cost nothing.
 */
package com.weldeno.catandfish.widget.ticker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 数字显示控件：直接绘制文字（不做滚动动画）。
 * 可在布局里用 android:textSize / android:textColor 设置字号和颜色
 */
public class RxTickerView extends View {

    // obtainStyledAttributes 要求按属性 id 升序
    private static final int[] ATTRS = {android.R.attr.textSize, android.R.attr.textColor};

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";

    public RxTickerView(Context context) {
        this(context, null);
    }

    public RxTickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RxTickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        // Indices follow ATTRS: 0 is textSize and 1 is textColor. An unset size falls back to 16
        // sp converted to pixels.
        textPaint.setTextSize(a.getDimension(0, TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics())));
        textPaint.setColor(a.getColor(1, Color.BLACK));
        // The TypedArray must be recycled once it has been read.
        a.recycle();
    }

    /** 字符表只用于滚动动画；这里直接绘制文字，不需要它 */
    public void setCharacterList(char[] characterList) {
    }

    /** animate 被忽略：直接显示新文字 */
    public void setText(String text, boolean animate) {
        String newText = text == null ? "" : text;
        if (!newText.equals(this.text)) {
            this.text = newText;
            // requestLayout is needed besides invalidate because the measured width depends on the
            // text.
            requestLayout();
            invalidate();
        }
    }

    public int getTextColor() {
        return textPaint.getColor();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Example: text 41.3 px wide with 8 px padding on each side gives 42 + 16 = 58.
        // resolveSize keeps that unless the parent's spec is exact or smaller.
        int width = (int) Math.ceil(textPaint.measureText(text)) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // ascent is negative: with a height of 60, descent − ascent of 40 and ascent −32, the
        // baseline is 10 + 32 = 42. Top and bottom padding play no part in this centring.
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // 竖直居中
        float baseline = (getHeight() - (fm.descent - fm.ascent)) / 2f - fm.ascent;
        canvas.drawText(text, getPaddingLeft(), baseline, textPaint);
    }
}
