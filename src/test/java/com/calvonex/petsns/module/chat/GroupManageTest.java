/*
 * Robolectric tests for a chat group's info screen and the management screens behind it. Each test
 * seeds users and a group through ChatScreens, opens the chat tab for a phone, reaches the info
 * screen with groupInfo and steps into child screens with open. Results are checked against the
 * group_members, groups and system_notices rows. LocalImServer.sendGroupText shows whether a user
 * can actually post, since it returns null when the post is refused. member finds one user's
 * membership row and gives null once that row is gone, which the leave test relies on.
 */
package com.calvonex.petsns.module.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.module.chat.group.info.GroupInfoActivity;
import com.calvonex.petsns.module.chat.group.info.code.GroupCodeActivity;
import com.calvonex.petsns.module.chat.group.info.manage.GroupManageActivity;
import com.calvonex.petsns.module.chat.group.info.manage.apply.GroupManageApplyActivity;
import com.calvonex.petsns.module.chat.group.info.manage.user.GroupManageUserActivity;
import com.calvonex.petsns.module.chat.group.info.nickname.GroupNicknameActivity;
import com.calvonex.petsns.module.chat.group.info.notice.GroupNoticeActivity;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.LocalImServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.store.Store;

/** A group's info screen and its management (nickname, notice, applications, muting, leaving). */
@RunWith(RobolectricTestRunner.class)
public class GroupManageTest {
    @Before
    public void setUp() {
        Screens.backend();
    }

    private static JsonObject member(String groupId, JsonObject user) {
        // A row matches only if both the group id and the user id match.
        return Store.get().first("group_members", m -> groupId.equals(Store.str(m, "group_id"))
                && ChatScreens.id(user).equals(Store.str(m, "user_id")));
    }

    /** The first group's info screen, reached from its chat's title bar. */
    private static Activity groupInfo(Activity main) throws ClassNotFoundException {
        // Opens the first group in the chat list, so each test creates a single group for a fresh
        // phone.
        Activity info = ChatSettingsTest.openSettings(GroupChatTest.openFirstGroup(main));
        assertEquals(GroupInfoActivity.class, info.getClass());
        return info;
    }

    private static Activity open(Activity from, int id) throws ClassNotFoundException {
        // Taps the view and returns whatever activity that screen starts within one second.
        Screens.tap(from, id);
        return Screens.follow(from, 1000);
    }

    @Test
    public void ownerSetsNicknameAndNoticeLetsAnApplicantInAndMutesAMember() throws Exception {
        Activity main = ChatScreens.chatTab("13980000701");
        JsonObject me = Screens.user("13980000701");
        JsonObject bob = ChatScreens.user("13980000702", "Bob");
        JsonObject dan = ChatScreens.user("13980000703", "Dan");
        String groupId = ChatScreens.group(me, "遛狗群", "0", bob);
        // The pending application copies the existing member's row, drops its id so insert assigns
        // a new one, and switches the user to the third user with status 0.
        JsonObject application = member(groupId, bob).deepCopy();
        application.remove("id");
        application.addProperty("user_id", ChatScreens.id(dan));
        application.addProperty("status", "0");
        Store.get().insert("group_members", application);

        Activity info = groupInfo(main);
        // The header shows (2) while the status-0 application is still pending.
        assertTrue(Screens.texts(info).containsAll(java.util.List.of("群组信息 (2)", "Bob", "解散该群")));

        Activity nickname = open(info, R.id.tv_group_nick);
        assertEquals(GroupNicknameActivity.class, nickname.getClass());
        Screens.type(nickname, R.id.et_nickname, "遛狗达人");
        Screens.tap(nickname, R.id.tv_submit);
        assertEquals("遛狗达人", Store.str(member(groupId, me), "group_nickname"));

        Activity notice = open(info, R.id.ll_notice);
        assertEquals(GroupNoticeActivity.class, notice.getClass());
        Screens.type(notice, R.id.et_notice, "周六上午九点公园门口集合");
        Screens.tap(notice, R.id.mTvConfirm);
        // Saving the notice asks for confirmation in a dialog. Only after confirming does the
        // screen finish and notice_contents get stored.
        Screens.tap(Screens.dialog().findViewById(R.id.tv_confirm));
        assertTrue(notice.isFinishing());
        JsonObject group = Store.get().first("groups", g -> groupId.equals(Store.str(g, "id")));
        assertEquals("周六上午九点公园门口集合", Store.str(group, "notice_contents"));

        Activity code = open(info, R.id.tv_code);
        assertEquals(GroupCodeActivity.class, code.getClass());
        assertTrue(Screens.texts(code).contains("遛狗群(2)"));
        String qr = Store.str(Store.get().first("groups", g -> groupId.equals(Store.str(g, "id"))), "id");
        // The QR picture is stored under 'a' plus the group id plus .png.
        assertNotNull("the group's QR picture is served", backend.controller.FilesController.stored("a" + qr + ".png"));
        code.finish();

        Activity manage = open(info, R.id.ll_manage);
        assertEquals(GroupManageActivity.class, manage.getClass());
        Activity applications = open(manage, R.id.tv_apply);
        assertEquals(GroupManageApplyActivity.class, applications.getClass());
        View row = ChatScreens.row(applications.getWindow().getDecorView(), R.id.mRecyclerView, 0);
        assertTrue(Screens.texts(row).contains("Dan"));
        // Agreeing sets the applicant's status to 1, lets them post through the IM server, and
        // leaves at least one system notice for them.
        Screens.tap(row.findViewById(R.id.tv_agree));
        assertEquals("1", Store.str(member(groupId, dan), "status"));
        assertNotNull("Dan may speak in the IM group", LocalImServer.sendGroupText(ChatScreens.id(dan), groupId, "大家好"));
        assertTrue(Store.get().where("system_notices", n -> ChatScreens.id(dan).equals(Store.str(n, "user_id"))).size() > 0);
        applications.finish();

        Activity members = open(manage, R.id.tv_user);
        assertEquals(GroupManageUserActivity.class, members.getClass());
        // mTvConfirm is tapped on the member list before a row's manage action is used; row 1 is
        // the one that gets managed.
        Screens.tap(members, R.id.mTvConfirm);
        View first = ChatScreens.row(members.getWindow().getDecorView(), R.id.rv_user, 1);
        Screens.tap(first.findViewById(R.id.tv_manage));
        PopupWindow actions = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Screens.tap(actions.getContentView().findViewById(R.id.tv_speech));
        assertEquals("设置禁言成功", ShadowToast.getTextOfLatestToast());
        String muted = Store.str(Store.get().first("group_members", m -> groupId.equals(Store.str(m, "group_id"))
                && "1".equals(Store.str(m, "forbid"))), "user_id");
        // The muted user is found from the forbid flag, so the check does not depend on which
        // member row 1 showed.
        JsonObject mutedUser = muted.equals(ChatScreens.id(bob)) ? bob : dan;
        assertNull("a muted member cannot send", LocalImServer.sendGroupText(ChatScreens.id(mutedUser), groupId, "还能说话吗"));
    }

    @Test
    public void aMemberSearchThatMatchesNobodyListsNobody() throws Exception {
        Activity main = ChatScreens.chatTab("13980000731");
        ChatScreens.group(Screens.user("13980000731"), "搜索群", "0", ChatScreens.user("13980000732", "Bob"));
        Activity members = open(open(groupInfo(main), R.id.ll_manage), R.id.tv_user);
        assertTrue(Screens.texts(members).contains("Bob"));
        // A search that matches nobody must empty the shown list rather than keep the unfiltered
        // rows.
        Screens.search(members, R.id.et_search, "Zed");
        Screens.run(1000);
        assertFalse(Screens.texts(members).contains("Bob"));
    }

    @Test
    public void namesTypedQuicklyInTheFullMemberListAreSearchedAsTyped() throws Exception {
        Activity main = ChatScreens.chatTab("13980000741");
        // Nineteen other members join the owner, so the full list is long. Only the first two
        // names begin with B.
        JsonObject[] others = new JsonObject[19];
        for (int i = 0; i < others.length; i++) {
            others[i] = ChatScreens.user("139800007" + (50 + i), i == 0 ? "Bob" : i == 1 ? "Bobby" : "Cat" + i);
        }
        ChatScreens.group(Screens.user("13980000741"), "大群", "0", others);
        Activity members = open(groupInfo(main), R.id.ll_more);
        // Four prefixes are typed in quick succession with one wait at the end. The list must end
        // up filtered by the last one, Bobb, which matches Bobby but not Bob.
        for (String typed : new String[]{"B", "Bo", "Bob", "Bobb"}) {
            Screens.type(members, R.id.et_search, typed);
        }
        Screens.run(1500);
        assertTrue(Screens.texts(members).contains("Bobby"));
        assertFalse(Screens.texts(members).contains("Bob"));
    }

    @Test
    public void memberLeavesTheGroupAfterAnEmptyNicknameIsRefused() throws Exception {
        Activity main = ChatScreens.chatTab("13980000711");
        JsonObject me = Screens.user("13980000711");
        JsonObject bob = ChatScreens.user("13980000712", "Bob");
        String groupId = ChatScreens.group(bob, "猫咪群", "0", me);
        Activity info = groupInfo(main);
        // The user joined a group owned by someone else, so the manage entry is hidden.
        assertFalse(info.findViewById(R.id.ll_manage).isShown());

        Activity nickname = open(info, R.id.tv_group_nick);
        // Submitting an empty nickname is refused with a toast.
        Screens.tap(nickname, R.id.tv_submit);
        assertEquals("请输入群昵称", ShadowToast.getTextOfLatestToast());
        nickname.finish();

        Screens.tapText(info.getWindow().getDecorView(), "退出该群");
        Screens.tap(Screens.dialog().findViewById(R.id.tv_confirm));
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
        // Leaving deletes only the leaver's membership row; the owner's row remains.
        assertNull(member(groupId, me));
        assertNotNull(member(groupId, bob));
    }

    @Test
    public void ownerDissolvesTheGroup() throws Exception {
        Activity main = ChatScreens.chatTab("13980000721");
        JsonObject me = Screens.user("13980000721");
        String groupId = ChatScreens.group(me, "解散测试群", "0", ChatScreens.user("13980000722", "Bob"));
        Activity info = groupInfo(main);
        // For the owner the button reads 解散该群. Confirming it deletes the groups row and finishes
        // the info screen.
        Screens.tapText(info.getWindow().getDecorView(), "解散该群");
        Screens.tap(Screens.dialog().findViewById(R.id.tv_confirm));
        assertEquals("退出群组成功", ShadowToast.getTextOfLatestToast());
        assertNull(Store.get().first("groups", g -> groupId.equals(Store.str(g, "id"))));
        assertTrue(info.isFinishing());
    }
}
