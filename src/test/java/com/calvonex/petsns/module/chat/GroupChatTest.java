/*
 * Covers group chats opened from the chat hub's groups page and joining a group through a card
 * sent by a friend. openFirstGroup, which GroupManageTest reuses, moves the hub to its groups page
 * and opens the first row of the page the pager shows. Other members' messages are injected
 * through LocalImServer while the user's own message goes through the chat screen, and the order
 * of the rendered texts is checked. The card tests seed a group, send a custom card message into
 * the friend chat, tap the accept text and read the user's resulting group_members row.
 */
package com.calvonex.petsns.module.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.module.chat.chatGroup.ChatGroupFragment;
import com.calvonex.petsns.module.chat.details.ChatGroupDetailsActivity;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.LocalImServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.store.Store;

/** A group chat opened from the groups page shows every member's messages with their names. */
@RunWith(RobolectricTestRunner.class)
public class GroupChatTest {
    @Before
    public void setUp() {
        Screens.backend();
    }

    /** Opens the first group of the groups page. */
    static Activity openFirstGroup(Activity main) throws ClassNotFoundException {
        // Page index 2 of the hub is the groups page.
        ChatScreens.page(main, 2);
        ViewPager pager = ChatScreens.fragmentView(main, ChatGroupFragment.class).findViewById(R.id.viewPager);
        // The pager child at the current item's index is taken as the page on screen.
        View page = pager.getChildAt(pager.getCurrentItem());
        Screens.tap(ChatScreens.row(page, R.id.mRecyclerView, 0));
        return Screens.follow(main, 1500);
    }

    @Test
    public void membersMessagesShowWithTheirNames() throws Exception {
        Activity main = ChatScreens.chatTab("13980000301");
        JsonObject me = Screens.user("13980000301");
        JsonObject bob = ChatScreens.user("13980000302", "Bob");
        JsonObject cat = ChatScreens.user("13980000303", "Cat");
        // The group is owned by Bob and also holds the user and Cat; the "0" argument is passed as
        // is.
        String groupId = ChatScreens.group(bob, "遛狗群", "0", me, cat);

        Activity chat = openFirstGroup(main);
        assertEquals(ChatGroupDetailsActivity.class, chat.getClass());
        assertTrue(Screens.texts(chat).contains("遛狗群"));
        LocalImServer.sendGroupText(ChatScreens.id(bob), groupId, "周六上午去公园");
        ChatScreens.send(chat, "我带球");
        LocalImServer.sendGroupText(ChatScreens.id(cat), groupId, "我也去");
        Screens.run(1000);
        List<String> shown = Screens.texts(chat);
        // Each message is rendered right after its sender's name, so the text before a message's
        // index is that sender's name.
        int bobAt = shown.indexOf("周六上午去公园");
        assertEquals("Bob", shown.get(bobAt - 1));
        // The user's own message, sent between the two injected ones, must come after Bob's.
        assertTrue(shown.indexOf("我带球") > bobAt);
        assertEquals("Cat", shown.get(shown.indexOf("我也去") - 1));
    }

    @Test
    public void aGroupCardFromAFriendLetsOneJoinOnce() throws Exception {
        Activity main = ChatScreens.chatTab("13980000311");
        JsonObject me = Screens.user("13980000311");
        JsonObject bob = ChatScreens.friend(me, "13980000312", "Bob");
        String groupId = ChatScreens.group(bob, "自动进群", "0");
        // is_automatic "1" is set on the stored group before the card is sent, so accepting is
        // expected to add the user at once, as the status "1" check below shows.
        Store.get().first("groups", g -> groupId.equals(Store.str(g, "id"))).addProperty("is_automatic", "1");
        // The card is a custom message whose JSON carries the group's id under mesageId, which is
        // what links the accept tap to this group.
        LocalImServer.sendCustom(ChatScreens.id(bob), ChatScreens.id(me), null, "{\"customMessageType\":\"8\",\"title\":\"自动进群\","
                + "\"content\":\"一起来玩\",\"tag\":\"群组\",\"mesageId\":\"" + groupId + "\"}", "群组");
        Activity chat = ChatTest.chatWithFirstFriend(main);
        Screens.tapText(chat.getWindow().getDecorView(), "同意");
        Activity group = Screens.follow(chat, 1500);
        assertEquals(ChatGroupDetailsActivity.class, group.getClass());
        assertEquals("1", Store.str(Store.get().first("group_members", m -> groupId.equals(Store.str(m, "group_id"))
                && ChatScreens.id(me).equals(Store.str(m, "user_id"))), "status"));
        // Tapping the same card again must not join twice; it is refused with a toast instead.
        Screens.tapText(chat.getWindow().getDecorView(), "同意");
        assertEquals("你已在该群组中", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCardOfAGroupWhoseRulesOneMissesOnlyApplies() throws Exception {
        Activity main = ChatScreens.chatTab("13980000321");
        JsonObject me = Screens.user("13980000321");
        JsonObject bob = ChatScreens.friend(me, "13980000322", "Bob");
        String groupId = ChatScreens.group(bob, "男生群", "0");
        JsonObject group = Store.get().first("groups", g -> groupId.equals(Store.str(g, "id")));
        group.addProperty("is_automatic", "1");
        // On top of is_automatic, an auto_sex rule is set that, per the test's name, the user does
        // not meet.
        group.addProperty("auto_sex", "2");
        LocalImServer.sendCustom(ChatScreens.id(bob), ChatScreens.id(me), null, "{\"customMessageType\":\"8\",\"title\":\"男生群\","
                + "\"content\":\"\",\"tag\":\"群组\",\"mesageId\":\"" + groupId + "\"}", "群组");
        Activity chat = ChatTest.chatWithFirstFriend(main);
        Screens.tapText(chat.getWindow().getDecorView(), "同意");
        // Status "0" means the user only applied: a member row exists but is not accepted.
        assertEquals("0", Store.str(Store.get().first("group_members", m -> groupId.equals(Store.str(m, "group_id"))
                && ChatScreens.id(me).equals(Store.str(m, "user_id"))), "status"));
        // The group's owner, Bob, gets a system notice about the application.
        assertTrue(Store.get().first("system_notices", n -> ChatScreens.id(bob).equals(Store.str(n, "user_id"))) != null);
    }
}
