/*
 * Opens each kind of note list from the home screen's cards and checks which seeded notes each
 * shows. page() digs the visible page out of the list's ViewPager2, and chip() finds a category
 * chip on that page by its label. The questions test also filters by a chip and likes a row,
 * checking the count shown and the stored like. List rows show a note's title followed by "，快来看看",
 * which is why the expected strings carry that suffix.
 */
package com.calvonex.petsns.module.note.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.module.note.Notes;
import com.calvonex.petsns.module.note.list.ask.AskListActivity;
import com.calvonex.petsns.module.note.list.petshow.PetShowListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.store.Store;

/** The note lists of each kind, opened from the home cards: tabs, category chips, likes. */
@RunWith(RobolectricTestRunner.class)
public class NoteListsTest {

    @Before
    public void setUp() {
        Screens.backend();
    }

    /** The list page the pager shows. */
    private static View page(Activity list) {
        ViewPager2 pager = list.findViewById(R.id.vp2_list);
        // Child 0 of a ViewPager2 is its internal RecyclerView, and its layout manager holds the
        // page views.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        // The current item's position picks the page on screen; this is null if that page has not
        // been laid out.
        return pages.getLayoutManager().findViewByPosition(pager.getCurrentItem());
    }

    /**
     * Matches a chip's label exactly. contentEquals compares the CharSequence from getText with no
     * toString call, and a missing chip fails the test with its name.
     */
    private static TextView chip(View page, String name) {
        ViewGroup chips = page.findViewById(R.id.ll_category_container);
        for (int i = 0; i < chips.getChildCount(); i++) {
            if (name.contentEquals(((TextView) chips.getChildAt(i)).getText())) {
                return (TextView) chips.getChildAt(i);
            }
        }
        throw new AssertionError("no chip " + name);
    }

    @Test
    public void questionsListFiltersByCategoryAndTakesLikes() throws Exception {
        // Both question notes carry a trends_category_id (42 and 43), and only the one kept in
        // health is looked up later.
        String health = Notes.add("13920000201", "4", "B2狗狗咳嗽要紧吗", "trends_category_id", "42");
        Notes.add("13920000201", "4", "B2怎么教狗狗握手", "trends_category_id", "43");
        Notes.add("13920000201", "3", "B2寻找走失的橘猫");
        Activity main = Screens.mainScreen("13920000202", "http://localhost/files/a.png");
        Screens.tap(main, R.id.iv_card_ask);
        Activity asks = Screens.follow(main, 2000);
        assertEquals(AskListActivity.class, asks.getClass());
        List<String> texts = Screens.texts(page(asks));
        assertTrue(texts.toString(), texts.contains("B2狗狗咳嗽要紧吗，快来看看"));
        assertTrue(texts.contains("B2怎么教狗狗握手，快来看看"));
        // The kind "3" note is absent from the questions list, which shows only kind "4" notes.
        assertFalse(texts.contains("B2寻找走失的橘猫，快来看看"));

        // The health chip keeps the category 42 note and drops the category 43 one.
        Screens.tap(chip(page(asks), "健康"));
        texts = Screens.texts(page(asks));
        assertTrue(texts.contains("B2狗狗咳嗽要紧吗，快来看看"));
        assertFalse(texts.contains("B2怎么教狗狗握手，快来看看"));

        RecyclerView rows = page(asks).findViewById(R.id.rv_list);
        // After the filter, the first row is the health note, so its like is the one checked in
        // the store.
        Screens.tap(rows.getChildAt(0).findViewById(R.id.ll_support));
        assertEquals("1", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_support_count)).getText().toString());
        assertNotNull(Store.get().first("trends_likes", l -> health.equals(Store.str(l, "trends_id"))));
    }

    @Test
    public void eachKindListsOnlyItsNotes() throws Exception {
        Notes.add("13920000203", "2", "B2流浪的小白");
        Notes.add("13920000203", "5", "B2集锦第一期");
        Notes.add("13920000203", "1", "B2萌宠秀场");
        Activity main = Screens.mainScreen("13920000204", "http://localhost/files/a.png");
        int[] cards = {R.id.iv_card_wander, R.id.iv_card_center, R.id.iv_card_baby_home};
        // Each card's own note is paired with it. The third card has none, so both notes must be
        // absent there.
        String[] own = {"B2流浪的小白，快来看看", "B2集锦第一期，快来看看", null};
        for (int i = 0; i < cards.length; i++) {
            Screens.tap(main, cards[i]);
            Activity list = Screens.follow(main, 2000);
            List<String> texts = Screens.texts(page(list));
            for (String note : own) {
                if (note != null) {
                    // Each list must show a note exactly when it is that card's own note. For i =
                    // 0, the first note must be present and the second absent; for i = 2, own[2]
                    // is null, so both comparisons are false and both notes must be absent.
                    assertEquals(list.getClass() + " " + note, note.equals(own[i]), texts.contains(note));
                }
            }
            // The kind "1" note shows in none of the three card lists.
            assertFalse(texts.contains("B2萌宠秀场，快来看看"));
            // Each list is closed before the next card is tapped on main.
            list.finish();
        }
        // The pet-show list is launched directly rather than from a card.
        Activity shows = Screens.launch(new Intent(main, PetShowListActivity.class));
        Screens.run(2000);
        assertTrue(Screens.texts(page(shows)).contains("B2萌宠秀场，快来看看"));
    }
}
