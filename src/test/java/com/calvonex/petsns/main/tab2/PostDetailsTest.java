package com.calvonex.petsns.main.tab2;

import static org.junit.Assert.assertEquals;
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

/** D4: a post's details: comments, enrolling, the enrolled people, the publisher agreeing, reposting. */
@RunWith(RobolectricTestRunner.class)
public class PostDetailsTest {
    @Before
    public void setUp() {
        Screens.backend();
    }

    private static String button(Activity details) {
        return ((TextView) details.findViewById(R.id.tv_submit)).getText().toString();
    }

    @Test
    public void memberCommentsAndEnrollsThenThePublisherAgrees() throws Exception {
        Screens.mainScreen("13940000301", "http://localhost/files/p.png");
        PostSteps.published(Screens.user("13940000301"), "5", "周末羽毛球三", "上海市", "2099-02-01 10:00", "2099-02-01 12:00", 3);

        Activity details = PostSteps.openPost(PostSteps.switchTo("13940000302"), "周末羽毛球三");
        assertEquals(PostDetailsActivity.class, details.getClass());
        assertTrue(Screens.texts(details).contains("2099-02-01 10:00 至 2099-02-01 12:00"));
        Screens.tap(details.findViewById(R.id.ll_comment));
        Screens.type(details, R.id.et_contents, "我也想去，带拍子吗？");
        Screens.tap(details, R.id.tv_send);
        assertEquals("已评论", ShadowToast.getTextOfLatestToast());
        assertTrue(Screens.texts(details).contains("我也想去，带拍子吗？"));
        Screens.tap(details, R.id.ll_people);
        assertEquals("报名成功才能查看报名成员", ShadowToast.getTextOfLatestToast());
        Screens.tap(details, R.id.ll_submit);
        assertEquals("请等待搭主同意", ShadowToast.getTextOfLatestToast());
        assertEquals("等待搭主同意", button(details));

        details = PostSteps.openPost(PostSteps.switchTo("13940000301"), "周末羽毛球三");
        assertEquals("活动报名中", button(details));
        assertTrue(Screens.texts(details).contains("我也想去，带拍子吗？"));
        Screens.tap(details, R.id.ll_people);
        Activity people = Screens.follow(details, 1500);
        assertEquals(PostEnterPeopleMineActivity.class, people.getClass());
        assertTrue(Screens.texts(people).contains("报名成员 (1)"));
        RecyclerView rows = people.findViewById(R.id.mRecyclerView);
        Screens.tap(PostSteps.item(rows, 0).findViewById(R.id.tv_agree));
        assertEquals("私聊", ((TextView) PostSteps.item(rows, 0).findViewById(R.id.tv_agree)).getText().toString());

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
        JsonObject post = PostSteps.published(momo, "6", "外滩吃饭三", "上海市", "2099-02-02 18:00", "2099-02-02 20:00", 1);
        JsonObject lulu = PostSteps.otherUser("13940000304", "Lulu");
        JsonObject join = new JsonObject();
        join.addProperty("pals_id", post.get("id").getAsString());
        join.addProperty("user_id", lulu.get("id").getAsString());
        join.addProperty("status", "1");
        backend.store.Store.get().insert(backend.store.Pals.JOINS, join);

        Activity details = PostSteps.openPost(Screens.mainScreen("13940000305", "http://localhost/files/a.png"), "外滩吃饭三");
        Screens.tap(details, R.id.ll_submit);
        assertEquals("活动已满员", ShadowToast.getTextOfLatestToast());
        assertEquals(null, backend.store.Pals.join(post.get("id").getAsString(), Screens.user("13940000305").get("id").getAsString()));
    }

    @Test
    public void postIsRepostedToMyTrends() throws Exception {
        JsonObject momo = PostSteps.otherUser("13940000306", "Momo");
        JsonObject post = PostSteps.published(momo, "4", "西湖骑行三", "杭州市", "2099-02-03 08:00", "2099-02-03 12:00", 4);
        Activity details = PostSteps.openPost(Screens.mainScreen("13940000307", "http://localhost/files/a.png"), "西湖骑行三");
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
        JsonObject trend = backend.store.Store.get().first("trends", t -> "一起去骑车吧".equals(backend.store.Store.str(t, "title")));
        assertEquals(post.get("id").getAsString(), backend.store.Store.str(trend, "share_id"));
        assertEquals("2", backend.store.Store.str(trend, "share_type"));
    }
}
