/*
 * Checks the main screen with ads closed. It covers four named tabs over four pages, video taps on
 * 首页 and 视频 that start SimplePlayer with the right raw file, and the player's back handling. The
 * other tests use openTab and tapRow to reach a page and open a row's screen the way a user's taps
 * would.
 */
package torteno.fire.head;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import thinking.training.qeight.R;
import torteno.fire.head.activty.SimplePlayer;
import torteno.fire.head.ad.AppConfig;
import torteno.fire.head.fragment.HomeFragment;
import torteno.fire.head.fragment.Tab3Fragment;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private MainActivity main;

    @Before
    public void setUp() {
        Host.prepare();
        AppConfig.adClosed = true;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Taps a tab as the user would (the tab reads touches, not clicks), and returns that tab's page once it is laid out.
     */
    static Fragment openTab(MainActivity main, int index, Class<? extends Fragment> page) {
        QMUITabSegment tabs = main.findViewById(R.id.tabs);
        // The tab views sit in the segment's first child, so index counts tabs from the left.
        View tab = ((ViewGroup) tabs.getChildAt(0)).getChildAt(index);
        long now = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at (10, 10), inside the tab, form one tap.
        tab.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        tab.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        // 500 ms of clock lets the pager finish moving before its fragments are searched; the
        // first fragment of the given type is returned.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError(page + " is not shown");
    }

    /**
     * Taps row position of the page's list and returns the screen that opens.
     */
    static Activity tapRow(MainActivity main, Fragment page, int position) throws Exception {
        RecyclerView list = page.getView().findViewById(R.id.list);
        // Scrolling first makes sure the row has a view holder; without one, the lookup below
        // returns null.
        list.scrollToPosition(position);
        Host.idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // 300 ms of clock lets the click's work, which may post the start, run before next reads
        // it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return Host.next(main);
    }

    @Test
    public void showsFourTabsOverFourPagesAndATapChangesThePage() {
        QMUITabSegment tabs = main.findViewById(R.id.tabs);
        QMUIViewPager pager = main.findViewById(R.id.pager);
        assertEquals(4, tabs.getTabCount());
        assertEquals(4, pager.getAdapter().getCount());
        String[] names = {"首页", "推荐", "视频", "我的"};
        for (int i = 0; i < 4; i++) {
            assertEquals(names[i], tabs.getTab(i).getText().toString());
        }
        openTab(main, 2, Tab3Fragment.class);
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void aVideoTapOnHomeAndOnTheVideoTabPlaysThatVideo() throws Exception {
        // Home row 0 should play raw v1 and 视频 row 1 raw t2, each under its own title.
        assertPlays(tapRow(main, openTab(main, 0, HomeFragment.class), 0), "思维力训练 ( 案例-过危桥：明晰关键)", R.raw.v1);
        assertPlays(tapRow(main, openTab(main, 2, Tab3Fragment.class), 1), "思维力训练 ( 概述-何谓界定问题)", R.raw.t2);
    }

    private static void assertPlays(Activity player, String title, int rawId) {
        assertTrue(player instanceof SimplePlayer);
        assertEquals(title, ((QMUITopBarLayout) player.findViewById(R.id.topbar)).getTopBar().getTitle().toString());
        NiceVideoPlayer video = player.findViewById(R.id.video_player);
        assertEquals("android.resource://thinking.training.qeight/" + rawId, ReflectionHelpers.getField(video, "mUrl"));
    }

    @Test
    public void backInFullScreenLeavesFullScreenBeforeClosing() {
        SimplePlayer player = Robolectric.buildActivity(SimplePlayer.class,
                new Intent().putExtra("title", "t").putExtra("url", R.raw.v2)).setup().get();
        NiceVideoPlayer video = player.findViewById(R.id.video_player);
        video.enterFullScreen();
        // The first back should only leave full screen and keep the player open; the second closes
        // it.
        player.onBackPressed();
        assertFalse(video.isFullScreen());
        assertFalse(player.isFinishing());
        player.onBackPressed();
        assertTrue(player.isFinishing());
    }
}
