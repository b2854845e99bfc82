/*
 * Covers third-party sign-in from the login screen. Tapping WeChat or Alipay in this environment
 * ends in a toast and no navigation. A successful WeChat answer is injected by calling the
 * listener WXEntryActivity holds in a static field, which leads to a bind-phone screen that needs
 * a correct SMS code. After binding, the same union id goes straight past the bind screen.
 */
package com.calvonex.petsns.module.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.module.user.bindAccount.BindAccountActivity;
import com.calvonex.petsns.module.user.info.InfoActivity;
import com.calvonex.petsns.wxapi.WXEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * WeChat and Alipay sign-in from the login screen end at the stand-ins' answers; a WeChat
 * identity that reaches the app leads to the bind-phone screen, and once bound it signs in.
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyLoginTest {
    @Before
    public void setUp() {
        Screens.backend();
    }

    /** The login screen with the terms agreed to. */
    private static Activity agreedLogin() throws Exception {
        Activity login = Screens.openLogin();
        // The terms must be agreed to before any sign-in button acts.
        Screens.tap(login, R.id.iv_select);
        return login;
    }

    /** WeChat's answer for a signed-in identity, as WXEntryActivity hands it to the login screen. */
    private static void wechatAnswers(String unionId) throws Exception {
        // The listener is a static field, read through reflection with a null instance; the login
        // screen must be open to have a listener there.
        java.lang.reflect.Field listener = WXEntryActivity.class.getDeclaredField("wxLoginResultListener");
        listener.setAccessible(true);
        ((WXEntryActivity.WXLoginResultListener) listener.get(null)).onLoginSuccess(unionId, "微信用户", "");
    }

    @Test
    public void signInServicesAnswerNotSignedIn() throws Exception {
        Activity login = agreedLogin();
        Screens.tap(login, R.id.iv_wechat_login);
        // Without the WeChat app the login screen refuses with a toast, and Alipay authorization
        // fails, so the user stays on the login screen.
        assertEquals("您的手机未安装微信app", ShadowToast.getTextOfLatestToast());
        Screens.tap(login, R.id.iv_ali_login);
        assertEquals("授权失败", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class, Screens.follow(login, 500).getClass());
    }

    @Test
    public void unboundWechatIsBoundToAPhoneThenSignsIn() throws Exception {
        Activity login = agreedLogin();
        wechatAnswers("wx-union-1");
        Activity bind = Screens.follow(login, 1000);
        assertEquals(BindAccountActivity.class, bind.getClass());
        assertEquals("绑定微信", ((android.widget.TextView) bind.findViewById(R.id.mTvTitle)).getText().toString());

        String phone = "13910000001";
        Screens.type(bind, R.id.et_phone, phone);
        Screens.tap(bind, R.id.tv_send_code);
        Screens.type(bind, R.id.et_code, Screens.smsCode(phone));
        Screens.tap(bind, R.id.tv_submit);
        // Binding a new phone creates a user carrying the WeChat union id and nickname, and leads
        // to profile completion.
        assertEquals(InfoActivity.class, Screens.follow(bind, 1500).getClass());
        assertEquals("wx-union-1", backend.store.Store.str(Screens.user(phone), "union_id"));
        assertEquals("微信用户", backend.store.Store.str(Screens.user(phone), "nickname"));

        com.calvonex.petsns.App.goLogin();
        // After going back to login, run time lets the new login screen come up before it is
        // opened again.
        Screens.run(500);
        login = agreedLogin();
        wechatAnswers("wx-union-1");
        // The bound union id now signs in straight to profile completion, with no bind screen.
        assertEquals(InfoActivity.class, Screens.follow(login, 1500).getClass());
    }

    @Test
    public void bindingNeedsTheRightCode() throws Exception {
        Activity login = agreedLogin();
        wechatAnswers("wx-union-2");
        Activity bind = Screens.follow(login, 1000);
        String phone = "13910000002";
        Screens.type(bind, R.id.et_phone, phone);
        // Submitting with no code is refused before any check with the backend.
        Screens.tap(bind, R.id.tv_submit);
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        Screens.tap(bind, R.id.tv_send_code);
        // Whichever code was sent, the one typed differs from it, so the check must fail.
        Screens.type(bind, R.id.et_code, "000000".equals(Screens.smsCode(phone)) ? "111111" : "000000");
        Screens.tap(bind, R.id.tv_submit);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(BindAccountActivity.class, Screens.follow(bind, 500).getClass());
        // A failed binding creates no user for the phone.
        assertNull(Screens.user(phone));
    }
}
