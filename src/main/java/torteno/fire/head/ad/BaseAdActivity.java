/*
 * Adds banner loading to BaseActivity and keeps the interstitial timing in static fields, so one
 * value spans every page and BaseFragment can read and write it without an instance. showBanner
 * checks the two ad switches first. Only when both are false does it create a loader from
 * AdManager and request a banner, whose callbacks then fill the first container or hide it.
 */
package torteno.fire.head.ad;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTBannerAd;

import torteno.fire.head.base.BaseActivity;

/**
 * A screen with a banner, and the interstitial timing that the pages share.
 */
public abstract class BaseAdActivity extends BaseActivity {
    private static final String BANNER_CODE_ID = "946000001";

    /**
     * Least time between two interstitials; the config server's "baidu" minutes set it.
     */
    public static long adIntervalMs = 60 * 1000;
    /**
     * Time of the last interstitial BaseFragment asked for, in ms since the epoch; 0 lets the
     * first request show one once the clock is past adIntervalMs.
     */
    public static long lastAdShowTime = 0;
    public static boolean isFirstLaunch = true;

    /**
     * Loads a banner into bannerView. With ads closed or disabled both containers are emptied and
     * hidden.
     */
    protected void showBanner(ViewGroup bannerView, ViewGroup bannerView2) {
        if (AppConfig.adClosed || AppConfig.adsDisabled) {
            for (ViewGroup container : new ViewGroup[]{bannerView, bannerView2}) {
                container.removeAllViews();
                container.setVisibility(View.GONE);
            }
            return;
        }
        AdSlot slot = new AdSlot.Builder().setCodeId(BANNER_CODE_ID).setImageAcceptedSize(ScreenUtils.getScreenWidth(this), 0).build();
        AdManager.get().createAdNative(this).loadBannerAd(slot, new TTAdNative.BannerAdListener() {
            @Override
            public void onError(int code, String message) {
                bannerView.setVisibility(View.GONE);
            }

            @Override
            public void onBannerAdLoad(TTBannerAd ad) {
                // Old views are removed first, so a second load replaces the banner instead of
                // stacking a second one beside it.
                bannerView.removeAllViews();
                bannerView.addView(ad.getBannerView());
                bannerView.setVisibility(View.VISIBLE);
            }
        });
    }
}
