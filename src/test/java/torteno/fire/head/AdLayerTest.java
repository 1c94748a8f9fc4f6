/*
 * Checks under Robolectric that the ad switches and the interstitial timing decide what users see.
 * It covers the banner of an ad screen, and whether a tap on a list row opens its screen at once
 * or only after an interstitial closes. Each test sets AppConfig.adClosed itself before building
 * its screens.
 */
package torteno.fire.head;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import thinking.training.qeight.R;
import torteno.fire.head.activty.FeedbackActivity;
import torteno.fire.head.activty.SimplePlayer;
import torteno.fire.head.ad.AppConfig;
import torteno.fire.head.ad.BaseAdActivity;
import torteno.fire.head.fragment.Tab3Fragment;

@RunWith(RobolectricTestRunner.class)
public class AdLayerTest {

    @Before
    public void setUp() {
        Host.prepare();
        // Setting the last show one interval back makes now − lastAdShowTime at least adIntervalMs
        // for any clock of 0 or more, so the first tap always takes the interstitial path. With
        // 60000 ms and a clock at 1000, the difference is 61000.
        BaseAdActivity.lastAdShowTime = -BaseAdActivity.adIntervalMs;
    }

    @Test
    public void theBannerShowsWhenAdsAreOpenAndStaysHiddenWhenClosed() {
        AppConfig.adClosed = false;
        Activity open = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Idling the looper lets the banner callback run before the container is read; the single
        // child expected is the banner view.
        Host.idle();
        ViewGroup banner = open.findViewById(R.id.bannerView);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(1, banner.getChildCount());

        AppConfig.adClosed = true;
        Activity closed = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        Host.idle();
        for (int id : new int[]{R.id.bannerView, R.id.bannerView2}) {
            ViewGroup container = closed.findViewById(id);
            assertEquals(View.GONE, container.getVisibility());
            assertEquals(0, container.getChildCount());
        }
    }

    @Test
    public void aPageOpensItsScreenAtOnceWithAdsClosedAndAfterTheInterstitialWithAdsOpen() throws Exception {
        AppConfig.adClosed = true;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(MainScreenTest.tapRow(main, MainScreenTest.openTab(main, 2, Tab3Fragment.class), 0) instanceof SimplePlayer);
        // No dialog with ads closed shows that requestShow went straight to onShow.
        assertNull(ShadowDialog.getLatestDialog());

        AppConfig.adClosed = false;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View row = ((androidx.recyclerview.widget.RecyclerView) MainScreenTest.openTab(main, 2, Tab3Fragment.class)
                .getView().findViewById(R.id.list)).getChildAt(0);
        row.performClick();
        Host.idle();
        Dialog interstitial = ShadowDialog.getLatestDialog();
        assertTrue(interstitial.isShowing());
        // While the interstitial is up no screen has been started yet, since onShow waits for its
        // dismissal.
        assertNull(shadowOf(main).peekNextStartedActivity());
        // Four seconds of looper clock are expected to close the interstitial; only then does the
        // player start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(interstitial.isShowing());
        assertTrue(Host.next(main) instanceof SimplePlayer);
    }
}
