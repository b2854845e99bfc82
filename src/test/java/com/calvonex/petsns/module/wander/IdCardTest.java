/*
 * Drives the ID-card certification form against the stub backend and then checks the stored user
 * record. The single test depends on the order of the form's checks. The agreement link is
 * followed first. Each refusal toast is then asserted before the next input is fixed: blank name,
 * unticked agreement, then the number. Only after all of them does a valid number finish the form
 * and write the user's flag and real name.
 */
package com.calvonex.petsns.module.wander;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.module.wander.ui.activity.IDCardCertificationActivity;
import com.calvonex.petsns.web.MyWebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import backend.store.Store;

/**
 * ID card certification (no screen of the app opens it; started here as its code would be):
 * the agreement page, the checks in order, a number with a wrong check digit refused, then done.
 */
@RunWith(RobolectricTestRunner.class)
public class IdCardTest {

    @Before
    public void setUp() {
        // Runs before the test so the screens and the Store reads below have a backend.
        Screens.backend();
    }

    @Test
    public void certifiesAfterTheAgreementAndARightNumber() throws Exception {
        Activity main = Screens.mainScreen("13920000901", "http://localhost/files/a.png");
        Activity form = Screens.launch(new Intent(main, IDCardCertificationActivity.class));
        Screens.run(500);
        // Before any input the commit button is drawn at 0.3 alpha; it is asserted at full alpha
        // only after a real name is typed.
        assertEquals(0.3f, form.findViewById(R.id.bt_commit).getAlpha(), 0.01f);

        Screens.tap(form, R.id.tv_xy);
        Intent web = shadowOf(form).getNextStartedActivity();
        assertEquals(MyWebViewActivity.class.getName(), web.getComponent().getClassName());
        // The agreement URL is fetched over HTTP rather than rendered, which proves the stub
        // backend serves that page's text.
        try (InputStream in = new URL(web.getStringExtra("url")).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("实名认证服务说明"));
        }

        // A name of spaces only still produces the name toast, so the check treats a blank name as
        // empty.
        Screens.type(form, R.id.et_name, "   ");
        Screens.type(form, R.id.et_num, "110105194912310021");
        Screens.tap(form, R.id.bt_commit);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        Screens.type(form, R.id.et_name, "王小明");
        assertEquals(1f, form.findViewById(R.id.bt_commit).getAlpha(), 0.01f);
        Screens.tap(form, R.id.bt_commit);
        // With a name present but the checkbox unticked, commit stops at the agreement toast and
        // never reaches the number check.
        assertEquals("请确认协议", ShadowToast.getTextOfLatestToast());
        Screens.tap(form, R.id.checkbox);
        Screens.tap(form, R.id.bt_commit);
        Screens.run(1000);
        assertEquals("身份证号码格式错误", ShadowToast.getTextOfLatestToast());

        // The same number with only its last character changed to a lower-case x; this one is
        // accepted, so x counts as a valid final character.
        Screens.type(form, R.id.et_num, "11010519491231002x");
        Screens.tap(form, R.id.bt_commit);
        Screens.run(1000);
        assertTrue(form.isFinishing());
        // On success the form finishes with result code 1026, and the user row gains
        // is_authentication_name "1" and the entered realname.
        assertEquals(1026, shadowOf(form).getResultCode());
        assertEquals("1", Store.str(Screens.user("13920000901"), "is_authentication_name"));
        assertEquals("王小明", Store.str(Screens.user("13920000901"), "realname"));
    }
}
