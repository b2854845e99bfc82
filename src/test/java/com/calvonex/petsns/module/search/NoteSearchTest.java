/*
 * Searches from the notes tab of the main screen and checks the result pager's pages. One author's
 * nickname is changed in the store so that the keyword matches a user as well as two notes. The
 * first page must hold the user and both matching notes, and the questions page must hold only the
 * matching question.
 */
package com.calvonex.petsns.module.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.calvonex.petsns.MainActivity;
import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.module.note.Notes;
import com.calvonex.petsns.module.search.activity.NoteSearchActivity;
import com.calvonex.petsns.module.search.activity.SearchResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Searching notes and users from the notes tab. */
@RunWith(RobolectricTestRunner.class)
public class NoteSearchTest {

    @Before
    public void setUp() {
        Screens.backend();
    }

    /** The texts of the results page the pager shows. */
    private static List<String> results(Activity activity) {
        ViewPager2 pager = activity.findViewById(R.id.vp_content);
        // The pager's internal RecyclerView gives the view for its current item.
        View page = ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(pager.getCurrentItem());
        return Screens.texts(page);
    }

    @Test
    public void findsNotesAndUsersByKeyword() throws Exception {
        Notes.add("13920000701", "2", "B7雪球等一个家");
        Notes.add("13920000701", "4", "B7雪球总是挠沙发");
        Notes.add("13920000701", "4", "B7别的问题");
        backend.store.Store.get().first("users", u -> "13920000701".equals(backend.store.Store.str(u, "phone")))
                .addProperty("nickname", "B7雪球妈妈");
        Activity main = Screens.mainScreen("13920000702", "http://localhost/files/a.png");
        ((MainActivity) main).selectTab(1);
        Screens.run(1000);
        Screens.tap(main, R.id.rl_search);
        Activity search = Screens.follow(main, 1000);
        assertEquals(NoteSearchActivity.class, search.getClass());
        // The search call submits the keyword, and the results open in a new activity.
        Screens.search(search, R.id.et_search, "雪球");
        Activity found = Screens.follow(search, 2000);
        assertEquals(SearchResultActivity.class, found.getClass());
        List<String> all = results(found);
        assertTrue(all.toString(), all.contains("B7雪球妈妈"));
        assertTrue(all.toString(), all.contains("B7雪球等一个家，快来看看"));
        assertTrue(all.contains("B7雪球总是挠沙发，快来看看"));
        // The third note lacks the keyword and stays out of the results.
        assertFalse(all.contains("B7别的问题，快来看看"));

        // The questions tab holds the questions alone.
        ((ViewPager2) found.findViewById(R.id.vp_content)).setCurrentItem(4, false);
        // The page is switched with no smooth scroll, and the looper then runs so that page is
        // loaded before its texts are read.
        Screens.run(1500);
        List<String> asks = results(found);
        assertTrue(asks.toString(), asks.contains("B7雪球总是挠沙发，快来看看"));
        assertFalse(asks.contains("B7雪球等一个家，快来看看"));
    }
}
