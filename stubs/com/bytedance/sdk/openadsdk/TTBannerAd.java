/*
 * Stand-in for the Pangle ad SDK's banner (see TTAdSdk).
 */
package com.bytedance.sdk.openadsdk;

import android.view.View;

public class TTBannerAd {
    private final View view;

    TTBannerAd(View view) {
        this.view = view;
    }

    public View getBannerView() {
        return view;
    }
}
