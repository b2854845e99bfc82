/*
 * Robolectric tests that log a user in through Screens against the stub backend. Each test then
 * checks, via shownPage, which fragment fills R.id.fl_content. setUp must run Screens.backend()
 * before every test, so the static app state left by the previous test is reset. Each test uses
 * its own phone number.
 */
package com.calvonex.petsns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The main screen's tabs switch, each showing its page, for a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    /**
     * Position i in the R.id.rv_tab bar must show PAGES[i]. Index 0 is the page shown on start,
     * and index 3 is the one startMineFragment opens. Reordering the bar's tabs needs the same
     * order here.
     */
    private static final String[] PAGES = {
            "com.calvonex.petsns.module.main.home.NewHomeFragment",
            "com.calvonex.petsns.module.wander.ui.fragment.HomeFragment",
            "com.calvonex.petsns.module.chat.ChatFragment",
            "com.calvonex.petsns.module.user.MineNoteFragment",
            "com.calvonex.petsns.main.tab1.HomeFragment",
            "com.calvonex.petsns.main.tab2.PostFragment",
            "com.calvonex.petsns.main.tab3.SquareFragment",
            "com.calvonex.petsns.main.tab5.MinePersonFragment",
    };

    @Before
    public void setUp() {
        Screens.backend();
    }

    /** The page shown in the content frame: added, not hidden, with its view shown. */
    private static Fragment shownPage(Activity main) {
        Fragment shown = null;
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fl_content && !f.isHidden()) {
                // A second unhidden fragment in the frame fails the test, which catches pages left
                // stacked over each other.
                assertNull("one page at a time", shown);
                shown = f;
            }
        }
        assertNotNull(shown);
        // Added and not hidden is not enough; the page's view must also be attached and visible.
        assertTrue(shown.getView() != null && shown.getView().isShown());
        return shown;
    }

    @Test
    public void eachTabShowsItsPage() throws Exception {
        Activity main = Screens.mainScreen("13800000301", "http://localhost/files/a.png");
        assertEquals(PAGES[0], shownPage(main).getClass().getName());
        RecyclerView bar = main.findViewById(R.id.rv_tab);
        // Walking from the last tab back to the first means every tab, the start tab included, is
        // reached by switching from another one.
        for (int i = PAGES.length - 1; i >= 0; i--) {
            // findViewHolderForAdapterPosition returns null for positions off screen, so the bar
            // is scrolled first and given time to lay out.
            bar.scrollToPosition(i);
            Screens.run(100);
            Screens.tap(bar.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.fly_layout));
            assertEquals(PAGES[i], shownPage(main).getClass().getName());
        }
    }

    @Test
    public void recreatedMainShowsOnePage() throws Exception {
        Screens.mainScreen("13800000303", "http://localhost/files/a.png");
        // The login above leaves the user signed in, so a freshly built MainActivity starts on the
        // main screen.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Screens.run(500);
        // Recreation goes through saved state, where restored fragments could sit beside newly
        // added ones. shownPage asserts that only one of them shows.
        Activity again = main.recreate().get();
        Screens.run(500);
        assertEquals(PAGES[0], shownPage(again).getClass().getName());
    }

    @Test
    public void selectTabIndexOpensTheMineTab() throws Exception {
        Activity main = Screens.mainScreen("13800000302", "http://localhost/files/a.png");
        // Starts MainActivity again with an intent; follow launches that intent as the next
        // screen.
        com.calvonex.petsns.utils.ActivityStartUtils.startMineFragment(main);
        Activity mine = Screens.follow(main, 1500);
        assertEquals(MainActivity.class, mine.getClass());
        assertEquals(PAGES[3], shownPage(mine).getClass().getName());
    }
}
