/*
 * Robolectric tests that publish square notes through the app's screens against the in-process
 * backend, then read the stored trends rows to check what was saved. Each test opens the square
 * with SquareFeedTest.openSquare, moves between screens with Screens.tap and Screens.follow, and
 * asserts on toasts, shown texts and Store rows. mutualFriend and showToTheFriend are public so
 * SquareSettingsTest can reuse them. showToTheFriend must run after mutualFriend, because it
 * expects the picker to list the friend that mutualFriend nicknames. The roam tests enter through
 * the publish sheet and its payment popup, not through the editor's media slot.
 */
package com.calvonex.petsns.main.tab3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.main.tab3.addSquare.AddSquareActivity;
import com.calvonex.petsns.main.tab3.addSquare.addSetting.AddSquareSettingActivity;
import com.calvonex.petsns.main.tab3.addSquare.selectFriend.SquareSelectFriendActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.store.Store;
import backend.store.Users;

/** Publishing to the square: text and pictures, who may see and comment, roam notes. */
@RunWith(RobolectricTestRunner.class)
public class SquarePublishTest {
    @Before
    public void setUp() {
        // Each test starts from what Screens.backend() sets up. Fine location is granted before
        // any screen opens, so no test has to answer a permission request for it.
        Screens.backend();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Collects every trends row whose user_id equals the id of the user registered under that
     * phone. Callers read index 0 and rely on a fresh phone that has published exactly one note.
     */
    private static List<JsonObject> notes(String phone) {
        String id = Store.str(Screens.user(phone), "id");
        return Store.get().where("trends", t -> id.equals(Store.str(t, "user_id")));
    }

    /** A user of that phone and a friend, nicknamed 好友阿花, who follow each other. Returns the friend. */
    public static JsonObject mutualFriend(String phone, String friendPhone) {
        // The nickname set here is the text that showToTheFriend looks for in the friend picker.
        JsonObject friend = Users.create(friendPhone);
        friend.addProperty("nickname", "好友阿花");
        String me = Store.str(Screens.user(phone), "id");
        // Inserts two follow rows, one in each direction, so the pair counts as mutual friends.
        // create_time is in seconds, hence the division by 1000.
        for (String[] pair : new String[][] {{me, Store.str(friend, "id")}, {Store.str(friend, "id"), me}}) {
            JsonObject follow = new JsonObject();
            follow.addProperty("user_id", pair[0]);
            follow.addProperty("to_user_id", pair[1]);
            follow.addProperty("create_time", System.currentTimeMillis() / 1000);
            Store.get().insert(Users.FOLLOWS, follow);
        }
        return friend;
    }

    /** On a who-may-see list, chooses 指定好友可见 and ticks 好友阿花, the friend the picker lists. */
    public static void showToTheFriend(Activity settings) throws Exception {
        // ll_type_more reveals the further who-may-see choices, and ll_type5 leads on to the
        // friend picker. Notes saved this way store type 5.
        Screens.tap(settings, R.id.ll_type_more);
        Screens.tap(settings, R.id.ll_type5);
        Activity friends = Screens.follow(settings, 1500);
        assertEquals(SquareSelectFriendActivity.class, friends.getClass());
        RecyclerView friendList = friends.findViewById(R.id.mRecyclerView);
        assertTrue(Screens.texts(friendList).contains("好友阿花"));
        // Ticks row 0, which must be the friend; the list is expected to hold only the one friend
        // from mutualFriend.
        Screens.tap(friendList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_layout));
        Screens.tap(friends, R.id.mTvConfirm);
        // Hands the picker's result back to the settings screen as if the picker had finished, so
        // the settings screen shows the chosen friend.
        Screens.returnResult(settings, friends);
    }

    @Test
    public void noteWithPicturesAndSettingsIsPublished() throws Exception {
        String phone = "13950000301";
        Activity main = SquareFeedTest.openSquare(phone, "31.23", "121.47");
        JsonObject friend = mutualFriend(phone, "13950000302");
        Screens.tap(main, R.id.iv_add);
        Screens.tap(main.findViewById(R.id.tv_add));
        Activity add = Screens.follow(main, 1500);
        assertEquals(AddSquareActivity.class, add.getClass());
        // Confirming with no content typed is refused with a toast before anything is published.
        Screens.tap(add, R.id.mTvConfirm);
        assertEquals("请输入动态内容", ShadowToast.getTextOfLatestToast());

        Screens.type(add, R.id.et_title, "今天带猫去公园");
        RecyclerView pictures = add.findViewById(R.id.rv_pic);
        // Row 0 of rv_pic is the add-media slot. Tapping it asks for storage, then a dialog offers
        // a choice of media kind.
        Screens.tap(pictures.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fiv));
        Screens.allowStorage();
        Screens.tapText(Screens.dialog().getWindow().getDecorView(), "图片");
        // Two pictures are picked; after publishing they come back as two ';'-separated entries of
        // pic_url.
        Screens.pickMedia(Screens.picture("p1.png", 0xFF0000), Screens.picture("p2.png", 0x00FF00));

        Screens.tap(add, R.id.tv_type);
        Activity settings = Screens.follow(add, 1000);
        assertEquals(AddSquareSettingActivity.class, settings.getClass());
        showToTheFriend(settings);
        // The settings screen lists picked friends' nicknames, each followed by a comma, so the
        // check includes the trailing comma.
        assertTrue(Screens.texts(settings).contains("好友阿花,"));
        RecyclerView comments = settings.findViewById(R.id.mRecyclerView);
        // Row 1 of the comment choices is stored as comment_type 2, one more than the zero-based
        // row, as the assertion further down shows.
        Screens.tap(comments.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_layout));
        Screens.tap(settings, R.id.mTvConfirm);
        Screens.returnResult(add, settings);
        assertTrue(Screens.texts(add).contains("指定好友可见"));

        Screens.tap(add, R.id.mTvConfirm);
        // The wait lets the upload and publish requests finish before the toast and the store are
        // read.
        Screens.run(1500);
        assertEquals("动态发布成功", ShadowToast.getTextOfLatestToast());
        JsonObject note = notes(phone).get(0);
        assertEquals("今天带猫去公园", Store.str(note, "title"));
        // pic_url joins the picture URLs with ';', so two pictures split into 2 parts.
        assertEquals(2, Store.str(note, "pic_url").split(";").length);
        assertEquals("5", Store.str(note, "type"));
        assertEquals("2", Store.str(note, "comment_type"));
        // Only containment is checked, so the format user_ids uses for the friend ids is left
        // open.
        assertTrue(Store.str(note, "user_ids").contains(Store.str(friend, "id")));
        assertTrue(add.isFinishing());
    }

    @Test
    public void friendPickedAgainAfterASearchIsKeptOnce() throws Exception {
        String phone = "13950000306";
        Activity main = SquareFeedTest.openSquare(phone, "31.23", "121.47");
        mutualFriend(phone, "13950000307");
        Screens.tap(main, R.id.iv_add);
        Screens.tap(main.findViewById(R.id.tv_add));
        Activity add = Screens.follow(main, 1500);
        Screens.tap(add, R.id.tv_type);
        Activity settings = Screens.follow(add, 1000);
        Screens.tap(settings, R.id.ll_type_more);
        Screens.tap(settings, R.id.ll_type5);
        Activity friends = Screens.follow(settings, 1500);
        RecyclerView friendList = friends.findViewById(R.id.mRecyclerView);
        Screens.tap(friendList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_layout));
        // A search lists the friend again, unticked; ticking the row again keeps a single pick.
        Screens.search(friends, R.id.et_search, "阿花");
        Screens.run(1000);
        Screens.tap(friendList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_layout));
        // The title counts the picks, so (1) shows that ticking the same friend again after the
        // search did not add a second entry.
        assertEquals("选择好友(1)", Screens.text(friends, R.id.mTvTitle));
    }

    @Test
    public void videoNoteIsPublished() throws Exception {
        String phone = "13950000305";
        Activity add = videoChoice(phone);
        // A short file is written to the cache dir and picked as the video. Its bytes are compared
        // with the stored upload at the end.
        java.io.File video = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "walk.mp4");
        java.nio.file.Files.write(video.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm'});
        Screens.pickMedia(video);
        Screens.run(1500);
        Screens.type(add, R.id.et_title, "遛狗视频");
        Screens.tap(add, R.id.mTvConfirm);
        Screens.run(1000);
        assertEquals("动态发布成功", ShadowToast.getTextOfLatestToast());
        JsonObject note = notes(phone).get(0);
        String url = Store.str(note, "video_url");
        assertTrue(url, url.endsWith(".mp4"));
        // The last path segment of video_url is the stored file name. FilesController.stored maps
        // it to the backend's file path so the upload can be compared byte for byte.
        java.nio.file.Path stored = backend.controller.FilesController.stored(url.substring(url.lastIndexOf('/') + 1));
        assertTrue(java.util.Arrays.equals(java.nio.file.Files.readAllBytes(video.toPath()), java.nio.file.Files.readAllBytes(stored)));
    }

    @Test
    public void failedVideoUploadClosesTheProgressAndSaysSo() throws Exception {
        videoChoice("13950000308");
        // An empty file: the upload is refused.
        java.io.File video = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "empty.mp4");
        java.nio.file.Files.write(video.toPath(), new byte[0]);
        Screens.pickMedia(video);
        Screens.run(1500);
        // A refused upload must both show the failure toast and dismiss the progress dialog; a
        // null from Screens.dialog() means no dialog is left open.
        assertEquals("上传失败", ShadowToast.getTextOfLatestToast());
        assertEquals(null, Screens.dialog());
    }

    /** Opens the note editor from the square and chooses 视频 for its first media slot. */
    private static Activity videoChoice(String phone) throws Exception {
        Activity main = SquareFeedTest.openSquare(phone, "31.23", "121.47");
        Screens.tap(main, R.id.iv_add);
        Screens.tap(main.findViewById(R.id.tv_add));
        Activity add = Screens.follow(main, 1500);
        RecyclerView media = add.findViewById(R.id.rv_pic);
        Screens.tap(media.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fiv));
        Screens.allowStorage();
        // Choosing 视频 here means the next pickMedia call delivers a video to the editor.
        Screens.tapText(Screens.dialog().getWindow().getDecorView(), "视频");
        return add;
    }

    /** Opens the roam choice of the publish sheet. */
    private static Activity roamChoice(String phone, String coins) throws Exception {
        // The coin balance is set before the square opens. The roam price shown below is 10, so 25
        // coins is enough and 5 is not.
        Users.create(phone).addProperty("coins", coins);
        Activity main = SquareFeedTest.openSquare(phone, "31.23", "121.47");
        Screens.tap(main, R.id.iv_add);
        Screens.tap(main.findViewById(R.id.ll_add));
        // Both roam tests rely on this price of 10 coins.
        assertTrue(Screens.texts(main).contains("活动: 10搭币"));
        Screens.tap(main.findViewById(R.id.rl_one));
        return main;
    }

    private static PopupWindow payment() {
        // Returns the most recent popup window Robolectric recorded, which after roamChoice is the
        // payment sheet.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void roamNoteIsBoughtWithCoinsThenPublished() throws Exception {
        String phone = "13950000303";
        Activity main = roamChoice(phone, "25");
        Screens.tap(payment().getContentView().findViewById(R.id.tv_submit));
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
        Activity add = Screens.follow(main, 1500);
        assertEquals(AddSquareActivity.class, add.getClass());
        // After buying, the editor opens with tv_my_tips visible.
        assertTrue(add.findViewById(R.id.tv_my_tips).isShown());
        Screens.type(add, R.id.et_title, "漫游到外滩");
        Screens.tap(add, R.id.mTvConfirm);
        Screens.run(1000);
        assertEquals("漫游动态发布成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", Store.str(notes(phone).get(0), "is_roam"));
        // 25 coins minus the 10-coin price leaves 15, and roam_bought reads 0 once the roam note
        // is published.
        assertEquals("15", Store.str(Screens.user(phone), "coins"));
        assertEquals("0", Store.str(Screens.user(phone), "roam_bought"));
    }

    @Test
    public void roamNoteNeedsEnoughCoins() throws Exception {
        String phone = "13950000304";
        roamChoice(phone, "5");
        Screens.tap(payment().getContentView().findViewById(R.id.tv_submit));
        // With 5 coins against a price of 10, the purchase is refused in a dialog and the balance
        // stays at 5, so nothing is charged.
        assertTrue(Screens.texts(Screens.dialog().getWindow().getDecorView()).contains("搭币数量不足！"));
        assertEquals("5", Store.str(Screens.user(phone), "coins"));
    }
}
