/*
 * Wraps a callback in a receiver registered for one action name, and sends bare intents with that
 * action addressed to this app's package. The returned receiver is the handle the caller keeps and
 * later passes to destroyReceiver.
 */
package com.weldeno.catandfish.utils.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * 应用内广播：按名字注册/发送/注销。只在本应用内收发（不导出、发送时指定包名）
 */
public class BroadcastReceiverUtils {

    /**
     * 注册名为 action 的广播，收到时回调 callback；返回的 receiver 交给 destroyReceiver 注销
     */
    public static BroadcastReceiver registerReceiver(Context context, String action,
                                                     final BroadcastReceiverCallback callback) {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A null callback fails only here, when the first broadcast arrives.
                callback.receiver(context, intent);
            }
        };
        IntentFilter filter = new IntentFilter(action);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On Android 13 and later, NOT_EXPORTED keeps other apps' broadcasts from reaching
            // this receiver. Older versions lack that flag, so the plain call is used there.
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
        return receiver;
    }

    /** 发送名为 action 的广播 */
    public static void sendReceiver(Context context, String action) {
        Intent intent = new Intent(action);
        // Without a package the intent would be implicit, and a matching receiver in any app could
        // get it.
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    /** 注销；receiver 为 null 或已注销时忽略 */
    public static void destroyReceiver(Context context, BroadcastReceiver receiver) {
        if (context == null || receiver == null) {
            return;
        }
        try {
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            // 未注册过
        }
    }
}
