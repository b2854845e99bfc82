/*
 * Covers the person page and the two post pages of the main screen by seeding the store directly
 * and reading whichever page fl_content shows. insert wraps Store.get().insert in the store's
 * monitor, and page returns the first visible child, so each check comes after a Persons.tab
 * switch. The first test sets the profile, coins, points and one received gift. The second seeds
 * this month's activity posts into Pals.TABLE and square posts into Trends.TABLE, then tries
 * pinning and deletes one post.
 */
package com.calvonex.petsns.main.tab5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;

import backend.controller.GiftController;
import backend.store.Pals;
import backend.store.Store;
import backend.store.Trends;

/** The mine pages of the main screen: the person page, the user's own posts and square posts. */
@RunWith(RobolectricTestRunner.class)
public class MinePagesTest {
    @Before
    public void setUp() {
        Screens.backend();
    }

    private static void insert(String table, JsonObject row) {
        // Every write to the shared store here goes through its monitor, the same lock the other
        // tests take.
        synchronized (Store.get()) {
            Store.get().insert(table, row);
        }
    }

    /** The page shown under the main screen's tab bar (the others are hidden). */
    private static View page(Activity main) {
        android.view.ViewGroup content = main.findViewById(R.id.fl_content);
        // Children are checked in order and the first visible one wins; if none is visible the
        // test fails with an AssertionError instead of getting null.
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i).getVisibility() == View.VISIBLE) {
                return content.getChildAt(i);
            }
        }
        throw new AssertionError("no page shown");
    }

    @Test
    public void personPageShowsProfileCoinsAndReceivedGifts() throws Exception {
        JsonObject jay = Persons.make("13960000902", "Jay");
        Activity main = Screens.mainScreen("13960000901", "http://localhost/files/a.png");
        JsonObject me = Screens.user("13960000901");
        // The values are stored as strings and shown with prefixes: height 175 CM becomes 身高175
        // CM, and hometown plus hometown1 become 来自广东-广州.
        synchronized (Store.get()) {
            me.addProperty("height", "175 CM");
            me.addProperty("hometown", "广东");
            me.addProperty("hometown1", "广州");
            me.addProperty("coins", "30");
            me.addProperty("points", "12");
        }
        JsonObject gift = new JsonObject();
        gift.addProperty("user_id", Store.str(jay, "id"));
        gift.addProperty("to_user_id", Store.str(me, "id"));
        gift.addProperty("gift_id", "2");
        gift.addProperty("gift_name", "骨头");
        gift.addProperty("num", 2);
        gift.addProperty("coins", 10);
        gift.addProperty("create_time", System.currentTimeMillis() / 1000);
        // One gift kind received, the bone, gives the lit count 1 of /5款礼物 and x2 from num 2,
        // while 小鱼干, never received, shows x0.
        insert(GiftController.RECORDS, gift);

        Persons.tab(main, 7);
        List<String> texts = Screens.texts(page(main));
        assertTrue(texts.toString(), texts.containsAll(List.of("身高175 CM", "来自广东-广州", "30", "12", "1", "/5款礼物",
                "骨头", "x2", "小鱼干", "x0", "暂无标签，去个人资料>添加")));
    }

    @Test
    public void ownPostsOfTheMonthAndOwnSquarePostsAreListedAndASquarePostIsDeleted() throws Exception {
        Activity main = Screens.mainScreen("13960000911", "http://localhost/files/a.png");
        String me = Store.str(Screens.user("13960000911"), "id");
        // month is the yyyy-MM prefix of today's ISO date, so the seeded posts fall on the 20th of
        // the current month and the page's month heading equals it.
        String month = LocalDate.now().toString().substring(0, 7);
        for (String title : List.of("周末爬山", "一起遛狗")) {
            JsonObject post = new JsonObject();
            post.addProperty("user_id", me);
            post.addProperty("type", "2");
            post.addProperty("title", title);
            post.addProperty("address", "人民公园");
            post.addProperty("pic_url", "");
            post.addProperty("start_time", month + "-20 10:00");
            post.addProperty("end_time", month + "-20 12:00");
            post.addProperty("status", "");
            post.addProperty("create_time", Pals.now());
            insert(Pals.TABLE, post);
        }
        for (String title : List.of("今天的猫很乖", "新买的狗粮")) {
            JsonObject trend = new JsonObject();
            // Every field in Trends.FIELDS is first set to an empty string so the row has all of
            // them, and the fields this test needs are overwritten below.
            for (String field : Trends.FIELDS) {
                trend.addProperty(field, "");
            }
            trend.addProperty("title", title);
            trend.addProperty("type", "1");
            trend.addProperty("function_type", "1");
            trend.addProperty("class", "");
            trend.addProperty("share_type", "0");
            trend.addProperty("user_id", me);
            trend.addProperty("is_top", "0");
            trend.addProperty("browse_num", "0");
            trend.addProperty("share_num", "0");
            // create_time here is epoch seconds as a string, while the Pals rows use Pals.now().
            trend.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
            insert(Trends.TABLE, trend);
        }

        Persons.tab(main, 8);
        List<String> texts = Screens.texts(page(main));
        assertTrue(texts.toString(), texts.containsAll(List.of(month, "周末爬山", "一起遛狗", "人民公园")));

        Persons.tab(main, 9);
        texts = Screens.texts(page(main));
        assertTrue(texts.toString(), texts.containsAll(List.of("今天的猫很乖", "新买的狗粮")));
        RecyclerView list = page(main).findViewById(R.id.mRecyclerView);
        // The first square post's more sheet is opened; pinning is refused and the sheet is
        // dismissed before it is opened again for deletion.
        Screens.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_more));
        View sheet = FollowFansTest.popup().getContentView();
        // Pinning is for members: a user without membership is told so.
        Screens.tap(sheet.findViewById(R.id.ll_top));
        assertEquals("会员才可置顶动态", ShadowToast.getTextOfLatestToast());
        FollowFansTest.popup().dismiss();
        Screens.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_more));
        Screens.tap(FollowFansTest.popup().getContentView().findViewById(R.id.ll_del));
        Screens.tap(Screens.dialog().findViewById(R.id.tv_confirm));
        assertEquals("动态已删除", ShadowToast.getTextOfLatestToast());
        // After deletion one of the user's two Trends rows is left, and the adapter counts one row
        // more than that remaining post.
        assertEquals(1, Store.get().where(Trends.TABLE, t -> me.equals(Store.str(t, "user_id"))).size());
        assertEquals(1, ((RecyclerView) page(main).findViewById(R.id.mRecyclerView)).getAdapter().getItemCount() - 1);
    }
}
