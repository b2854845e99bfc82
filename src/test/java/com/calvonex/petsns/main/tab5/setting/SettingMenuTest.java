/*
 * Covers the settings screen's own rows. Clearing the cache deletes files from the app's cache
 * directory after a confirm dialog. Logging out asks first and ends on the login screen. The about
 * screen reports the version as current.
 */
package com.calvonex.petsns.main.tab5.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.main.tab5.setting.about.AboutActivity;
import com.calvonex.petsns.module.user.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** The settings menu clears the cache, logs out, and its about screen checks the version. */
@RunWith(RobolectricTestRunner.class)
public class SettingMenuTest {
    @Before
    public void setUp() {
        // Runs before each test, which then logs in its own user.
        Screens.backend();
    }

    @Test
    public void clearCacheThenLogOut() throws Exception {
        SettingActivity settings = SettingScreens.settings("13970000001");
        // A three-byte file is written into getCacheDir, so there is a file to clear and its
        // absence afterwards can be checked.
        File cached = new File(settings.getCacheDir(), "picture.jpg");
        Files.write(cached.toPath(), new byte[] {1, 2, 3});

        Screens.tap(settings, R.id.tv_cache);
        SettingScreens.confirm();
        assertEquals("缓存清除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(cached.exists());

        // Cancelling the logout keeps the user signed in; confirming ends at the login screen.
        Screens.tap(settings, R.id.tv_exit);
        Screens.tap(Screens.dialog().findViewById(R.id.tv_cancel));
        // After the cancel nothing new is started, so follow returns the settings screen itself.
        assertEquals(settings, Screens.follow(settings, 300));
        Screens.tap(settings, R.id.tv_exit);
        SettingScreens.confirm();
        assertEquals(LoginActivity.class, Screens.follow(settings, 300).getClass());
    }

    @Test
    public void aboutChecksTheVersion() throws Exception {
        AboutActivity about = SettingScreens.open(SettingScreens.settings("13970000002"), R.id.tv_about, AboutActivity.class);
        // The version text is shown and iv_version is GONE. Tapping ll_address_book still checks
        // and toasts that the app is up to date.
        assertTrue(Screens.texts(about).contains("版本 1.0.0"));
        assertEquals(View.GONE, about.findViewById(R.id.iv_version).getVisibility());
        Screens.tap(about, R.id.ll_address_book);
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
    }
}
