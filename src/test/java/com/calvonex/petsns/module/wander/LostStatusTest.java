/*
 * Checks that a lost-pet note's author can mark the pet found. A note is seeded with extra_status
 * "1" through Notes.add and opened from its home card. Its more-menu popup leads to
 * PetLostStatusActivity, and confirming "yes" there must rewrite that same note's extra_status in
 * the trends store to "2".
 */
package com.calvonex.petsns.module.wander;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.module.note.Notes;
import com.calvonex.petsns.module.wander.ui.activity.PetLostStatusActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.store.Store;

/** The author of a lost pet note marks the pet found from the note's own menu. */
@RunWith(RobolectricTestRunner.class)
public class LostStatusTest {

    @Before
    public void setUp() {
        Screens.backend();
    }

    @Test
    public void authorMarksTheLostPetFound() throws Exception {
        Activity main = Screens.mainScreen("13920001004", "http://localhost/files/a.png");
        String id = Notes.add("13920001004", "3", "B10寻找小白", "extra_status", "1");
        Activity note = Notes.open(main, R.id.iv_card_baby_home, "B10寻找小白，快来看看");
        Screens.tap(note, R.id.iv_more);
        // The menu is a PopupWindow outside the activity's view tree, so its row is reached
        // through the application's latest popup window.
        Screens.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_lost));
        Activity status = Screens.follow(note, 1000);
        assertEquals(PetLostStatusActivity.class, status.getClass());
        Screens.tap(status, R.id.rl_select_yes);
        Screens.tap(status, R.id.mTvConfirm);
        // The trends row is found by the id Notes.add returned, so the check reads this note and
        // no other.
        assertEquals("2", Store.str(Store.get().first("trends", t -> id.equals(Store.str(t, "id"))), "extra_status"));
    }
}
