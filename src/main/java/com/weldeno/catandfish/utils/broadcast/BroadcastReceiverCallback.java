/*
 * The single callback that in-app broadcast receivers invoke for each broadcast they get.
 */
package com.weldeno.catandfish.utils.broadcast;

import android.content.Context;
import android.content.Intent;

/**
 * 应用内广播回调
 */
public interface BroadcastReceiverCallback {
    void receiver(Context context, Intent intent);
}
