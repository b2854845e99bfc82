/*
 * Creates a partner group from the posts tab, then checks the groups table and the group finder.
 * The same form must refuse a user who is not a member. groupForm walks from the posts tab through
 * the category picker to the form. fill submits after each step, so the form's checks must come in
 * order: avatar, name, introduction.
 */
package com.calvonex.petsns.main.tab2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.main.tab2.addPostGroup.AddPostGroupActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Creating a partner group from the posts tab: category, avatar, name, introduction. */
@RunWith(RobolectricTestRunner.class)
public class CreateGroupTest {
    @Before
    public void setUp() {
        Screens.backend();
    }

    /** The group form, from the posts tab's button, for a category. */
    private static Activity groupForm(Activity main, String category) throws Exception {
        // Switches main to position 5 first, where ll_post_group_add is tapped.
        PostSteps.tab(main, 5);
        Screens.tap(main, R.id.ll_post_group_add);
        Activity type = Screens.follow(main, 1500);
        PostSteps.tapItem(type.findViewById(R.id.mRecyclerView), category);
        Activity form = Screens.follow(type, 1500);
        assertEquals(AddPostGroupActivity.class, form.getClass());
        return form;
    }

    /**
     * Taps submit and asserts the latest toast.
     */
    private static void submitShows(Activity form, String toast) {
        Screens.tap(form, R.id.tv_submit);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private static void fill(Activity form) throws Exception {
        submitShows(form, "请先上传群头像");
        Screens.allowStorage();
        Screens.tap(form, R.id.rly_add_pic);
        // The avatar choice opens as a PopupWindow, read as the application's latest one.
        PopupWindow choice = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Screens.tap(choice.getContentView().findViewById(R.id.tv_photo));
        // The confirm dialog may not appear, so it is tapped only when one is showing.
        if (Screens.dialog() != null) {
            Screens.tap(Screens.dialog().findViewById(R.id.tv_confirm));
        }
        Screens.pickPicture(Screens.picture("group.png", 0x3366FF));
        // iv_head becomes visible once the picked picture is shown as the avatar.
        assertEquals(View.VISIBLE, form.findViewById(R.id.iv_head).getVisibility());
        submitShows(form, "请输入群名称");
        Screens.type(form, R.id.et_name, "周末球友群八");
        submitShows(form, "请输入群介绍");
        Screens.type(form, R.id.et_contents, "每周六上午约球");
    }

    @Test
    public void memberCreatesAPartnerGroupThatTheGroupPageLists() throws Exception {
        Screens.mainScreen("13940000801", "http://localhost/files/a.png");
        // vip_type 1 is set on the stored user before switchTo, so the member check at submit
        // passes.
        Screens.user("13940000801").addProperty("vip_type", 1);
        Activity main = PostSteps.switchTo("13940000801");
        Activity form = groupForm(main, "运动");
        fill(form);
        Screens.tap(form, R.id.tv_submit);
        assertEquals("创建群聊成功", ShadowToast.getTextOfLatestToast());
        JsonObject group = backend.store.Store.get().first("groups", g -> "周末球友群八".equals(backend.store.Store.str(g, "title")));
        // The category chosen in the picker is stored as type 5.
        assertEquals("5", backend.store.Store.str(group, "type"));
        assertEquals("每周六上午约球", backend.store.Store.str(group, "contents"));
        // The success screen is finished so that main, with its rv_index, is used again for the
        // group finder.
        Screens.follow(form, 1500).finish();

        PostSteps.tapItem(main.findViewById(R.id.rv_index), "找群组");
        assertTrue(Screens.texts(main).contains("周末球友群八"));
    }

    @Test
    public void onlyMembersCreateGroups() throws Exception {
        Activity form = groupForm(Screens.mainScreen("13940000802", "http://localhost/files/a.png"), "饭搭子");
        fill(form);
        submitShows(form, "请先开通会员");
        // After the refusal, no group of that name owned by this user exists.
        assertEquals(null, backend.store.Store.get().first("groups", g -> "周末球友群八".equals(backend.store.Store.str(g, "title"))
                && Screens.user("13940000802").get("id").getAsString().equals(backend.store.Store.str(g, "user_id"))));
    }
}
