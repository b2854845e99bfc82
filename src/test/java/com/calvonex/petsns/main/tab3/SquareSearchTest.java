/*
 * Checks that a search keyword narrows the square's feed and is kept in the search history.
 * openSearch opens SquareSearchActivity from the square. search types the keyword, expects the
 * search screen to finish, passes its result back to the main screen and waits for the feed to
 * reload. The test seeds two notes from another user, filters on one keyword, then searches again
 * with an empty keyword to bring both notes back.
 */
package com.calvonex.petsns.main.tab3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.main.tab3.search.SquareSearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.store.Users;

/** Searching the square: the keyword filters the shown page; past keywords come back. */
@RunWith(RobolectricTestRunner.class)
public class SquareSearchTest {
    @Before
    public void setUp() {
        Screens.backend();
    }

    private static Activity openSearch(Activity main) throws Exception {
        Screens.tap(main, R.id.iv_search);
        Activity search = Screens.follow(main, 1000);
        assertEquals(SquareSearchActivity.class, search.getClass());
        return search;
    }

    /** Types the keyword and presses the keyboard's search key; the square gets it back. */
    private static void search(Activity main, Activity search, String keyword) {
        Screens.search(search, R.id.et_search, keyword);
        // The search key makes the search screen finish. The keyword reaches the square only as a
        // result, which is why returnResult follows.
        assertTrue(search.isFinishing());
        Screens.returnResult(main, search);
        Screens.run(1500);
    }

    @Test
    public void keywordFiltersTheFeedAndIsKeptInHistory() throws Exception {
        Users.create("13950000602").addProperty("nickname", "阿黄");
        SquareFeedTest.note("13950000602", "橘猫晒太阳", "上海市", 90);
        SquareFeedTest.note("13950000602", "柯基跑步", "上海市", 60);
        Activity main = SquareFeedTest.openSquare("13950000601", "31.23", "121.47");
        search(main, openSearch(main), "橘猫");
        // Only the note whose title contains the keyword stays in the shown list.
        List<String> titles = SquareFeedTest.titles(SquareFeedTest.shownList(main));
        assertTrue(titles.toString(), titles.contains("橘猫晒太阳") && !titles.contains("柯基跑步"));

        Activity again = openSearch(main);
        RecyclerView history = again.findViewById(R.id.rv_history);
        // The keyword from the first search is listed in the history the next time the screen
        // opens.
        assertTrue(Screens.texts(history).contains("橘猫"));
        // An empty keyword removes the filter. notes is given "柯基跑步" so the list is read until
        // that title turns up, and the list is then checked for both titles.
        search(main, again, "");
        RecyclerView list = SquareFeedTest.shownList(main);
        titles = SquareFeedTest.titles(SquareFeedTest.notes(list, "柯基跑步"));
        assertTrue(titles.toString(), titles.contains("橘猫晒太阳") && titles.contains("柯基跑步"));
    }
}
