package com.calvonex.petsns.module.wander;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.module.note.Notes;
import com.calvonex.petsns.module.note.detail.image.ImageNoteDetailsActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.store.Store;

/** B10: giving love value to a certified pet centre's stray note, and too much of it refused. */
@RunWith(RobolectricTestRunner.class)
public class LoveDonationTest {

    @Before
    public void setUp() {
        Screens.backend();
    }

    /** A pet centre of the user with that phone, vouched for by enough users to be certified. */
    static void certifiedCentre(String phone) {
        Store store = Store.get();
        JsonObject centre = new JsonObject();
        centre.addProperty("user_id", Store.str(Screens.user(phone), "id"));
        centre.addProperty("name", "B10爱心小院");
        centre.addProperty("person_in_charge", "王老师");
        centre.addProperty("phone", "13920001099");
        centre.addProperty("address", "上海市浦东新区");
        centre.addProperty("status", "2");
        String id = Store.str(store.insert("home_bash_info", centre), "id");
        for (int i = 0; i < 10; i++) {
            JsonObject auth = new JsonObject();
            auth.addProperty("home_bash_info_id", id);
            auth.addProperty("user_id", "b10-voucher-" + i);
            store.insert("home_bash_auth", auth);
        }
    }

    @Test
    public void givesLoveValueToAStrayNoteAndRefusesMoreThanHeld() throws Exception {
        String note = Notes.add("13920001001", "2", "B10小花等你来爱");
        certifiedCentre("13920001001");
        Activity main = Screens.mainScreen("13920001002", "http://localhost/files/a.png");
        Screens.user("13920001002").addProperty("love_value", 3);
        Activity details = Screens.launch(new Intent(main, ImageNoteDetailsActivity.class).putExtra("id", note));
        Screens.run(2000);
        assertEquals(View.VISIBLE, details.findViewById(R.id.iv_donate).getVisibility());

        Screens.tap(details, R.id.iv_donate);
        assertTrue(Screens.texts(details).toString(), Screens.texts(details).contains("还有 3 个 爱心"));
        for (int i = 0; i < 3; i++) {
            Screens.tap(details, R.id.rl_add);
        }
        assertEquals("4", Screens.texts(details.findViewById(R.id.tv_num)).get(0));
        Screens.tap(details, R.id.bt_commit);
        assertEquals("爱心值不足", ShadowToast.getTextOfLatestToast());

        Screens.tap(details, R.id.rl_sub);
        Screens.tap(details, R.id.bt_commit);
        assertEquals("捐赠成功", ShadowToast.getTextOfLatestToast());
        JsonObject gift = Store.get().first("love_records", r -> note.equals(Store.str(r, "trends_id")));
        assertNotNull(gift);
        assertEquals("3", Store.str(gift, "love_value"));
        assertEquals("0", Store.str(Screens.user("13920001002"), "love_value"));
    }
}
