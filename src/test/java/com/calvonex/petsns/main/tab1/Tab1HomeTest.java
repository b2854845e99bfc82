/*
 * Seeds two other users, gifts between them and a trend with views, then checks tab 1's home
 * rankings and the ranking list. The viewer opened by home neither sends nor receives gifts, so
 * the list must show the viewer as not ranked. Each value checked on screen comes from a row
 * written here.
 */
package com.calvonex.petsns.main.tab1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.main.tab1.chatRoom.rankingList.RankingListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Tab 1's home shows today's rankings, and each opens its ranking list. */
@RunWith(RobolectricTestRunner.class)
public class Tab1HomeTest {
    @Before
    public void setUp() {
        Screens.backend();
    }

    @Test
    public void todaysFirstsShowAndOpenTheirRanking() throws Exception {
        String lulu = Tab1.user("13930000011", "Lulu");
        String momo = Tab1.user("13930000012", "Momo");
        // The first user receives 3 gifts worth 30 coins and the second user 1 worth 10, and the
        // trend has 7 views; the home must show 30 and 7.
        Tab1.row("gift_records", "user_id", momo, "to_user_id", lulu, "num", "3", "coins", "30");
        Tab1.row("gift_records", "user_id", lulu, "to_user_id", momo, "num", "1", "coins", "10");
        Tab1.row("trends", "user_id", momo, "browse_num", "7");
        Activity main = Tab1.home("13930000001");

        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_home_rank).getVisibility());
        List<String> texts = Screens.texts(main);
        assertTrue(texts.toString(), texts.contains("30"));
        assertTrue(texts.toString(), texts.contains("7"));

        // ll_ranking2 opens the ranking list, which shows both gift totals, 30 and 10, with their
        // points unit and the first user's nickname.
        Screens.tap(main, R.id.ll_ranking2);
        Activity ranking = Screens.follow(main, 2000);
        assertEquals(RankingListActivity.class, ranking.getClass());
        texts = Screens.texts(ranking);
        assertTrue(texts.toString(), texts.contains("Lulu"));
        assertTrue(texts.toString(), texts.contains("30大饼分"));
        assertTrue(texts.toString(), texts.contains("10大饼分"));
        assertTrue("the viewer is not ranked: " + texts, texts.contains("未上榜"));
    }
}
