/*
 * Follows a user with no pet centre who taps publish on the strays page and lands on the centre
 * application form instead of the note editor. Images are supplied through Screens.pickMedia after
 * storage access is granted. The form's first refusal is checked with only an icon picked; then
 * every field and all picture slots are filled and submitted. The stored home_bash_info row must
 * then belong to the user, and the same publish button must open AddNoteActivity.
 */
package com.calvonex.petsns.module.wander;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.viewpager2.widget.ViewPager2;

import com.calvonex.petsns.MainActivity;
import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.module.note.add.AddNoteActivity;
import com.calvonex.petsns.module.wander.ui.activity.PetCenterCertificationActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import backend.store.Store;

/** A user applies for a pet centre before posting a stray note; then may post one. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PetCentreTest {

    @Before
    public void setUp() {
        Screens.backend();
    }

    /**
     * Taps a picture slot, answers the media picker with a generated picture of that name, and
     * runs 1000 ms so the pick is handled before the next step.
     */
    private static void pick(Activity form, int id, String name) throws Exception {
        Screens.tap(form, id);
        Screens.pickMedia(Screens.picture(name, 0x33AA55));
        Screens.run(1000);
    }

    @Test
    public void appliesForAPetCentreThenPostsAStrayNote() throws Exception {
        Activity main = Screens.mainScreen("13920001003", "http://localhost/files/a.png");
        ((MainActivity) main).selectTab(1);
        Screens.run(1000);
        ((ViewPager2) main.findViewById(R.id.vp_content)).setCurrentItem(0, false);
        Screens.tap(Screens.shown(main.getWindow().getDecorView(), R.id.iv_publish));
        Activity form = Screens.follow(main, 1000);
        assertEquals(PetCenterCertificationActivity.class, form.getClass());

        // Storage access is granted before the first pick.
        Screens.allowStorage();
        // Only the icon is set, so commit stops at the first text check, the centre name.
        pick(form, R.id.ll_add_pet_icon, "b10-icon.png");
        Screens.tap(form, R.id.bt_commit);
        assertEquals("请输入宠物基地名称", ShadowToast.getTextOfLatestToast());

        Screens.type(form, R.id.et_name, "B10毛孩子之家");
        Screens.type(form, R.id.et_address, "上海市闵行区莘庄");
        Screens.type(form, R.id.et_lxr_name, "李阿姨");
        Screens.type(form, R.id.et_lxfs, "13920001088");
        Screens.type(form, R.id.et_pet_num, "30");
        Screens.type(form, R.id.et_mj, "200");
        pick(form, R.id.ll_add_zjz, "b10-id.png");
        // The four certificate slots fill in order, and the status counter reads 4/4.
        int[] certs = {R.id.ll_cert_gate, R.id.ll_cert_dog, R.id.ll_cert_livestock, R.id.ll_cert_field};
        for (int i = 0; i < certs.length; i++) {
            pick(form, certs[i], "b10-cert" + i + ".png");
        }
        assertEquals("继续上传（4/4）", Screens.texts(form.findViewById(R.id.tv_base_cert_status)).get(0));
        Screens.tap(form, R.id.bt_commit);
        Screens.run(1000);
        assertTrue(form.isFinishing());
        JsonObject centre = Store.get().first("home_bash_info", c -> "B10毛孩子之家".equals(Store.str(c, "name")));
        assertNotNull(centre);
        assertEquals(Store.str(Screens.user("13920001003"), "id"), Store.str(centre, "user_id"));
        // The avatar is stored as a path under /files/, meaning the picked icon was uploaded.
        assertTrue(Store.str(centre, "avatar").contains("/files/"));

        // Now that a centre exists, the same button opens the note editor.
        Screens.tap(Screens.shown(main.getWindow().getDecorView(), R.id.iv_publish));
        assertEquals(AddNoteActivity.class, Screens.follow(main, 1000).getClass());
    }
}
