/*
 * Checks the messages page's notice lists: follows, likes and comments on the user's notes, and
 * system notices. row inserts a Store row from key/value pairs stamped with the current time, so
 * each test can seed follows, notes, likes and comments directly; notices opens one list from its
 * entry on the messages page. The tests assert what each list shows and what its actions write
 * back: a follow-back, a reply linked to its comment, and a system notice whose unread count goes
 * away once its list has been opened.
 */
package com.calvonex.petsns.module.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.module.chat.noticeInteraction.NoticeInteractionActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.controller.MessageController;
import backend.store.Follows;
import backend.store.Store;

/** Follows, likes and comments of one's notes, and the system notices, from the messages page. */
@RunWith(RobolectricTestRunner.class)
public class NoticeTest {
    @Before
    public void setUp() {
        Screens.backend();
    }

    /**
     * fields alternate key and value, so an odd count would read past the array at fields[i + 1]
     * and throw.
     */
    private static JsonObject row(String table, String... fields) {
        JsonObject row = new JsonObject();
        for (int i = 0; i < fields.length; i += 2) {
            row.addProperty(fields[i], fields[i + 1]);
        }
        // create_time is in seconds as a string: 1700000000123 ms gives "1700000000".
        row.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
        return Store.get().insert(table, row);
    }

    /**
     * entry is the view id of one entry on the messages page; each one opens the same
     * NoticeInteractionActivity.
     */
    private static Activity notices(Activity main, int entry) throws ClassNotFoundException {
        View messages = ChatScreens.fragmentView(main, ChatListFragment.class);
        Screens.tap(messages.findViewById(entry));
        Activity list = Screens.follow(main, 1500);
        assertEquals(NoticeInteractionActivity.class, list.getClass());
        return list;
    }

    @Test
    public void followsLikesAndCommentsShowAndAFanIsFollowedBack() throws Exception {
        Activity main = ChatScreens.chatTab("13980000801");
        JsonObject me = Screens.user("13980000801");
        JsonObject bob = ChatScreens.user("13980000802", "Bob");
        JsonObject cat = ChatScreens.user("13980000803", "Cat");
        // Bob follows the user, making him a fan, while Cat only likes and comments.
        ChatScreens.follow(bob, me);
        String note = Store.str(row("trends", "user_id", ChatScreens.id(me), "title", "我的狗狗", "type", "1",
                "pic_url", "http://localhost/files/dog.png", "video_url", ""), "id");
        row("trends_likes", "trends_id", note, "user_id", ChatScreens.id(cat), "type", "0");
        row("trends_comments", "trends_id", note, "user_id", ChatScreens.id(cat), "contents", "好可爱",
                "to_comment_id", "0", "to_comment_user_id", "0", "reply_id", "0");

        Activity all = notices(main, R.id.ll_interaction);
        List<String> shown = Screens.texts(all);
        // The whole shown list is the failure message, so a missing text is easy to spot.
        assertTrue(shown.toString(), shown.containsAll(List.of("互动消息", "Bob", "Cat", "回关", "比心", "回复")));
        assertTrue(shown.stream().anyMatch(t -> t.startsWith("评论了你：好可爱")));
        all.finish();

        Activity follows = notices(main, R.id.ll_gz);
        // The follows list holds fans only, so Cat, who never followed, is absent.
        assertFalse(Screens.texts(follows).contains("Cat"));
        View fan = ChatScreens.row(follows.getWindow().getDecorView(), R.id.mRecyclerView, 0);
        Screens.tap(fan.findViewById(R.id.tv_follow));
        // Following back writes a follow from the user to Bob, and the row's button changes to the
        // chat text.
        assertNotNull(Follows.row(ChatScreens.id(me), ChatScreens.id(bob)));
        assertTrue(Screens.texts(follows).contains("聊一聊"));
        // Exactly one notice_reads row for the user is expected after the two lists were opened.
        assertEquals(1, Store.get().where("notice_reads", r -> ChatScreens.id(me).equals(Store.str(r, "user_id"))).size());
    }

    @Test
    public void replyToACommentNeedsTextAndIsSentAsAReply() throws Exception {
        Activity main = ChatScreens.chatTab("13980000811");
        JsonObject me = Screens.user("13980000811");
        JsonObject cat = ChatScreens.user("13980000812", "Cat");
        String note = Store.str(row("trends", "user_id", ChatScreens.id(me), "title", "猫咪", "type", "1",
                "pic_url", "", "video_url", ""), "id");
        String comment = Store.str(row("trends_comments", "trends_id", note, "user_id", ChatScreens.id(cat),
                "contents", "想摸", "to_comment_id", "0", "to_comment_user_id", "0", "reply_id", "0"), "id");

        Activity list = notices(main, R.id.ll_pl);
        // The reply button on the comment row opens the bottom input bar.
        Screens.tap(ChatScreens.row(list.getWindow().getDecorView(), R.id.mRecyclerView, 0).findViewById(R.id.tv_button));
        assertTrue(list.findViewById(R.id.ll_bottom).isShown());
        // Whitespace-only text is refused like empty text.
        Screens.type(list, R.id.et_contents, "   ");
        Screens.tap(list, R.id.tv_send);
        assertEquals("请输入您的评论", ShadowToast.getTextOfLatestToast());
        Screens.type(list, R.id.et_contents, "来我家摸");
        Screens.tap(list, R.id.tv_send);
        assertEquals("已评论", ShadowToast.getTextOfLatestToast());
        JsonObject reply = Store.get().first("trends_comments", c -> "来我家摸".equals(Store.str(c, "contents")));
        // The reply points at the comment replied to and at its author.
        assertEquals(comment, Store.str(reply, "to_comment_id"));
        assertEquals(ChatScreens.id(cat), Store.str(reply, "to_comment_user_id"));
    }

    @Test
    public void systemNoticeShowsOnTheMessagesPageUntilRead() throws Exception {
        Activity main = ChatScreens.chatTab("13980000821");
        JsonObject me = Screens.user("13980000821");
        // The system notice is sent through the backend's controller, so it arrives as it would
        // from the server.
        MessageController.notifySystem(ChatScreens.id(me), "你加入群组「遛狗群」的申请已通过");
        Screens.run(500);
        View messages = ChatScreens.fragmentView(main, ChatListFragment.class);
        List<String> entry = Screens.texts(messages.findViewById(R.id.ll_system));
        // The entry shows the notice text and an unread count of "1".
        assertTrue(entry.toString(), entry.contains("你加入群组「遛狗群」的申请已通过") && entry.contains("1"));
        Activity list = notices(main, R.id.ll_system);
        assertTrue(Screens.texts(list).stream().anyMatch(t -> t.startsWith("你加入群组「遛狗群」的申请已通过")));
        list.finish();
        // Lets the messages page come back to the front after the list closes, so it can refresh
        // the count.
        Screens.follow(list, 500);
        assertFalse("read once opened", messages.findViewById(R.id.text_xt_num).isShown());
    }
}
