/*
 * Stand-in for the Pangle ad SDK's loader (see TTAdSdk): each load answers on the main thread
 * with a placeholder ad.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class TTAdNative {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface BannerAdListener {
        void onError(int code, String message);

        void onBannerAdLoad(TTBannerAd ad);
    }

    public interface InteractionAdListener {
        void onError(int code, String message);

        void onInteractionAdLoad(TTInteractionAd ad);
    }

    TTAdNative(Context context) {
        this.context = context;
    }

    /**
     * A solid block with a word on it, in place of an ad's creative.
     */
    static TextView placeholder(Context context, String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(18);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(color);
        view.setMinHeight((int) (60 * context.getResources().getDisplayMetrics().density));
        return view;
    }

    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeoutMs) {
        // Ignores the slot and timeoutMs and always loads, so onError and onTimeout are never
        // called in this stub; Pangle's loader reports a failed or late load through them.
        handler.post(() -> listener.onSplashAdLoad(new TTSplashAd(placeholder(context, "开屏广告", 0xFF3F51B5))));
    }

    public void loadBannerAd(AdSlot slot, BannerAdListener listener) {
        handler.post(() -> listener.onBannerAdLoad(new TTBannerAd(placeholder(context, "横幅广告", 0xFF00897B))));
    }

    public void loadInteractionAd(AdSlot slot, InteractionAdListener listener) {
        handler.post(() -> listener.onInteractionAdLoad(new TTInteractionAd()));
    }
}
