/*
 * Opens the match screen from tab 1's home and checks where each kind of match leads by the intent
 * it starts, not by the screen that intent would open. started() drains every intent the
 * application has started so far and keeps the last. Called right after a match, it returns that
 * match's target.
 */
package com.calvonex.petsns.main.tab1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.main.tab1.daFriend.DaFriendActivity;
import com.calvonex.petsns.main.tab2.details.PostDetailsActivity;
import com.calvonex.petsns.module.chat.details.ChatDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

/** The partner match from tab 1: a chat with a matched user, a post of the city, or a voice room. */
@RunWith(RobolectricTestRunner.class)
public class PartnerMatchTest {
    @Before
    public void setUp() {
        Screens.backend();
        // The match screen's avatars orbit without end; frames come only as the test's time passes.
        ShadowChoreographer.setPaused(true);
    }

    private static Activity openMatch(Activity main) throws Exception {
        Screens.tap(main, R.id.rly_dayou);
        Activity match = Screens.follow(main, 1500);
        assertEquals(DaFriendActivity.class, match.getClass());
        return match;
    }

    /** The activity the match screen started last, without opening it. */
    private static Intent started() {
        // Returns null when nothing was started; each call empties the queue, so a later call sees
        // only later starts.
        Intent last = null;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            last = i;
        }
        return last;
    }

    @Test
    public void aChatMatchOpensAChatWithAMatchedUser() throws Exception {
        // The user created last is the one the chat match picks.
        String newest = Tab1.user("13930000021", "Nini");
        Activity match = openMatch(Tab1.home("13930000003"));
        assertTrue(Screens.texts(match).contains("准备好了吗，开始寻找你的最佳搭友吧～"));
        Screens.tap(match, R.id.rly_start);
        assertTrue(Screens.texts(match).contains("正在匹配..."));
        // The matching runs over test time; 2000 is enough here for it to start the chat and
        // finish the match screen.
        Screens.run(2000);
        Intent chat = started();
        assertEquals(ChatDetailsActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(newest, chat.getStringExtra("chatId"));
        assertEquals("Nini", chat.getStringExtra("chatName"));
        assertTrue(match.isFinishing());
    }

    @Test
    public void aPostMatchOpensTheCitysMostBrowsedPostOrSaysThereIsNone() throws Exception {
        String owner = Tab1.user("13930000022", "Kiki");
        // Two posts in the same city, browsed 3 and 9 times; the match must pick the one with 9.
        Tab1.row("pals", "user_id", owner, "city", "湖州市", "browse_num", "3", "end_time", "2099-01-01 10:00");
        String best = Tab1.row("pals", "user_id", owner, "city", "湖州市", "browse_num", "9", "end_time", "2099-01-01 10:00").get("id").getAsString();
        // The selected city decides which city's posts are matched.
        App.setSelectCity("湖州市");
        Activity main = Tab1.home("13930000004");
        Activity match = openMatch(main);
        Screens.tap(match, R.id.iv_bg3);
        Screens.run(2500);
        Intent post = started();
        assertEquals(PostDetailsActivity.class.getName(), post.getComponent().getClassName());
        assertEquals(best, post.getStringExtra("id"));

        // This city has no post, so the match fails with a toast and the screen returns to its
        // ready text, where it can be tapped again.
        App.setSelectCity("丽水市");
        match = openMatch(main);
        Screens.tap(match, R.id.iv_bg3);
        Screens.run(2500);
        assertEquals("匹配搭贴失败", ShadowToast.getTextOfLatestToast());
        assertTrue(Screens.texts(match).contains("准备好了吗，开始寻找你的最佳搭友吧～"));

        // A room row added while the match screen is open is found by the room match, which starts
        // the voice room with a non-empty room id.
        String room = Tab1.row("rooms", "user_id", owner, "title", "宠物趣事分享会", "category_id", "4", "category_name", "萌宠").get("id").getAsString();
        Screens.tap(match, R.id.iv_bg2);
        Screens.run(2500);
        Intent voice = started();
        assertEquals(com.calvonex.petsns.main.tab1.chatRoom.add.ChatVoiceRoomActivity.class.getName(), voice.getComponent().getClassName());
        assertTrue(voice.getStringExtra("intent_key_room_id"), !voice.getStringExtra("intent_key_room_id").isEmpty());
    }
}
