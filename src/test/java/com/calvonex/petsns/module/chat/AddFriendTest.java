/*
 * Covers finding other users from the chat tab's search and add-friend screens, and turning a
 * follow into a friendship. search is the shared step: it types a keyword, fires the search action
 * as the keyboard's key would, then lets queued work run so the backend reply is shown. Each test
 * first builds its users on the backend, then drives the screens. It checks both the rows shown
 * and the follow rows stored.
 */
package com.calvonex.petsns.module.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.module.chat.addFriend.AddFriendActivity;
import com.calvonex.petsns.module.chat.details.ChatDetailsActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.store.Follows;
import backend.store.Store;

/** Finding users by id or nickname from the chat tab and following them to become friends. */
@RunWith(RobolectricTestRunner.class)
public class AddFriendTest {
    @Before
    public void setUp() {
        Screens.backend();
    }

    private static void search(Activity screen, String keyword) {
        EditText box = screen.findViewById(R.id.et_search);
        box.setText(keyword);
        // onEditorAction calls the listener the screen set for IME_ACTION_SEARCH; setText alone
        // starts no search.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.run(1000);
    }

    @Test
    public void userFoundByIdIsFollowedAndBecomesAFriendToChatWith() throws Exception {
        Activity main = ChatScreens.chatTab("13980000501");
        JsonObject me = Screens.user("13980000501");
        JsonObject bob = ChatScreens.user("13980000502", "Bob");
        // Bob already follows me, so one follow back from the search row gives a two-way follow,
        // which is what the friends page counts as a friend.
        ChatScreens.follow(bob, me);
        Screens.tapText(ChatScreens.hub(main), "搜索");
        Activity search = Screens.follow(main, 1000);
        assertEquals(SearchUserActivity.class, search.getClass());

        // Searching by Bob's app_id rather than his nickname checks lookup by id.
        search(search, Store.str(bob, "app_id"));
        View row = ChatScreens.row(search.getWindow().getDecorView(), R.id.mRecyclerView, 0);
        assertEquals("Bob", ((TextView) row.findViewById(R.id.tv_nickname)).getText().toString());
        assertEquals("关注", ((TextView) row.findViewById(R.id.tv_add)).getText().toString());
        // Tapping follow must write a follow row from me to Bob; the row view is looked up again
        // afterwards because the list may have rebound it with the new label.
        Screens.tap(row.findViewById(R.id.tv_add));
        assertNotNull(Follows.row(ChatScreens.id(me), ChatScreens.id(bob)));
        row = ChatScreens.row(search.getWindow().getDecorView(), R.id.mRecyclerView, 0);
        assertEquals("去聊聊", ((TextView) row.findViewById(R.id.tv_add)).getText().toString());
        // Once the follow is mutual, the same button opens the chat with Bob instead of following.
        Screens.tap(row.findViewById(R.id.tv_add));
        Activity chat = Screens.follow(search, 1500);
        assertEquals(ChatDetailsActivity.class, chat.getClass());
        assertTrue(Screens.texts(chat).contains("Bob"));

        // Page 1 is the friends page; Bob listed there shows that the mutual follow made a friend.
        ChatScreens.page(main, 1);
        assertTrue(Screens.texts(ChatScreens.fragmentView(main, ChatFriendsFragment.class)).contains("Bob"));
    }

    @Test
    public void searchesNeedAKeywordAndSayWhenNobodyIsFound() throws Exception {
        Activity main = ChatScreens.chatTab("13980000511");
        ChatScreens.user("13980000512", "Catherine");
        Screens.tapText(ChatScreens.hub(main), "搜索");
        Activity search = Screens.follow(main, 1000);
        // A keyword of only spaces is treated as no keyword and answered with a toast instead of a
        // search.
        search(search, "  ");
        assertEquals("请输入关键词进行搜索", ShadowToast.getTextOfLatestToast());
        search(search, "nobody-like-this");
        assertTrue(Screens.texts(search).contains("没有搜索到"));
        // Finishing the search screen returns to the main screen before the plus menu is opened.
        search.finish();

        Screens.tapText(ChatScreens.hub(main), "＋");
        // The plus button opens a popup menu, reached through Robolectric's record of the latest
        // popup window.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Screens.tap(menu.getContentView().findViewById(R.id.ll_add_friend));
        Activity add = Screens.follow(main, 1000);
        assertEquals(AddFriendActivity.class, add.getClass());
        // A partial nickname still finds the user, so matching is not by exact nickname.
        search(add, "Cather");
        View row = ChatScreens.row(add.getWindow().getDecorView(), R.id.mRecyclerView, 0);
        assertEquals("Catherine", ((TextView) row.findViewById(R.id.tv_nickname)).getText().toString());
    }
}
