/*
 * Walks a user's pets through the mine tab: its pet row's add cell opens a type popup, whose
 * confirm opens the pet form. Breeds are picked on the breed screen or its search screen, and each
 * result is handed back with Screens.returnResult, search to breeds before breeds to form. Saves
 * are checked on the toast and on the pets rows stored for that user's id, and the mine tab is
 * opened again after changes so that it reloads the pets.
 */
package com.calvonex.petsns.module.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Adding a pet from the mine tab, picking its breed, then editing and deleting it. */
@RunWith(RobolectricTestRunner.class)
public class PetTest {
    @Before
    public void setUp() {
        Screens.backend();
    }

    /** The mine tab of a logged-in user, opened anew so that it loads the user's pets. */
    static Activity mineTab(Activity shown) throws Exception {
        ActivityStartUtils.startMineFragment(shown);
        // The mine tab is started as a new activity and followed, so each call yields a screen
        // that has loaded the stored pets anew.
        return Screens.follow(shown, 1500);
    }

    /** The view with that id in the pet card at position of the mine tab's pet row. */
    private static View petCard(Activity mine, int position, int id) {
        RecyclerView pets = mine.findViewById(R.id.rv_chong);
        // The card must be laid out: findViewHolderForAdapterPosition gives no holder for a
        // position not on screen.
        return pets.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** The add cell's type popup, a type chosen: the pet form. */
    private static Activity openPetForm(Activity mine, int position, int typeButton) throws Exception {
        Screens.tap(petCard(mine, position, R.id.card_add));
        PopupWindow types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Screens.tap(types.getContentView().findViewById(typeButton));
        // The type only counts once the popup's confirm is tapped; tapping it opens the form.
        Screens.tap(types.getContentView().findViewById(R.id.tv_confirm));
        Activity form = Screens.follow(mine, 1000);
        assertEquals(ModifyChongWuActivity.class, form.getClass());
        return form;
    }

    /** Picks the breed at position of the letter group at group on the breed screen. */
    private static void pickBreed(Activity form, int group, int position) throws Exception {
        Screens.tap(form, R.id.ll_pet_type);
        Activity breeds = Screens.follow(form, 1000);
        assertEquals(SelectPetActivity.class, breeds.getClass());
        RecyclerView groups = breeds.findViewById(R.id.mRecyclerView);
        // Each letter group's row holds its own list of breeds, so a breed is addressed by group
        // position, then position within that group.
        RecyclerView sub = groups.findViewHolderForAdapterPosition(group).itemView.findViewById(R.id.rv_sub);
        Screens.tap(sub.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ll_layout));
        // Hands the breed screen's result to the form, which then shows the breed's name.
        Screens.returnResult(form, breeds);
    }

    /** Picks the pet's avatar and photo from the album, then takes the birthday the picker offers. */
    private static void photosAndBirthday(Activity form) throws Exception {
        Screens.allowStorage();
        Screens.tap(form, R.id.iv_photo_two);
        // The avatar is picked before the photo; each tap opens the album and takes the picture
        // given.
        Screens.pickPicture(Screens.picture("head.png", 0x3366FF));
        Screens.tap(form, R.id.iv_photo);
        Screens.pickPicture(Screens.picture("photo.png", 0xFF3366));
        Screens.tap(form, R.id.ll_pet_birthday);
        // The birthday picker's submit takes the date it opens on.
        Screens.tap(Screens.dialog().findViewById(R.id.tv_submit));
    }

    /** The breed search screen, opened from the form's breed screen. */
    private static Activity breedSearch(Activity breeds) throws Exception {
        Screens.tap(breeds, R.id.ll_search);
        Activity search = Screens.follow(breeds, 1000);
        assertEquals(SearchPetActivity.class, search.getClass());
        return search;
    }

    /** Searches the breed screen's breeds for keyword with the keyboard's search key, then picks the first. */
    private static void searchBreed(Activity form, String keyword) throws Exception {
        Screens.tap(form, R.id.ll_pet_type);
        Activity breeds = Screens.follow(form, 1000);
        Activity search = breedSearch(breeds);
        android.widget.EditText field = search.findViewById(R.id.et_search);
        // The search key with an empty field only shows a prompt toast and searches nothing.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入宠物名称或常用名搜索", ShadowToast.getTextOfLatestToast());
        Screens.search(search, R.id.et_search, keyword);
        Screens.run(500);
        RecyclerView groups = search.findViewById(R.id.rv_hint);
        // "英短" matches breeds in one letter group only.
        assertEquals(1, groups.getAdapter().getItemCount());
        RecyclerView sub = groups.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_sub);
        Screens.tap(sub.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_layout));
        // Results are returned in stack order: search to breeds, then breeds to form.
        Screens.returnResult(breeds, search);
        Screens.returnResult(form, breeds);
    }

    private static List<JsonObject> pets(String phone) {
        // Pets are matched on the owner's user id, found through the phone.
        String userId = backend.store.Store.str(Screens.user(phone), "id");
        return backend.store.Store.get().where("pets", p -> userId.equals(backend.store.Store.str(p, "user_id")));
    }

    @Test
    public void addEditAndDeleteAPet() throws Exception {
        String phone = "13910000201";
        Activity mine = mineTab(Screens.mainScreen(phone, "http://localhost/files/a.png"));
        // With rb_pet_sex_boy chosen in the type popup the form shows 狗狗; rb_pet_sex_other gives
        // 其他宝贝 in a later test.
        Activity form = openPetForm(mine, 0, R.id.rb_pet_sex_boy);
        assertEquals("狗狗", Screens.text(form, R.id.tv_type));

        Screens.type(form, R.id.et_name, "旺财");
        // Group 0, position 0 is 比格犬, stored as breeds_id "1".
        pickBreed(form, 0, 0);
        assertEquals("比格犬", Screens.text(form, R.id.tv_pet_type));
        photosAndBirthday(form);
        Screens.tap(form, R.id.rb_pet_sex_boy);
        Screens.tap(form, R.id.mTvConfirm);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        JsonObject pet = pets(phone).get(0);
        assertEquals("旺财", backend.store.Store.str(pet, "name"));
        // rb_pet_sex_boy is stored as gender "0"; the edit below turns it to "1" with
        // rb_pet_sex_girl.
        assertEquals("0", backend.store.Store.str(pet, "gender"));
        assertEquals("1", backend.store.Store.str(pet, "breeds_id"));

        mine = mineTab(mine);
        assertEquals("旺财", ((android.widget.TextView) petCard(mine, 0, R.id.tv_name)).getText().toString());
        assertEquals("比格犬", ((android.widget.TextView) petCard(mine, 0, R.id.tv_c_pz)).getText().toString());
        // Position 0 now holds the added pet, so the add cell is at position 1.
        Activity second = openPetForm(mine, 1, R.id.rb_pet_sex_girl);
        searchBreed(second, "英短");
        assertEquals("英国短毛猫", Screens.text(second, R.id.tv_pet_type));
        // The second form is closed without saving; only the breed search was under test.
        second.finish();

        // Tapping a pet's card opens a dialog offering 编辑 and 删除.
        Screens.tap(petCard(mine, 0, R.id.rela_data));
        Screens.tapText(Screens.dialog().getWindow().getDecorView(), "编辑");
        Activity edit = Screens.follow(mine, 1000);
        assertEquals(ModifyChongWuActivity.class, edit.getClass());
        assertEquals("旺财", Screens.text(edit, R.id.et_name));
        assertEquals("比格犬", Screens.text(edit, R.id.tv_pet_type));
        Screens.type(edit, R.id.et_name, "旺财二号");
        Screens.tap(edit, R.id.rb_pet_sex_girl);
        Screens.tap(edit, R.id.mTvConfirm);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("旺财二号", backend.store.Store.str(pets(phone).get(0), "name"));
        assertEquals("1", backend.store.Store.str(pets(phone).get(0), "gender"));

        Screens.tap(petCard(mine, 0, R.id.rela_data));
        Screens.tapText(Screens.dialog().getWindow().getDecorView(), "删除");
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Screens.tap(confirm.getContentView().findViewById(R.id.tv_confirm));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(pets(phone).isEmpty());
    }

    @Test
    public void saveWaitsForEveryField() throws Exception {
        String phone = "13910000202";
        Activity mine = mineTab(Screens.mainScreen(phone, "http://localhost/files/a.png"));
        Activity form = openPetForm(mine, 0, R.id.rb_pet_sex_other);
        assertEquals("其他宝贝", Screens.text(form, R.id.tv_type));
        Screens.type(form, R.id.et_name, "小白");
        Screens.tap(form, R.id.rb_pet_sex_girl);
        pickBreed(form, 0, 0);
        assertEquals("仓鼠", Screens.text(form, R.id.tv_pet_type));
        Screens.tap(form, R.id.mTvConfirm);
        // Without photos and birthday the save stores nothing and the form stays the top screen.
        assertTrue(pets(phone).isEmpty());
        assertEquals(ModifyChongWuActivity.class, Screens.follow(form, 500).getClass());

        photosAndBirthday(form);
        Screens.tap(form, R.id.mTvConfirm);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // For 其他宝贝 the first breed, 仓鼠, is stored as breeds_id "15".
        assertEquals("15", backend.store.Store.str(pets(phone).get(0), "breeds_id"));
    }

    @Test
    public void breedSearchFollowsTheLastLettersTyped() throws Exception {
        Activity mine = mineTab(Screens.mainScreen("13910000204", "http://localhost/files/a.png"));
        Activity form = openPetForm(mine, 0, R.id.rb_pet_sex_boy);
        Screens.tap(form, R.id.ll_pet_type);
        Activity search = breedSearch(Screens.follow(form, 1000));
        Screens.type(search, R.id.et_search, "犬");
        // The field is typed twice; the wait lets any search for the first text finish, and only
        // the last text, 牧羊犬, may decide the results.
        Screens.type(search, R.id.et_search, "牧羊犬");
        Screens.run(1000);
        RecyclerView groups = search.findViewById(R.id.rv_hint);
        assertEquals(2, groups.getAdapter().getItemCount());
        // Two matches for 牧羊犬, each checked by name.
        assertTrue(Screens.texts(groups).containsAll(List.of("边境牧羊犬", "德国牧羊犬")));
    }

    @Test
    public void letterIndexScrollsToItsLettersBreeds() throws Exception {
        Activity mine = mineTab(Screens.mainScreen("13910000203", "http://localhost/files/a.png"));
        Activity form = openPetForm(mine, 0, R.id.rb_pet_sex_boy);
        Screens.tap(form, R.id.ll_pet_type);
        Activity breeds = Screens.follow(form, 1000);
        RecyclerView index = breeds.findViewById(R.id.rv_index);
        View letter = index.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.tv_letter);
        // Index position 4 shows the letter H.
        assertEquals("H", ((android.widget.TextView) letter).getText().toString());
        Screens.tap(letter);
        RecyclerView groups = breeds.findViewById(R.id.mRecyclerView);
        int first = ((androidx.recyclerview.widget.LinearLayoutManager) groups.getLayoutManager()).findFirstVisibleItemPosition();
        // Tapping H scrolls the groups so that group 4, the H group with 哈士奇, is first on screen.
        assertEquals(4, first);
        assertTrue(Screens.texts(groups.findViewHolderForAdapterPosition(first).itemView).contains("哈士奇"));
    }
}
