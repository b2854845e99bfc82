/*
 * Robolectric tests that drive the main screen against the stub backend set up before each test.
 * Each test seeds rows in the Store, either notes through Notes.add or gifts written straight into
 * love_records, and then opens the main screen as a different user. It taps views and reads which
 * activity was started from the application's shadow queue through nextStarted. The notes tab
 * tests walk two nested ViewPager2s: the outer pager picks the note kind, and each of its pages
 * holds an inner pager over sub-tabs, read through page and list.
 */
package com.calvonex.petsns.module.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.calvonex.petsns.MainActivity;
import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.module.note.Notes;
import com.calvonex.petsns.module.note.detail.video.VideoPlayListActivity;
import com.calvonex.petsns.module.note.list.gohome.GoHomeListActivity;
import com.calvonex.petsns.web.MyH5Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import com.google.gson.JsonObject;

import backend.store.Store;

/** The home tab (banner tiles, cards to the note lists and web pages) and the notes tab's feeds. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    @Before
    public void setUp() {
        // Every test needs the stub backend in place before any Store call or screen launch.
        Screens.backend();
    }

    /**
     * Drains the shadow application's queue of started activities and returns the last intent, or
     * null when nothing was started. Because the queue is emptied, a later call only sees
     * activities started after this one; for example, if a tap started a list and then a page, the
     * page's intent is returned.
     */
    private static Intent nextStarted() {
        Intent last = null;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            last = i;
        }
        return last;
    }

    @Test
    public void homeShowsNoticesBannerTilesAndOpensListsAndPages() throws Exception {
        // Function type 2 is the kind the strays list shows in the notes tab test. Notes.add
        // creates the author if missing, with a nickname made from the phone's last four digits,
        // which the notice text below expects.
        String note = Notes.add("13920000104", "2", "B1流浪的阿黄");
        // A gift of 99999 love value, stamped now, is meant to put this author first on the weekly
        // ranking that the notice row reads.
        JsonObject gift = new JsonObject();
        gift.addProperty("user_id", Store.str(Screens.user("13920000104"), "id"));
        gift.addProperty("trends_id", note);
        gift.addProperty("love_value", "99999");
        gift.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
        Store.get().insert("love_records", gift);
        // The screen is opened as another user, so the notice is about someone else's note.
        Activity main = Screens.mainScreen("13920000101", "http://localhost/files/a.png");
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_notice).getVisibility());
        List<String> notice = Screens.texts(((ViewGroup) main.findViewById(R.id.vf_notice)).getChildAt(0));
        assertEquals(List.of("恭喜", "宠友0104", "登上本周爱心榜第1名，捐赠99999爱心值"), notice);
        // The tile row must be shown and hold exactly three children.
        LinearLayout tiles = main.findViewById(R.id.ll_game);
        assertEquals(View.VISIBLE, tiles.getVisibility());
        assertEquals(3, tiles.getChildCount());

        // The card's tap must start the go-home list screen.
        Screens.tap(main, R.id.iv_card_baby_home);
        assertEquals(GoHomeListActivity.class.getName(), nextStarted().getComponent().getClassName());

        // iv_top_right opens the web screen with HOST_WEB plus the rule path in its url extra. The
        // last check makes sure that host points at a local server.
        Screens.tap(main, R.id.iv_top_right);
        Intent page = nextStarted();
        assertEquals(MyH5Activity.class.getName(), page.getComponent().getClassName());
        assertEquals(Api.HOST_WEB + "activity/rule", page.getStringExtra("url"));
        assertTrue(Api.HOST_WEB.startsWith("http://localhost:"));
    }

    /** The texts of the page a pager shows (the others are laid out beside it). */
    private static View page(ViewPager2 pager) {
        // ViewPager2 keeps its pages in an internal RecyclerView as its first child. The current
        // page's view is found by adapter position through that view's layout manager, which gives
        // null when that position is not laid out.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        return pages.getLayoutManager().findViewByPosition(pager.getCurrentItem());
    }

    /** The notes tab's list of a kind (0 strays, 1 going home, 2 questions), on its sub-tab (0 follow, 1 city, 2 nearby). */
    private static List<String> list(Activity main, int kind, int tab) {
        // Both pagers share the id vp_content: the outer one is found on the activity, and the
        // inner one inside the outer pager's current page.
        ViewPager2 kinds = main.findViewById(R.id.vp_content);
        kinds.setCurrentItem(kind, false);
        // Looper time lets the outer page build its inner pager before it is looked up.
        Screens.run(500);
        ViewPager2 tabs = page(kinds).findViewById(R.id.vp_content);
        tabs.setCurrentItem(tab, false);
        // Switching without smooth scroll and then running the looper gives the sub-tab's request
        // to the stub backend time to return before its texts are read.
        Screens.run(1000);
        return Screens.texts(page(tabs));
    }

    @Test
    public void notesTabListsEachKindByTab() throws Exception {
        Notes.add("13920000102", "2", "B1流浪小黄等领养");
        Activity main = Screens.mainScreen("13920000103", "http://localhost/files/a.png");
        // The question note is added after the main screen opened but before the notes tab is
        // selected, and it must still appear in its list.
        Notes.add("13920000103", "4", "B1猫咪挑食怎么办");
        ((MainActivity) main).selectTab(1);
        Screens.run(2000);

        List<String> strays = list(main, 0, 1);
        assertTrue(strays.toString(), strays.contains("B1流浪小黄等领养"));
        assertFalse(strays.contains("B1猫咪挑食怎么办"));
        // The questions list shows the note's content, which Notes.add builds from the title plus
        // a suffix, so the match is on that longer text.
        assertTrue(list(main, 2, 1).contains("B1猫咪挑食怎么办，快来看看"));
        // Nobody is followed yet: the follow tab has no notes.
        assertFalse(list(main, 0, 0).contains("B1流浪小黄等领养"));
    }

    @Test
    public void strayVideoNoteWithoutCoverOpensFromTheList() throws Exception {
        // Only video_url is set, and pic_url keeps Notes.add's empty default, so the row has no
        // cover picture.
        Notes.add("13920000105", "2", "B1流浪视频小白", "video_url", "http://localhost/files/b1.mp4");
        Activity main = Screens.mainScreen("13920000106", "http://localhost/files/a.png");
        ((MainActivity) main).selectTab(1);
        Screens.run(2000);
        assertTrue(list(main, 0, 1).contains("B1流浪视频小白"));
        ViewPager2 tabs = page(main.findViewById(R.id.vp_content)).findViewById(R.id.vp_content);
        // Draining the queue first keeps activities started while the lists loaded from being
        // taken for the one the row tap starts.
        nextStarted();
        Screens.tap(Notes.row(page(tabs).findViewById(R.id.rv_content), "B1流浪视频小白"));
        assertEquals(VideoPlayListActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
