/*
 * Logs a user in, marks the stored account as banned, sends the app back to login and logs in
 * again. That second login lands on the appeal screen. An empty appeal is refused, and a filled
 * one is stored by the backend as a report.
 */
package com.calvonex.petsns.module.user;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.module.user.appeal.UserAppealActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** A banned account is sent from login to the appeal screen, whose appeal reaches the backend. */
@RunWith(RobolectricTestRunner.class)
public class AppealTest {
    @Before
    public void setUp() {
        Screens.backend();
    }

    @Test
    public void bannedAccountAppeals() throws Exception {
        String phone = "13910000401";
        Screens.smsLogin(Screens.openLogin(), phone, true);
        // This is the stored user object, so the status change below alters the backend's record.
        JsonObject user = Screens.user(phone);
        // As an administrator's ban (admin_user/banUser) leaves the account.
        user.addProperty("status", "1");
        // Returns the app to login; the looper run then lets that take effect before the next
        // login.
        App.goLogin();
        Screens.run(500);

        // With the status changed, the same SMS login opens UserAppealActivity instead of the
        // usual next screen.
        Activity appeal = Screens.smsLogin(Screens.openLogin(), phone, true);
        assertEquals(UserAppealActivity.class, appeal.getClass());
        Screens.tap(appeal, R.id.btn_appeal);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        Screens.type(appeal, R.id.et_appeal, "我没有违规，请解除封禁");
        Screens.tap(appeal, R.id.btn_appeal);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // After a successful submit, the appeal field is emptied.
        assertEquals("", ((android.widget.EditText) appeal.findViewById(R.id.et_appeal)).getText().toString());

        String userId = backend.store.Store.str(user, "id");
        List<JsonObject> reports = backend.store.Store.get().where("reports", r -> userId.equals(backend.store.Store.str(r, "user_id")));
        // Exactly one report exists for this user, with type "2" and the appeal text as its title.
        assertEquals(1, reports.size());
        assertEquals("2", backend.store.Store.str(reports.get(0), "type"));
        assertEquals("我没有违规，请解除封禁", backend.store.Store.str(reports.get(0), "title"));
    }
}
