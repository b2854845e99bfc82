/*
 * Checks the love ranking opened from tab 1 of the main screen. Gifts are written through
 * Notes.gift, whose last argument sets how far back the gift lies. The ranking sums each giver's
 * gifts made today and orders givers by that sum. It fills three podium slots and a separate row
 * with the viewer's own place and amount.
 */
package com.calvonex.petsns.module.wander;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.calvonex.petsns.MainActivity;
import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.module.note.Notes;
import com.calvonex.petsns.module.wander.ui.activity.LoveDonateActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The love ranking from the strays tab: today's givers, most first, and the viewer's own place. */
@RunWith(RobolectricTestRunner.class)
public class LoveRankTest {

    @Before
    public void setUp() {
        Screens.backend();
    }

    @Test
    public void showsTodaysGiversMostFirstWithTheViewersPlace() throws Exception {
        String note = Notes.add("13920001021", "2", "B10大黄等你来爱");
        Notes.add("13920001022", "1", "B10路过");
        Notes.add("13920001023", "1", "B10路过");
        Activity main = Screens.mainScreen("13920001024", "http://localhost/files/a.png");
        Notes.gift("13920001022", note, "5", 0);
        Notes.gift("13920001024", note, "2", 0);
        Notes.gift("13920001023", note, "1", 0);
        Notes.gift("13920001023", note, "3", 0);
        // The offset is 400 × 24 × 3600 seconds, i.e. 400 days, so this 50 stays out of today's
        // sum; counted, it would give that giver 55.
        Notes.gift("13920001022", note, "50", 400 * 24 * 3600L);

        ((MainActivity) main).selectTab(1);
        Screens.run(1000);
        Screens.tap(main, R.id.rl_love_donate);
        Activity rank = Screens.follow(main, 2000);
        assertEquals(LoveDonateActivity.class, rank.getClass());
        Screens.run(1000);
        // 宠友1022 gave 5 today (the 50 of long ago is not today's), 宠友1023 4, the viewer 2.
        assertEquals("宠友1022", Screens.texts(rank.findViewById(R.id.tv_one_pm)).get(0));
        assertEquals("捐赠5个", Screens.texts(rank.findViewById(R.id.tv_one_jz_num)).get(0));
        assertEquals("宠友1023", Screens.texts(rank.findViewById(R.id.tv_two_pm)).get(0));
        assertEquals("捐赠4个", Screens.texts(rank.findViewById(R.id.tv_two_jz_num)).get(0));
        // The viewer's 2 fills the third slot under the viewer's own nickname.
        assertEquals("Coco", Screens.texts(rank.findViewById(R.id.tv_three_pm)).get(0));
        // The viewer's own row is shown with place 3 and today's amount 2.
        assertEquals(View.VISIBLE, rank.findViewById(R.id.rl_pm).getVisibility());
        assertEquals("3", Screens.texts(rank.findViewById(R.id.tv_mine_pm)).get(0));
        assertEquals("2", Screens.texts(rank.findViewById(R.id.love_donate)).get(0));
    }
}
