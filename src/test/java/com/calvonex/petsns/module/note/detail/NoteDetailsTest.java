/*
 * Robolectric tests of the picture note's detail screen. Each test seeds a note by one user
 * through Notes.add and opens it as another user through Notes.open from the question card.
 * Actions are checked both on the views (counts, visibility, texts) and on the stub backend's
 * Store rows: comments, likes, shares and uninterested marks. The mention test borrows
 * SquarePublishTest.mutualFriend to make two users friends before the friend picker opens.
 */
package com.calvonex.petsns.module.note.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.main.tab3.SquarePublishTest;
import com.calvonex.petsns.module.note.Notes;
import com.calvonex.petsns.module.note.detail.image.ImageNoteDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.store.Store;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/** Reading a picture note from a list: comments and replies, likes and collects. */
@RunWith(RobolectricTestRunner.class)
public class NoteDetailsTest {

    @Before
    public void setUp() {
        Screens.backend();
    }

    @Test
    public void commentsRepliesLikesAndCollects() throws Exception {
        // The picture URL points at a file the stub backend serves. Listing it twice, joined with
        // ;, gives the note the two pictures the image pager later counts.
        String pic = backend.StubBackend.root() + "static/banner_vote.png";
        String id = Notes.add("13920000501", "4", "B5猫咪打喷嚏", "pic_url", pic + ";" + pic);
        // A top-level comment by the author, a minute old, with to_comment_id and reply_id both 0.
        // Its id is kept because the later reply must carry it in reply_id.
        JsonObject asked = new JsonObject();
        asked.addProperty("trends_id", id);
        asked.addProperty("user_id", Store.str(Screens.user("13920000501"), "id"));
        asked.addProperty("contents", "B5有人知道原因吗");
        asked.addProperty("to_comment_id", "0");
        asked.addProperty("reply_id", "0");
        asked.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000 - 60));
        String askedId = Store.str(Store.get().insert("trends_comments", asked), "id");
        Activity main = Screens.mainScreen("13920000502", "http://localhost/files/a.png");
        // The question list shows content, so the row is found by the title plus Notes.add's
        // suffix.
        Activity note = Notes.open(main, R.id.iv_card_ask, "B5猫咪打喷嚏，快来看看");
        assertEquals(ImageNoteDetailsActivity.class, note.getClass());
        List<String> texts = Screens.texts(note);
        assertTrue(texts.toString(), texts.contains("B5猫咪打喷嚏"));
        assertTrue(texts.contains("宠友0501"));
        // The count starts at one because of the seeded comment.
        assertEquals("全部评论（1）", Screens.text(note, R.id.tv_comment_num_top));
        assertEquals(2, ((RecyclerView) note.findViewById(R.id.rv_image_list)).getAdapter().getItemCount());

        // A comment of spaces only is refused.
        Screens.tap(note, R.id.tv_edit);
        Screens.type(note, R.id.et_contents, "   ");
        Screens.tap(note, R.id.tv_send);
        assertEquals("请输入您的评论", ShadowToast.getTextOfLatestToast());

        // A real comment raises the top count from one to two and appears in the comment list.
        Screens.tap(note, R.id.tv_edit);
        Screens.type(note, R.id.et_contents, "B5多喝热水");
        Screens.tap(note, R.id.tv_send);
        assertEquals("全部评论（2）", Screens.text(note, R.id.tv_comment_num_top));
        RecyclerView comments = note.findViewById(R.id.rv_comment_list);
        assertTrue(Screens.texts(comments).toString(), Screens.texts(comments).contains("B5多喝热水"));

        // A reply to the author's comment hangs under it.
        Screens.tap(Notes.row(comments, "B5有人知道原因吗").findViewById(R.id.tv_contents));
        // Tapping the seeded comment's text turns the next send into a reply. The stored row must
        // carry that comment's id in reply_id, and the list shows it prefixed with the author's
        // nickname.
        Screens.type(note, R.id.et_contents, "B5可能是着凉了");
        Screens.tap(note, R.id.tv_send);
        assertNotNull(Store.get().first("trends_comments", c -> "B5可能是着凉了".equals(Store.str(c, "contents"))
                && askedId.equals(Store.str(c, "reply_id"))));
        assertTrue(Screens.texts(comments).toString(), Screens.texts(comments).contains("回复宠友0501：B5可能是着凉了"));

        // ll_collect drives the like counter and ll_sc the collect counter. Both write to
        // trends_likes, so the note then has two rows there.
        Screens.tap(note, R.id.ll_collect);
        assertEquals("1", Screens.text(note, R.id.tv_like_num));
        Screens.tap(note, R.id.ll_sc);
        assertEquals("1", Screens.text(note, R.id.tv_sc_num));
        assertEquals(2, Store.get().where("trends_likes", l -> id.equals(Store.str(l, "trends_id"))).size());
        // A second tap takes the like back.
        Screens.tap(note, R.id.ll_collect);
        // Once the like is taken back, the counter shows its label text instead of a number.
        assertEquals("点赞", Screens.text(note, R.id.tv_like_num));
    }

    @Test
    public void followingTheAuthorOnTheirHomepageHidesTheFollowButton() throws Exception {
        Notes.add("13920000507", "4", "B5猫咪不吃饭");
        Activity main = Screens.mainScreen("13920000508", "http://localhost/files/a.png");
        Activity note = Notes.open(main, R.id.iv_card_ask, "B5猫咪不吃饭，快来看看");
        // The follow button shows while the reader does not follow the author.
        assertEquals(View.VISIBLE, note.findViewById(R.id.tv_is_follow).getVisibility());
        // The follow happens on the author's homepage, reached through the avatar. After that
        // screen finishes and the looper runs, the detail screen must reflect the change made
        // elsewhere.
        Screens.tap(note, R.id.iv_head);
        Activity home = Screens.follow(note, 1500);
        Screens.tap(home, R.id.ll_follow);
        home.finish();
        Screens.run(500);
        assertEquals(View.GONE, note.findViewById(R.id.tv_is_follow).getVisibility());
    }

    @Test
    public void sharesToWeChatAndHidesANoteNotOfInterest() throws Exception {
        String id = Notes.add("13920000505", "4", "B5狗狗总是叫");
        Activity main = Screens.mainScreen("13920000506", "http://localhost/files/a.png");
        Activity note = Notes.open(main, R.id.iv_card_ask, "B5狗狗总是叫，快来看看");
        // The share menu and the more menu are popup windows, read from the shadow application's
        // latest popup. Tapping the platform row must raise share_num on the note's row to 1.
        Screens.tap(note, R.id.ll_share);
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView platforms = menu.findViewById(R.id.rv_share);
        Screens.tap(Notes.row(platforms, "微信").findViewById(R.id.ll_layout));
        assertEquals("1", Store.str(Store.get().first("trends", t -> id.equals(Store.str(t, "id"))), "share_num"));

        Screens.tap(note, R.id.iv_more);
        menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // ll_del in the more menu of another user's note stores an uninterested mark. A freshly
        // opened question list must then leave that note out.
        Screens.tap(menu.findViewById(R.id.ll_del));
        assertNotNull(Store.get().first("trends_uninterested", u -> id.equals(Store.str(u, "trends_id"))));
        note.finish();
        Screens.tap(main, R.id.iv_card_ask);
        Activity asks = Screens.follow(main, 2000);
        assertFalse(Screens.texts(asks.findViewById(R.id.rv_list)).contains("B5狗狗总是叫，快来看看"));
    }

    /** A friend whose name holds quotes, picked with @ in a comment, is sent by that name. */
    @Test
    public void commentMentionsAFriendByName() throws Exception {
        Notes.add("13920000511", "4", "B5狗狗怕打雷");
        Activity main = Screens.mainScreen("13920000512", "http://localhost/files/a.png");
        // The nickname holds double quotes, so building the mention's JSON must escape them. The
        // stored json_str is parsed back, and the name must come out unchanged.
        SquarePublishTest.mutualFriend("13920000512", "13920000513").addProperty("nickname", "小\"胖\"");
        Activity note = Notes.open(main, R.id.iv_card_ask, "B5狗狗怕打雷，快来看看");
        Screens.tap(note, R.id.tv_edit);
        Screens.tap(note, R.id.iv_aite);
        Activity friends = Screens.follow(note, 1500);
        RecyclerView list = friends.findViewById(R.id.mRecyclerView);
        // The picker's first row is taken, and its result is passed back to the detail screen with
        // returnResult.
        Screens.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_layout));
        Screens.returnResult(note, friends);
        Screens.run(500);
        Screens.tap(note, R.id.tv_send);
        // The comment is found by its @ prefix, since its text starts with the chosen name.
        JsonObject comment = Store.get().first("trends_comments", c -> Store.str(c, "contents").startsWith("@小"));
        JsonObject mention = JsonParser.parseString(Store.str(comment, "json_str")).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("小\"胖\"", mention.get("name").getAsString());
    }
}
