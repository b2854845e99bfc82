/*
 * Checks the publisher's side of an enrollment: an unread count on the all-posts screen, and a
 * message in the my-activities message list. PostSteps.switchTo signs out and in again, so one
 * user publishes and another enrolls within the same test. The test then walks from all-posts to
 * my activities and its tabs, and on to the messages screen. There it marks everything read and
 * checks that the count is hidden when my activities is opened again.
 */
package com.calvonex.petsns.main.tab2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.main.tab2.details.PostDetailsActivity;
import com.calvonex.petsns.main.tab2.myActivities.MyActivitiesActivity;
import com.calvonex.petsns.main.tab2.myActivities.message.MyActivitiesMessageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** My activities (what I published, joined, evaluated) and the messages about them. */
@RunWith(RobolectricTestRunner.class)
public class MyActivitiesTest {
    @Before
    public void setUp() {
        Screens.backend();
    }

    /** From the main screen: a category of the first tab, then all posts (PostActivity). */
    static Activity allPosts(Activity main) throws Exception {
        // rlt_category1 on the first tab opens the category screen, whose ll_more leads on to
        // PostActivity; that screen carries the message count and the my-activities link.
        Activity type = PostSteps.fromFirstTab(main, R.id.rlt_category1);
        Screens.tap(type, R.id.ll_more);
        return Screens.follow(type, 1500);
    }

    @Test
    public void publisherSeesTheirPostAndTheEnrollingMessage() throws Exception {
        Screens.mainScreen("13940000501", "http://localhost/files/p.png");
        PostSteps.published(Screens.user("13940000501"), "2", "剧本杀五", "上海市", "2099-04-01 19:00", "2099-04-01 23:00", 5);
        Activity details = PostSteps.openPost(PostSteps.switchTo("13940000502"), "剧本杀五");
        // The second user enrolls here, which produces the single message and the count of 1 that
        // the publisher sees next.
        Screens.tap(details, R.id.ll_submit);

        Activity all = allPosts(PostSteps.switchTo("13940000501"));
        TextView badge = all.findViewById(R.id.tv_message_count);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("1", badge.getText().toString());
        Screens.tap(all, R.id.tv_my_activities);
        Activity mine = Screens.follow(all, 1500);
        assertEquals(MyActivitiesActivity.class, mine.getClass());
        assertTrue(Screens.texts(mine).contains("我发起的 (1)"));
        assertEquals(java.util.Arrays.asList("剧本杀五"), PostSteps.titles(mine.findViewById(R.id.viewPager)));
        // The joined tab is empty for the publisher, who only published, so the page shows its
        // empty text.
        PostSteps.tapItem(mine.findViewById(R.id.rv_index), "我参与的");
        assertTrue(PostSteps.titles(mine.findViewById(R.id.viewPager)).isEmpty());
        assertTrue(Screens.texts(mine).contains("无搭子"));

        Screens.tap(mine, R.id.rly_message);
        Activity messages = Screens.follow(mine, 1500);
        assertEquals(MyActivitiesMessageActivity.class, messages.getClass());
        assertTrue(Screens.texts(messages).containsAll(java.util.Arrays.asList("通知消息 (1)", "报名了你的活动", "剧本杀五")));
        RecyclerView rows = messages.findViewById(R.id.mRecyclerView);
        // v_is_read is visible while the message is unread; the one tap on mIvRight marks every
        // message read and hides it.
        assertEquals(View.VISIBLE, PostSteps.item(rows, 0).findViewById(R.id.v_is_read).getVisibility());
        Screens.tap(messages, R.id.mIvRight);
        assertEquals("已将所有消息一键已读", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, PostSteps.item(rows, 0).findViewById(R.id.v_is_read).getVisibility());
        Screens.tap(PostSteps.item(rows, 0));
        assertEquals(PostDetailsActivity.class, Screens.follow(messages, 1500).getClass());

        // Finishing the messages screen and running the looper returns to all-posts. In the
        // my-activities screen opened again from there, the count view is hidden because nothing
        // is unread.
        messages.finish();
        Screens.run(500);
        Screens.tap(all, R.id.tv_my_activities);
        Activity again = Screens.follow(all, 1500);
        assertEquals(View.GONE, again.findViewById(R.id.tv_message_count).getVisibility());
    }
}
