/*
 * Tests the general settings page: the WiFi autoplay switch, the chat background chooser, and
 * syncing or clearing chats with friends picked on SynchronizeSelectFriendActivity. background
 * scrolls a grid item into layout before returning it. follow writes a row straight into the
 * store's follows table. The sync test first signs in a friend and returns to login, so that
 * account exists when the second user is set up with follows both ways, vip_type 3 and a known
 * password.
 */
package com.calvonex.petsns.main.tab5.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.main.tab5.setting.currency.CurrencySettingActivity;
import com.calvonex.petsns.main.tab5.setting.currency.SynchronizeSelectFriendActivity;
import com.calvonex.petsns.main.tab5.setting.currency.setBackground.ChatBackgroundActivity;
import com.calvonex.petsns.main.tab5.setting.currency.setBackground.SetBackgroundActivity;
import com.calvonex.petsns.utils.SPManager;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.store.Store;
import backend.store.Users;

/** The general settings pick a chat background, switch video autoplay, sync and clear chats. */
@RunWith(RobolectricTestRunner.class)
public class CurrencySettingTest {
    @Before
    public void setUp() {
        Screens.backend();
    }

    /**
     * Scrolls first and runs briefly, because a grid item that is off screen has no view holder.
     */
    private static View background(ChatBackgroundActivity chooser, int position) {
        RecyclerView grid = chooser.findViewById(R.id.rv_index);
        grid.scrollToPosition(position);
        Screens.run(100);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void picksAChatBackgroundAndSwitchesAutoplay() throws Exception {
        CurrencySettingActivity currency = SettingScreens.open(SettingScreens.settings("13970000031"),
                R.id.tv_currency, CurrencySettingActivity.class);
        // Reads the switch before tapping it, so the check holds whether autoplay starts on or
        // off.
        boolean autoplay = SPManager.getVideoPlayWifi();
        Screens.tap(currency, R.id.iv_open);
        assertEquals(!autoplay, SPManager.getVideoPlayWifi());

        SetBackgroundActivity set = SettingScreens.open(currency, R.id.tv_set_background, SetBackgroundActivity.class);
        ChatBackgroundActivity chooser = SettingScreens.open(set, R.id.tv_select, ChatBackgroundActivity.class);
        // Picking 1 and then 4 leaves 4 as the choice, which is stored as "4".
        Screens.tap(background(chooser, 1));
        Screens.tap(background(chooser, 4));
        assertEquals("4", App.getChatBackgroundUrl());
        // Only the picked item shows img_show, so item 1 hides it once 4 is chosen.
        assertEquals(View.GONE, background(chooser, 1).findViewById(R.id.img_show).getVisibility());

        // Opened again, the chooser marks the background picked last.
        chooser = SettingScreens.open(set, R.id.tv_select, ChatBackgroundActivity.class);
        assertEquals(View.VISIBLE, background(chooser, 4).findViewById(R.id.img_show).getVisibility());
        // isShown is false when the view itself or any of its parents is not visible.
        assertFalse(background(chooser, 1).findViewById(R.id.img_show).isShown());
    }

    /** A follow row, as the follow button of another screen makes it. */
    private static void follow(JsonObject user, JsonObject other) {
        // create_time is in seconds: the current milliseconds divided by 1000.
        JsonObject row = new JsonObject();
        row.addProperty("user_id", Store.str(user, "id"));
        row.addProperty("to_user_id", Store.str(other, "id"));
        row.addProperty("remark", "");
        row.addProperty("create_time", System.currentTimeMillis() / 1000);
        // Written without holding the store lock, unlike Persons.follow.
        Store.get().insert("follows", row);
    }

    @Test
    public void syncsAndClearsChatsWithChosenFriends() throws Exception {
        Screens.mainScreen("13970000032", "http://localhost/files/b.png");
        JsonObject friend = Screens.user("13970000032");
        App.goLogin();
        Screens.run(500);
        // The hook writes follows in both directions, so the friend is row 0 of the pick lists
        // below. vip_type 3 and the password are set before sign-in.
        SettingActivity settings = SettingScreens.settings("13970000033", user -> {
            follow(user, friend);
            follow(friend, user);
            user.addProperty("vip_type", 3);
            Users.setPassword(user, "pass1234");
        });
        CurrencySettingActivity currency = SettingScreens.open(settings, R.id.tv_currency, CurrencySettingActivity.class);

        SynchronizeSelectFriendActivity sync = SettingScreens.open(currency, R.id.ll_synchronize, SynchronizeSelectFriendActivity.class);
        Screens.tap(sync, R.id.mTvConfirm);
        // Confirming with nobody chosen is refused.
        assertEquals("请先选中好友", ShadowToast.getTextOfLatestToast());
        RecyclerView friends = sync.findViewById(R.id.mRecyclerView);
        Screens.tap(friends.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_layout));
        Screens.tap(sync, R.id.mTvConfirm);
        // A confirm dialog comes first, followed by the password dialog.
        SettingScreens.confirm();
        ((EditText) Screens.dialog().findViewById(R.id.et_password)).setText("pass1234");
        Screens.tap(Screens.dialog().findViewById(R.id.tv_confirm));
        assertEquals("消息同步成功", ShadowToast.getTextOfLatestToast());

        // Clearing asks the server for the login password.
        SynchronizeSelectFriendActivity clear = SettingScreens.open(currency, R.id.ll_clean, SynchronizeSelectFriendActivity.class);
        friends = clear.findViewById(R.id.mRecyclerView);
        Screens.tap(friends.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_layout));
        Screens.tap(clear, R.id.mTvConfirm);
        SettingScreens.confirm();
        // The field is kept so the wrong entry can be replaced without finding the dialog again.
        EditText password = Screens.dialog().findViewById(R.id.et_password);
        password.setText("pass12345");
        Screens.tap(Screens.dialog().findViewById(R.id.tv_confirm));
        // A wrong password keeps the dialog open for a second try.
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        password.setText("pass1234");
        Screens.tap(Screens.dialog().findViewById(R.id.tv_confirm));
        assertEquals("消息清除成功", ShadowToast.getTextOfLatestToast());
        // Once the chats are cleared, the picker screen finishes.
        assertTrue(clear.isFinishing());
    }
}
