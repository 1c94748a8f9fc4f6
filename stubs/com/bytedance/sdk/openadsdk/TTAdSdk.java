/*
 * Stand-in for the Pangle ad SDK (an ad service, not served here). It serves no real ads: every
 * load gives a plain placeholder, so that the app's ad paths run.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static boolean initSuccess;

    public interface InitCallback {
        void success();

        void fail(int code, String message);
    }

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        initSuccess = true;
        // Always succeeds, ignoring the config; Pangle's init can call fail.
        callback.success();
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
