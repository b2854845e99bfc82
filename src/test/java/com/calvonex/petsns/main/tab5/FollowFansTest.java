/*
 * Exercises the mine tab's fans and following lists against the backend that setUp starts,
 * checking both the screen and the stored follow rows through Persons.followRow. row, popup and
 * openList are shared with the other tab5 tests: openList switches to tab 3 and follows the
 * activity the entry starts, row fetches a bound list row, and popup returns the sheet currently
 * on screen. Each action goes through a row's more sheet or follow button, often a confirm dialog,
 * and is checked by toast text, row state and list size.
 */
package com.calvonex.petsns.main.tab5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.main.tab5.attention.AttentionActivity;
import com.calvonex.petsns.main.tab5.fans.FansActivity;
import com.calvonex.petsns.main.tab5.fans.setNickname.FansSetNicknameActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.store.Store;

/** The fans and following lists of the mine tab: follow back, remove, unfollow, remark, block. */
@RunWith(RobolectricTestRunner.class)
public class FollowFansTest {
    @Before
    public void setUp() {
        Screens.backend();
    }

    /** The row of the list at position. */
    static View row(Activity list, int position) {
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        // Only bound rows have a view holder; a position not laid out yields null and this line
        // throws.
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    static PopupWindow popup() {
        // The latest popup window is reported even after it has been dismissed, so a closed one is
        // turned into null here; callers that use the result directly expect a sheet to be open.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing() ? popup : null;
    }

    /** Opens the mine tab's fans (R.id.ll_fans) or following (R.id.ll_attention) list. */
    static Activity openList(Activity main, int entry) throws Exception {
        // Tab 3 must be shown first so that the ll_fans or ll_attention entry passed in is on
        // screen to tap.
        Persons.tab(main, 3);
        Screens.tap(main, entry);
        return Screens.follow(main, 1000);
    }

    @Test
    public void fansAreFollowedBackRemovedRemarkedAndBlocked() throws Exception {
        JsonObject bobo = Persons.make("13960000102", "Bobo");
        JsonObject cici = Persons.make("13960000103", "Cici");
        Activity main = Screens.mainScreen("13960000101", "http://localhost/files/a.png");
        JsonObject me = Screens.user("13960000101");
        // Both fans follow the signed-in user, so the list starts with two rows and the title
        // count reads 2; in this test Cici, who followed second, is the row at position 0 and Bobo
        // is at position 1.
        Persons.follow(bobo, me);
        Persons.follow(cici, me);

        Activity fans = openList(main, R.id.ll_fans);
        assertEquals(FansActivity.class, fans.getClass());
        assertTrue(Screens.texts(fans).containsAll(java.util.List.of("我的粉丝 (2)", "Cici", "Bobo", "回关")));

        // Follow Bobo back: the row turns into a mutual follow.
        Screens.tap(row(fans, 1).findViewById(R.id.tv_attention));
        assertEquals("互关", ((android.widget.TextView) row(fans, 1).findViewById(R.id.tv_attention)).getText().toString());
        // Following back writes a follow row from me to Bobo, and the button text changes from 回关
        // to 互关.
        assertNotNull(Persons.followRow(me, bobo));

        // Remove the fan Cici after confirming.
        Screens.tap(row(fans, 0).findViewById(R.id.iv_more));
        Screens.tap(popup().getContentView().findViewById(R.id.ll_del_fans));
        // The confirm dialog's second text line carries the fan's nickname; confirming deletes
        // Cici's follow row and drops her from the adapter, leaving one row.
        assertEquals("确认移除该粉丝（Cici）吗？", Screens.texts(Screens.dialog().getWindow().getDecorView()).get(1));
        Screens.tap(Screens.dialog().findViewById(R.id.tv_confirm));
        assertEquals("已移除", ShadowToast.getTextOfLatestToast());
        assertNull(Persons.followRow(cici, me));
        assertEquals(1, ((RecyclerView) fans.findViewById(R.id.mRecyclerView)).getAdapter().getItemCount());
        fans.finish();

        // In the following list Bobo is a friend; give him a remark, then block him.
        Activity following = openList(main, R.id.ll_attention);
        assertEquals(AttentionActivity.class, following.getClass());
        // Me and Bobo now follow each other, so Bobo is the one followed user and his row shows
        // 聊一聊.
        assertTrue(Screens.texts(following).containsAll(java.util.List.of("我的关注 (1)", "Bobo", "聊一聊")));
        Screens.tap(row(following, 0).findViewById(R.id.iv_more));
        Screens.tap(popup().getContentView().findViewById(R.id.ll_set_nick));
        // The remark screen is started for a result; returnResult hands that result back to the
        // following list, which then shows the remark, while the remark itself is stored on my
        // follow row to Bobo.
        Activity remark = Persons.forResult(following);
        assertEquals(FansSetNicknameActivity.class, remark.getClass());
        Screens.type(remark, R.id.et_remark, "老同学");
        Screens.tap(remark, R.id.tv_submit);
        Screens.returnResult(following, remark);
        assertEquals("老同学", Store.str(Persons.followRow(me, bobo), "remark"));
        assertTrue(Screens.texts(following).contains("老同学"));

        Screens.tap(row(following, 0).findViewById(R.id.iv_more));
        Screens.tap(popup().getContentView().findViewById(R.id.ll_go_black));
        // The first block, through the more sheet's ll_go_black and a confirm dialog, is accepted.
        Screens.tap(Screens.dialog().findViewById(R.id.tv_confirm));
        assertEquals("已加入黑名单", ShadowToast.getTextOfLatestToast());
        // A second block of the same user is refused by the server, whose message shows.
        Screens.tap(row(following, 0).findViewById(R.id.iv_more));
        Screens.tap(popup().getContentView().findViewById(R.id.ll_go_black));
        Screens.tap(Screens.dialog().findViewById(R.id.tv_confirm));
        assertEquals("对方已在黑名单中", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unfollowingFromTheFollowingListAsksFirst() throws Exception {
        JsonObject dodo = Persons.make("13960000112", "Dodo");
        JsonObject eve = Persons.make("13960000113", "Eve");
        Activity main = Screens.mainScreen("13960000111", "http://localhost/files/a.png");
        JsonObject me = Screens.user("13960000111");
        Persons.follow(me, dodo);
        Persons.follow(me, eve);

        Activity following = openList(main, R.id.ll_attention);
        assertTrue(Screens.texts(following).containsAll(java.util.List.of("我的关注 (2)", "Eve", "Dodo", "已关注")));
        // Tapping the 已关注 button on Dodo's row opens a sheet instead of unfollowing at once.
        Screens.tap(row(following, 1).findViewById(R.id.tv_attention));
        // Closing the sheet without choosing keeps the follow.
        popup().dismiss();
        // Screens.run(300) lets the work queued by the dismissal run before the follow row is
        // checked.
        Screens.run(300);
        assertNotNull(Persons.followRow(me, dodo));
        Screens.tap(row(following, 1).findViewById(R.id.tv_attention));
        // The follow is removed only through the sheet's ll_cancel; afterwards the row is deleted,
        // mViewTranslucent is back to GONE and the list holds only Eve.
        Screens.tap(popup().getContentView().findViewById(R.id.ll_cancel));
        assertEquals("已取消", ShadowToast.getTextOfLatestToast());
        assertNull(Persons.followRow(me, dodo));
        assertEquals(View.GONE, following.findViewById(R.id.mViewTranslucent).getVisibility());
        assertEquals(java.util.List.of("Eve"), Persons.listed(following));
    }
}
