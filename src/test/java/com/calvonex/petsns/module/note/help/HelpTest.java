/*
 * Covers the help-post list and adding a help post against the stub backend. Two help posts are
 * seeded, the list is filtered to one help type through a popup, and a lost-pet post with a picked
 * picture is then published from the list's menu. The stored trends row is checked field by field.
 * popup() reads whichever popup window was shown last, so each call must follow the tap that opens
 * the popup it needs.
 */
package com.calvonex.petsns.module.note.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.module.note.Notes;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.store.Store;

/** Help posts: the list, its help-type filter, and adding a post with a picture. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HelpTest {

    @Before
    public void setUp() {
        Screens.backend();
    }

    private static View popup() {
        // Returns the content of the latest popup window Robolectric recorded for the application.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void listFiltersByKindAndAddsAPost() throws Exception {
        // Both posts have class 2 and differ in help_type (1 and 3) and help_pet_type (1 and 2).
        Notes.add("13920000601", "", "B6猫咪发烧求助", "class", "2", "help_type", "1", "help_pet_type", "1");
        Notes.add("13920000601", "", "B6狗狗走丢了", "class", "2", "help_type", "3", "help_pet_type", "2");
        Activity main = Screens.mainScreen("13920000602", "http://localhost/files/a.png");
        Activity help = Screens.launch(new Intent(main, HelpActivity.class));
        // The list loads from the backend after launch, so the looper runs before the texts are
        // read.
        Screens.run(1500);
        List<String> texts = Screens.texts(help);
        assertTrue(texts.toString(), texts.contains("B6猫咪发烧求助"));
        assertTrue(texts.contains("B6狗狗走丢了"));

        Screens.tap(help, R.id.help_spinner_ly_1);
        // Choosing the third help type keeps the help_type 3 post and drops the help_type 1 post.
        Screens.tap(popup().findViewById(R.id.pop_help_type_3));
        texts = Screens.texts(help);
        assertTrue(texts.contains("B6狗狗走丢了"));
        assertFalse(texts.contains("B6猫咪发烧求助"));

        Screens.tap(help, R.id.iv_more);
        Screens.tap(popup().findViewById(R.id.pop_help_3));
        Activity add = Screens.follow(help, 1000);
        assertEquals(HelpAddActivity.class, add.getClass());
        // The add screen's title follows the menu entry picked, here the one for help_type 3.
        assertEquals("发布求助·走失", Screens.texts(add.findViewById(R.id.mTvTitle)).get(0));
        Screens.type(add, R.id.et_title, "B6橘猫在小区走失");
        Screens.type(add, R.id.et_content, "昨晚在三号楼附近走失，戴蓝色项圈");
        Screens.tap(add, R.id.mTvConfirm);
        // Confirming with no pet type chosen is refused with a toast, before any upload.
        assertEquals("请选择宠物类型", ShadowToast.getTextOfLatestToast());

        Screens.tap(add, R.id.ll_type);
        Screens.tap(popup().findViewById(R.id.ll_pet_cat));
        Screens.tap(popup().findViewById(R.id.tv_confirm));
        // Storage permission is granted before the picture slot is tapped, so the picker opens.
        Screens.allowStorage();
        androidx.recyclerview.widget.RecyclerView pictures = add.findViewById(R.id.rv_pic);
        // The first child of the picture grid is the slot that starts picking.
        Screens.tap(pictures.getChildAt(0).findViewById(R.id.fiv));
        Screens.tapText(Screens.dialog().getWindow().getDecorView(), "图片");
        Screens.pickMedia(Screens.picture("b6-cat.png", 0xFFAA00));
        Screens.tap(add, R.id.mTvConfirm);
        Screens.run(2000);
        JsonObject post = Store.get().first("trends", t -> "B6橘猫在小区走失".equals(Store.str(t, "title")));
        assertNotNull(post);
        assertEquals("2", Store.str(post, "class"));
        // The stored post takes class 2 and help_type 3 from the menu entry, and help_pet_type 1
        // from the cat choice.
        assertEquals("3", Store.str(post, "help_type"));
        assertEquals("1", Store.str(post, "help_pet_type"));
        // The picked picture was uploaded, and the stored URL points under /files/.
        assertTrue(Store.str(post, "pic_url").contains("/files/"));
        assertEquals(View.VISIBLE, add.findViewById(R.id.help_add_success_layout).getVisibility());
    }
}
