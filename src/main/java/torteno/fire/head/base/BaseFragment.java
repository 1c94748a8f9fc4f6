/*
 * Gates a page's next step behind the interstitial timing that BaseAdActivity keeps for all pages.
 */
package torteno.fire.head.base;

import torteno.fire.head.ad.AppConfig;
import torteno.fire.head.ad.BaseAdActivity;
import torteno.fire.head.ad.SpreadManager;

/**
 * A page that opens its next screen in onShow, through requestShow.
 */
public abstract class BaseFragment extends TopBarFragment {

    protected abstract void onShow();

    /**
     * Runs onShow at once when ads are closed or the last interstitial was shown less than
     * BaseAdActivity.adIntervalMs ago; else after the interstitial is closed.
     */
    protected void requestShow() {
        long now = System.currentTimeMillis();
        if (AppConfig.adClosed || AppConfig.adsDisabled || now - BaseAdActivity.lastAdShowTime < BaseAdActivity.adIntervalMs) {
            onShow();
            return;
        }
        // The time is recorded before show, so the interval restarts even when no ad is loaded and
        // show runs onShow at once. With a 60000 ms interval, a second tap 30000 ms later then
        // skips the ad.
        BaseAdActivity.lastAdShowTime = now;
        SpreadManager.getInstance().show(this::onShow);
    }
}
