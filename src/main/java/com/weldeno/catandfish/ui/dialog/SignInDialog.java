/*
 * A dialog with no title bar whose content is inflated from a layout in onCreate. It uses the
 * context passed to either constructor. The back key cancels it, but touching outside does not.
 */
package com.weldeno.catandfish.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.weldeno.catandfish.R;

/**
 * 签到框
 */
public class SignInDialog extends Dialog {

    /**
     * Kept from the constructor because onCreate receives no context to inflate with.
     */
    private Context context;
    public SignInDialog(@NonNull Context context) {
        super(context, 0);
        this.context = context;
    }

    public SignInDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView(context);
    }

    public void initView(Context context){
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_recharge, null);
        // Window features have to be requested before setContentView, so this call comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        setCanceledOnTouchOutside(false);//点击外部不消失
        setContentView(view);
    }
}
