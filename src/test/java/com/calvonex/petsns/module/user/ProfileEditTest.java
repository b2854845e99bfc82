/*
 * Drives the profile-editing screens against the stub backend that Screens.backend() prepares
 * before each test, then checks both what the screens show and the user record the backend stored.
 * Each test opens the main screen for a phone number of its own. Edits go through the edit screen
 * reached from the mine tab, or through the avatar and background preview screens. Results are
 * read back from the store with stored().
 */
package com.calvonex.petsns.module.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/** Editing one's own profile, avatar and background from the mine tab. */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditTest {
    @Before
    public void setUp() {
        Screens.backend();
    }

    /**
     * Reads one field of the stored user record for that phone as a string, so assertions see what
     * the save wrote rather than what a screen shows.
     */
    private static String stored(String phone, String field) {
        return backend.store.Store.str(Screens.user(phone), field);
    }

    @Test
    public void editedProfileIsSavedAndShown() throws Exception {
        String phone = "13910000301";
        Activity mine = PetTest.mineTab(Screens.mainScreen(phone, "http://localhost/files/a.png"));
        Screens.tap(mine, R.id.ll_person);
        Activity edit = Screens.follow(mine, 1000);
        assertEquals(NoteUserActivity.class, edit.getClass());
        assertEquals("Coco", ((TextView) edit.findViewById(R.id.edit_name)).getText().toString());

        // An empty nickname is refused with a toast and the screen stays open, so the same edit
        // screen is reused for the valid edit below.
        Screens.type(edit, R.id.edit_name, "");
        Screens.tap(edit, R.id.mTvConfirm);
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());

        Screens.type(edit, R.id.edit_name, "Coco 2");
        Screens.type(edit, R.id.et_jj, "爱猫人士");
        // Sex is picked in a popup window, found as the latest one the application shadow
        // recorded; the boy row is chosen and then confirmed inside that popup.
        Screens.tap(edit, R.id.ll_sex);
        PopupWindow sex = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Screens.tap(sex.getContentView().findViewById(R.id.rly_boy));
        Screens.tap(sex.getContentView().findViewById(R.id.mTvConfirm_sex));
        // The birthday dialog is submitted unchanged, so the stored birthday is the picker's
        // starting date, which the assertion below expects to be the first day of the current
        // month.
        Screens.tap(edit, R.id.ll_birthday);
        Screens.tap(Screens.dialog().findViewById(R.id.tv_submit));
        // Storage permission is granted before either picture tap. Each pick gets a picture of its
        // own colour, so the avatar and background uploads differ.
        Screens.allowStorage();
        Screens.tap(edit, R.id.iv_head);
        Screens.pickPicture(Screens.picture("me.png", 0x22AA22));
        Screens.tap(edit, R.id.iv_bg);
        Screens.pickPicture(Screens.picture("bg.png", 0xAA2222));
        Screens.tap(edit, R.id.mTvConfirm);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());

        // The typed nickname had a space between Coco and 2, and the stored one has none.
        assertEquals("Coco2", stored(phone, "nickname"));
        assertEquals("男", stored(phone, "sex"));
        assertEquals(LocalDate.now().withDayOfMonth(1).toString(), stored(phone, "birthday"));
        assertEquals("爱猫人士", stored(phone, "signature"));
        // Both pictures were uploaded: the avatar is no longer the starting one, it differs from
        // the background, and the background points into the server's files path.
        assertNotEquals("http://localhost/files/a.png", stored(phone, "ordinary_avatar"));
        assertNotEquals(stored(phone, "ordinary_avatar"), stored(phone, "background_image"));
        assertTrue(stored(phone, "background_image").contains("/files/"));

        // Back on the mine tab, the saved nickname and signature are the ones shown.
        mine = PetTest.mineTab(mine);
        assertEquals("Coco2", ((TextView) mine.findViewById(R.id.tv_nickname)).getText().toString());
        assertEquals("爱猫人士", ((TextView) mine.findViewById(R.id.tv_signature)).getText().toString());
    }

    @Test
    public void aNicknameOverTheLimitLosesItsLastEmojiWhole() throws Exception {
        String phone = "13910000304";
        Activity mine = PetTest.mineTab(Screens.mainScreen(phone, "http://localhost/files/a.png"));
        Screens.tap(mine, R.id.ll_person);
        Activity edit = Screens.follow(mine, 1000);
        // Nine CJK characters, a letter and one emoji, which is a single code point written as a
        // surrogate pair of two chars. The stored nickname drops the emoji whole, keeps neither
        // half of the pair, and the save still succeeds.
        Screens.type(edit, R.id.edit_name, "猫猫猫猫猫猫猫猫猫a\uD83D\uDE00");
        Screens.tap(edit, R.id.mTvConfirm);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("猫猫猫猫猫猫猫猫猫a", stored(phone, "nickname"));
    }

    @Test
    public void backgroundAndAvatarChangeFromTheirPreviews() throws Exception {
        String phone = "13910000302";
        Activity mine = PetTest.mineTab(Screens.mainScreen(phone, "http://localhost/files/a.png"));
        // Permission is granted once up front, and both the background pick and the avatar pick
        // below rely on it.
        Screens.allowStorage();
        Screens.tap(mine, R.id.iv_bg);
        Activity background = Screens.follow(mine, 1000);
        assertEquals(ImageBgActivity.class, background.getClass());
        assertEquals("更换背景图", ((TextView) background.findViewById(R.id.tv_bottom)).getText().toString());
        // Tapping the bottom bar starts the pick. Choosing a picture saves it at once with no
        // separate confirm, and the preview screen finishes itself.
        Screens.tap(background, R.id.ll_bottom);
        Screens.pickPicture(Screens.picture("bg.png", 0x2222AA));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(background.isFinishing());
        String backgroundImage = stored(phone, "background_image");
        assertTrue(backgroundImage.contains("/files/"));

        Screens.tap(mine, R.id.iv_head);
        Activity avatar = Screens.follow(mine, 1000);
        assertEquals("更换头像", ((TextView) avatar.findViewById(R.id.tv_bottom)).getText().toString());
        Screens.tap(avatar, R.id.ll_bottom);
        Screens.pickPicture(Screens.picture("me.png", 0x22AAAA));
        assertTrue(stored(phone, "ordinary_avatar").contains("/files/"));
        // Changing the avatar must leave the background saved above untouched.
        assertEquals(backgroundImage, stored(phone, "background_image"));
    }

    @Test
    public void anEmptyPickLeavesTheBackgroundScreenFree() throws Exception {
        Activity mine = PetTest.mineTab(Screens.mainScreen("13910000305", "http://localhost/files/a.png"));
        Screens.allowStorage();
        Screens.tap(mine, R.id.iv_bg);
        Activity background = Screens.follow(mine, 1000);
        Screens.tap(background, R.id.ll_bottom);
        // A pick that returns no picture must not leave any dialog open on the background screen.
        Screens.pickMedia();
        assertEquals(null, Screens.dialog());
    }

    @Test
    public void certificateOpensFromSettingsAbout() throws Exception {
        // Reaches the certificate screen through settings and then about, checking only its class
        // and title.
        Activity mine = PetTest.mineTab(Screens.mainScreen("13910000303", "http://localhost/files/a.png"));
        Screens.tap(mine, R.id.ll_set);
        Activity settings = Screens.follow(mine, 1000);
        Screens.tap(settings, R.id.tv_about);
        Activity about = Screens.follow(settings, 1000);
        Screens.tap(about, R.id.tv_certificate);
        Activity certificate = Screens.follow(about, 1000);
        assertEquals(CertificateActivity.class, certificate.getClass());
        assertEquals("证照信息", ((TextView) certificate.findViewById(R.id.mTvTitle)).getText().toString());
    }
}
