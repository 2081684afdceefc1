/*
 * Counts down on a share button: each tick disables it and shows the label with the whole seconds
 * left, and the finish re-enables it with the bare label. Nothing happens until start() is called.
 */
package com.weldeno.catandfish.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 成功弹窗"分享"倒计时：录像完成前按钮不可点并显示 "label(Ns)"，时间到恢复可点
 */
public class ShareTimeCountUtil extends CountDownTimer {

    private TextView button;
    private String label;

    public ShareTimeCountUtil(Context context, long millisInFuture, long countDownInterval,
                              TextView button, String label, Dialog dialog) {
        super(millisInFuture, countDownInterval);
        this.button = button;
        this.label = label;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setEnabled(false);
        // Integer division truncates, so 29,500 ms left shows as "(29s)".
        button.setText(label + "(" + millisUntilFinished / 1000 + "s)");
    }

    @Override
    public void onFinish() {
        button.setEnabled(true);
        button.setText(label);
    }
}
