/*
 * Drives group creation end to end through the real screens against the backend, reading the Store
 * afterwards to check what was written. pickFriends walks from the chat hub's add menu to the
 * friend picker, checks that an empty selection is refused, taps the first rows and returns the
 * group form. fillIn then gives the form an avatar, a name and an intro. One test grants
 * membership first and follows the new group into its chat; the other shows the avatar and
 * membership refusals and that no group row is written.
 */
package com.calvonex.petsns.module.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.PopupWindow;

import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.module.chat.details.ChatGroupDetailsActivity;
import com.calvonex.petsns.module.chat.group.GroupAddActivity;
import com.calvonex.petsns.module.chat.group.GroupAddFriendActivity;
import com.calvonex.petsns.utils.PostUrlCallBack;
import com.calvonex.petsns.utils.PostUrlUtils;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.LocalImServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.store.Store;

/** A member creates a group from friends picked in a list, with an avatar, name and intro. */
@RunWith(RobolectricTestRunner.class)
public class CreateGroupTest {
    @Before
    public void setUp() {
        Screens.backend();
    }

    /** From the chat tab's "＋" to the group form with the first friends picked. */
    private static Activity pickFriends(Activity main, int count) throws ClassNotFoundException {
        Screens.tapText(ChatScreens.hub(main), "＋");
        // The add menu is a PopupWindow rather than a view of the activity, so it is taken from
        // the Robolectric application shadow as the most recently shown popup.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Screens.tap(menu.getContentView().findViewById(R.id.ll_add_group));
        Activity pick = Screens.follow(main, 1000);
        assertEquals(GroupAddFriendActivity.class, pick.getClass());
        // Submitting before any row is tapped must be refused with a toast and leave the picker
        // open, which the follow from pick further down relies on.
        Screens.tap(pick, R.id.tv_submit);
        assertEquals("请先选择好友", ShadowToast.getTextOfLatestToast());
        // Rows 0 to count-1 are tapped, so the first count friends in list order are picked; with
        // count 2 that is rows 0 and 1.
        for (int i = 0; i < count; i++) {
            Screens.tap(ChatScreens.row(pick.getWindow().getDecorView(), R.id.mRecyclerView, i));
        }
        Screens.tap(pick, R.id.tv_submit);
        Activity form = Screens.follow(pick, 1000);
        assertEquals(GroupAddActivity.class, form.getClass());
        return form;
    }

    private static void fillIn(Activity form) throws Exception {
        Screens.tap(form, R.id.rly_add_pic);
        PopupWindow choice = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Storage access is granted before the photo option is chosen, and the dialog that follows
        // is confirmed before the generated picture is handed to the picker.
        Screens.allowStorage();
        Screens.tap(choice.getContentView().findViewById(R.id.tv_photo));
        Screens.tap(Screens.dialog().findViewById(R.id.tv_confirm));
        Screens.pickPicture(Screens.picture("group.png", 0x33AA66));
        // Name and intro are typed after the avatar; the second test types only a name before its
        // first submit, to reach the avatar check.
        Screens.type(form, R.id.et_name, "周末遛狗群");
        Screens.type(form, R.id.et_contents, "每周六上午一起去公园");
    }


    @Test
    public void memberCreatesAGroupWithTwoFriendsAndItsChatOpens() throws Exception {
        Activity main = ChatScreens.chatTab("13980000601");
        JsonObject me = Screens.user("13980000601");
        JsonObject bob = ChatScreens.friend(me, "13980000602", "Bob");
        JsonObject cat = ChatScreens.friend(me, "13980000603", "Cat");
        // The stored user is given vip_type 1 and the app's user data is reloaded with empty
        // callbacks, so the client sees the membership that the second test shows creation needs.
        me.addProperty("vip_type", 1);
        PostUrlUtils.getUserData(main, new PostUrlCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError() {
            }
        });
        // Lets the reload finish before the flow starts.
        Screens.run(500);

        Activity form = pickFriends(main, 2);
        // The form lists the picked friends by name.
        assertTrue(Screens.texts(form).containsAll(List.of("Bob", "Cat")));
        fillIn(form);
        Screens.tap(form, R.id.tv_submit);
        assertEquals("创建群聊成功", ShadowToast.getTextOfLatestToast());
        Activity chat = Screens.follow(form, 1500);
        assertEquals(ChatGroupDetailsActivity.class, chat.getClass());

        // The new group is found by its creator's id, since the test never sees the id the backend
        // gave it.
        JsonObject group = Store.get().first("groups", g -> ChatScreens.id(me).equals(Store.str(g, "user_id")));
        String groupId = Store.str(group, "id");
        assertEquals("每周六上午一起去公园", Store.str(group, "contents"));
        assertTrue(Store.str(group, "pic_url").contains("/files/"));
        List<JsonObject> members = Store.get().where("group_members", m -> groupId.equals(Store.str(m, "group_id")));
        // Three member rows: the creator plus the two picked friends.
        assertEquals(3, members.size());
        assertEquals(ChatScreens.id(me), Store.str(group, "user_id"));
        // A message sent into the group as Cat through the local IM server must show in the
        // already open chat after the wait.
        LocalImServer.sendGroupText(ChatScreens.id(cat), groupId, "谢谢拉我进群");
        Screens.run(800);
        assertTrue(Screens.texts(chat).contains("谢谢拉我进群"));
        assertTrue(members.stream().anyMatch(m -> ChatScreens.id(bob).equals(Store.str(m, "user_id"))));
    }

    @Test
    public void avatarAndMembershipAreNeededToCreate() throws Exception {
        Activity main = ChatScreens.chatTab("13980000611");
        JsonObject me = Screens.user("13980000611");
        ChatScreens.friend(me, "13980000612", "Bob");
        // One picked friend is enough to reach the form for the refusal checks.
        Activity form = pickFriends(main, 1);
        Screens.type(form, R.id.et_name, "无头像的群");
        // The avatar check comes first: with only a name typed, submit is refused.
        Screens.tap(form, R.id.tv_submit);
        assertEquals("请先上传群头像", ShadowToast.getTextOfLatestToast());
        fillIn(form);
        Screens.tap(form, R.id.tv_submit);
        // With an avatar, name and intro but no vip_type, submit is still refused.
        assertEquals("开通会员享创建群聊", ShadowToast.getTextOfLatestToast());
        // Neither refusal may leave a group row behind.
        assertTrue(Store.get().where("groups", g -> ChatScreens.id(me).equals(Store.str(g, "user_id"))).isEmpty());
    }
}
