/*
 * Robolectric tests that change who may comment on and who may see an existing note, using the
 * menu of the video detail screen, then check the trends row and, for two settings, what a second
 * user sees. ownNoteSetting seeds a video note for the owner, opens it from the square and follows
 * one menu entry to its setting screen. After confirming, each test reads the row back by title
 * through note. Where another user's view matters, the test logs out with App.goLogin and opens
 * the square under a second phone.
 */
package com.calvonex.petsns.main.tab3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.main.tab3.details.video.SquareDetailsVideoActivity;
import com.calvonex.petsns.main.tab3.squareCommentSetting.SquareCommentSettingActivity;
import com.calvonex.petsns.main.tab3.squareVisibleSetting.SquareVisibleSettingActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.store.Store;
import backend.store.Users;

/** Who may comment on and who may see one's own square note, set from the note's menu. */
@RunWith(RobolectricTestRunner.class)
public class SquareSettingsTest {
    @Before
    public void setUp() {
        Screens.backend();
    }

    /** The owner's own video note, opened from the square, and one entry of its menu. */
    private static Activity ownNoteSetting(String phone, String title, int entry) throws Exception {
        Users.create(phone);
        // The video_url makes the note open in the video detail screen, which is the screen whose
        // mIvRight menu is used here.
        SquareFeedTest.note(phone, title, "上海市", 60).addProperty("video_url", "http://localhost/files/v.mp4");
        Activity main = SquareFeedTest.openSquare(phone, "31.23", "121.47");
        Screens.tap(SquareFeedTest.row(SquareFeedTest.shownList(main), title).findViewById(R.id.ll_layout));
        Activity video = Screens.follow(main, 1500);
        Screens.tap(video, R.id.mIvRight);
        // The menu is a popup window, so its entries are reached through Robolectric's latest
        // popup rather than through the activity's views.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Screens.tap(menu.getContentView().findViewById(entry));
        return Screens.follow(video, 1500);
    }

    private static JsonObject note(String title) {
        // Looks a row up by title alone, so each test gives its note a title that no other seeded
        // note shares.
        return Store.get().first("trends", t -> title.equals(Store.str(t, "title")));
    }

    @Test
    public void onlyTheAuthorMayCommentWhenSetSo() throws Exception {
        Activity setting = ownNoteSetting("13950000701", "只许我评论", R.id.ll_comment);
        assertEquals(SquareCommentSettingActivity.class, setting.getClass());
        RecyclerView choices = setting.findViewById(R.id.mRecyclerView);
        // Row 2 of the comment choices is stored as comment_type 3, one more than the zero-based
        // row.
        Screens.tap(choices.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.ll_layout));
        Screens.tap(setting, R.id.mTvConfirm);
        assertEquals("更新成功", ShadowToast.getTextOfLatestToast());
        assertEquals("3", Store.str(note("只许我评论"), "comment_type"));

        // Logs the owner out; the short run lets the login screen settle before the second user
        // opens the square.
        App.goLogin();
        Screens.run(500);
        Activity main = SquareFeedTest.openSquare("13950000702", "31.23", "121.47");
        Screens.tap(SquareFeedTest.row(SquareFeedTest.shownList(main), "只许我评论").findViewById(R.id.ll_layout));
        Activity video = Screens.follow(main, 1500);
        assertEquals(SquareDetailsVideoActivity.class, video.getClass());
        Screens.tap(video, R.id.ll_comment);
        Screens.type(video, R.id.et_contents, "我也想说");
        // The refusal comes on send, after the text is typed, not when the comment box opens.
        Screens.tap(video, R.id.tv_send);
        assertEquals("作者设置了评论权限，你暂时不能评论", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theFriendsPickedToSeeANoteAreSaved() throws Exception {
        String owner = "13950000705";
        Activity setting = ownNoteSetting(owner, "给好友看", R.id.ll_see);
        JsonObject friend = SquarePublishTest.mutualFriend(owner, "13950000706");
        SquarePublishTest.showToTheFriend(setting);
        Screens.tap(setting, R.id.mTvConfirm);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // Type 5 is also the value a new note gets from the friend picker in SquarePublishTest.
        assertEquals("5", Store.str(note("给好友看"), "type"));
        assertTrue(Store.str(note("给好友看"), "user_ids").contains(Store.str(friend, "id")));
    }

    @Test
    public void aNoteForTheAuthorAloneLeavesOthersFeeds() throws Exception {
        String owner = "13950000703";
        Activity setting = ownNoteSetting(owner, "悄悄话", R.id.ll_see);
        assertEquals(SquareVisibleSettingActivity.class, setting.getClass());
        // ll_type6 is stored as type 6, the setting this test uses to hide the note from everyone
        // but its author.
        Screens.tap(setting, R.id.ll_type6);
        Screens.tap(setting, R.id.mTvConfirm);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("6", Store.str(note("悄悄话"), "type"));
        // A second, visible note from the same owner shows that the other user's feed did load, so
        // the hidden note's absence means something.
        SquareFeedTest.note(owner, "大家都来看", "上海市", 30);

        App.goLogin();
        Screens.run(500);
        Activity main = SquareFeedTest.openSquare("13950000704", "31.23", "121.47");
        RecyclerView list = SquareFeedTest.shownList(main);
        assertTrue(SquareFeedTest.titles(SquareFeedTest.notes(list, "大家都来看")).contains("大家都来看"));
        // Every page of the feed is loaded looking for the hidden note.
        assertTrue(!SquareFeedTest.titles(SquareFeedTest.notes(list, "悄悄话")).contains("悄悄话"));
    }
}
