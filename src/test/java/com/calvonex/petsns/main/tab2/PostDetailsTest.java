/*
 * Exercises a post's details screen from both sides: a member who comments, enrolls and sees the
 * enrolled people, and a publisher who agrees, heats, cancels, or has the post deleted. Posts and
 * joins are seeded into the store through PostSteps, and PostSteps.switchTo lets one test act as
 * publisher and member in turn. Outcomes are checked three ways: toasts, the label of tv_submit
 * read through button, and the rows that the actions leave in backend.store. Popup sheets are
 * reached through Robolectric's latest popup window, and confirm dialogs through Screens.dialog.
 */
package com.calvonex.petsns.main.tab2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.main.tab2.details.PostDetailsActivity;
import com.calvonex.petsns.main.tab2.details.enterPeople.PostEnterPeopleActivity;
import com.calvonex.petsns.main.tab2.details.enterPeople.PostEnterPeopleMineActivity;
import com.calvonex.petsns.main.tab2.details.share.PostDetailsShareActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A post's details: comments, enrolling, the enrolled people, the publisher agreeing, reposting. */
@RunWith(RobolectricTestRunner.class)
public class PostDetailsTest {
    @Before
    public void setUp() {
        Screens.backend();
    }

    /**
     * tv_submit shows the viewer's state for the post as text (waiting, enrolling, enrolled,
     * evaluated), so the tests read that state from its label.
     */
    private static String button(Activity details) {
        return ((TextView) details.findViewById(R.id.tv_submit)).getText().toString();
    }

    @Test
    public void memberCommentsAndEnrollsThenThePublisherAgrees() throws Exception {
        Screens.mainScreen("13940000301", "http://localhost/files/p.png");
        // The post is stored as published by the signed-in user, so the details screen opened
        // later treats that user as its publisher.
        PostSteps.published(Screens.user("13940000301"), "5", "周末羽毛球三", "上海市", "2099-02-01 10:00", "2099-02-01 12:00", 3);

        Activity details = PostSteps.openPost(PostSteps.switchTo("13940000302"), "周末羽毛球三");
        assertEquals(PostDetailsActivity.class, details.getClass());
        assertTrue(Screens.texts(details).contains("2099-02-01 10:00 至 2099-02-01 12:00"));
        Screens.tap(details.findViewById(R.id.ll_comment));
        Screens.type(details, R.id.et_contents, "我也想去，带拍子吗？");
        Screens.tap(details, R.id.tv_send);
        assertEquals("已评论", ShadowToast.getTextOfLatestToast());
        assertTrue(Screens.texts(details).contains("我也想去，带拍子吗？"));
        // Before the member has enrolled, ll_people is refused with a toast instead of opening the
        // list of enrolled people.
        Screens.tap(details, R.id.ll_people);
        assertEquals("报名成功才能查看报名成员", ShadowToast.getTextOfLatestToast());
        // Enrolling leaves the member waiting: both the toast and the button say the publisher has
        // to agree first.
        Screens.tap(details, R.id.ll_submit);
        assertEquals("请等待搭主同意", ShadowToast.getTextOfLatestToast());
        assertEquals("等待搭主同意", button(details));

        // As the publisher, the same post shows the enrolling state and the member's comment, and
        // ll_people opens the publisher's own list (PostEnterPeopleMineActivity) with one row.
        details = PostSteps.openPost(PostSteps.switchTo("13940000301"), "周末羽毛球三");
        assertEquals("活动报名中", button(details));
        assertTrue(Screens.texts(details).contains("我也想去，带拍子吗？"));
        Screens.tap(details, R.id.ll_people);
        Activity people = Screens.follow(details, 1500);
        assertEquals(PostEnterPeopleMineActivity.class, people.getClass());
        assertTrue(Screens.texts(people).contains("报名成员 (1)"));
        RecyclerView rows = people.findViewById(R.id.mRecyclerView);
        // After agreeing, the row's tv_agree is reused as the chat action; it is read back from
        // the same row.
        Screens.tap(PostSteps.item(rows, 0).findViewById(R.id.tv_agree));
        assertEquals("私聊", ((TextView) PostSteps.item(rows, 0).findViewById(R.id.tv_agree)).getText().toString());

        // Back as the member, the button reads enrolled and the count includes the agreed join.
        // ll_people now opens PostEnterPeopleActivity rather than the publisher's list.
        details = PostSteps.openPost(PostSteps.switchTo("13940000302"), "周末羽毛球三");
        assertEquals("已报名", button(details));
        assertTrue(Screens.texts(details).contains("1人已报名"));
        Screens.tap(details, R.id.ll_people);
        Activity members = Screens.follow(details, 1500);
        assertEquals(PostEnterPeopleActivity.class, members.getClass());
        assertTrue(Screens.texts(members).contains("报名成员 (1)"));
    }

    @Test
    public void fullActivityTakesNoMoreMembers() throws Exception {
        JsonObject momo = PostSteps.otherUser("13940000303", "Momo");
        // num is 1 and Lulu is already agreed, so the post is full before the third user opens it.
        JsonObject post = PostSteps.published(momo, "6", "外滩吃饭三", "上海市", "2099-02-02 18:00", "2099-02-02 20:00", 1);
        JsonObject lulu = PostSteps.otherUser("13940000304", "Lulu");
        PostSteps.agreed(post, lulu);

        Activity details = PostSteps.openPost(Screens.mainScreen("13940000305", "http://localhost/files/a.png"), "外滩吃饭三");
        Screens.tap(details, R.id.ll_submit);
        assertEquals("活动已满员", ShadowToast.getTextOfLatestToast());
        // Pals.join is expected to give null for this post and the refused user, so the refused
        // enrollment leaves no join behind.
        assertEquals(null, backend.store.Pals.join(post.get("id").getAsString(), Screens.user("13940000305").get("id").getAsString()));
    }

    @Test
    public void postIsRepostedToMyTrends() throws Exception {
        JsonObject momo = PostSteps.otherUser("13940000306", "Momo");
        JsonObject post = PostSteps.published(momo, "4", "西湖骑行三", "杭州市", "2099-02-03 08:00", "2099-02-03 12:00", 4);
        Activity details = PostSteps.openPost(Screens.mainScreen("13940000307", "http://localhost/files/a.png"), "西湖骑行三");
        // iv_more opens a popup. Its 我的动态 row opens a second popup that previews the post, and
        // that popup's tv_share opens the repost screen.
        Screens.tap(details, R.id.iv_more);
        PopupWindow more = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        PostSteps.tapItem(more.getContentView().findViewById(R.id.rv_share), "我的动态");
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(Screens.texts(share.getContentView()).contains("西湖骑行三"));
        Screens.tap(share.getContentView().findViewById(R.id.tv_share));
        Activity repost = Screens.follow(details, 1500);
        assertEquals(PostDetailsShareActivity.class, repost.getClass());
        Screens.type(repost, R.id.et_comments, "一起去骑车吧");
        Screens.tap(repost, R.id.mTvConfirm);
        assertEquals("动态转发成功", ShadowToast.getTextOfLatestToast());
        // The repost is found among the trends by the typed comment, which is stored as its title;
        // its share_id must point back at the reposted post.
        JsonObject trend = backend.store.Store.get().first("trends", t -> "一起去骑车吧".equals(backend.store.Store.str(t, "title")));
        assertEquals(post.get("id").getAsString(), backend.store.Store.str(trend, "share_id"));
        assertEquals("2", backend.store.Store.str(trend, "share_type"));
    }

    @Test
    public void commentsTakeLikesAndReplies() throws Exception {
        JsonObject momo = PostSteps.otherUser("13940000308", "Momo");
        PostSteps.published(momo, "2", "K歌三", "上海市", "2099-02-04 20:00", "2099-02-04 23:00", 6);
        Activity details = PostSteps.openPost(Screens.mainScreen("13940000309", "http://localhost/files/a.png"), "K歌三");
        Screens.tap(details.findViewById(R.id.ll_comment));
        Screens.type(details, R.id.et_contents, "几点集合？");
        Screens.tap(details, R.id.tv_send);
        // The comment list sits in the first PostDetailsCommentFragment of the screen, found
        // through PostSteps.pages.
        RecyclerView comments = PostSteps.pages(details, com.calvonex.petsns.main.tab2.details.PostDetailsCommentFragment.class)
                .get(0).getView().findViewById(R.id.mRecyclerView);
        // Row 0 is the box to comment on the post; row 1 the comment.
        Screens.tap(PostSteps.item(comments, 1).findViewById(R.id.ll_like));
        // One tap on ll_like raises the comment's tv_like to 1.
        assertEquals("1", ((TextView) PostSteps.item(comments, 1).findViewById(R.id.tv_like)).getText().toString());
        // The comment's own ll_comment opens the input for a reply to that comment, and the reply
        // is then shown inside the same row.
        Screens.tap(PostSteps.item(comments, 1).findViewById(R.id.ll_comment));
        Screens.type(details, R.id.et_contents, "晚上八点");
        Screens.tap(details, R.id.tv_send);
        // The reply names the one it answers.
        assertTrue(Screens.texts(PostSteps.item(comments, 1)).containsAll(java.util.Arrays.asList("几点集合？", "回复@Coco：晚上八点")));
    }

    @Test
    public void publisherHeatsOnceADayAndCancelsTellingTheMembers() throws Exception {
        Screens.mainScreen("13940000310", "http://localhost/files/p.png");
        JsonObject post = PostSteps.published(Screens.user("13940000310"), "3", "看房团三", "上海市", "2099-02-05 10:00", "2099-02-05 12:00", 3);
        JsonObject lulu = PostSteps.otherUser("13940000311", "Lulu");
        PostSteps.agreed(post, lulu);
        Activity main = PostSteps.switchTo("13940000310");
        Activity details = PostSteps.openPost(main, "看房团三");
        Screens.tap(details, R.id.iv_more);
        // ll_hot heats the post. The second tap on the same day is refused with a toast, so
        // heating happens once a day.
        Screens.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_hot));
        assertEquals("已加热", ShadowToast.getTextOfLatestToast());
        Screens.tap(details, R.id.iv_more);
        Screens.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_hot));
        assertEquals("今天已经加热过了", ShadowToast.getTextOfLatestToast());

        // No new popup opened after the second heat, so the latest popup is still the more-sheet
        // and its ll_cancel can be tapped without opening iv_more again.
        Screens.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_cancel));
        // Cancelling first asks for confirmation, then shows a popup of reasons; the chosen reason
        // ends up in the agreed member's message.
        Screens.tap(Screens.dialog().findViewById(R.id.tv_confirm));
        PopupWindow reasons = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        PostSteps.tapItem(reasons.getContentView().findViewById(R.id.rv_label), "地址/时间填错了");
        Screens.tap(reasons.getContentView().findViewById(R.id.tv_submit));
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        // Cancelling finishes the details screen. Lulu, the only agreed member, gets a
        // pals_messages row whose title carries the chosen reason.
        assertTrue(details.isFinishing());
        assertTrue(backend.store.Store.get().first("pals_messages", m -> lulu.get("id").getAsString().equals(backend.store.Store.str(m, "user_id"))
                && "取消了活动：地址/时间填错了".equals(backend.store.Store.str(m, "title"))) != null);
        // Pulled down, the posts tab's list leaves the cancelled post out.
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) main.findViewById(R.id.refreshLayout)).autoRefresh();
        // Gives the refresh time to reload the list before the titles are read.
        Screens.run(2500);
        assertFalse(PostSteps.titles(main.findViewById(R.id.viewPager)).contains("看房团三"));
    }

    @Test
    public void onlyAnAdminTakesDownOrDeletesAnothersPost() throws Exception {
        JsonObject momo = PostSteps.otherUser("13940000312", "Momo");
        JsonObject post = PostSteps.published(momo, "4", "徒步三", "上海市", "2099-02-06 08:00", "2099-02-06 16:00", 8);
        Activity details = PostSteps.openPost(Screens.mainScreen("13940000313", "http://localhost/files/a.png"), "徒步三");
        Screens.tap(details, R.id.iv_more);
        android.view.View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // A plain user's sheet hides ll_del. ll_fj is still offered, but after confirming it is
        // refused with 操作失败, and Pals.byId still finds the post.
        assertEquals(android.view.View.GONE, sheet.findViewById(R.id.ll_del).getVisibility());
        Screens.tap(sheet.findViewById(R.id.ll_fj));
        Screens.tap(Screens.dialog().findViewById(R.id.tv_confirm));
        assertEquals("操作失败", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.store.Pals.byId(post.get("id").getAsString()) != null);

        // admin is set on the user row, and switchTo signs the user in again. The sheet then shows
        // ll_del, and deleting removes the post, so Pals.byId gives null.
        Screens.user("13940000313").addProperty("admin", "1");
        details = PostSteps.openPost(PostSteps.switchTo("13940000313"), "徒步三");
        Screens.tap(details, R.id.iv_more);
        sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Screens.tap(sheet.findViewById(R.id.ll_del));
        Screens.tap(Screens.dialog().findViewById(R.id.tv_confirm));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(null, backend.store.Pals.byId(post.get("id").getAsString()));
    }
}
