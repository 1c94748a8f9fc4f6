/*
 * Stand-in for the Pangle ad SDK's splash ad (see TTAdSdk): once its listener is set it reports
 * the ad shown and, after a short countdown, its time over.
 */
package com.bytedance.sdk.openadsdk;

import android.view.View;

public class TTSplashAd {
    static final long COUNTDOWN_MS = 3000;

    private final View view;

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    TTSplashAd(View view) {
        this.view = view;
    }

    public View getSplashView() {
        return view;
    }

    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_BROWSER;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        view.post(() -> listener.onAdShow(view, getInteractionType()));
        // onAdClicked and onAdSkip never fire here; Pangle's splash calls them on a tap or skip.
        view.postDelayed(listener::onAdTimeOver, COUNTDOWN_MS);
    }

    /**
     * Placeholders download nothing, so the listener is never called.
     */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }
}
