/*
 * Each test signs a new phone into settings, opens the account security page and works one of its
 * sub-pages. It checks the toasts and the user's fields in the backend. Codes are read back with
 * Screens.smsCode, and each wrong code is built so it can never equal the real one. Steps that ask
 * for consent go through SettingScreens.confirm, and steps that wait on the app let time pass with
 * Screens.run.
 */
package com.calvonex.petsns.main.tab5.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.main.tab5.setting.accountSecurity.AccountSecurityActivity;
import com.calvonex.petsns.main.tab5.setting.accountSecurity.bindMobile.BindMobileActivity;
import com.calvonex.petsns.main.tab5.setting.accountSecurity.bingWechat.BindWechatActivity;
import com.calvonex.petsns.main.tab5.setting.accountSecurity.changePass.ChangePassActivity;
import com.calvonex.petsns.main.tab5.setting.accountSecurity.logOutAccount.LogOutAccountActivity;
import com.calvonex.petsns.main.tab5.setting.accountSecurity.loginProtect.LoginProtectActivity;
import com.calvonex.petsns.main.tab5.setting.accountSecurity.realnameAuthentication.RealNameAuthenticationActivity;
import com.calvonex.petsns.module.user.LoginActivity;
import com.calvonex.petsns.module.user.info.InfoActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.store.Store;
import backend.store.Users;

/**
 * Account security binds a new mobile, changes the password, reaches the WeChat and Alipay
 * sign-in stand-ins and unbinds, protects logins by verified devices, sends the real name to face
 * verification (unavailable) and cancels the account.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityTest {
    @Before
    public void setUp() {
        Screens.backend();
    }

    /**
     * Opens the account security page from a settings screen signed in as this phone.
     */
    private static AccountSecurityActivity security(String phone) throws Exception {
        return SettingScreens.open(SettingScreens.settings(phone), R.id.tv_account_security, AccountSecurityActivity.class);
    }

    @Test
    public void bindsANewMobileWithItsCode() throws Exception {
        BindMobileActivity bind = SettingScreens.open(security("13970000021"), R.id.ll_bind_mobile, BindMobileActivity.class);
        JsonObject user = Screens.user("13970000021");
        Screens.type(bind, R.id.et_phone, "13970000022");
        Screens.tap(bind, R.id.tv_send_code);
        // The page checks the code sent to the new number, not to the current one.
        String code = Screens.smsCode("13970000022");
        // Picks whichever of two six-digit codes differs from the real one, so the first submit is
        // always wrong.
        Screens.type(bind, R.id.et_code, "000000".equals(code) ? "111111" : "000000");
        Screens.tap(bind, R.id.tv_submit);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        Screens.type(bind, R.id.et_code, code);
        Screens.tap(bind, R.id.tv_submit);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // After the right code, the user's phone field holds the new number and the page finishes.
        assertEquals("13970000022", Store.str(user, "phone"));
        assertTrue(bind.isFinishing());
    }

    @Test
    public void changesThePasswordWhenBothEntriesMatch() throws Exception {
        ChangePassActivity change = SettingScreens.open(security("13970000023"), R.id.ll_change_pass, ChangePassActivity.class);
        Screens.type(change, R.id.et_new_pass, "pass1234");
        // The two entries differ by one character, so the save is refused.
        Screens.type(change, R.id.et_re_pass, "pass12345");
        Screens.tap(change, R.id.tv_submit);
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        Screens.type(change, R.id.et_re_pass, "pass1234");
        Screens.tap(change, R.id.tv_submit);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // Only the second, matching submit changes the password.
        assertTrue(Users.passwordMatches(Screens.user("13970000023"), "pass1234"));
    }

    @Test
    public void wechatAndAlipayEndAtTheirSignInStandIns() throws Exception {
        // The hook adds a union_id before sign-in, so the page starts with WeChat shown as bound.
        SettingActivity settings = SettingScreens.settings("13970000024",
                user -> user.addProperty("union_id", "wx-union-13970000024"));
        AccountSecurityActivity security = SettingScreens.open(settings, R.id.tv_account_security, AccountSecurityActivity.class);
        assertEquals("已绑定", Screens.text(security, R.id.tv_wechat));
        // Alipay authorisation fails and binds nothing.
        Screens.tap(security, R.id.ll_ali);
        assertEquals("授权失败", ShadowToast.getTextOfLatestToast());

        // Unbinding the WeChat bound earlier, then binding again reaches WeChat, which is absent.
        BindWechatActivity unbind = SettingScreens.open(security, R.id.ll_wechat, BindWechatActivity.class);
        assertTrue(Screens.texts(unbind).contains("微信账号："));
        assertEquals("绑定微信", Screens.text(unbind, R.id.mTvTitle));
        // Submitting on the bound page unbinds after the confirm dialog, although the title still
        // reads as the bind page.
        Screens.tap(unbind, R.id.tv_submit);
        SettingScreens.confirm();
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        // After unbinding, union_id reads as an empty string.
        assertEquals("", Store.str(Screens.user("13970000024"), "union_id"));
        // The security page is opened again so that its binding state is read anew.
        security = SettingScreens.open(settings, R.id.tv_account_security, AccountSecurityActivity.class);
        assertEquals("未绑定", Screens.text(security, R.id.tv_wechat));
        Screens.tap(security, R.id.ll_wechat);
        // With no WeChat app on the device, binding stops at this toast.
        assertEquals("您的手机未安装微信app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginProtectionVerifiesThePhoneAndListsDevices() throws Exception {
        LoginProtectActivity protect = SettingScreens.open(security("13970000025"), R.id.ll_login_protect, LoginProtectActivity.class);
        // Switching protection on asks first, then shows the ll_code row for a phone code.
        Screens.tap(protect, R.id.iv_open);
        SettingScreens.confirm();
        assertEquals(View.VISIBLE, protect.findViewById(R.id.ll_code).getVisibility());
        Screens.tap(protect, R.id.tv_send_code);
        String code = Screens.smsCode("13970000025");
        // Typing the code starts the check without any submit tap, and the run lets the check
        // finish.
        Screens.type(protect, R.id.et_code, "000000".equals(code) ? "111111" : "000000");
        Screens.run(1000);
        assertEquals("验证码错误，请重新获取并输入", ShadowToast.getTextOfLatestToast());
        Screens.type(protect, R.id.et_code, code);
        Screens.run(1500);
        // login_protect becomes "1" once the right code is in, and one verified device is then
        // listed.
        assertEquals("1", Store.str(Screens.user("13970000025"), "login_protect"));
        RecyclerView devices = protect.findViewById(R.id.mRecyclerView);
        assertEquals(1, devices.getAdapter().getItemCount());

        // The device is removed from the verified ones, then protection is closed.
        Screens.tap(devices.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_layout));
        SettingScreens.confirm();
        assertEquals(0, devices.getAdapter().getItemCount());
        assertEquals(0, Screens.user("13970000025").getAsJsonArray("devices").size());
        // Switching protection off also asks first. login_protect then holds "2", not "0".
        Screens.tap(protect, R.id.iv_open);
        SettingScreens.confirm();
        assertEquals("已关闭授权设备", ShadowToast.getTextOfLatestToast());
        assertEquals("2", Store.str(Screens.user("13970000025"), "login_protect"));
    }

    @Test
    public void realNameGoesToFaceVerificationWhichIsUnavailable() throws Exception {
        RealNameAuthenticationActivity real = SettingScreens.open(security("13970000026"),
                R.id.ll_real_name_authentication, RealNameAuthenticationActivity.class);
        Screens.type(real, R.id.et_name, "张小明");
        // This number is accepted later, so the first refusal comes only from the unticked
        // agreement box.
        Screens.type(real, R.id.et_id_card, "11010519491231002X");
        Screens.tap(real, R.id.tv_submit);
        assertEquals("请先阅读并且勾选《实名认证服务协议》", ShadowToast.getTextOfLatestToast());
        Screens.tap(real, R.id.iv_select);
        // Changing the last character gives a number that is refused as wrong.
        Screens.type(real, R.id.et_id_card, "110105194912310021");
        Screens.tap(real, R.id.tv_submit);
        assertEquals("用户证件号错误", ShadowToast.getTextOfLatestToast());
        Screens.type(real, R.id.et_id_card, "11010519491231002X");
        Screens.tap(real, R.id.tv_submit);
        // After confirming, face verification cannot run. The name is stored, but
        // is_authentication_name stays "0" and the unverified row is shown.
        SettingScreens.confirm();
        Screens.run(1000);
        assertEquals("实名认证失败", ShadowToast.getTextOfLatestToast());
        JsonObject user = Screens.user("13970000026");
        assertEquals("张小明", Store.str(user, "realname"));
        assertEquals("0", Store.str(user, "is_authentication_name"));
        assertEquals(View.VISIBLE, real.findViewById(R.id.ll_un_authentication).getVisibility());
    }

    @Test
    public void cancelledAccountsPhoneStartsANewAccount() throws Exception {
        LogOutAccountActivity logOff = SettingScreens.open(security("13970000027"), R.id.ll_log_out_account, LogOutAccountActivity.class);
        String oldId = Store.str(Screens.user("13970000027"), "id");
        // The run lets the page's waiting time pass before tv_submit reads as the apply button.
        Screens.run(15500);
        assertEquals("申请注销", Screens.text(logOff, R.id.tv_submit));
        Screens.tap(logOff, R.id.tv_submit);
        SettingScreens.confirm();
        assertEquals("账号注销成功", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class, Screens.follow(logOff, 500).getClass());
        // Signing in again by SMS with the same phone leads to InfoActivity, the profile page of a
        // new account.
        assertEquals(InfoActivity.class, Screens.smsLogin(Screens.openLogin(), "13970000027", true).getClass());
        // The new account's id differs from the cancelled one.
        assertTrue(!oldId.equals(Store.str(Screens.user("13970000027"), "id")));
    }
}
