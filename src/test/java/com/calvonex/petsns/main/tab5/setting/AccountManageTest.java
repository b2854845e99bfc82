/*
 * Tests the account list in settings, which shows each account that has signed in on this device
 * and switches between them. row finds an account's row by comparing the backend user id with each
 * AccountManageAdapter item, scrolling that row into layout first. The switch test signs in one
 * phone and sends the app back to login. It then opens settings as a second phone, so both
 * accounts are listed before any row is read.
 */
package com.calvonex.petsns.main.tab5.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonex.petsns.App;
import com.calvonex.petsns.MainActivity;
import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.entity.UserLoginEntity;
import com.calvonex.petsns.main.tab5.adapter.AccountManageAdapter;
import com.calvonex.petsns.main.tab5.setting.accountManage.AccountManageActivity;
import com.calvonex.petsns.module.user.LoginActivity;
import com.calvonex.petsns.utils.SPManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Account management lists the accounts signed in on this phone and switches between them. */
@RunWith(RobolectricTestRunner.class)
public class AccountManageTest {
    @Before
    public void setUp() {
        Screens.backend();
    }

    /** The row of the account with this phone, laid out on screen. */
    private static View row(AccountManageActivity manage, String phone) {
        // The id comes from the backend user, so the row is matched by id and not by the name it
        // shows.
        String id = Screens.user(phone).get("id").getAsString();
        RecyclerView list = manage.findViewById(R.id.mRecyclerView);
        AccountManageAdapter adapter = (AccountManageAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            UserLoginEntity account = adapter.getItem(i);
            if (id.equals(account.getId())) {
                // Scrolling and a short run lay the row out. Without them,
                // findViewHolderForAdapterPosition could return null.
                list.scrollToPosition(i);
                Screens.run(100);
                return list.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        // Reached only when no adapter item carries the id.
        throw new AssertionError("no row for " + phone);
    }

    @Test
    public void switchesToTheOtherAccountOfThisPhone() throws Exception {
        Screens.mainScreen("13970000011", "http://localhost/files/a.png");
        // Going back to login lets SettingScreens.settings sign in the second phone, while the
        // first account stays in the list.
        App.goLogin();
        Screens.run(500);
        AccountManageActivity manage = SettingScreens.open(SettingScreens.settings("13970000012"),
                R.id.tv_account_manage, AccountManageActivity.class);
        View current = row(manage, "13970000012");
        assertTrue(Screens.texts(current).contains("当前使用"));

        // Tapping the account in use asks nothing; tapping the other one asks, then switches.
        Screens.tap(current.findViewById(R.id.ll_layout));
        // Tapping the account already in use opens no dialog, so Screens.dialog returns null.
        assertNull(Screens.dialog());
        Screens.tap(row(manage, "13970000011").findViewById(R.id.ll_layout));
        assertTrue(Screens.texts(Screens.dialog().getWindow().getDecorView()).contains("确认切换 Coco 账号登录吗？"));
        // Confirming the switch leads to MainActivity and stores the other account's id as the
        // current user.
        SettingScreens.confirm();
        assertEquals(MainActivity.class, Screens.follow(manage, 500).getClass());
        assertEquals(Screens.user("13970000011").get("id").getAsString(), SPManager.getUserId());
    }

    @Test
    public void addingAnAccountGoesToLogin() throws Exception {
        AccountManageActivity manage = SettingScreens.open(SettingScreens.settings("13970000013"),
                R.id.tv_account_manage, AccountManageActivity.class);
        Screens.tap(manage, R.id.ll_add_account);
        // Adding an account first shows the mViewTranslucent overlay and opens a popup.
        assertEquals(View.VISIBLE, manage.findViewById(R.id.mViewTranslucent).getVisibility());
        Screens.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_login_other));
        Activity login = Screens.follow(manage, 500);
        assertEquals(LoginActivity.class, login.getClass());
        // After choosing to log in with another account, the stored app user id is an empty
        // string.
        assertEquals("", SPManager.getAppUserId());
    }
}
