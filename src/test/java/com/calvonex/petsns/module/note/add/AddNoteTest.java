package com.calvonex.petsns.module.note.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.calvonex.petsns.MainActivity;
import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.module.note.Notes;
import com.calvonex.petsns.module.note.Uploads;
import com.google.gson.JsonObject;
import com.pet.business.videoeditor.TCVideoCutActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import backend.store.Store;

/**
 * Posting a note with pictures, a topic and a category from the notes tab, then seeing it
 * listed; posting a video, its first frame the cover.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddNoteTest {

    @Before
    public void setUp() {
        Screens.backend();
        Uploads.workManager();
    }

    /** The stored note whose content is content, after the upload has had time to finish. */
    static JsonObject posted(String content) {
        for (int i = 0; i < 40; i++) {
            JsonObject note = Store.get().first("trends", t -> content.equals(Store.str(t, "content")));
            if (note != null) {
                return note;
            }
            Screens.run(250);
        }
        return null;
    }

    /** The main screen the post screen was opened from. */
    private Activity main;

    /** The post screen, opened by that user from the notes tab's third page. */
    private Activity openAddNote(String phone) throws Exception {
        main = Screens.mainScreen(phone, "http://localhost/files/a.png");
        ((MainActivity) main).selectTab(1);
        Screens.run(1500);
        ((androidx.viewpager2.widget.ViewPager2) main.findViewById(R.id.vp_content)).setCurrentItem(2, false);
        Screens.run(500);
        Screens.tap(Screens.shown(main.getWindow().getDecorView(), R.id.iv_publish));
        Activity add = Screens.follow(main, 2000);
        assertEquals(AddNoteActivity.class, add.getClass());
        return add;
    }

    @Test
    public void postsPicturesWithTopicAndCategory() throws Exception {
        Activity add = openAddNote("13920000301");

        // The confirm button refuses a note without pictures.
        Screens.type(add, R.id.et_content, "B3狗狗掉毛怎么办 #换毛季 ");
        Screens.tap(add, R.id.mTvConfirm);
        assertEquals("请输入动态内容", ShadowToast.getTextOfLatestToast());

        Screens.allowStorage();
        androidx.recyclerview.widget.RecyclerView pictures = add.findViewById(R.id.rv_pic);
        Screens.tap(pictures.getChildAt(0).findViewById(R.id.fiv));
        Screens.tapText(Screens.dialog().getWindow().getDecorView(), "图片");
        File one = Screens.picture("b3-one.png", 0xFF8800);
        File two = Screens.picture("b3-two.png", 0x0088FF);
        Screens.pickMedia(one, two);
        Screens.tapText(add.findViewById(R.id.ll_category), "健康");
        Screens.tap(add, R.id.mTvConfirm);
        assertTrue(add.isFinishing());
        Uploads.runServices();

        JsonObject note = posted("B3狗狗掉毛怎么办 #换毛季");
        assertNotNull(note);
        assertEquals("4", Store.str(note, "function_type"));
        assertEquals("42", Store.str(note, "trends_category_id"));
        assertEquals("换毛季", Store.str(note, "topic_names"));
        assertEquals(2, Store.str(note, "pic_url").split(";").length);
        assertNotNull(Store.get().first("topics", t -> "换毛季".equals(Store.str(t, "topic_name"))));

        // The notes tab shows the upload, then lists the new note.
        Screens.run(3000);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertTrue(Screens.texts(main).contains("B3狗狗掉毛怎么办 #换毛季"));

        // The next note offers the stored topic among the hot topics.
        Screens.tap(Screens.shown(main.getWindow().getDecorView(), R.id.iv_publish));
        Activity again = Screens.follow(main, 2000);
        assertEquals(AddNoteActivity.class, again.getClass());
        assertTrue(Screens.texts(again.findViewById(R.id.rv_tips)).contains("#换毛季"));
    }

    @Test
    public void postsAVideoWithItsFirstFrameAsCover() throws Exception {
        Activity add = openAddNote("13920000302");
        Screens.type(add, R.id.et_content, "B3猫咪第一次洗澡");

        // 发布须知 shows the notice in a card that its close button dismisses.
        Screens.tap(add, R.id.tv_pet_tips);
        assertTrue(Screens.texts(Screens.dialog().getWindow().getDecorView()).contains("发布须知"));
        Screens.tap(Screens.dialog().findViewById(R.id.iv_close));
        assertNull(Screens.dialog());

        // A short clip in the gallery; the phone's decoder gives its first frame.
        File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "b3-bath.mp4");
        Files.write(clip.toPath(), new byte[2048]);
        ShadowMediaMetadataRetriever.addFrame(clip.getPath(), 0,
                Bitmap.createBitmap(new int[64 * 48], 64, 48, Bitmap.Config.ARGB_8888));
        Screens.allowStorage();
        androidx.recyclerview.widget.RecyclerView pictures = add.findViewById(R.id.rv_pic);
        Screens.tap(pictures.getChildAt(0).findViewById(R.id.fiv));
        Screens.tapText(Screens.dialog().getWindow().getDecorView(), "视频");
        Screens.pickMedia(clip);
        Activity cutter = Screens.follow(add, 500);
        assertEquals(TCVideoCutActivity.class, cutter.getClass());
        Screens.tapText(cutter.getWindow().getDecorView(), "完成");
        Screens.returnResult(add, cutter);

        Screens.tap(add, R.id.mTvConfirm);
        assertTrue(add.isFinishing());
        Uploads.runServices();
        JsonObject note = posted("B3猫咪第一次洗澡");
        assertNotNull(note);
        assertTrue(Store.str(note, "video_url"), Store.str(note, "video_url").endsWith(".mp4"));
        assertTrue(Store.str(note, "pic_url"), Store.str(note, "pic_url").endsWith(".jpg"));
        assertEquals(1, Store.str(note, "pic_url").split(";").length);
    }

    /** Part of a topic typed after a #, then the topic picked: the tag reads the whole topic name. */
    @Test
    public void pickedTopicCompletesTheTypedTag() throws Exception {
        Activity add = openAddNote("13920000304");
        Screens.type(add, R.id.et_content, "B3狗狗爱散步");
        assertEquals("B3狗狗爱散步 #大狗狗 ", Notes.pickTopic(add, "狗", "大狗狗"));
    }

    /** The space after a finished tag deleted: only the space goes, the tag stays. */
    @Test
    public void deletingTheSpaceAfterATagKeepsTheTag() throws Exception {
        Activity add = openAddNote("13920000305");
        Screens.type(add, R.id.et_content, "B3狗狗爱散步 #遛狗 ");
        android.widget.EditText content = add.findViewById(R.id.et_content);
        content.getText().delete(content.length() - 1, content.length());
        Screens.run(500);
        assertEquals("B3狗狗爱散步 #遛狗", content.getText().toString());
    }

    /** The user leaves the notes tab's screen just after the post is done: nothing fails after. */
    @Test
    public void leavingJustAfterPostingIsSafe() throws Exception {
        Screens.mainScreen("13920000303", "http://localhost/files/a.png");
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("select_tab_index", 1)).setup();
        Screens.run(1500);
        ((androidx.viewpager2.widget.ViewPager2) screen.get().findViewById(R.id.vp_content)).setCurrentItem(2, false);
        Screens.run(500);
        Screens.tap(Screens.shown(screen.get().getWindow().getDecorView(), R.id.iv_publish));
        Activity add = Screens.follow(screen.get(), 2000);
        Screens.type(add, R.id.et_content, "B3狗狗几岁可以洗澡");
        Screens.allowStorage();
        Screens.tap(((androidx.recyclerview.widget.RecyclerView) add.findViewById(R.id.rv_pic)).getChildAt(0).findViewById(R.id.fiv));
        Screens.tapText(Screens.dialog().getWindow().getDecorView(), "图片");
        Screens.pickMedia(Screens.picture("b3-wash.png", 0x88FF00));
        Screens.tap(add, R.id.mTvConfirm);
        Uploads.runServices();
        assertNotNull(posted("B3狗狗几岁可以洗澡"));
        Screens.run(500);

        screen.pause().stop().destroy();
        Screens.run(3000);
    }
}
