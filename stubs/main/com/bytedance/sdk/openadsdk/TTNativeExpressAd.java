// Stand-in for the Pangle ad SDK (not rebuilt; no ad is fetched or shown): rendering succeeds at once with a blank view of the size the AdSlot asked for.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class TTNativeExpressAd {
    private final Context context;
    private final AdSlot slot;
    private AdInteractionListener listener;

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);

        void onAdDismiss();
    }

    public void setExpressInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void render() {
        if (listener == null) return;
        float density = context.getResources().getDisplayMetrics().density;
        View view = new View(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(
                Math.round(slot.expressWidthDp * density), Math.round(slot.expressHeightDp * density)));
        listener.onRenderSuccess(view, slot.expressWidthDp, slot.expressHeightDp);
    }

    /** The stand-in offers no dislike menu, so the callback is never called. */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public void destroy() {
        listener = null;
    }
}
