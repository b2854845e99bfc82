/*
 * Tests another user's homepage and its more page, reached through fansHomepage, which makes the
 * given user follow the signed-in one and opens her homepage from the fans list. Each action is
 * checked both on screen and in the store: follow rows through Persons.followRow, blocks through
 * Follows.blocked, and the status, visits, notsee and stealth rows through Store. The more page is
 * started for a result, and Screens.returnResult hands that result back so the homepage can update
 * its follow button. MemberPopupTest also uses fansHomepage.
 */
package com.calvonex.petsns.main.tab5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.main.tab5.otherHomepage.OtherHomepageActivity;
import com.calvonex.petsns.main.tab5.otherHomepage.more.OtherHomepageMoreActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.store.Follows;
import backend.store.Store;

/** Another user's homepage, reached from the fans list, and its "more" page. */
@RunWith(RobolectricTestRunner.class)
public class OtherHomepageTest {
    @Before
    public void setUp() {
        Screens.backend();
    }

    /** A fan of the signed-in user, opened from the fans list by the avatar: her homepage. */
    static Activity fansHomepage(String myPhone, JsonObject fan) throws Exception {
        Activity main = Screens.mainScreen(myPhone, "http://localhost/files/a.png");
        // The follow must exist before the fans list opens so that the fan is its only row, at
        // position 0.
        Persons.follow(fan, Screens.user(myPhone));
        Activity fans = FollowFansTest.openList(main, R.id.ll_fans);
        Screens.tap(FollowFansTest.row(fans, 0).findViewById(R.id.iv_head));
        return Screens.follow(fans, 1500);
    }

    /** The title bar's follow button (the pages below have views of the same id). */
    private static String followButton(Activity home) {
        return ((TextView) home.findViewById(R.id.mLayTitle).findViewById(R.id.tv_follow)).getText().toString();
    }

    @Test
    public void homepageShowsTheUserAndFollowsAndTheMorePageUnfollowsAndBlocks() throws Exception {
        JsonObject fifi = Persons.make("13960000202", "Fifi");
        fifi.addProperty("sex", "女");
        fifi.addProperty("signature", "爱猫人士");
        Activity home = fansHomepage("13960000201", fifi);
        JsonObject me = Screens.user("13960000201");
        assertEquals(OtherHomepageActivity.class, home.getClass());
        List<String> texts = Screens.texts(home);
        assertTrue(texts.toString(), texts.containsAll(List.of("Fifi", "ID: " + Store.str(fifi, "app_id"), "爱猫人士", "关注")));
        // tv_follow_num is 1, the one user Fifi follows: the signed-in user.
        assertEquals("1", ((TextView) home.findViewById(R.id.tv_follow_num)).getText().toString());

        Screens.tap(home, R.id.ll_follow);
        assertEquals("已关注", followButton(home));
        // Tapping ll_follow stores a follow row from me to Fifi and changes the title button to
        // 已关注.
        assertNotNull(Persons.followRow(me, fifi));

        Screens.tap(home, R.id.iv_more);
        Activity more = Persons.forResult(home);
        assertEquals(OtherHomepageMoreActivity.class, more.getClass());
        assertTrue(Screens.texts(more).containsAll(List.of("更多", "取消关注", "不看她的动态", "把她推荐给好友")));

        Screens.tap(more, R.id.tv_follow);
        Screens.tap(Screens.dialog().findViewById(R.id.tv_confirm));
        assertNull(Persons.followRow(me, fifi));
        // Confirming the unfollow deletes that row and hides tv_follow on the more page.
        assertEquals(View.GONE, more.findViewById(R.id.tv_follow).getVisibility());

        Screens.tap(more, R.id.tv_black_list);
        Screens.tap(Screens.dialog().findViewById(R.id.tv_confirm));
        assertEquals("已加入黑名单", ShadowToast.getTextOfLatestToast());
        // A block from me to Fifi is stored, checked with Follows.blocked in that order of ids.
        assertTrue(Follows.blocked(Store.str(me, "id"), Store.str(fifi, "id")));

        // Leaving the more page hands the follow state back: the homepage shows "关注" again.
        more.finish();
        Screens.returnResult(home, more);
        assertEquals("关注", followButton(home));
        // She blocked no one, but I blocked her: following her again is refused.
        Screens.tap(home, R.id.ll_follow);
        assertEquals("你们之间存在拉黑关系，无法关注", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onlyAnAdministratorSeesTheBanRowAndBansTheUser() throws Exception {
        JsonObject gigi = Persons.make("13960000212", "Gigi");
        synchronized (Store.get()) {
            // The admin flag is set on the row Persons.make returns, under the store's monitor,
            // before fansHomepage signs this phone in.
            Persons.make("13960000211", "Admin").addProperty("admin", "1");
        }
        Activity home = fansHomepage("13960000211", gigi);
        Screens.tap(home, R.id.iv_more);
        Activity more = Persons.forResult(home);
        // For an admin viewer the ban row tv_fh is visible.
        assertEquals(View.VISIBLE, more.findViewById(R.id.tv_fh).getVisibility());
        Screens.tap(more, R.id.tv_fh);
        Screens.tap(Screens.dialog().findViewById(R.id.tv_confirm));
        assertEquals("封号成功", ShadowToast.getTextOfLatestToast());
        // Banning sets Gigi's stored status to "1".
        assertEquals("1", Store.str(gigi, "status"));
        // The page reloads the user: now only the unban row shows.
        assertEquals(View.GONE, more.findViewById(R.id.tv_fh).getVisibility());
        assertEquals(View.VISIBLE, more.findViewById(R.id.tv_jf).getVisibility());
    }

    @Test
    public void aMemberHidesFromTheUserStopsSeeingTheirPostsAndClearsFootprints() throws Exception {
        JsonObject lulu = Persons.make("13960000222", "Lulu");
        synchronized (Store.get()) {
            // vip_type 2 gives this user a membership, which the stealth action needs;
            // MemberPopupTest shows that a user without one is refused.
            Persons.make("13960000221", "Member").addProperty("vip_type", 2);
        }
        Activity home = fansHomepage("13960000221", lulu);
        JsonObject me = Screens.user("13960000221");
        String myId = Store.str(me, "id");
        String herId = Store.str(lulu, "id");
        // Opening her homepage left a footprint there.
        assertNotNull(Store.get().first("visits", v -> myId.equals(Store.str(v, "user_id")) && herId.equals(Store.str(v, "to_user_id"))));
        Screens.tap(home, R.id.iv_more);
        Activity more = Persons.forResult(home);

        // iv_un_square toggles: the first tap stores a notsee row from me to Lulu and the second
        // removes it.
        Screens.tap(more, R.id.iv_un_square);
        assertNotNull(Store.get().first("notsee", n -> myId.equals(Store.str(n, "user_id")) && herId.equals(Store.str(n, "to_user_id"))));
        Screens.tap(more, R.id.iv_un_square);
        assertNull(Store.get().first("notsee", n -> myId.equals(Store.str(n, "user_id")) && herId.equals(Store.str(n, "to_user_id"))));

        Screens.tap(more, R.id.ll_stealth);
        Screens.tap(Screens.dialog().findViewById(R.id.tv_confirm));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // Confirming stealth stores a stealth row for the same pair.
        assertNotNull(Store.get().first("stealth", n -> myId.equals(Store.str(n, "user_id")) && herId.equals(Store.str(n, "to_user_id"))));

        Screens.tap(more, R.id.ll_clean);
        Screens.tap(Screens.dialog().findViewById(R.id.tv_confirm));
        // Clearing footprints removes the visits row that opening her homepage wrote.
        assertNull(Store.get().first("visits", v -> myId.equals(Store.str(v, "user_id")) && herId.equals(Store.str(v, "to_user_id"))));
    }
}
