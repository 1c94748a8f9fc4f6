/*
 * Checks the fourth tab (index 3) of MainActivity, whose MeFragment rows must each start their own
 * screen, and checks that FeedbackActivity thanks the user and closes on submit. The policy and
 * agreement rows both open PrivacyActivity and are told apart by an int extra, a title and the
 * bundled HTML page its WebView loads, which assertPage checks together.
 */
package torteno.fire.head;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import thinking.training.qeight.R;
import torteno.fire.head.activty.AboutActivity;
import torteno.fire.head.activty.FeedbackActivity;
import torteno.fire.head.activty.PrivacyActivity;
import torteno.fire.head.ad.AppConfig;
import torteno.fire.head.fragment.MeFragment;

@RunWith(RobolectricTestRunner.class)
public class MeTabTest {

    /**
     * AppConfig.adClosed is static and outlives a single test, so it is set again before each one.
     */
    @Before
    public void setUp() {
        Host.prepare();
        AppConfig.adClosed = true;
    }

    private static void assertPage(Activity privacy, int type, String title, String page) {
        assertTrue(privacy instanceof PrivacyActivity);
        assertEquals(type, privacy.getIntent().getIntExtra("type", -1));
        assertEquals(title, ArticlesTest.titleOf(privacy));
        assertEquals("file:///android_asset/" + page, shadowOf((WebView) privacy.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void eachRowOpensItsScreen() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View page = MainScreenTest.openTab(main, 3, MeFragment.class).getView();
        // All four rows are clicked on the same page view, and the activity from Host.next(main)
        // is checked after each click before the next row.
        page.findViewById(R.id.policy).performClick();
        assertPage(Host.next(main), 0, "隐私政策", "privacy_policy.html");
        page.findViewById(R.id.userRule).performClick();
        assertPage(Host.next(main), 1, "用户协议", "user_agreement.html");
        page.findViewById(R.id.feedback).performClick();
        assertTrue(Host.next(main) instanceof FeedbackActivity);
        page.findViewById(R.id.about).performClick();
        Activity about = Host.next(main);
        assertEquals("关于我们", ArticlesTest.titleOf(about));
        assertEquals("V1.1", ((TextView) about.findViewById(R.id.tvVersion)).getText().toString());
    }

    @Test
    public void submittedFeedbackIsThankedAndTheScreenCloses() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Submit is clicked with nothing entered, so even an empty submission must be thanked and
        // must finish the screen.
        feedback.findViewById(R.id.submit).performClick();
        assertEquals("谢谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }
}
