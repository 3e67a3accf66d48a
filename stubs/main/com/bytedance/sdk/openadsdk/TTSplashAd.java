// Stand-in for the Pangle ad SDK (not rebuilt; no ad is fetched or shown): the splash is a blank view; once a listener is set it reports the show, then the time-over
// after SHOW_MS as a real splash countdown would.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class TTSplashAd {
    public static final long SHOW_MS = 3000;
    private final View splashView;

    TTSplashAd(Context context) {
        splashView = new View(context);
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    public View getSplashView() {
        return splashView;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> listener.onAdShow(splashView, 0));
        main.postDelayed(listener::onAdTimeOver, SHOW_MS);
    }
}
