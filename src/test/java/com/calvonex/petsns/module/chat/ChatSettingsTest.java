/*
 * Tests the chat settings screen for one peer, opened from a chat's title bar. openSettings taps
 * the right icon of the chat's ChatView and follows to the next screen. privacy reads the
 * user_privacy rows of one user and type from the Store. conversation reads the IM conversation
 * list to see whether a chat is pinned. The tests compare what the switches write on the backend
 * with what the IM side reports, and check that blacklisting drops the peer from the friends page.
 */
package com.calvonex.petsns.module.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.module.chat.chatInfo.ChatInfoActivity;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.imsdk.v2.LocalImServer;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIBaseChatFragment;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.store.Follows;
import backend.store.Store;

/** The chat settings of one peer (pin, do not disturb) are kept by the backend and the IM store. */
@RunWith(RobolectricTestRunner.class)
public class ChatSettingsTest {
    @Before
    public void setUp() {
        Screens.backend();
    }

    static Activity openSettings(Activity chat) throws ClassNotFoundException {
        // The root view of the TUIBaseChatFragment is the ChatView, whose title bar's right icon
        // opens the settings.
        ChatView chatView = (ChatView) ChatScreens.fragmentView(chat, TUIBaseChatFragment.class);
        Screens.tap(chatView.getTitleBar().getRightIcon());
        return Screens.follow(chat, 1500);
    }

    private static List<JsonObject> privacy(JsonObject me, String type) {
        // Rows must match both user_id and type; in these tests type 1 rows appear with the pin
        // switch and type 2 rows with do not disturb.
        return Store.get().where("user_privacy", r -> ChatScreens.id(me).equals(Store.str(r, "user_id")) && type.equals(Store.str(r, "type")));
    }

    private static V2TIMConversation conversation(String id) {
        V2TIMConversation[] found = new V2TIMConversation[1];
        // Reads up to 100 conversations from offset 0; found is filled in the callback and
        // returned right after the call, so a callback that runs later, an error or an absent id
        // all yield null.
        V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                for (V2TIMConversation c : result.getConversationList()) {
                    if (c.getConversationID().equals(id)) {
                        found[0] = c;
                    }
                }
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        return found[0];
    }

    @Test
    public void pinAndDoNotDisturbAreKeptAndTurnOffAgain() throws Exception {
        Activity main = ChatScreens.chatTab("13980000401");
        JsonObject me = Screens.user("13980000401");
        JsonObject bob = ChatScreens.friend(me, "13980000402", "Bob");
        Activity chat = ChatTest.chatWithFirstFriend(main);
        Activity settings = openSettings(chat);
        assertEquals(ChatInfoActivity.class, settings.getClass());
        assertTrue(Screens.texts(settings).contains("Bob"));

        Screens.tap(settings, R.id.iv_top);
        Screens.tap(settings, R.id.iv_message_hint);
        assertEquals(ChatScreens.id(bob), Store.str(privacy(me, "1").get(0), "to_user_id"));
        assertEquals(1, privacy(me, "2").size());
        // A message from Bob creates the conversation, so its pinned flag can be read; the id is
        // c2c_ followed by the peer's user id.
        LocalImServer.sendText(ChatScreens.id(bob), ChatScreens.id(me), "在吗");
        assertTrue("pinned in the conversation list", conversation("c2c_" + ChatScreens.id(bob)).isPinned());

        settings.finish();
        // Reopening the screen checks it loads the saved state: tapping pin again removes the type
        // 1 row and unpins, while do not disturb stays.
        Activity again = openSettings(chat);
        Screens.tap(again, R.id.iv_top);
        assertTrue(privacy(me, "1").isEmpty());
        assertEquals(1, privacy(me, "2").size());
        assertTrue(!conversation("c2c_" + ChatScreens.id(bob)).isPinned());
    }

    @Test
    public void hidingNeedsAHighMembershipAndBlacklistingEndsTheFriendship() throws Exception {
        Activity main = ChatScreens.chatTab("13980000411");
        JsonObject me = Screens.user("13980000411");
        JsonObject bob = ChatScreens.friend(me, "13980000412", "Bob");
        Activity settings = openSettings(ChatTest.chatWithFirstFriend(main));

        Screens.tap(settings, R.id.iv_is_stealth);
        // Without a membership the tap must write no stealth row for me.
        assertTrue("no stealth without membership", Store.get().where("stealth",
                r -> ChatScreens.id(me).equals(Store.str(r, "user_id"))).isEmpty());

        Screens.tap(settings, R.id.tv_black_list);
        // Blacklisting asks for confirmation in a dialog first.
        Screens.tap(Screens.dialog().findViewById(R.id.tv_confirm));
        assertEquals("已加入黑名单", ShadowToast.getTextOfLatestToast());
        assertTrue(Follows.blocked(ChatScreens.id(me), ChatScreens.id(bob)));
        settings.finish();
        View friends = ChatScreens.fragmentView(main, ChatFriendsFragment.class);
        ((SmartRefreshLayout) friends.findViewById(R.id.refreshLayout)).autoRefresh();
        Screens.run(1500);
        assertFalse(Screens.texts(friends).contains("Bob"));
    }
}
