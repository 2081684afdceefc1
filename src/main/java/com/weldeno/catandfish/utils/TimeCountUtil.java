/*
 * Counts down on a button, showing the label with the whole seconds left on each tick. At the end
 * it restores the label and dismisses the given dialog if the dialog is still showing. Unlike the
 * share countdown, it leaves the button enabled the whole time.
 */
package com.weldeno.catandfish.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 失败弹窗"再抓一次"倒计时：按钮显示 "再抓一次(Ns)"，时间到关闭弹窗（再玩的机会结束）
 */
public class TimeCountUtil extends CountDownTimer {

    private TextView button;
    private String label;
    private Dialog dialog;

    public TimeCountUtil(Context context, long millisInFuture, long countDownInterval,
                         TextView button, String label, Dialog dialog) {
        super(millisInFuture, countDownInterval);
        this.button = button;
        this.label = label;
        this.dialog = dialog;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setText(label + "(" + millisUntilFinished / 1000 + "s)");
    }

    @Override
    public void onFinish() {
        button.setText(label);
        // A null dialog, or one that is already closed, is skipped.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
