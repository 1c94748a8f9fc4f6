/*
 * Wraps the ad SDK behind one shared instance that keeps no state of its own. init starts the SDK
 * with the application context and the app id. The two instance methods pass an activity straight
 * to the SDK's own manager; BaseAdActivity and SpreadManager create their ad loaders from
 * createAdNative.
 */
package torteno.fire.head.ad;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import torteno.fire.head.App;

/**
 * Entry to the ad SDK.
 */
public class AdManager {
    private static final String AD_APP_ID = "5000001";
    private static final AdManager instance = new AdManager();

    public static AdManager get() {
        return instance;
    }

    public static void init(TTAdSdk.InitCallback callback) {
        TTAdSdk.init(App.getContext(), new TTAdConfig.Builder().appId(AD_APP_ID).build(), callback);
    }

    public void requestPermissionIfNecessary(Activity activity) {
        TTAdSdk.getAdManager().requestPermissionIfNecessary(activity);
    }

    public TTAdNative createAdNative(Activity activity) {
        return TTAdSdk.getAdManager().createAdNative(activity);
    }
}
