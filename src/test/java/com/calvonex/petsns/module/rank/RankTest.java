/*
 * Seeds notes and love records straight into the stub backend with Notes.add and Notes.gift, then
 * opens the ranking from the home tab's top-left button. Givers are named by the nickname
 * Notes.add gives a new user, "宠友" plus the phone's last four digits.
 */
package com.calvonex.petsns.module.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.module.note.Notes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The love giving ranking opened from the home tab, with the viewer's own place. */
@RunWith(RobolectricTestRunner.class)
public class RankTest {

    @Before
    public void setUp() {
        Screens.backend();
    }

    @Test
    public void rankingListsTodaysGiversMostFirst() throws Exception {
        // Each Notes.add creates its user, so phones 0801 and 0802 become 宠友0801 and 宠友0802.
        String note = Notes.add("13920000801", "2", "B8流浪狗阿福", "city", "上海市");
        Notes.add("13920000802", "2", "B8流浪猫");
        Notes.gift("13920000801", note, "500000", 60);
        Notes.gift("13920000802", note, "700000", 60);
        // A gift forty days old; 0802's top count must still show 700000, so it stays out of
        // today's total.
        Notes.gift("13920000802", note, "100", 40L * 24 * 3600);
        Activity main = Screens.mainScreen("13920000803", "http://localhost/files/a.png");
        Screens.tap(main, R.id.iv_top_left);
        Activity rank = Screens.follow(main, 2000);
        assertEquals(RankActivity.class, rank.getClass());
        assertEquals("宠友0802", Screens.text(rank, R.id.tv_top_1_name));
        assertTrue(Screens.text(rank, R.id.tv_top_1_count).contains("700000"));
        assertEquals("宠友0801", Screens.text(rank, R.id.tv_top_2_name));
        // The viewer, phone 0803, gave nothing and so has no place.
        assertEquals("未上榜", Screens.text(rank, R.id.tv_my_rank_num));
    }

    /** The ranking screen recreated (as on rotation) still fills its page with the ranking. */
    @Test
    public void recreatedRankingStillListsGivers() throws Exception {
        String note = Notes.add("13920000811", "2", "B8流浪狗小灰");
        Notes.gift("13920000811", note, "300000", 60);
        Activity main = Screens.mainScreen("13920000812", "http://localhost/files/a.png");
        Screens.tap(main, R.id.iv_top_left);
        // A fresh ranking screen built from the intent the tap started, then recreated as on
        // rotation.
        Activity rank = Robolectric.buildActivity(RankActivity.class, Screens.follow(main, 2000).getIntent()).setup().recreate().get();
        Screens.run(2000);
        assertEquals("宠友0811", Screens.text(rank, R.id.tv_top_1_name));
    }
}
