/*
 * Tests the chat tab's pages against data made on the backend: the friends page, the groups page
 * with its two inner tabs, friend search, the messages page and removing a fan. listed collects
 * the texts under a page's mRecyclerView. groupPage takes the groups page's ViewPager child at the
 * current item. Users, follows and groups are created after the tab opens and before a page is
 * selected, so each check shows what the page loads when switched to. One test rebuilds
 * MainActivity to check the pages still load after recreation.
 */
package com.calvonex.petsns.module.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calvonex.petsns.MainActivity;
import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.module.chat.chatGroup.ChatGroupFragment;
import com.calvonex.petsns.module.chat.details.ChatDetailsActivity;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.LocalImServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.store.Follows;

/** The chat tab's friends and groups pages list the user's own, from the stub backend. */
@RunWith(RobolectricTestRunner.class)
public class ChatTabTest {
    @Before
    public void setUp() {
        Screens.backend();
    }

    private static List<String> listed(View page) {
        return Screens.texts((View) page.findViewById(R.id.mRecyclerView));
    }

    /** The shown page of the groups page (groups, pals groups). */
    private static View groupPage(Activity main) {
        View groups = ChatScreens.fragmentView(main, ChatGroupFragment.class);
        ViewPager pager = groups.findViewById(R.id.viewPager);
        // Takes the child whose index equals the current item, which is the shown page only while
        // the pager keeps its pages as children in page order.
        return pager.getChildAt(pager.getCurrentItem());
    }

    @Test
    public void friendsAndGroupsPagesListTheUsersOwn() throws Exception {
        Activity main = ChatScreens.chatTab("13980000101");
        JsonObject me = Screens.user("13980000101");
        JsonObject bob = ChatScreens.friend(me, "13980000102", "Bob");
        // Cat is a friend too, so two friends are listed; Dan is only followed by me, not
        // following back.
        ChatScreens.friend(me, "13980000103", "Cat");
        JsonObject dan = ChatScreens.user("13980000104", "Dan");
        ChatScreens.follow(me, dan);
        ChatScreens.group(me, "遛狗群", "0", bob);
        ChatScreens.group(bob, "猫咪搭子", "1", me);
        ChatScreens.group(dan, "别人的群", "0");

        ChatScreens.page(main, 1);
        View friends = ChatScreens.fragmentView(main, ChatFriendsFragment.class);
        List<String> rows = listed(friends);
        assertTrue(rows.toString(), rows.contains("Bob") && rows.contains("Cat"));
        assertFalse("one-way follow is no friend", rows.contains("Dan"));

        ChatScreens.page(main, 2);
        List<String> groups = listed(groupPage(main));
        // Compared as a whole string, so the order counts: my own type 0 group, then the 我的群
        // entry; the other two groups must be absent.
        assertEquals("[遛狗群, 我的群]", groups.toString());
        RecyclerView groupTabs = ChatScreens.fragmentView(main, ChatGroupFragment.class).findViewById(R.id.rv_tab);
        Screens.tap(groupTabs.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("a pals group of another owner", "[猫咪搭子]", listed(groupPage(main)).toString());

        ChatScreens.page(main, 1);
        // rows is the snapshot taken earlier, so Bob's row index comes from its order: Bob before
        // Cat gives row 0, otherwise row 1.
        int bobRow = rows.indexOf("Bob") < rows.indexOf("Cat") ? 0 : 1;
        Screens.tap(ChatScreens.row(friends, R.id.mRecyclerView, bobRow).findViewById(R.id.tv_chat));
        Activity chat = Screens.follow(main, 1500);
        assertEquals(ChatDetailsActivity.class, chat.getClass());
        assertTrue(Screens.texts(chat).contains("Bob"));
    }

    @Test
    public void friendsAndGroupsPagesLoadAfterTheScreenIsRecreated() throws Exception {
        Activity first = ChatScreens.chatTab("13980000141");
        JsonObject me = Screens.user("13980000141");
        ChatScreens.group(me, "遛狗群", "0", ChatScreens.friend(me, "13980000142", "Bob"));
        // A separate MainActivity is built with select_tab_index 2, the chat tab, then recreate
        // destroys and rebuilds it, so the fragments brought back must still load their lists.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class,
                new Intent(first, MainActivity.class).putExtra("select_tab_index", 2)).setup();
        screen.recreate();
        Screens.run(1000);
        ChatScreens.page(screen.get(), 1);
        assertTrue(listed(ChatScreens.fragmentView(screen.get(), ChatFriendsFragment.class)).contains("Bob"));
        ChatScreens.page(screen.get(), 2);
        assertTrue(listed(groupPage(screen.get())).contains("遛狗群"));
    }

    @Test
    public void friendSearchNeedsAKeywordAndFiltersByIt() throws Exception {
        Activity main = ChatScreens.chatTab("13980000111");
        JsonObject me = Screens.user("13980000111");
        ChatScreens.friend(me, "13980000112", "Bob");
        ChatScreens.friend(me, "13980000113", "Cat");
        ChatScreens.page(main, 1);
        View friends = ChatScreens.fragmentView(main, ChatFriendsFragment.class);
        EditText search = friends.findViewById(R.id.et_search);
        // Searching with the box still empty gets the keyword toast instead of a search.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.run(500);
        assertEquals("请输入关键词进行搜索", ShadowToast.getTextOfLatestToast());
        // Ca matches Cat but not Bob, so the filtered list keeps only Cat.
        search.setText("Ca");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.run(1000);
        assertTrue(listed(friends).contains("Cat"));
        assertFalse(listed(friends).contains("Bob"));
    }

    @Test
    public void aFriendsMessageShowsOnTheMessagesPageAndOpensItsChat() throws Exception {
        Activity main = ChatScreens.chatTab("13980000121");
        JsonObject me = Screens.user("13980000121");
        JsonObject bob = ChatScreens.friend(me, "13980000122", "Bob");
        LocalImServer.sendText(ChatScreens.id(bob), ChatScreens.id(me), "周末一起遛狗吗");
        Screens.run(500);
        View messages = ChatScreens.fragmentView(main, ChatListFragment.class);
        // The conversation list is taken as the first child of conversation_layout and cast to
        // RecyclerView.
        RecyclerView conversations = (RecyclerView) ((ViewGroup) messages.findViewById(R.id.conversation_layout)).getChildAt(0);
        View row = conversations.findViewHolderForAdapterPosition(0).itemView;
        // The row shows the sender's nickname, the text and an unread count of 1.
        assertTrue(Screens.texts(row).containsAll(List.of("Bob", "周末一起遛狗吗", "1")));
        Screens.tap(row);
        Activity chat = Screens.follow(main, 1500);
        assertEquals(ChatDetailsActivity.class, chat.getClass());
        assertTrue(Screens.texts(chat).contains("周末一起遛狗吗"));
        // After the chat opens, the same row no longer shows the count, so opening the chat marks
        // the message read.
        assertFalse("read in the chat", Screens.texts(conversations.findViewHolderForAdapterPosition(0).itemView).contains("1"));
    }

    @Test
    public void aFanRemovedFromTheFriendsPageLeavesIt() throws Exception {
        Activity main = ChatScreens.chatTab("13980000131");
        JsonObject me = Screens.user("13980000131");
        JsonObject bob = ChatScreens.friend(me, "13980000132", "Bob");
        ChatScreens.page(main, 1);
        View friends = ChatScreens.fragmentView(main, ChatFriendsFragment.class);
        Screens.tap(ChatScreens.row(friends, R.id.mRecyclerView, 0).findViewById(R.id.iv_more));
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The row's more button opens a popup; removing the fan and confirming the dialog deletes
        // Bob's follow of me.
        Screens.tap(menu.getContentView().findViewById(R.id.ll_del_fans));
        Screens.tap(Screens.dialog().findViewById(R.id.tv_confirm));
        assertEquals("已移除", ShadowToast.getTextOfLatestToast());
        assertNull(Follows.row(ChatScreens.id(bob), ChatScreens.id(me)));
        // Bob was the only friend, so the page falls back to its empty text.
        assertTrue(Screens.texts(friends).contains("无好友"));
    }
}
