/*
 * Seeds a note with Notes.add for the user whose main screen is open, then reaches its edit screen
 * as a user would: the home tab's baby-home card, the note's row, the details' more menu and the
 * popup's edit entry. Each edit is confirmed, the upload services are run with
 * Uploads.runServices, and the stored trends row is polled by id until its content changes, since
 * the store is rewritten only after the upload. Topic tests type a "#" into the edit screen's text
 * and read the popup that opens. The backend and the work manager must be started in setUp before
 * any screen opens.
 */
package com.calvonex.petsns.module.note.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.module.note.Notes;
import com.calvonex.petsns.module.note.Uploads;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import backend.store.Store;

/** The author edits a note from its details' own menu; the stored note changes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UpdateNoteTest {

    @Before
    public void setUp() {
        Screens.backend();
        Uploads.workManager();
    }

    /**
     * Reads the stored note's content by id; the tests call it in a loop after confirm because the
     * new text arrives only once the upload has run.
     */
    private static String content(String id) {
        return Store.str(Store.get().first("trends", t -> id.equals(Store.str(t, "id"))), "content");
    }

    /** The edit screen of the note showing text, opened from its details' own menu. */
    private static Activity edit(Activity main, String text) throws Exception {
        // Notes.open taps the card, then the row whose texts include text; rows show the note's
        // content, which Notes.add builds as the title plus "，快来看看".
        Activity note = Notes.open(main, R.id.iv_card_baby_home, text);
        Screens.tap(note, R.id.iv_more);
        // The more menu is a popup window, so its edit entry is reached through the latest popup
        // Robolectric has recorded, not through the activity's views.
        Screens.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_edit));
        return Screens.follow(note, 1500);
    }

    @Test
    public void authorEditsTextOfOwnNote() throws Exception {
        Activity main = Screens.mainScreen("13920000401", "http://localhost/files/a.png");
        // A picture the stub backend serves, so the edit's upload can fetch it; the next test
        // points at a picture that is gone instead.
        String pic = backend.StubBackend.root() + "static/banner_vote.png";
        String id = Notes.add("13920000401", "3", "B4寻找走失的小黑", "pic_url", pic);
        Activity edit = edit(main, "B4寻找走失的小黑，快来看看");
        assertEquals(UpdateNoteActivity.class, edit.getClass());
        assertEquals("B4寻找走失的小黑，快来看看", Screens.texts(edit.findViewById(R.id.et_content)).get(0));

        Screens.type(edit, R.id.et_content, "B4小黑在公园附近走失，黑色短毛");
        Screens.tap(edit, R.id.mTvConfirm);
        assertTrue(edit.isFinishing());
        Uploads.runServices();
        // Up to 40 rounds of 250 ms, ten seconds of scheduler time, for the upload to rewrite the
        // note.
        for (int i = 0; i < 40 && !content(id).startsWith("B4小黑在公园"); i++) {
            Screens.run(250);
        }
        assertEquals("B4小黑在公园附近走失，黑色短毛", content(id));
        assertEquals("笔记发布成功", ShadowToast.getTextOfLatestToast());
    }

    /** A note whose picture is gone from the server: the edit's upload ends in failure, not in a lasting "publishing". */
    @Test
    public void editOfNoteWithMissingPictureFails() throws Exception {
        Activity main = Screens.mainScreen("13920000402", "http://localhost/files/a.png");
        Notes.add("13920000402", "3", "B4寻找走失的小白", "pic_url", backend.StubBackend.root() + "static/b4-gone.png");
        Activity edit = edit(main, "B4寻找走失的小白，快来看看");
        Screens.type(edit, R.id.et_content, "B4小白在小区附近走失");
        Screens.tap(edit, R.id.mTvConfirm);
        Uploads.runServices();
        // Three seconds let the failed upload post its toast before the check.
        Screens.run(3000);
        assertEquals("发布失败", ShadowToast.getTextOfLatestToast());
    }

    /** With no topics stored yet, a # typed into the note shows the topic list empty, loaded. */
    @Test
    public void hashWithNoTopicsShowsNoneFound() throws Exception {
        Activity main = Screens.mainScreen("13920000403", "http://localhost/files/a.png");
        String pic = backend.StubBackend.root() + "static/banner_vote.png";
        Notes.add("13920000403", "3", "B4小黑爱晒太阳", "pic_url", pic);
        Activity edit = edit(main, "B4小黑爱晒太阳，快来看看");

        EditText content = edit.findViewById(R.id.et_content);
        // The cursor is moved to the end first, so the inserted " #" sits just before the cursor,
        // as when typed by hand.
        content.setSelection(content.length());
        content.getText().insert(content.length(), " #");
        // Time for the topic query to answer before the popup's empty text is read.
        Screens.run(3000);
        PopupWindow topics = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("没有找到相关话题", ((TextView) topics.getContentView().findViewById(R.id.tv_empty)).getText().toString());
    }

    /** Part of a topic typed after a #, then the topic picked: the tag reads the whole topic name. */
    @Test
    public void pickedTopicCompletesTheTypedTag() throws Exception {
        Activity main = Screens.mainScreen("13920000405", "http://localhost/files/a.png");
        Notes.add("13920000405", "3", "B4小黑爱玩球", "pic_url", backend.StubBackend.root() + "static/banner_vote.png");
        Activity edit = edit(main, "B4小黑爱玩球，快来看看");
        assertEquals("B4小黑爱玩球，快来看看 #小猫咪 ", Notes.pickTopic(edit, "猫", "小猫咪"));
    }

    /** Location refused on the edit screen: the note keeps the place it was saved with. */
    @Test
    public void refusedLocationKeepsTheSavedPlace() throws Exception {
        Activity main = Screens.mainScreen("13920000404", "http://localhost/files/a.png");
        String pic = backend.StubBackend.root() + "static/banner_vote.png";
        // The extra arguments alternate field name and value, so the note is stored with an
        // address, province, city, area and coordinates.
        String id = Notes.add("13920000404", "3", "B4小花在公园", "pic_url", pic, "address", "世纪公园",
                "province", "上海市", "city", "上海市", "area", "浦东新区", "lat", "31.22", "lng", "121.55");
        Activity edit = edit(main, "B4小花在公园，快来看看");
        // The edit screen asks for location when it opens; that request is answered here as
        // refused.
        ShadowActivity.PermissionsRequest asked = shadowOf(edit).getLastRequestedPermission();
        edit.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        Screens.run(500);
        // The place field shows the stored address, not the city.
        assertEquals("世纪公园", Screens.text(edit, R.id.tv_city));

        Screens.type(edit, R.id.et_content, "B4小花在世纪公园门口");
        Screens.tap(edit, R.id.mTvConfirm);
        Uploads.runServices();
        for (int i = 0; i < 40 && !content(id).startsWith("B4小花在世纪"); i++) {
            Screens.run(250);
        }
        assertEquals("B4小花在世纪公园门口", content(id));
        JsonObject stored = Store.get().first("trends", t -> id.equals(Store.str(t, "id")));
        // Both fields are checked after the upload, proving the edit sent the saved place back
        // unchanged.
        assertEquals("世纪公园", Store.str(stored, "address"));
        assertEquals("浦东新区", Store.str(stored, "area"));
    }
}
