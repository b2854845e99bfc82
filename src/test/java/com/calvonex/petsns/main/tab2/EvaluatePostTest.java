/*
 * Drives the evaluation flow of a finished activity through Robolectric screens, against the
 * backend that Screens.backend() prepares before each test. Each test seeds a publisher, a post
 * and an agreed join straight into the store through PostSteps. It then signs in the member and
 * walks the details screen, the evaluation form and the success screen, checking toasts and the
 * texts shown afterwards. The form refuses to submit until a satisfaction choice is tapped, and
 * then until some contents are typed. The server refuses a post whose end has not passed, and a
 * gift is refused when the member's coin balance is too low.
 */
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

/** A member evaluates an activity once it is over; the evaluation shows on the post. */
@RunWith(RobolectricTestRunner.class)
public class EvaluatePostTest {
    @Before
    public void setUp() {
        // Every test uses its own phones and titles, so the rows one test seeds never match
        // another test's lookups by title.
        Screens.backend();
    }

    /** An activity that took place yesterday, which the user (phone) was agreed into. */
    private static void pastActivityWith(String publisherPhone, String title, String memberPhone) {
        JsonObject momo = PostSteps.otherUser(publisherPhone, "Momo");
        // The end lies 86400 before Pals.now() and the start 7200 before the end, so the activity
        // is already over when the test runs; Pals.format turns both values into the time strings
        // a post stores.
        JsonObject post = PostSteps.published(momo, "7", title, "上海市",
                backend.store.Pals.format(backend.store.Pals.now() - 86400 - 7200),
                backend.store.Pals.format(backend.store.Pals.now() - 86400), 3);
        // The member is joined as already agreed (status 1), which is the state in which the
        // details button is expected to read 去评价.
        PostSteps.agreed(post, Screens.user(memberPhone));
    }

    @Test
    public void memberEvaluatesAnActivityThatIsOver() throws Exception {
        // The member signs in before pastActivityWith runs, because pastActivityWith looks the
        // member up by phone through Screens.user.
        Activity main = Screens.mainScreen("13940000402", "http://localhost/files/a.png");
        pastActivityWith("13940000401", "遛狗聚会四", "13940000402");
        Activity details = PostSteps.openPost(main, "遛狗聚会四");
        assertEquals("去评价", ((TextView) details.findViewById(R.id.tv_submit)).getText().toString());
        Screens.tap(details, R.id.tv_submit);
        Activity evaluate = Screens.follow(details, 1500);
        assertEquals(PostAddEvaluateActivity.class, evaluate.getClass());
        assertTrue(Screens.texts(evaluate).contains("当前好评率100%"));

        // The two refusals come in a fixed order: first no satisfaction choice (ll_cai not yet
        // tapped), then empty contents. Submit leads on to the success screen only once both are
        // supplied.
        Screens.tap(evaluate, R.id.tv_submit);
        assertEquals("请先评价搭主", ShadowToast.getTextOfLatestToast());
        Screens.tap(evaluate, R.id.ll_cai);
        Screens.tap(evaluate, R.id.tv_submit);
        assertEquals("请输入你对本次活动的想法", ShadowToast.getTextOfLatestToast());
        Screens.type(evaluate, R.id.et_contents, "搭主迟到了半小时");
        Screens.tap(evaluate, R.id.tv_submit);
        assertEquals(PostAddEvaluateSuccessActivity.class, Screens.follow(evaluate, 1500).getClass());

        // The old details screen is finished and the post is opened again, so the button and the
        // evaluation tab are read from a freshly loaded screen that includes the stored
        // evaluation.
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
        // An end time in 2099 lies far ahead, so the server's end-time check is the one that
        // fails.
        JsonObject post = PostSteps.published(momo, "7", "撸猫下午茶四", "上海市", "2099-03-01 14:00", "2099-03-01 16:00", 3);
        PostSteps.agreed(post, Screens.user("13940000404"));
        // The evaluation form opened before the end (from an old screen) is refused by the server.
        Activity evaluate = Screens.launch(new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                PostAddEvaluateActivity.class).putExtra("id", post.get("id").getAsString())
                .putExtra("user_id", momo.get("id").getAsString()).putExtra("type", "7").putExtra("type_color", "#DA63B9"));
        // Gives the launched form time to load before it is filled in.
        Screens.run(1000);
        // The form is filled in completely, so the end time is the only reason left for the server
        // to refuse it.
        Screens.tap(evaluate, R.id.ll_cai);
        Screens.type(evaluate, R.id.et_contents, "还没开始呢");
        Screens.tap(evaluate, R.id.tv_submit);
        assertEquals("活动结束后才能评价", ShadowToast.getTextOfLatestToast());
    }

    /** Gives the first gift of the gift dialog that a satisfied evaluation opens. */
    private static void giveFirstGift(Activity evaluate) {
        // The dialog's gift is chosen by its shown text, not by its position, and is then
        // confirmed with tv_confirm.
        Screens.tap(evaluate, R.id.ll_zan);
        android.app.Dialog gifts = Screens.dialog();
        PostSteps.tapItem(gifts.findViewById(R.id.rv_gift), "小鱼干");
        Screens.tap(gifts.findViewById(R.id.tv_confirm));
    }

    @Test
    public void satisfiedMemberThanksThePublisherWithAGift() throws Exception {
        Activity main = Screens.mainScreen("13940000406", "http://localhost/files/a.png");
        pastActivityWith("13940000405", "宠物派对四", "13940000406");
        Activity details = PostSteps.openPost(main, "宠物派对四");
        Screens.tap(details, R.id.tv_submit);
        Activity evaluate = Screens.follow(details, 1500);
        giveFirstGift(evaluate);
        // The new member has no coins yet, so the gift is refused and the form stays open.
        assertEquals("搭币余额不足，请先充值", ShadowToast.getTextOfLatestToast());

        // The balance is set directly on the user row; one gift then takes it from 10 to 9.
        Screens.user("13940000406").addProperty("coins", "10");
        // ll_cai is tapped before giveFirstGift taps ll_zan again, so the choice changes before
        // the gift dialog is reopened.
        Screens.tap(evaluate, R.id.ll_cai);
        giveFirstGift(evaluate);
        assertEquals("礼物已送出，继续评价吧～", ShadowToast.getTextOfLatestToast());
        assertEquals("9", Screens.user("13940000406").get("coins").getAsString());
        Screens.type(evaluate, R.id.et_contents, "狗狗们玩得很开心");
        Screens.tap(evaluate, R.id.tv_submit);
        assertEquals(PostAddEvaluateSuccessActivity.class, Screens.follow(evaluate, 1500).getClass());

        details.finish();
        details = PostSteps.openPost(main, "宠物派对四");
        PostSteps.tapItem(details.findViewById(R.id.rv_tab), "搭子评价");
        // The evaluation tab shows the satisfied choice together with the gift's name and its
        // count.
        assertTrue(Screens.texts(details).containsAll(java.util.Arrays.asList("满意度：好评", "小鱼干", "x1")));
    }
}
