/*
 * Robolectric tests that drive publishing a post from the posts tab, each starting after
 * Screens.backend() in setUp. The static helpers form and chooseType open the publish form and
 * fill its type by following the screen each tap starts and handing its result back, and other
 * tests in the package can call them too. The tests check the real-name prompt for an unverified
 * user, the order in which the form names missing fields, the ideal-partner screen, editing a
 * stored post, and a full publish with pictures, a map place, times and a price type, followed by
 * the per-day limit.
 */
package com.calvonex.petsns.main.tab2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.main.tab2.addPost.AddPostActivity;
import com.calvonex.petsns.main.tab2.addPost.ideal.PostSelectIdealActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Publishing a post from the posts tab: its type, ideal partner, the form's checks. */
@RunWith(RobolectricTestRunner.class)
public class PublishPostTest {
    /**
     * Runs before every test, and each test uses its own phone number for the users it creates.
     */
    @Before
    public void setUp() {
        Screens.backend();
    }

    /** The publish form, from the posts tab's button. */
    static Activity form(Activity main) throws Exception {
        // The add button is looked for on tab position 5; form fails the calling test through
        // assertEquals when the screen it follows to is not AddPostActivity.
        PostSteps.tab(main, 5);
        Screens.tap(main, R.id.ll_post_add);
        Activity add = Screens.follow(main, 1500);
        assertEquals(AddPostActivity.class, add.getClass());
        return add;
    }

    /** Chooses a post type on the type screen the form opens. */
    static void chooseType(Activity add, String name) throws Exception {
        Screens.tap(add, R.id.ll_type);
        Activity type = Screens.follow(add, 1500);
        // The type screen's list is searched for the row with that name, and returnResult then
        // hands the type screen's result back to add, which is how tv_type gets filled.
        PostSteps.tapItem(type.findViewById(R.id.mRecyclerView), name);
        Screens.returnResult(add, type);
    }

    /**
     * Checks only the newest toast, so each call sees the one message validation shows for the
     * form's current state.
     */
    private static void submitShows(Activity add, String toast) {
        Screens.tap(add, R.id.tv_submit);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void userWithoutVerifiedNameIsAskedToVerify() throws Exception {
        Activity main = Screens.mainScreen("13940000201", "http://localhost/files/a.png");
        PostSteps.tab(main, 5);
        Screens.tap(main, R.id.ll_post_add);
        // An unverified user gets a dialog instead of the form, and the follow after it must still
        // return main, so no screen was started.
        assertTrue(Screens.texts(Screens.dialog().getWindow().getDecorView()).contains("为保证帖子的真实性，请您进行实名认证"));
        assertEquals(main, Screens.follow(main, 500));
    }

    @Test
    public void formNamesTheFirstMissingField() throws Exception {
        Activity add = form(PostSteps.verifiedUser("13940000202"));
        // An ordinary member sees the daily-limit note on the form.
        assertTrue(Screens.texts(add).contains("每天可发布1次搭帖，开通会员可发布更多"));
        // Fields are filled one at a time with a submit after each, so the test fixes the order of
        // the checks: title, content, type, number, then place.
        submitShows(add, "请输入活动标题");
        Screens.type(add, R.id.et_title, "周末羽毛球");
        submitShows(add, "请输入活动内容");
        Screens.type(add, R.id.et_contents, "朝阳公园打球，新手友好");
        submitShows(add, "请选择搭子类型");
        chooseType(add, "运动");
        assertEquals("运动", ((TextView) add.findViewById(R.id.tv_type)).getText().toString());
        submitShows(add, "请填写搭子人数");
        Screens.type(add, R.id.et_num, "3");
        submitShows(add, "请选择活动地点");
        // The end can't be picked before the start.
        Screens.tap(add, R.id.tv_end_time);
        assertEquals("请先选择开始时间", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void idealPartnerIsChosenFieldByField() throws Exception {
        Activity add = form(PostSteps.verifiedUser("13940000203"));
        Screens.tap(add, R.id.ll_ideal);
        Activity ideal = Screens.follow(add, 1500);
        assertEquals(PostSelectIdealActivity.class, ideal.getClass());
        Screens.tap(ideal, R.id.tv_submit);
        // Submitting the untouched ideal screen names the photo requirement first.
        assertEquals("请选择照片要求", ShadowToast.getTextOfLatestToast());

        // Each of these fields opens a dialog, and tapping its submit without moving anything
        // accepts what the picker preselects; the job, address and age asserts below check those
        // preselected values.
        int[] pickers = {R.id.tv_photo, R.id.tv_sex, R.id.tv_job, R.id.tv_wages, R.id.tv_marriage, R.id.tv_children,
                R.id.tv_house, R.id.tv_address, R.id.tv_education, R.id.tv_constellation, R.id.tv_twelve_animals};
        for (int id : pickers) {
            Screens.tap(ideal, id);
            Dialog picker = Screens.dialog();
            Screens.tap(picker.findViewById(R.id.tv_submit));
        }
        // Age, height and weight open a popup window rather than a dialog, so it is taken as the
        // application's latest popup.
        for (int id : new int[]{R.id.tv_age, R.id.tv_height, R.id.tv_weight}) {
            Screens.tap(ideal, id);
            PopupWindow range = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            Screens.tap(range.getContentView().findViewById(R.id.tv_submit));
        }
        assertEquals("IT/互联网-程序员", ((TextView) ideal.findViewById(R.id.tv_job)).getText().toString());
        assertEquals("北京市-北京市", ((TextView) ideal.findViewById(R.id.tv_address)).getText().toString());
        assertEquals("18 - 40+岁", ((TextView) ideal.findViewById(R.id.tv_age)).getText().toString());
        Screens.tap(ideal, R.id.tv_submit);
        Screens.returnResult(add, ideal);
        // After returning, the form shows only a filled marker, not the chosen values.
        assertEquals("已填写", ((TextView) add.findViewById(R.id.tv_ideal)).getText().toString());
    }

    @Test
    public void publisherEditsTheirPostFromItsDetails() throws Exception {
        Activity main = PostSteps.verifiedUser("13940000204");
        // The post is stored directly with published, skipping the form; the values passed here
        // are what the edit form must show.
        PostSteps.published(Screens.user("13940000204"), "5", "周末羽毛球二〇四", "上海市", "2099-07-01 10:00", "2099-07-01 12:00", 3);
        Activity details = PostSteps.openPost(main, "周末羽毛球二〇四");
        Screens.tap(details, R.id.iv_more);
        Screens.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_edit));
        Activity edit = Screens.follow(details, 1500);
        assertEquals(AddPostActivity.class, edit.getClass());
        assertTrue(Screens.texts(edit).containsAll(java.util.Arrays.asList("周末羽毛球二〇四", "运动", "3", "上海市人民广场",
                "2099-07-01 10:00", "2099-07-01 12:00", "AA制")));
        Screens.type(edit, R.id.et_title, "周末羽毛球改期");
        // Emptying the number shows the edit form validates like a new one.
        Screens.type(edit, R.id.et_num, "");
        submitShows(edit, "请填写搭子人数");
        Screens.type(edit, R.id.et_num, "4");
        Screens.tap(edit, R.id.tv_submit);
        Activity done = Screens.follow(edit, 1500);
        assertTrue(Screens.texts(done).contains("发布成功"));
        Screens.tap(done, R.id.tv_details);
        Activity shown = Screens.follow(done, 2000);
        assertTrue(Screens.texts(shown).contains("周末羽毛球改期"));
        // The store row found by the new title must hold the new number 4, so the edit reached the
        // stored post.
        assertEquals("4", backend.store.Store.str(backend.store.Store.get().first(backend.store.Pals.TABLE,
                p -> "周末羽毛球改期".equals(backend.store.Store.str(p, "title"))), "num"));
    }

    @Test
    public void verifiedUserPublishesAPostWithPicturesAndOpensIt() throws Exception {
        // Location is granted before main is built, ahead of the map screen opened later.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        Activity main = PostSteps.verifiedUser("13940000205");
        Activity add = form(main);
        chooseType(add, "运动");
        Screens.type(add, R.id.et_title, "朝阳公园羽毛球");
        Screens.type(add, R.id.et_contents, "周末上午打球，新手友好");
        Screens.type(add, R.id.et_num, "3");
        Screens.allowStorage();
        // The picture list starts with one add item; picking two pictures from the dialog's
        // picture option gives 2 + 1 = 3 items, and the store later holds just the 2 pictures.
        Screens.tap(PostSteps.item(add.findViewById(R.id.rv_pic), 0).findViewById(R.id.fiv));
        Screens.tapText(Screens.dialog().getWindow().getDecorView(), "图片");
        Screens.pickMedia(Screens.picture("court.png", 0x33AA33), Screens.picture("net.png", 0xAA3333));
        assertEquals(3, ((RecyclerView) add.findViewById(R.id.rv_pic)).getAdapter().getItemCount());

        Screens.tap(add, R.id.ll_address);
        Activity map = Screens.follow(add, 2500);
        Screens.tap(map, R.id.tv_submit);
        Screens.returnResult(add, map);
        // The place the map returned is kept to compare with the stored address.
        String place = ((TextView) add.findViewById(R.id.tv_address)).getText().toString();
        assertTrue(place.length() > 0);

        Screens.tap(add, R.id.tv_start_time);
        Dialog pick = Screens.dialog();
        // Next year's first of January, from midnight ...
        PostSteps.dragWheel(pick.findViewById(R.id.year), true);
        PostSteps.dragWheel(pick.findViewById(R.id.month), false);
        PostSteps.dragWheel(pick.findViewById(R.id.day), false);
        PostSteps.dragWheel(pick.findViewById(R.id.hour), false);
        Screens.tap(pick.findViewById(R.id.tv_submit));
        Screens.tap(add, R.id.tv_end_time);
        pick = Screens.dialog();
        // ... to the last hour of that day.
        PostSteps.dragWheel(pick.findViewById(R.id.hour), true);
        Screens.tap(pick.findViewById(R.id.tv_submit));
        // Accepting the price dialog unchanged gives its preselected value.
        Screens.tap(add, R.id.ll_price_type);
        Screens.tap(Screens.dialog().findViewById(R.id.tv_submit));
        assertEquals("AA制", ((TextView) add.findViewById(R.id.tv_price_type)).getText().toString());

        Screens.tap(add, R.id.tv_submit);
        Activity done = Screens.follow(add, 2000);
        assertTrue(Screens.texts(done).contains("发布成功，快去看看吧"));
        com.google.gson.JsonObject post = backend.store.Store.get().first(backend.store.Pals.TABLE,
                p -> "朝阳公园羽毛球".equals(backend.store.Store.str(p, "title")));
        // Two pictures are stored, without the add item the list shows.
        assertEquals(2, backend.store.Pals.pictures(post).size());
        assertEquals(place, backend.store.Store.str(post, "address"));
        Screens.tap(done, R.id.tv_details);
        Activity details = Screens.follow(done, 2000);
        assertTrue(Screens.texts(details).containsAll(java.util.Arrays.asList("朝阳公园羽毛球", "周末上午打球，新手友好", "活动报名中")));

        // An ordinary member posts once a day.
        details.finish();
        Screens.tap(main, R.id.ll_post_add);
        Activity again = Screens.follow(main, 1500);
        Screens.tap(again, R.id.ll_type);
        // After one post, the type screen reports none left.
        assertTrue(Screens.texts(Screens.follow(again, 1500)).contains("搭帖剩余：0 次"));
    }
}
