/*
 * Drives DatiActivity, the question screen, through two sets of questions: one opened from btn2 on
 * the first tab, and one built directly from "start" and "end" extras. Each check reads three
 * things together: the top bar title (the row within the set), the question text and the answer
 * text. Buttons are reached by their labels through tap.
 */
package torteno.fire.head;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import thinking.training.qeight.R;
import torteno.fire.head.activty.DatiActivity;
import torteno.fire.head.ad.AppConfig;
import torteno.fire.head.fragment.HomeFragment;

@RunWith(RobolectricTestRunner.class)
public class QuestionSetTest {

    @Before
    public void setUp() {
        Host.prepare();
        AppConfig.adClosed = true;
    }

    private static void assertShows(DatiActivity dati, String title, String question, String answer) {
        assertEquals(title, ((QMUITopBarLayout) dati.findViewById(R.id.topbar)).getTopBar().getTitle().toString());
        assertEquals(question, ((TextView) dati.findViewById(R.id.tvQuestion)).getText().toString());
        assertEquals(answer, ((TextView) dati.findViewById(R.id.tvAnswer)).getText().toString());
    }

    /**
     * Taps the button that shows text, as the user would.
     */
    private static boolean tap(View view, String text) {
        // String.contentEquals accepts any CharSequence, so a styled label still matches its plain
        // text. performClick is true only when a click listener ran, so a matching button without
        // one lets the search go on.
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return view.performClick();
        }
        // Depth-first in child order; the instanceof test in the condition ends the loop at once
        // for views that are not groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (tap(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theSecondSetOpensAtItsFirstRowAndStepsThroughIt() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainScreenTest.openTab(main, 0, HomeFragment.class).getView().findViewById(R.id.btn2).performClick();
        DatiActivity dati = (DatiActivity) Host.next(main);
        // The title counts rows from 1 while the question keeps its own number: row 1 is question
        // 669 and row 2 is 670. The answer stays empty until "看答案" is tapped.
        assertShows(dati, "第1题", "第669道题的题目", "");
        View screen = dati.getWindow().getDecorView();
        // The && stops at the first failed tap, so "看答案" is tapped only once "下一题" has worked.
        assertTrue(tap(screen, "下一题") && tap(screen, "看答案"));
        assertShows(dati, "第2题", "第670道题的题目", "答案：第670道题的答案");
        assertTrue(tap(screen, "上一题"));
        // Stepping back shows the answer empty again, so a revealed answer does not stay with its
        // row.
        assertShows(dati, "第1题", "第669道题的题目", "");
    }

    @Test
    public void theFirstAndTheLastQuestionStayPutWithAToast() {
        DatiActivity dati = Robolectric.buildActivity(DatiActivity.class,
                new Intent().putExtra("start", 3698).putExtra("end", 3700)).setup().get();
        // pre and next are called directly with a null view; at either end the row stays where it
        // is and a toast is shown.
        dati.pre(null);
        assertEquals("已经是第一题了", ShadowToast.getTextOfLatestToast());
        assertShows(dati, "第1题", "第3699道题的题目", "");
        dati.next(null);
        dati.next(null);
        assertEquals("已经是最后一题了", ShadowToast.getTextOfLatestToast());
        assertShows(dati, "第2题", "第3700道题的题目", "");
    }
}
