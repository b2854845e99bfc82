/*
 * Launches SplashActivity directly, without calling Screens.backend(), and follows it for up to
 * 4000 to the screen it settles on.
 */
package com.calvonex.petsns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.calvonex.petsns.module.user.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** From App and SplashActivity, with no stored user, the login screen comes up. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void splashLeadsToLoginWithoutStoredUser() throws Exception {
        Activity splash = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        // Launching the splash has created the application, so this checks that App is the
        // application class.
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        Activity shown = Screens.follow(splash, 4000);
        assertEquals(LoginActivity.class, shown.getClass());
        // The text must equal one visible view's text, not just appear inside one.
        assertTrue(Screens.texts(shown).contains("登录"));
    }
}
