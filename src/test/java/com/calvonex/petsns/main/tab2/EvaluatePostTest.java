package com.calvonex.petsns.main.tab2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.main.tab2.details.addEvaluate.PostAddEvaluateActivity;
import com.calvonex.petsns.main.tab2.details.addEvaluate.PostAddEvaluateSuccessActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** D5: a member evaluates an activity once it is over; the evaluation shows on the post. */
@RunWith(RobolectricTestRunner.class)
public class EvaluatePostTest {
    @Before
    public void setUp() {
        Screens.backend();
    }

    /** An activity that took place yesterday, which the user (phone) was agreed into. */
    private static void pastActivityWith(String publisherPhone, String title, String memberPhone) {
        JsonObject momo = PostSteps.otherUser(publisherPhone, "Momo");
        JsonObject post = PostSteps.published(momo, "7", title, "上海市",
                backend.store.Pals.format(backend.store.Pals.now() - 86400 - 7200),
                backend.store.Pals.format(backend.store.Pals.now() - 86400), 3);
        JsonObject join = new JsonObject();
        join.addProperty("pals_id", post.get("id").getAsString());
        join.addProperty("user_id", Screens.user(memberPhone).get("id").getAsString());
        join.addProperty("status", "1");
        backend.store.Store.get().insert(backend.store.Pals.JOINS, join);
    }

    @Test
    public void memberEvaluatesAnActivityThatIsOver() throws Exception {
        Activity main = Screens.mainScreen("13940000402", "http://localhost/files/a.png");
        pastActivityWith("13940000401", "遛狗聚会四", "13940000402");
        Activity details = PostSteps.openPost(main, "遛狗聚会四");
        assertEquals("去评价", ((TextView) details.findViewById(R.id.tv_submit)).getText().toString());
        Screens.tap(details, R.id.tv_submit);
        Activity evaluate = Screens.follow(details, 1500);
        assertEquals(PostAddEvaluateActivity.class, evaluate.getClass());
        assertTrue(Screens.texts(evaluate).contains("当前好评率100%"));

        Screens.tap(evaluate, R.id.tv_submit);
        assertEquals("请先评价搭主", ShadowToast.getTextOfLatestToast());
        Screens.tap(evaluate, R.id.ll_cai);
        Screens.tap(evaluate, R.id.tv_submit);
        assertEquals("请输入你对本次活动的想法", ShadowToast.getTextOfLatestToast());
        Screens.type(evaluate, R.id.et_contents, "搭主迟到了半小时");
        Screens.tap(evaluate, R.id.tv_submit);
        assertEquals(PostAddEvaluateSuccessActivity.class, Screens.follow(evaluate, 1500).getClass());

        details.finish();
        details = PostSteps.openPost(main, "遛狗聚会四");
        assertEquals("已评价", ((TextView) details.findViewById(R.id.tv_submit)).getText().toString());
        PostSteps.tapItem(details.findViewById(R.id.rv_tab), "搭子评价");
        assertTrue(Screens.texts(details).contains("满意度：差评"));
        assertTrue(Screens.texts(details).contains("搭主迟到了半小时"));
    }

    @Test
    public void activityNotOverCannotBeEvaluated() throws Exception {
        Screens.mainScreen("13940000404", "http://localhost/files/a.png");
        JsonObject momo = PostSteps.otherUser("13940000403", "Momo");
        JsonObject post = PostSteps.published(momo, "7", "撸猫下午茶四", "上海市", "2099-03-01 14:00", "2099-03-01 16:00", 3);
        JsonObject join = new JsonObject();
        join.addProperty("pals_id", post.get("id").getAsString());
        join.addProperty("user_id", Screens.user("13940000404").get("id").getAsString());
        join.addProperty("status", "1");
        backend.store.Store.get().insert(backend.store.Pals.JOINS, join);
        // The evaluation form opened before the end (from an old screen) is refused by the server.
        Activity evaluate = Screens.launch(new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                PostAddEvaluateActivity.class).putExtra("id", post.get("id").getAsString())
                .putExtra("user_id", momo.get("id").getAsString()).putExtra("type", "7").putExtra("type_color", "#DA63B9"));
        Screens.run(1000);
        Screens.tap(evaluate, R.id.ll_cai);
        Screens.type(evaluate, R.id.et_contents, "还没开始呢");
        Screens.tap(evaluate, R.id.tv_submit);
        assertEquals("活动结束后才能评价", ShadowToast.getTextOfLatestToast());
    }
}
