/*
 * Checks the gift wall, its sent page and the monthly receipt record against gift rows inserted
 * directly into GiftController.RECORDS. Three gifts from Hana to the user, one of them 40 days
 * old, and one gift from the user to Hana give known totals, so each asserted number can be traced
 * back to the seeded rows.
 */
package com.calvonex.petsns.main.tab5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.main.tab5.gift.GiftActivity;
import com.calvonex.petsns.main.tab5.gift.receiptRecord.ReceiptRecordActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.controller.GiftController;
import backend.store.Store;

/** The gift wall of the person page, the gifts sent, and the record of gifts received. */
@RunWith(RobolectricTestRunner.class)
public class GiftWallTest {
    @Before
    public void setUp() {
        Screens.backend();
    }

    /** A row of gift_records as the gift screens write it. */
    private static void gift(JsonObject from, JsonObject to, String giftId, String name, int num, long coins, long daysAgo) {
        JsonObject row = new JsonObject();
        row.addProperty("user_id", Store.str(from, "id"));
        row.addProperty("to_user_id", Store.str(to, "id"));
        row.addProperty("gift_id", giftId);
        row.addProperty("gift_name", name);
        row.addProperty("pic_url", "");
        row.addProperty("num", num);
        row.addProperty("coins", coins);
        // create_time is in epoch seconds, moved back by whole days: daysAgo 40 subtracts 40 ×
        // 86400 = 3456000 seconds.
        row.addProperty("create_time", System.currentTimeMillis() / 1000 - daysAgo * 24 * 3600);
        synchronized (Store.get()) {
            // Inserted under the store's monitor, as every write to Store.get() in these tests is.
            Store.get().insert(GiftController.RECORDS, row);
        }
    }

    @Test
    public void wallCountsReceivedGiftsAndListsSentAndReceivedOnesOfTheMonth() throws Exception {
        JsonObject hana = Persons.make("13960000502", "Hana");
        Activity main = Screens.mainScreen("13960000501", "http://localhost/files/a.png");
        JsonObject me = Screens.user("13960000501");
        gift(hana, me, "1", "小鱼干", 3, 3, 0);
        gift(hana, me, "2", "骨头", 1, 5, 0);
        gift(hana, me, "2", "骨头", 1, 5, 40);
        gift(me, hana, "5", "宠物城堡", 1, 99, 0);

        Persons.tab(main, 7);
        Screens.tap(main, R.id.ll_gift);
        Activity wall = Screens.follow(main, 1500);
        assertEquals(GiftActivity.class, wall.getClass());
        List<String> texts = Screens.texts(wall);
        // Traced from the seeded rows: charm 13 is the coins received, 3 + 5 + 5 with the old gift
        // included; 5 received is the nums 3 + 1 + 1 and 1 is the gift sent; two of five gift
        // kinds are lit (ids 1 and 2), leaving 3 unlit; the bone shows x2 from its two rows.
        assertTrue(texts.toString(), texts.containsAll(List.of("Coco", "魅力值：13", "5", "1", "收到", "送出",
                "全部(5) ", "已点亮(2) ", "未点亮(3) ", "小鱼干", "x3", "骨头", "x2")));

        // The sent page lists the month's gifts given, with their receivers.
        RecyclerView pages = wall.findViewById(R.id.rv_index);
        // rv_index holds the page tabs; position 1 is the sent page, where the receiver Hana
        // appears.
        Screens.tap(pages.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_layout));
        assertTrue(Screens.texts(wall).contains("Hana"));

        // Showing the wall to others is kept on the user.
        Screens.tap(wall, R.id.iv_open);
        // Tapping iv_open sets is_show_gift to "1" on the stored user row.
        assertEquals("1", Store.str(me, "is_show_gift"));

        // The receipt record lists this month's gifts only: the one of 40 days ago is left out.
        Screens.tap(wall, R.id.tv_record);
        Activity record = Screens.follow(wall, 1000);
        assertEquals(ReceiptRecordActivity.class, record.getClass());
        // tv_total_num counts 2: the fish and the recent bone, both from Hana, which is why Hana
        // is listed twice.
        assertEquals("2", ((TextView) record.findViewById(R.id.tv_total_num)).getText().toString());
        assertEquals(List.of("Hana", "Hana"), Persons.listed(record));
        assertTrue(Screens.texts(record).containsAll(List.of("骨头", "小鱼干")));
    }
}
