package com.calvonex.petsns.module.user;

import static org.junit.Assert.assertEquals;

import com.calvonex.petsns.MainActivity;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.module.user.info.InfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A2: logging in from the program's start, against the stub backend. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Before
    public void setUp() {
        Screens.backend();
    }

    @Test
    public void newUserGoesOnToProfileCompletion() throws Exception {
        assertEquals(InfoActivity.class, Screens.smsLogin(Screens.openLogin(), "13800000001", true).getClass());
    }

    @Test
    public void wrongCodeShowsTheServersMessage() throws Exception {
        assertEquals(LoginActivity.class, Screens.smsLogin(Screens.openLogin(), "13800000002", false).getClass());
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void userWithProfileGoesToTheMainScreen() throws Exception {
        assertEquals(MainActivity.class, Screens.mainScreen("13800000003", "http://localhost/files/a.png").getClass());
    }
}
