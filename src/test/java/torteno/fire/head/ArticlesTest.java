/*
 * Checks the 推荐 tab and the web screen it opens. setUp closes ads, so no interstitial comes
 * between a tap and its screen.
 */
package torteno.fire.head;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import thinking.training.qeight.R;
import torteno.fire.head.activty.WebActivity;
import torteno.fire.head.ad.AppConfig;
import torteno.fire.head.fragment.Tab2Fragment;

@RunWith(RobolectricTestRunner.class)
public class ArticlesTest {

    @Before
    public void setUp() {
        Host.prepare();
        AppConfig.adClosed = true;
    }

    /**
     * Reads the title shown by the screen's QMUI top bar.
     */
    static String titleOf(Activity activity) {
        return ((QMUITopBarLayout) activity.findViewById(R.id.topbar)).getTopBar().getTitle().toString();
    }

    @Test
    public void listsTheArticlesAndATapOpensOne() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment page = MainScreenTest.openTab(main, 1, Tab2Fragment.class);
        RecyclerView list = page.getView().findViewById(R.id.list);
        // The list should hold three articles, the first titled 什么是结构化思维. Tapping row 1 should
        // open WebActivity with the second article's title and load articles/2.html from the
        // assets.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("什么是结构化思维", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        Activity web = MainScreenTest.tapRow(main, page, 1);
        assertTrue(web instanceof WebActivity);
        assertEquals("如何准确地描述问题", titleOf(web));
        assertEquals("file:///android_asset/articles/2.html", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void aPageWithoutUrlClosesAndOneWithoutTitleShowsDetails() {
        // An intent without a url should make WebActivity finish during setup; one with a url but
        // no title should fall back to the title 详情.
        assertTrue(Robolectric.buildActivity(WebActivity.class, new Intent()).setup().get().isFinishing());
        Activity web = Robolectric.buildActivity(WebActivity.class,
                new Intent().putExtra("url", "file:///android_asset/articles/1.html")).setup().get();
        assertEquals("详情", titleOf(web));
    }
}
