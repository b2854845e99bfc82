/*
 * Robolectric tests for a square note's video screen. openVideo creates an author, stores a note
 * through SquareFeedTest.note with a video_url added, opens the square for the viewer and taps
 * that note's row, expecting SquareDetailsVideoActivity. One test likes, collects, follows and
 * comments and checks the screen, the toasts and the store; the other opens the screen's menu and
 * follows its report item.
 */
package com.calvonex.petsns.main.tab3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.main.tab3.details.squareReport.SquareReportActivity;
import com.calvonex.petsns.main.tab3.details.video.SquareDetailsVideoActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.store.Store;
import backend.store.Users;

/** A video note of the square: likes, collects, follows, comments; its menu leads to a report. */
@RunWith(RobolectricTestRunner.class)
public class SquareDetailsTest {
    @Before
    public void setUp() {
        Screens.backend();
    }

    /** The video screen of a note by another user, from the square's list. */
    static Activity openVideo(String phone, String authorPhone, String title) throws Exception {
        JsonObject author = Users.create(authorPhone);
        author.addProperty("nickname", "跳舞猫主人");
        JsonObject note = SquareFeedTest.note(authorPhone, title, "上海市", 60);
        // The video_url is added to the object note returns, after the insert.
        note.addProperty("video_url", "http://localhost/files/dance.mp4");
        Activity main = SquareFeedTest.openSquare(phone, "31.23", "121.47");
        Screens.tap(SquareFeedTest.row(SquareFeedTest.shownList(main), title).findViewById(R.id.ll_layout));
        Activity video = Screens.follow(main, 1500);
        assertEquals(SquareDetailsVideoActivity.class, video.getClass());
        return video;
    }

    @Test
    public void videoNoteTakesLikesCollectsFollowsAndComments() throws Exception {
        String phone = "13950000401";
        Activity video = openVideo(phone, "13950000402", "猫猫跳舞");
        assertTrue(Screens.texts(video).contains("猫猫跳舞"));
        // ll_collect is the like control, as the tv_like_num check shows; ll_sc is the collect
        // one.
        Screens.tap(video, R.id.ll_collect);
        assertEquals("1", Screens.text(video, R.id.tv_like_num));
        Screens.tap(video, R.id.ll_sc);
        assertEquals("1", Screens.text(video, R.id.tv_sc_num));
        Screens.tap(video, R.id.tv_is_follow);
        assertEquals("已关注", ShadowToast.getTextOfLatestToast());
        String me = Store.str(Screens.user(phone), "id");
        // The follow is checked in the store as well, by the viewer's and the author's ids.
        assertTrue(backend.store.Follows.row(me, Store.str(Screens.user("13950000402"), "id")) != null);

        Screens.tap(video, R.id.ll_comment);
        // Text of spaces only is refused like empty text.
        Screens.type(video, R.id.et_contents, "   ");
        Screens.tap(video, R.id.tv_send);
        assertEquals("请输入您的评论", ShadowToast.getTextOfLatestToast());
        Screens.type(video, R.id.et_contents, "好可爱");
        Screens.tap(video, R.id.tv_send);
        assertEquals("已评论", ShadowToast.getTextOfLatestToast());
        // Lets the comment list reload before it is read.
        Screens.run(1000);
        assertTrue(Screens.texts(video.findViewById(R.id.mRecyclerView)).contains("好可爱"));
        assertEquals("全部评论（1）", Screens.text(video, R.id.tv_window_comment_num));
        // Exactly one stored comment by this user, so the refused blank attempt stored nothing.
        assertEquals(1, Store.get().where("trends_comments", c -> me.equals(Store.str(c, "user_id"))).size());
    }

    @Test
    public void othersNoteMenuLeadsToTheReport() throws Exception {
        Activity video = openVideo("13950000403", "13950000404", "会跳舞的猫");
        Screens.tap(video, R.id.mIvRight);
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Screens.tap(menu.getContentView().findViewById(R.id.ll_report));
        assertEquals(SquareReportActivity.class, Screens.follow(video, 1000).getClass());
    }
}
