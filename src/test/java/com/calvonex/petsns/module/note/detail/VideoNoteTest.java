/*
 * Opens video notes from the questions card and checks the video screen against the stub backend's
 * store. The first test likes the note on its pager page and posts a comment from the activity's
 * comment panel, then finds both in the store. The second test seeds a comment with three replies
 * straight into the store before any screen opens, then checks that expanding that comment's
 * replies still targets the right row after a new comment is inserted above it.
 */
package com.calvonex.petsns.module.note.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.module.note.Notes;
import com.calvonex.petsns.module.note.detail.video.VideoPlayListActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.store.Store;

/** A video note opened from a list plays in the video screen, where it takes likes and comments. */
@RunWith(RobolectricTestRunner.class)
public class VideoNoteTest {

    @Before
    public void setUp() {
        Screens.backend();
    }

    @Test
    public void videoNoteTakesLikesAndComments() throws Exception {
        // The picture and video URLs point at static files under the stub backend's root.
        String root = backend.StubBackend.root();
        String id = Notes.add("13920000503", "4", "B5猫咪的视频", "pic_url", root + "static/banner_vote.png",
                "video_url", root + "static/banner_vote.mp4");
        Activity main = Screens.mainScreen("13920000504", "http://localhost/files/a.png");
        Activity video = Notes.open(main, R.id.iv_card_ask, "B5猫咪的视频，快来看看");
        // A note carrying a video_url opens in VideoPlayListActivity rather than in the plain
        // details screen.
        assertEquals(VideoPlayListActivity.class, video.getClass());
        RecyclerView pages = video.findViewById(R.id.video_recycler_view);
        // Position 0 of the pager's RecyclerView is the note just opened, and its page holds the
        // title, the author and the like and comment controls.
        View page = pages.getLayoutManager().findViewByPosition(0);
        List<String> texts = Screens.texts(page);
        assertTrue(texts.toString(), texts.contains("B5猫咪的视频"));
        // The author's name as shown ends in the last four digits of the author's phone,
        // 13920000503.
        assertTrue(texts.contains("宠友0503"));

        Screens.tap(page.findViewById(R.id.ll_collect));
        // One tap on the collect area takes the like count from 0 to 1 and leaves a trends_likes
        // row for this note.
        assertEquals("1", ((TextView) page.findViewById(R.id.tv_like_num)).getText().toString());
        assertNotNull(Store.get().first("trends_likes", l -> id.equals(Store.str(l, "trends_id"))));

        Screens.tap(page.findViewById(R.id.ll_comment));
        // The comment panel belongs to the activity, not to the page, which is why et_contents and
        // tv_send are looked up on video.
        assertEquals(View.VISIBLE, video.findViewById(R.id.ll_comment_more).getVisibility());
        Screens.type(video, R.id.et_contents, "B5视频里的猫好胖");
        Screens.tap(video, R.id.tv_send);
        assertTrue(Screens.texts(video.findViewById(R.id.mRecyclerView)).contains("B5视频里的猫好胖"));
        assertNotNull(Store.get().first("trends_comments", c -> id.equals(Store.str(c, "trends_id"))));
    }

    @Test
    public void repliesExpandUnderTheirCommentAfterANewCommentAboveIt() throws Exception {
        String root = backend.StubBackend.root();
        String id = Notes.add("13920000507", "4", "B5小狗的视频", "pic_url", root + "static/banner_vote.png",
                "video_url", root + "static/banner_vote.mp4");
        // Every seeded comment is written as the note's own author.
        String author = Store.str(Screens.user("13920000507"), "id");
        String replyId = "0";
        // The first text becomes a top-level comment and the other three become replies to it.
        for (String text : List.of("小狗真乖", "第一条回复", "第二条回复", "第三条回复")) {
            JsonObject comment = new JsonObject();
            // These fields are written as empty strings so that every seeded row carries them.
            for (String field : new String[] {"pic_url", "json_str", "ip_city", "to_comment_user_id"}) {
                comment.addProperty(field, "");
            }
            comment.addProperty("trends_id", id);
            comment.addProperty("user_id", author);
            comment.addProperty("contents", text);
            // replyId is "0" on the first pass and the first comment's id on every later pass.
            comment.addProperty("to_comment_id", replyId);
            comment.addProperty("reply_id", replyId);
            comment.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
            Store.get().insert("trends_comments", comment);
            // The id is read back from the object after insert, and only on the first pass. Later
            // passes keep it, so all three replies point at the same comment instead of chaining
            // one to the next.
            replyId = replyId.equals("0") ? Store.str(comment, "id") : replyId;
        }
        Activity main = Screens.mainScreen("13920000508", "http://localhost/files/a.png");
        Activity video = Notes.open(main, R.id.iv_card_ask, "B5小狗的视频，快来看看");
        View page = ((RecyclerView) video.findViewById(R.id.video_recycler_view)).getLayoutManager().findViewByPosition(0);
        Screens.tap(page.findViewById(R.id.ll_comment));
        Screens.type(video, R.id.et_contents, "我也想养");
        Screens.tap(video, R.id.tv_send);
        // The new comment goes on top; the author's comment below it expands to its third reply.
        RecyclerView comments = video.findViewById(R.id.mRecyclerView);
        // The new comment now sits at position 0, so the seeded comment is at position 1, and
        // tapping its more link expands its replies.
        Screens.tap(comments.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_more));
        // The third reply must not show up under the new comment at position 0, yet it must appear
        // somewhere in the list.
        assertFalse(Screens.texts(comments.findViewHolderForAdapterPosition(0).itemView).contains("第三条回复"));
        assertTrue(Screens.texts(comments).contains("第三条回复"));
    }
}
