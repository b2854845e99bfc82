/*
 * Registers from the login screen's register link with a phone number, the SMS code the backend
 * sent and a password, and checks where the program goes and whether a user row is created.
 * openRegister and register are shared with ProfileCompletionTest. Refused cases stay on the
 * register screen and show the reason as a toast.
 */
package com.calvonex.petsns.module.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.module.user.info.InfoActivity;
import com.calvonex.petsns.module.user.register.RegisterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Registering with phone, SMS code and password from the program's start. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    @Before
    public void setUp() {
        Screens.backend();
    }

    /** From the start through the login screen's register link. */
    static Activity openRegister() throws Exception {
        Activity login = Screens.openLogin();
        assertEquals(LoginActivity.class, login.getClass());
        Screens.tap(login, R.id.tv_register);
        Activity register = Screens.follow(login, 500);
        assertEquals(RegisterActivity.class, register.getClass());
        return register;
    }

    /** Fills the form with the code the backend sent, agrees to the terms and submits. */
    static Activity register(Activity register, String phone, String password) throws Exception {
        Screens.type(register, R.id.et_phone, phone);
        Screens.tap(register, R.id.tv_send_code);
        // The code is read back from what the backend sent for this phone, so the test never
        // guesses it; null means no code was sent.
        String code = Screens.smsCode(phone);
        assertNotNull("the backend sent a code", code);
        Screens.type(register, R.id.et_code, code);
        Screens.type(register, R.id.et_password, password);
        // The terms must be agreed to, or the submit goes nowhere.
        Screens.tap(register, R.id.iv_select);
        Screens.tap(register, R.id.tv_submit);
        // Whatever screen the submit leads to is returned, so refusals are seen as the register
        // screen still showing.
        return Screens.follow(register, 1500);
    }

    @Test
    public void newUserGoesOnToProfileCompletion() throws Exception {
        assertEquals(InfoActivity.class, register(openRegister(), "13800000111", "secret123").getClass());
        assertNotNull(Screens.user("13800000111"));
    }

    @Test
    public void passwordShorterThanEightIsRefused() throws Exception {
        // Seven characters is one short of the 8-16 range, so no user is created.
        assertEquals(RegisterActivity.class, register(openRegister(), "13800000112", "secret1").getClass());
        assertEquals("密码长度为8-16个字符", ShadowToast.getTextOfLatestToast());
        assertNull(Screens.user("13800000112"));
    }

    @Test
    public void registeredPhoneShowsTheServersMessage() throws Exception {
        // The phone is taken beforehand by writing a user straight into the store under its lock;
        // the refusal text then comes from the server.
        synchronized (backend.store.Store.get()) {
            backend.store.Users.create("13800000113");
        }
        assertEquals(RegisterActivity.class, register(openRegister(), "13800000113", "secret123").getClass());
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
    }
}
