/*
 * Stand-in for the Pangle ad SDK's manager (see TTAdSdk).
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    /**
     * The placeholders need no permission, so nothing is asked.
     */
    public void requestPermissionIfNecessary(Context context) {
    }
}
