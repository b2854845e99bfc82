/*
 * Checks that the mine tab's note pager shows the user's own notes on its first page, collected
 * notes on its second and liked notes on its third. Notes for two users go in through Notes.add,
 * and a collection row is written straight into the store. The test then opens the mine tab and
 * reads each page's texts through the tag the pager gave that page's fragment. It likes its own
 * first note, reopens the tab for the new count and finds that note only on the liked page.
 */
package com.calvonex.petsns.module.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.module.note.Notes;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The mine tab lists one's own notes, the notes one collected and the notes one liked. */
@RunWith(RobolectricTestRunner.class)
public class MineNotesTest {
    @Before
    public void setUp() {
        Screens.backend();
    }

    /** The texts of the mine tab's note page at position. */
    private static List<String> page(Activity main, int position) {
        // Only a visible MineNoteFragment counts, so a mine fragment kept but hidden in the
        // manager is skipped.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof MineNoteFragment && f.isVisible()) {
                // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>", so
                // this finds the page for a position without going through the adapter; a page not
                // yet created would give null here.
                Fragment page = f.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + position);
                return Screens.texts(page.getView());
            }
        }
        // Reached when no visible mine fragment exists, for example when the mine tab was not
        // opened first.
        throw new AssertionError("no mine tab");
    }

    /** Taps the tab at position in the mine tab's tab row. */
    private static void tab(Activity main, int position) {
        RecyclerView tabs = main.findViewById(R.id.rv_index);
        Screens.tap(tabs.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ll_layout));
        // Tapping must move the pager to the same index, or page(...) afterwards would read a page
        // other than the one the test means.
        assertEquals(position, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void ownCollectedAndLikedNotes() throws Exception {
        String phone = "13910000501";
        Activity main = Screens.mainScreen(phone, "http://localhost/files/a.png");
        Notes.add(phone, "1", "我家狗狗第一次洗澡");
        Notes.add(phone, "1", "猫咪晒太阳");
        // The other user's note id is kept so the collection row below can point at it.
        String other = Notes.add("13910000502", "1", "公园遛狗路线");
        Notes.add("13910000502", "1", "别人的猫");
        // The write holds the store's lock, as every direct store write in these tests does.
        synchronized (backend.store.Store.get()) {
            JsonObject collect = new JsonObject();
            collect.addProperty("trends_id", other);
            collect.addProperty("user_id", backend.store.Store.str(Screens.user(phone), "id"));
            // A row of type "1" counts as a collection: the note shows on the collected page and
            // not on the liked one.
            collect.addProperty("type", "1");
            backend.store.Store.get().insert("trends_likes", collect);
        }

        Activity mine = PetTest.mineTab(main);
        List<String> own = page(mine, 0);
        // Each note shows as its text followed by "，快来看看", so both own notes must appear in that
        // form and the other user's notes must not.
        assertTrue(own.toString(), own.contains("猫咪晒太阳，快来看看") && own.contains("我家狗狗第一次洗澡，快来看看"));
        assertFalse(own.contains("别人的猫，快来看看"));
        RecyclerView list = ((android.view.ViewGroup) mine.findViewById(R.id.viewPager)).findViewById(R.id.rv_list);
        android.view.View first = list.findViewHolderForAdapterPosition(0).itemView;
        // The list's order is not assumed; whichever own note comes first is the one liked, and
        // its shown text is kept for the later checks.
        String firstNote = Screens.texts(first).stream().filter(t -> t.endsWith("快来看看")).findFirst().get();
        Screens.tap(first.findViewById(R.id.ll_support));

        tab(mine, 1);
        List<String> collected = page(mine, 1);
        assertTrue(collected.toString(), collected.contains("公园遛狗路线，快来看看"));
        // A like must not make a note count as collected, and another user's uncollected note must
        // stay off this page.
        assertFalse(collected.contains("别人的猫，快来看看") || collected.contains(firstNote));
        // The tab is reopened so the count reloads; one like on own notes gives "1".
        mine = PetTest.mineTab(mine);
        assertEquals("1", ((android.widget.TextView) mine.findViewById(R.id.tv_zan_num)).getText().toString());
        tab(mine, 2);
        List<String> liked = page(mine, 2);
        assertTrue(liked.toString(), liked.contains(firstNote));
        assertFalse(liked.contains("公园遛狗路线，快来看看"));
    }
}
