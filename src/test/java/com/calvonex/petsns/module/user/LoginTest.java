/*
 * Logs in by SMS code through the stub backend and checks where each kind of user ends up, or
 * which server message a wrong code shows. The last test logs a full user in, returns to login,
 * and uses the account list from the login screen's more button. The saved account logs in again
 * after a confirm dialog, and then it is deleted from the list.
 */
package com.calvonex.petsns.module.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonex.petsns.App;
import com.calvonex.petsns.MainActivity;
import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.module.user.info.InfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Logging in from the program's start, against the stub backend. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Before
    public void setUp() {
        Screens.backend();
    }

    @Test
    public void newUserGoesOnToProfileCompletion() throws Exception {
        // A phone with no profile lands on InfoActivity after a correct code.
        assertEquals(InfoActivity.class, Screens.smsLogin(Screens.openLogin(), "13800000001", true).getClass());
    }

    @Test
    public void wrongCodeShowsTheServersMessage() throws Exception {
        // With a wrong code, the login screen stays and the toast shows the server's message.
        assertEquals(LoginActivity.class, Screens.smsLogin(Screens.openLogin(), "13800000002", false).getClass());
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void userWithProfileGoesToTheMainScreen() throws Exception {
        assertEquals(MainActivity.class, Screens.mainScreen("13800000003", "http://localhost/files/a.png").getClass());
    }

    /** The saved accounts the login screen's account button shows. */
    private static RecyclerView savedAccounts(Activity login) {
        // The account list lives in the popup that the more button opens.
        Screens.tap(login, R.id.iv_more);
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_account);
    }

    @Test
    public void savedAccountLogsInAgainOrIsRemoved() throws Exception {
        // This leaves a logged-in account with a profile, and the login screen later lists it.
        Screens.mainScreen("13910000601", "http://localhost/files/a.png");
        App.goLogin();
        Screens.run(500);
        Activity login = Screens.openLogin();
        View row = savedAccounts(login).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Coco", ((TextView) row.findViewById(R.id.tv_nickname)).getText().toString());
        Screens.tap(row.findViewById(R.id.ll_layout));
        Screens.tap(Screens.dialog().findViewById(R.id.tv_confirm));
        // Choosing the saved account and confirming logs in straight to the main screen.
        assertEquals(MainActivity.class, Screens.follow(login, 1500).getClass());

        App.goLogin();
        Screens.run(500);
        RecyclerView list = savedAccounts(Screens.openLogin());
        // Logging in again from the saved row leaves one entry, not two.
        assertEquals(1, list.getAdapter().getItemCount());
        Screens.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_del));
        Screens.tap(Screens.dialog().findViewById(R.id.tv_confirm));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // After the delete is confirmed, the open list's adapter drops to 0 items.
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
