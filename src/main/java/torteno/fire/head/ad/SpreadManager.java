/*
 * Keeps one interstitial ready for the main screen, in a shared instance that holds the activity
 * and the last loaded ad. init stores the activity and starts a load; a load that arrives while
 * autoShow is true shows at once, with nothing to run after it. show hands the ad over once and,
 * on dismissal, runs the caller's next step and starts the next load, so each dismissal refills
 * loadedAd. destroy drops both references, which stops that reload.
 */
package torteno.fire.head.ad;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTInteractionAd;

/**
 * The interstitial of the main screen: init loads one, which shows at once with autoShow, else
 * waits for show.
 */
public class SpreadManager {
    private static final String INTERSTITIAL_CODE_ID = "947000001";
    private static final SpreadManager instance = new SpreadManager();

    private Activity activity;
    private TTInteractionAd loadedAd;
    private boolean autoShow = true;

    public static SpreadManager getInstance() {
        return instance;
    }

    public void init(Activity activity) {
        this.activity = activity;
        AdManager.get().createAdNative(activity).loadInteractionAd(new AdSlot.Builder().setCodeId(INTERSTITIAL_CODE_ID).build(), new TTAdNative.InteractionAdListener() {
            @Override
            public void onError(int code, String message) {
                // A failed load leaves nothing to show, so a later show runs its next step at
                // once.
                loadedAd = null;
            }

            @Override
            public void onInteractionAdLoad(TTInteractionAd ad) {
                loadedAd = ad;
                if (autoShow) {
                    show(() -> { });
                }
            }
        });
    }

    public void setAutoShow(boolean autoShow) {
        this.autoShow = autoShow;
    }

    /**
     * Shows the loaded interstitial and runs next once it is closed, then loads the next one; with
     * none loaded, runs next at once.
     */
    public void show(Runnable next) {
        TTInteractionAd ad = loadedAd;
        if (ad == null || activity == null) {
            next.run();
            return;
        }
        // Cleared before showing, so a second show that comes before the next load arrives runs
        // its next step at once instead of reusing this ad.
        loadedAd = null;
        ad.setAdInteractionListener(new TTInteractionAd.AdInteractionListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdDismiss() {
                next.run();
                if (activity != null) {
                    init(activity);
                }
            }
        });
        ad.showInteractionAd(activity);
    }

    public void destroy() {
        activity = null;
        loadedAd = null;
    }
}
