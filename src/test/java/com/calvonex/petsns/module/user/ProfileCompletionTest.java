/*
 * Walks a newly registered user through profile completion, from nickname and sex to avatar, then
 * birthday and interest tags, until the main screen opens. It then checks every field the backend
 * stored, including that the uploaded avatar file has exactly the picked picture's bytes, and
 * signs in again with the password. nicknameAndSex reuses RegisterTest's register step and returns
 * the avatar screen. The other tests cover a blank nickname and skipping the avatar.
 */
package com.calvonex.petsns.module.user;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonex.petsns.App;
import com.calvonex.petsns.MainActivity;
import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.module.user.info.InfoActivity;
import com.calvonex.petsns.module.user.info.InfoFourActivity;
import com.calvonex.petsns.module.user.info.InfoThreeActivity;
import com.calvonex.petsns.module.user.info.InfoTwoActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/**
 * A new user completes the profile (nickname, sex, avatar, birthday, guardian, interests)
 * and reaches the main screen; later a password login goes straight there.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileCompletionTest {
    /**
     * Nine characters, inside the 8-16 range RegisterTest shows the register form enforces.
     */
    private static final String PASSWORD = "secret123";

    @Before
    public void setUp() {
        Screens.backend();
    }

    /** Registers from the program's start, then enters the nickname and sex. */
    private static Activity nicknameAndSex(String phone) throws Exception {
        Activity info = RegisterTest.register(RegisterTest.openRegister(), phone, PASSWORD);
        assertEquals(InfoActivity.class, info.getClass());
        Screens.type(info, R.id.et_nickname, "Coco");
        Screens.tap(info, R.id.iv_next);
        Activity two = Screens.follow(info, 500);
        assertEquals(InfoTwoActivity.class, two.getClass());
        // Choosing rly_girl is what the backend later stores as sex "女".
        Screens.tap(two, R.id.rly_girl);
        Screens.tap(two, R.id.iv_next);
        Activity three = Screens.follow(two, 1000);
        assertEquals(InfoThreeActivity.class, three.getClass());
        return three;
    }

    /** Picks a picture from the album through the avatar choice and the storage permission hint. */
    private static void pickPicture(File picture) throws Exception {
        // The avatar choice is a popup opened by the avatar screen, so it is found as the
        // application's latest popup.
        PopupWindow choice = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Screens.tap(choice.getContentView().findViewById(R.id.tv_photo));
        Screens.pickMedia(picture);
        // The picked picture gets run time before the next tap, so the avatar is in place when the
        // screen submits.
        Screens.run(1000);
    }

    @Test
    public void completedProfileLeadsToMainScreenAndLaterPasswordLogin() throws Exception {
        String phone = "13800000201";
        Activity three = nicknameAndSex(phone);
        // With no avatar yet, the first submit opens the avatar choice instead of moving on; the
        // second submit, after the pick, goes to the birthday screen.
        Screens.tap(three, R.id.tv_submit);
        File picture = Screens.picture("coco.png", 0xFF8800);
        pickPicture(picture);
        Screens.tap(three, R.id.tv_submit);
        Activity four = Screens.follow(three, 1000);
        assertEquals(InfoFourActivity.class, four.getClass());

        Screens.tap(four, R.id.tv_birthday);
        // The offered birthday is taken as is; the backend stores it as "1999-03-28".
        Screens.tap(Screens.dialog().findViewById(R.id.tv_submit));
        Screens.tap(four, R.id.ll_show);
        Dialog sheet = Screens.dialog();
        RecyclerView tags = sheet.findViewById(R.id.image_select);
        // Choosing the first tag is what makes the stored tag_ids "[1]".
        Screens.tap(tags.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name));
        Screens.tap(sheet.findViewById(R.id.button_save));
        Screens.tap(four, R.id.tv_submit);
        assertEquals(MainActivity.class, Screens.follow(four, 1500).getClass());

        JsonObject user = Screens.user(phone);
        assertEquals("Coco", backend.store.Store.str(user, "nickname"));
        assertEquals("女", backend.store.Store.str(user, "sex"));
        assertEquals("1999-03-28", backend.store.Store.str(user, "birthday"));
        assertEquals("1", backend.store.Store.str(user, "numen_id"));
        assertEquals("[1]", user.get("tag_ids").toString());
        String avatar = backend.store.Store.str(user, "ordinary_avatar");
        // The avatar URL's last path segment names the stored file, whose bytes must equal the
        // picked picture's, so the upload kept the image unchanged.
        File stored = backend.controller.FilesController.stored(avatar.substring(avatar.lastIndexOf('/') + 1)).toFile();
        assertArrayEquals(Files.readAllBytes(picture.toPath()), Files.readAllBytes(stored.toPath()));

        App.goLogin();
        Activity login = Screens.follow(four, 500);
        assertEquals(LoginActivity.class, login.getClass());
        // tv_login_type switches the login screen to password login, and the terms must be agreed
        // to before submitting.
        Screens.tap(login, R.id.tv_login_type);
        Screens.type(login, R.id.et_phone, phone);
        Screens.type(login, R.id.et_password, PASSWORD);
        Screens.tap(login, R.id.iv_select);
        Screens.tap(login, R.id.tv_submit);
        assertEquals(MainActivity.class, Screens.follow(login, 1500).getClass());
    }

    @Test
    public void blankNicknameIsRefused() throws Exception {
        Activity info = RegisterTest.register(RegisterTest.openRegister(), "13800000202", PASSWORD);
        // A nickname of spaces only is refused like an empty one, and the screen stays put.
        Screens.type(info, R.id.et_nickname, "   ");
        Screens.tap(info, R.id.iv_next);
        assertEquals(InfoActivity.class, Screens.follow(info, 500).getClass());
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void skippingTheAvatarStillAsksForTheBirthday() throws Exception {
        Activity three = nicknameAndSex("13800000203");
        // mTvConfirm skips the avatar, but the birthday screen still refuses to submit without a
        // birthday.
        Screens.tap(three, R.id.mTvConfirm);
        Activity four = Screens.follow(three, 1000);
        assertEquals(InfoFourActivity.class, four.getClass());
        Screens.tap(four, R.id.tv_submit);
        assertEquals("请选择生日", ShadowToast.getTextOfLatestToast());
        assertEquals(InfoFourActivity.class, Screens.follow(four, 500).getClass());
    }
}
