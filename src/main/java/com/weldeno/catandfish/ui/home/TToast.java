/*
 * Shows text toasts through one shared Toast held in sToast. Each call that has a context rebuilds
 * that toast from the application context. A call without a context reuses the last toast, and if
 * there is none the message goes to the log. reset drops the shared toast.
 */
package com.weldeno.catandfish.ui.home;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public final class TToast {

    private static Toast sToast;

    public static void show(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, String msg, int duration) {
        Toast toast = getToast(context);
        if (toast != null) {
            toast.setDuration(duration);
            toast.setText(String.valueOf(msg));
            toast.show();
        } else {
            Log.i("TToast", "toast msg: " + msg);
        }

    }

    private static Toast getToast(Context context) {
        if (context == null) {
            return sToast;
        }

        sToast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT);

        return sToast;
    }

    public static void reset() {
        sToast = null;
    }

}
