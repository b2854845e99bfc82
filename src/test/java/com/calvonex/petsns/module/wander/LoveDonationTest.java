/*
 * Exercises the stray-pet donation flow against the stub backend. Tests seed pet centres straight
 * into the store with centre() and post a stray note through Notes. They then drive the note
 * details, the donation panel and the centre pages in the app, and read the resulting rows back
 * from the store. How a centre is shown depends on how many home_bash_auth rows point at it: nine
 * gives a pending centre and ten a certified one. The second test shows one more voucher turning
 * the same note's donate button from vouching into giving.
 */
package com.calvonex.petsns.module.wander;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.module.note.Notes;
import com.calvonex.petsns.module.wander.bean.PetCenterInfo;
import com.calvonex.petsns.module.wander.ui.activity.LoveValueListActivity;
import com.calvonex.petsns.module.wander.ui.activity.PetCenterCertificationInfoActivity;
import com.calvonex.petsns.module.wander.ui.activity.PetCenterCertificationListActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import backend.store.Store;
import backend.store.Trends;
import backend.store.Users;

/**
 * Giving love value to a certified pet centre's stray note, and too much of it refused; a
 * centre not yet certified is vouched for instead, the tenth voucher certifying it; the centre's
 * page lists its donors and its vouchers.
 */
@RunWith(RobolectricTestRunner.class)
public class LoveDonationTest {

    @Before
    public void setUp() {
        Screens.backend();
    }

    /** A pet centre of the user with that phone, vouched for by enough users to be certified. */
    static void certifiedCentre(String phone) {
        // Ten vouchers is what the centre pages show as a full 10/10.
        centre(phone, 10);
    }

    /** An approved pet centre of the user with that phone, vouched for by that many users. */
    static String centre(String phone, int vouchers) {
        // Writes the centre and its vouchers directly into the store without going through the
        // app, and returns the centre id that the store assigned on insert.
        Store store = Store.get();
        JsonObject centre = new JsonObject();
        centre.addProperty("user_id", Store.str(Screens.user(phone), "id"));
        centre.addProperty("name", "B10爱心小院");
        centre.addProperty("person_in_charge", "王老师");
        centre.addProperty("phone", "13920001099");
        centre.addProperty("address", "上海市浦东新区");
        centre.addProperty("status", "3");
        String id = Store.str(store.insert("home_bash_info", centre), "id");
        for (int i = 0; i < vouchers; i++) {
            JsonObject auth = new JsonObject();
            auth.addProperty("home_bash_info_id", id);
            // Each voucher is a fresh user whose phone is 13921, then the owner's phone from index
            // 7 on, then 0 and the loop index. For an owner phone ending in 1001 and i = 4, the
            // voucher phone ends in 100104, which is distinct for each index from 0 to 9.
            JsonObject voucher = Users.create("13921" + phone.substring(7) + "0" + i);
            voucher.addProperty("nickname", "认证人" + i);
            auth.addProperty("user_id", Store.str(voucher, "id"));
            store.insert("home_bash_auth", auth);
        }
        return id;
    }

    @Test
    public void givesLoveValueToAStrayNoteAndRefusesMoreThanHeld() throws Exception {
        String note = Notes.add("13920001001", "2", "B10小花等你来爱");
        // The certified centre belongs to the note's author. The viewer is a second user, given 3
        // love value directly on the stored record.
        certifiedCentre("13920001001");
        Activity main = Screens.mainScreen("13920001002", "http://localhost/files/a.png");
        Screens.user("13920001002").addProperty("love_value", 3);
        Activity details = Notes.open(main, R.id.iv_card_wander, "B10小花等你来爱，快来看看");
        assertEquals(View.VISIBLE, details.findViewById(R.id.iv_donate).getVisibility());

        // The amount starts at 1, so three taps on the plus button bring it to 4, one more than
        // the viewer's 3, and the commit is refused.
        Screens.tap(details, R.id.iv_donate);
        assertTrue(Screens.texts(details).toString(), Screens.texts(details).contains("还有 3 个 爱心"));
        for (int i = 0; i < 3; i++) {
            Screens.tap(details, R.id.rl_add);
        }
        assertEquals("4", Screens.texts(details.findViewById(R.id.tv_num)).get(0));
        Screens.tap(details, R.id.bt_commit);
        assertEquals("爱心值不足", ShadowToast.getTextOfLatestToast());

        // Stepping back to 3, exactly the balance, succeeds: the record for the note carries 3 and
        // the viewer's balance drops to 0. Had the refused 4 been stored, the first matching
        // record would not read 3.
        Screens.tap(details, R.id.rl_sub);
        Screens.tap(details, R.id.bt_commit);
        assertEquals("捐赠成功", ShadowToast.getTextOfLatestToast());
        JsonObject gift = Store.get().first("love_records", r -> note.equals(Store.str(r, "trends_id")));
        assertNotNull(gift);
        assertEquals("3", Store.str(gift, "love_value"));
        assertEquals("0", Store.str(Screens.user("13920001002"), "love_value"));

        // The centre's info page (its owner reaches it from 我的基地 on the me tab) shows what it
        // received and, tapped, who gave it.
        JsonObject owner = Screens.user("13920001001");
        JsonObject centre = Store.get().first("home_bash_info", c -> Store.str(owner, "id").equals(Store.str(c, "user_id")));
        // The page receives the centre view the stub backend builds for its owner, parsed into
        // PetCenterInfo with Gson and passed as the info extra.
        PetCenterInfo info = new Gson().fromJson(Trends.petCenterView(centre, owner), PetCenterInfo.class);
        Activity page = Screens.launch(new Intent(main, PetCenterCertificationInfoActivity.class).putExtra("info", info));
        Screens.run(1000);
        assertEquals("已认证", Screens.texts(page.findViewById(R.id.et_status)).get(0));
        assertEquals("3 爱心币(点击查看)", Screens.texts(page.findViewById(R.id.et_receiving_donations)).get(0));
        Screens.tap(page, R.id.et_receiving_donations);
        Activity donors = Screens.follow(page, 1000);
        assertEquals(LoveValueListActivity.class, donors.getClass());
        List<String> shown = Screens.texts(donors);
        // The donor summary totals the single 3-coin gift above from one donor, and names that
        // donor by the nickname stored for them.
        assertTrue(shown.toString(), shown.contains("累计收到 3 爱心币，1 位捐助人"));
        assertTrue(shown.toString(), shown.contains(Store.str(Screens.user("13920001002"), "nickname")));
        assertTrue(shown.toString(), shown.contains("3 爱心币"));
    }

    @Test
    public void vouchesForACentreNotYetCertified() throws Exception {
        String note = Notes.add("13920001011", "2", "B10阿黄等你来爱");
        // Nine vouchers leaves the centre one short, so the donate button opens the centre's info
        // page instead of the donation panel.
        String centre = centre("13920001011", 9);
        Activity main = Screens.mainScreen("13920001012", "http://localhost/files/a.png");
        Activity details = Notes.open(main, R.id.iv_card_wander, "B10阿黄等你来爱，快来看看");
        Screens.tap(details, R.id.iv_donate);
        Activity info = Screens.follow(details, 2000);
        assertEquals(PetCenterCertificationInfoActivity.class, info.getClass());
        assertEquals("待认证", Screens.texts(info.findViewById(R.id.et_status)).get(0));
        assertEquals("9/10(点击查看)", Screens.texts(info.findViewById(R.id.et_certification)).get(0));
        // The contact number is shown with its middle four digits masked.
        assertEquals("139****1099", Screens.texts(info.findViewById(R.id.et_lxfs)).get(0));

        // The certificate button shows the centre's details, including the person in charge,
        // before the viewer confirms.
        Screens.tap(info, R.id.tv_certificate);
        Screens.run(1000);
        assertTrue(Screens.texts(info).toString(), Screens.texts(info).contains("王老师"));
        Screens.tap(info, R.id.bt_commit);
        Screens.run(1000);
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast());
        String viewer = Store.str(Screens.user("13920001012"), "id");
        // The vouch is stored as a home_bash_auth row linking this centre's id to the viewer's id.
        assertNotNull(Store.get().first("home_bash_auth",
                a -> centre.equals(Store.str(a, "home_bash_info_id")) && viewer.equals(Store.str(a, "user_id"))));

        // Its vouchers, the viewer now among them.
        Screens.tap(info, R.id.et_certification);
        Activity vouchers = Screens.follow(info, 1000);
        assertEquals(PetCenterCertificationListActivity.class, vouchers.getClass());
        List<String> shown = Screens.texts(vouchers);
        // The viewer's vouch is the tenth, so the progress reads 10/10. The viewer's nickname is
        // the third text on the screen, and the list holds all ten vouchers.
        assertTrue(shown.toString(), shown.contains("认证状态：已帮认证   进度：10/10"));
        assertEquals(Store.str(Screens.user("13920001012"), "nickname"), shown.get(2));
        assertEquals(10, ((RecyclerView) vouchers.findViewById(R.id.rv_user_list)).getAdapter().getItemCount());

        // Now certified: the same note's donate button gives love instead.
        Activity again = Notes.open(main, R.id.iv_card_wander, "B10阿黄等你来爱，快来看看");
        Screens.tap(again, R.id.iv_donate);
        assertTrue(Screens.texts(again).toString(), Screens.texts(again).contains("还有 0 个 爱心"));
    }

    /** The centre's page heads with its avatar, not with the ID card photo it was certified by. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void centrePageShowsItsAvatar() throws Exception {
        Notes.add("13920001021", "2", "B10小白等你来爱");
        // The centre gets an avatar and an ID card photo in two different colours. Native graphics
        // mode makes the draw below produce real pixels, so the middle pixel tells which picture
        // was loaded.
        String id = centre("13920001021", 9);
        JsonObject centre = Store.get().first("home_bash_info", c -> id.equals(Store.str(c, "id")));
        centre.addProperty("avatar", Screens.served("b10a.png", 0xFF1E88E5));
        centre.addProperty("id_card_photo", Screens.served("b10c.png", 0xFFE53935));
        Activity main = Screens.mainScreen("13920001022", "http://localhost/files/a.png");
        Activity details = Notes.open(main, R.id.iv_card_wander, "B10小白等你来爱，快来看看");
        Screens.tap(details, R.id.iv_donate);
        Activity info = Screens.follow(details, 2000);
        View head = info.findViewById(R.id.iv_pet_icon);
        // Draws the head view into a bitmap of its own size and samples the middle pixel, which
        // must be the avatar colour and not the ID photo colour.
        Bitmap shown = Bitmap.createBitmap(head.getWidth(), head.getHeight(), Bitmap.Config.ARGB_8888);
        head.draw(new Canvas(shown));
        assertEquals(0xFF1E88E5, shown.getPixel(head.getWidth() / 2, head.getHeight() / 2));
    }
}
