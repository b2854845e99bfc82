/*
 * Reposts a square note with a reason and checks both the stored row and how the feed shows it.
 * The video note is opened through SquareDetailsTest.openVideo, and the share entry of the menu
 * popup opens SquareShareActivity, which shows the original title. Confirming stores a "trends"
 * row for the reposter. The test then leaves the video screen, reloads the square from the main
 * screen's tab bar and finds the card by the repost's reason.
 */
package com.calvonex.petsns.main.tab3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.main.tab3.details.squareShare.SquareShareActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.store.Store;

/** Reposting a note of the square with a reason; the repost shows in the feed as a card. */
@RunWith(RobolectricTestRunner.class)
public class SquareRepostTest {
    @Before
    public void setUp() {
        Screens.backend();
    }

    @Test
    public void repostWithReasonShowsAsACardInTheFeed() throws Exception {
        String phone = "13950000501";
        Activity video = SquareDetailsTest.openVideo(phone, "13950000502", "猫猫会握手");
        Screens.tap(video, R.id.mIvRight);
        // The latest popup is the menu opened by mIvRight on the video screen.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Screens.tap(menu.getContentView().findViewById(R.id.ll_share));
        Activity share = Screens.follow(video, 1000);
        assertEquals(SquareShareActivity.class, share.getClass());
        assertTrue(Screens.texts(share).contains("猫猫会握手"));
        Screens.type(share, R.id.et_comments, "太聪明了");
        Screens.tap(share, R.id.mTvConfirm);
        assertEquals("动态转发成功", ShadowToast.getTextOfLatestToast());
        assertTrue(share.isFinishing());
        String me = Store.str(Screens.user(phone), "id");
        JsonObject repost = Store.get().first("trends", t -> me.equals(Store.str(t, "user_id")));
        // share_type "4" marks the row as a repost. The title holds the typed reason, not the
        // original title.
        assertEquals("4", Store.str(repost, "share_type"));
        assertEquals("太聪明了", Store.str(repost, "title"));

        // Back on the square, a tap on its tab loads the feed again.
        video.finish();
        // MainActivity.mainActivity gives the main screen that is still open under the finished
        // video screen.
        Activity main = com.calvonex.petsns.MainActivity.mainActivity;
        RecyclerView bar = main.findViewById(R.id.rv_tab);
        // Position 6 of rv_tab is the tab tapped. The run that follows lets the reload finish
        // before the list is read.
        Screens.tap(bar.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.fly_layout));
        Screens.run(1500);
        RecyclerView list = SquareFeedTest.shownList(main);
        List<String> card = Screens.texts(SquareFeedTest.row(list, "太聪明了"));
        // The card must hold both the original author's name, prefixed with @, and the original
        // note's title.
        assertTrue(card.toString(), card.contains("@跳舞猫主人") && card.contains("猫猫会握手"));
    }
}
