/*
 * Drives the launch path as a user meets it. StartActivity asks consent, agreeing leads to
 * LauncherActivity, and the launcher fetches the config from a local server and opens
 * MainActivity. Each test starts with ads open and the default entry file. Tests that need another
 * answer replace the server, and the config tests then read the AppConfig and BaseAdActivity
 * fields that the launch left.
 */
package torteno.fire.head;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import configserver.ConfigServer;
import okhttp3.OkHttpClient;
import rxhttp.wrapper.param.RxHttp;
import torteno.fire.head.activty.LauncherActivity;
import torteno.fire.head.activty.StartActivity;
import torteno.fire.head.ad.AppConfig;
import torteno.fire.head.ad.BaseAdActivity;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private ConfigServer server;

    @Before
    public void setUp() throws Exception {
        Host.prepare();
        AppConfig.adClosed = false;
        // The path is relative to the working directory of the test run.
        server = Host.serve(new File("stubs/configserver/config.json"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Presses the dialog button given by one of DialogInterface's BUTTON constants, then lets the
     * click's work run.
     */
    private static Activity startAndAnswer(int button) {
        Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        Host.idle();
        return start;
    }

    /**
     * Runs the launcher until it opens the main screen, and checks that it does.
     */
    private static void reachesMain(Activity launcher) throws Exception {
        // The launcher waits on the network, so the looper is stepped until a start appears rather
        // than idled once.
        Host.runUntil(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        assertTrue(Host.next(launcher) instanceof MainActivity);
    }

    private static void launchToMain() throws Exception {
        reachesMain(Robolectric.buildActivity(LauncherActivity.class).setup().get());
    }

    /**
     * Launches against a config server that holds entry under this app's config key.
     */
    private void launchWith(String entry) throws Exception {
        // The old server is stopped first. The new one takes its place in the field, so tearDown
        // stops whichever one is running last.
        server.stop();
        server = Host.serve("{\"qeight\": " + entry + "}");
        launchToMain();
    }

    @Test
    public void aFirstRunAsksConsentAndAgreeingReachesMainThroughTheLauncher() throws Exception {
        Activity launcher = Host.next(startAndAnswer(DialogInterface.BUTTON_POSITIVE));
        assertTrue(launcher instanceof LauncherActivity);
        reachesMain(launcher);
    }

    @Test
    public void aSecondRunSkipsTheDialog() throws Exception {
        startAndAnswer(DialogInterface.BUTTON_POSITIVE);
        Activity second = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Still one shown dialog means the second start asked nothing; it is expected to close
        // itself after starting the launcher.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertTrue(second.isFinishing());
        assertTrue(Host.next(second) instanceof LauncherActivity);
    }

    @Test
    public void disagreeingClosesTheApp() {
        Activity start = startAndAnswer(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(start.isFinishing());
        assertNull(shadowOf(start).peekNextStartedActivity());
    }

    @Test
    public void statusZeroWithThisVersionUnderTheChannelClosesAds() throws Exception {
        // Expected: status "0" with "1.1" under the channel key closes ads, even though closeAd is
        // 0.
        launchWith("{\"code\": 200, \"closeAd\": 0, \"obj\": {\"status\": \"0\", \"huawei\": \"1.1\"}}");
        assertTrue(AppConfig.adClosed);
    }

    @Test
    public void huaweiFollowsCloseAdUnlessItIsMinusOne() throws Exception {
        launchWith("{\"code\": 200, \"closeAd\": 1, \"obj\": {\"status\": \"1\", \"huawei\": \"1.0\"}}");
        assertTrue(AppConfig.adClosed);
        // The first answer is expected to close ads with closeAd 1. With closeAd −1, status "1"
        // and "1.1" under the same key, ads are still expected to be closed.
        launchWith("{\"code\": 200, \"closeAd\": -1, \"obj\": {\"status\": \"1\", \"huawei\": \"1.1\"}}");
        assertTrue(AppConfig.adClosed);
    }

    @Test
    public void meizuSetsVacationModeOverStatusZeroAndBaiduMinutesSetTheAdInterval() throws Exception {
        // Status is "0" here, yet the answer is expected to set vacationMode to 2 and the ad
        // interval to 5 minutes, 5 × 60 × 1000 = 300000 ms.
        launchWith("{\"code\": 200, \"closeAd\": 1, \"vacation\": 1, \"obj\": {\"status\": \"0\", \"meizu\": \"2\", \"baidu\": \"5\"}}");
        assertEquals(2, AppConfig.vacationMode);
        assertEquals(5 * 60 * 1000, BaseAdActivity.adIntervalMs);
    }

    @Test
    public void aFailingRequestIsSentThreeTimesAndTheLaunchGoesOn() throws Exception {
        AtomicInteger calls = new AtomicInteger();
        // Every request fails inside the client itself. Three counted calls and a reached main
        // screen mean the launcher tries three times in all and then carries on without a config.
        RxHttp.init(new OkHttpClient.Builder().addInterceptor(chain -> {
            calls.incrementAndGet();
            throw new IOException("no network");
        }).build());
        launchToMain();
        assertEquals(3, calls.get());
    }
}
