/*
 * Resets a password through the forgotten-password screen reached from the login screen's password
 * mode. The first test registers with an old password, resets it, and checks that only the new
 * password then logs in. The second test checks the length rule and the unregistered-phone
 * refusal. reset() sends the code before reading it from the backend, and it must run in that
 * order.
 */
package com.calvonex.petsns.module.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.module.user.forgetPass.ForgetPassActivity;
import com.calvonex.petsns.module.user.info.InfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Resetting a forgotten password from the login screen, then logging in with the new one. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTest {
    @Before
    public void setUp() {
        Screens.backend();
    }

    /** The login screen in password mode, its forgotten-password link tapped. */
    private static Activity openForgetPass(Activity login) throws Exception {
        // The login-type toggle switches to password mode, where the forgotten-password link is
        // shown.
        Screens.tap(login, R.id.tv_login_type);
        Screens.tap(login, R.id.tv_forget_pass);
        Activity forget = Screens.follow(login, 500);
        assertEquals(ForgetPassActivity.class, forget.getClass());
        return forget;
    }

    /** Fills the form with the code the backend sent and submits. */
    private static void reset(Activity forget, String phone, String password) {
        Screens.type(forget, R.id.et_phone, phone);
        Screens.tap(forget, R.id.tv_send_code);
        // The code is read only after tv_send_code, since sending is what makes the backend hold
        // it.
        Screens.type(forget, R.id.et_code, Screens.smsCode(phone));
        Screens.type(forget, R.id.et_password, password);
        Screens.tap(forget, R.id.tv_submit);
    }

    @Test
    public void newPasswordLogsIn() throws Exception {
        String phone = "13910000101";
        // Registering leaves the user on the profile screen with the old password set.
        Activity info = RegisterTest.register(RegisterTest.openRegister(), phone, "oldpass123");
        com.calvonex.petsns.App.goLogin();
        Activity login = Screens.follow(info, 500);
        Activity forget = openForgetPass(login);
        reset(forget, phone, "newpass456");
        assertEquals("重置密码成功，请重新登录", ShadowToast.getTextOfLatestToast());
        // A successful reset closes the screen and returns to the login screen opened earlier.
        assertTrue(forget.isFinishing());

        Screens.type(login, R.id.et_phone, phone);
        Screens.type(login, R.id.et_password, "oldpass123");
        // iv_select is tapped once here, and it stays set for the second submit below.
        Screens.tap(login, R.id.iv_select);
        Screens.tap(login, R.id.tv_submit);
        // The old password no longer works after the reset.
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        Screens.type(login, R.id.et_password, "newpass456");
        Screens.tap(login, R.id.tv_submit);
        assertEquals(InfoActivity.class, Screens.follow(login, 1500).getClass());
    }

    @Test
    public void shortPasswordAndUnknownPhoneAreRefused() throws Exception {
        Activity forget = openForgetPass(Screens.openLogin());
        // short12 has 7 characters, one under the 8-to-16 range, so the length check refuses it
        // before the phone is checked.
        reset(forget, "13910000102", "short12");
        assertEquals("密码长度为8-16个字符", ShadowToast.getTextOfLatestToast());
        Screens.type(forget, R.id.et_password, "longenough1");
        // longenough1 has 11 characters and passes the length check. The phone and code typed by
        // reset() are reused, and the phone is refused as unregistered.
        Screens.tap(forget, R.id.tv_submit);
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast());
        // A refused submit keeps the forgotten-password screen open.
        assertEquals(ForgetPassActivity.class, Screens.follow(forget, 500).getClass());
    }
}
