/*
 * Checks the privacy screens against the Store: stealth and collect switches, the stealth-users
 * and blacklist lists, comment permission, the not-see list, recommendation switches, and the jump
 * to the system settings. Other users are created by other(). The relation rows between users are
 * inserted by relate() inside the setup passed to SettingScreens.settings, so the screens find
 * them after that fresh login. row() and count() read the mRecyclerView list that every list
 * screen here uses.
 */
package com.calvonex.petsns.main.tab5.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.main.tab5.setting.privacy.PrivacySettingActivity;
import com.calvonex.petsns.main.tab5.setting.privacy.PrivacyStealthUsersActivity;
import com.calvonex.petsns.main.tab5.setting.privacy.blackList.BlackListActivity;
import com.calvonex.petsns.main.tab5.setting.privacy.interaction.PrivacyInteractionActivity;
import com.calvonex.petsns.main.tab5.setting.privacy.interaction.PrivacyInteractionTypeActivity;
import com.calvonex.petsns.main.tab5.setting.privacy.interaction.PrivacyInteractionUnLookActivity;
import com.calvonex.petsns.main.tab5.setting.privacy.recommend.RecommendSettingActivity;
import com.calvonex.petsns.main.tab5.setting.privacy.systemPermission.SystemPermissionActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.store.Store;

/**
 * Privacy: stealth and whom one is hidden from, the blacklist, who may comment, whose posts
 * one does not see, recommendations and the system permissions.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacySettingTest {
    @Before
    public void setUp() {
        // Runs before each test, which then logs in its own users.
        Screens.backend();
    }

    /** Another user with a profile, whom the test's user meets; their stored row. */
    private static JsonObject other(String phone) throws Exception {
        // The other user logs in from the start and is then sent back to login, so the test's own
        // user can log in next.
        Screens.mainScreen(phone, "http://localhost/files/b.png");
        App.goLogin();
        Screens.run(500);
        return Screens.user(phone);
    }

    /** A row {user_id, to_user_id} of a relation table, as earlier calls of other screens make. */
    private static void relate(String table, JsonObject user, JsonObject other) {
        JsonObject row = new JsonObject();
        row.addProperty("user_id", Store.str(user, "id"));
        row.addProperty("to_user_id", Store.str(other, "id"));
        // Unix seconds, like the other rows these tests insert.
        row.addProperty("create_time", System.currentTimeMillis() / 1000);
        Store.get().insert(table, row);
    }

    private static View row(Activity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        // The row is scrolled into view and given run(100) to lay out, since an unbound position
        // has no view holder to return.
        list.scrollToPosition(position);
        Screens.run(100);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The rows of the screen's list (an empty list shows its empty view instead). */
    private static int count(Activity screen) {
        // Counts the adapter's data and not child views, so an emptied list gives 0 even while its
        // empty view is shown.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(R.id.mRecyclerView)).getAdapter()).getData().size();
    }

    /**
     * A member hides from one user and blocks the same user, then removes both relations from the
     * list screens.
     */
    @Test
    public void hidesFromChosenUsersAndUnblocks() throws Exception {
        JsonObject blocked = other("13970000061");
        SettingActivity settings = SettingScreens.settings("13970000062", user -> {
            // With vip_type 2 the stealth-users row opens; the second test, without it, gets the
            // members-only toast.
            user.addProperty("vip_type", 2);
            relate("blacks", user, blocked);
            relate("stealth", user, blocked);
        });
        PrivacySettingActivity privacy = SettingScreens.open(settings, R.id.tv_privacy, PrivacySettingActivity.class);
        JsonObject user = Screens.user("13970000062");
        // Each switch stores "1" on the user's row as soon as it is tapped.
        Screens.tap(privacy, R.id.iv_stealth);
        assertEquals("1", Store.str(user, "is_stealth"));
        Screens.tap(privacy, R.id.iv_my_collect);
        assertEquals("1", Store.str(user, "collect_show"));

        PrivacyStealthUsersActivity hidden = SettingScreens.open(privacy, R.id.ll_stealth_users, PrivacyStealthUsersActivity.class);
        // The first hidden row shows the other user's profile name. Deleting it empties the list
        // and removes this user's stealth row from the store.
        assertTrue(Screens.texts(row(hidden, 0)).contains("Coco"));
        Screens.tap(row(hidden, 0).findViewById(R.id.iv_del));
        assertEquals(0, count(hidden));
        assertNull(Store.get().first("stealth", r -> Store.str(user, "id").equals(Store.str(r, "user_id"))));

        BlackListActivity blacks = SettingScreens.open(privacy, R.id.tv_black_list, BlackListActivity.class);
        assertTrue(Screens.texts(row(blacks, 0)).contains("Coco"));
        // On the blacklist, iv_del is GONE until mTvConfirm is tapped; only then can the row be
        // deleted.
        assertEquals(View.GONE, row(blacks, 0).findViewById(R.id.iv_del).getVisibility());
        Screens.tap(blacks, R.id.mTvConfirm);
        Screens.tap(row(blacks, 0).findViewById(R.id.iv_del));
        // Removing the only row shows ll_no_data, and this user's blacks row is gone.
        assertEquals(View.VISIBLE, blacks.findViewById(R.id.ll_no_data).getVisibility());
        assertNull(Store.get().first("blacks", r -> Store.str(user, "id").equals(Store.str(r, "user_id"))));
    }

    /**
     * A non-member sets who may comment, clears the not-see list, turns off content recommendation
     * and opens the system permission page.
     */
    @Test
    public void setsInteractionsRecommendationsAndPermissions() throws Exception {
        JsonObject unseen = other("13970000063");
        SettingActivity settings = SettingScreens.settings("13970000064", user -> relate("notsee", user, unseen));
        PrivacySettingActivity privacy = SettingScreens.open(settings, R.id.tv_privacy, PrivacySettingActivity.class);
        JsonObject user = Screens.user("13970000064");

        // Hiding from chosen users is for members only.
        Screens.tap(privacy, R.id.ll_stealth_users);
        assertTrue(ShadowToast.showedToast("黑金、超级会员才可使用"));

        PrivacyInteractionActivity interaction = SettingScreens.open(privacy, R.id.tv_interaction, PrivacyInteractionActivity.class);
        // Comment permission starts at the everyone option. Position 1 of the type list stores
        // is_comments "2", and the interaction screen, opened again, shows the followed-people
        // option.
        assertEquals("所有人", ((TextView) interaction.findViewById(R.id.tv_is_comments)).getText().toString());
        PrivacyInteractionTypeActivity comments = SettingScreens.open(interaction, R.id.ll_comment, PrivacyInteractionTypeActivity.class);
        Screens.tap(row(comments, 1).findViewById(R.id.ll_layout));
        assertEquals("2", Store.str(user, "is_comments"));
        interaction = SettingScreens.open(privacy, R.id.tv_interaction, PrivacyInteractionActivity.class);
        assertEquals("我关注的人", ((TextView) interaction.findViewById(R.id.tv_is_comments)).getText().toString());

        PrivacyInteractionUnLookActivity unLook = SettingScreens.open(interaction, R.id.ll_un_look, PrivacyInteractionUnLookActivity.class);
        // The one not-see row from the setup is listed, then deleted in edit mode, after which
        // ll_no_data shows and the row is gone from the store.
        assertEquals(1, count(unLook));
        Screens.tap(unLook, R.id.mTvConfirm);
        Screens.tap(row(unLook, 0).findViewById(R.id.iv_del));
        assertEquals(View.VISIBLE, unLook.findViewById(R.id.ll_no_data).getVisibility());
        assertNull(Store.get().first("notsee", r -> Store.str(user, "id").equals(Store.str(r, "user_id"))));

        RecommendSettingActivity recommend = SettingScreens.open(privacy, R.id.tv_recommend, RecommendSettingActivity.class);
        // Tapping iv_content stores is_content_recommend "2" and leaves is_ad_recommend at "1".
        Screens.tap(recommend, R.id.iv_content);
        assertEquals("2", Store.str(user, "is_content_recommend"));
        assertEquals("1", Store.str(user, "is_ad_recommend"));

        SystemPermissionActivity permissions = SettingScreens.open(privacy, R.id.tv_system_permission, SystemPermissionActivity.class);
        Screens.tap(permissions, R.id.ll_camera);
        // Robolectric records started activities rather than running them; the camera row's intent
        // must open the app-details page of the system settings.
        Intent system = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, system.getAction());
    }
}
