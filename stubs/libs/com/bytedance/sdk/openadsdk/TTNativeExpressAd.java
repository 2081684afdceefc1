// Stand-in for Pangle's com.bytedance.sdk.openadsdk.TTNativeExpressAd (interstitial): render succeeds, showing reports shown then dismissed.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class TTNativeExpressAd {

    private final Context context;
    private final AdSlot slot;
    private View view;
    private AdInteractionListener listener;

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    public void setExpressInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void render() {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Rendering always succeeds with an empty View sized from the slot, while Pangle draws
            // the ad's content and can call onRenderFail.
            view = new View(context);
            if (listener != null) listener.onRenderSuccess(view, slot.expressWidth, slot.expressHeight);
        });
    }

    public void showInteractionExpressAd(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            // Nothing is displayed: onAdDismiss follows onAdShow at once, and onAdClicked is never
            // called.
            listener.onAdShow(view, getInteractionType());
            listener.onAdDismiss();
        });
    }

    //不是下载类广告 (not TTAdConstant.INTERACTION_TYPE_DOWNLOAD)
    public int getInteractionType() {
        return 2;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);

        void onAdDismiss();
    }
}
