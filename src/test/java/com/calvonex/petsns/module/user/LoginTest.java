package com.calvonex.petsns.module.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import com.calvonex.petsns.MainActivity;
import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.SplashActivity;
import com.calvonex.petsns.module.user.info.InfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A2: logging in from the program's start, against the stub backend. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Before
    public void setUp() {
        Screens.backend();
    }

    /** From the start to the login screen, agreeing to the privacy policy on the first run. */
    private static Activity openLogin() throws Exception {
        Activity login = Screens.follow(Screens.launch(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)), 4000);
        assertEquals(LoginActivity.class, login.getClass());
        if (Screens.dialog() != null) {
            Screens.tap(Screens.dialog().findViewById(R.id.btnAgree));
        }
        return login;
    }

    private static Activity smsLogin(String phone, boolean rightCode) throws Exception {
        Activity login = openLogin();
        Screens.type(login, R.id.et_phone, phone);
        Screens.tap(login, R.id.tv_send_code);
        String code = Screens.smsCode(phone);
        assertNotNull("the backend sent a code", code);
        Screens.type(login, R.id.et_code, rightCode ? code : "000000".equals(code) ? "111111" : "000000");
        Screens.tap(login, R.id.iv_select);
        Screens.tap(login, R.id.tv_submit);
        return Screens.follow(login, 1500);
    }

    @Test
    public void newUserGoesOnToProfileCompletion() throws Exception {
        assertEquals(InfoActivity.class, smsLogin("13800000001", true).getClass());
    }

    @Test
    public void wrongCodeShowsTheServersMessage() throws Exception {
        assertEquals(LoginActivity.class, smsLogin("13800000002", false).getClass());
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void userWithProfileGoesToTheMainScreen() throws Exception {
        smsLogin("13800000003", true);
        com.google.gson.JsonObject user = backend.store.Store.get().first("users",
                r -> "13800000003".equals(backend.store.Store.str(r, "phone")));
        user.addProperty("nickname", "Coco");
        user.addProperty("sex", "女");
        user.addProperty("ordinary_avatar", "http://localhost/files/a.png");
        com.calvonex.petsns.App.goLogin();
        Screens.run(500);
        assertEquals(MainActivity.class, smsLogin("13800000003", true).getClass());
    }
}
