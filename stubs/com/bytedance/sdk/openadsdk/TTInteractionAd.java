/*
 * Stand-in for the Pangle ad SDK's interstitial (see TTAdSdk): a placeholder dialog that reports
 * itself shown, and closed when the user closes it or its countdown ends.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public class TTInteractionAd {
    private AdInteractionListener listener;

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdDismiss();
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Clicks do nothing here, so onAdClicked never fires; Pangle's interstitial reports clicks.
     */
    public void showInteractionAd(Activity activity) {
        Dialog dialog = new Dialog(activity);
        View view = TTAdNative.placeholder(activity, "插屏广告", 0xFF8E24AA);
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> listener.onAdDismiss());
        dialog.show();
        listener.onAdShow();
        view.postDelayed(dialog::dismiss, TTSplashAd.COUNTDOWN_MS);
    }
}
