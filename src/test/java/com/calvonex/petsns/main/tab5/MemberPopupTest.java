/*
 * Starts on a fan's homepage built by OtherHomepageTest.fansHomepage and taps the more page's
 * stealth row as a user without membership, then follows the membership popup through tier
 * switching, price choice, agreement and payment. item reaches a view inside a row of one of the
 * popup's lists. The final checks read the vip_orders row the payment created and the order string
 * PayTask last received, and confirm that the user's vip_type is unchanged.
 */
package com.calvonex.petsns.main.tab5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.google.gson.JsonObject;

import backend.store.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * A member-only action opens the membership popup with the tier's prices and privileges;
 * buying goes on to the payment sheet, whose order is made and handed to Alipay, which leaves it
 * unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberPopupTest {
    @Before
    public void setUp() {
        Screens.backend();
    }

    /**
     * list is the RecyclerView id and id is the view inside the row at position; a row that is not
     * yet bound gives null and this throws.
     */
    private static View item(View popup, int list, int position, int id) {
        RecyclerView rows = popup.findViewById(list);
        return rows.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void memberOnlyActionShowsTierPricesAndPrivilegesAndAsksForTheAgreementBeforeAnUnpaidOrder() throws Exception {
        JsonObject ivy = Persons.make("13960000602", "Ivy");
        Activity home = OtherHomepageTest.fansHomepage("13960000601", ivy);
        Screens.tap(home, R.id.iv_more);
        Activity more = Persons.forResult(home);
        Screens.tap(more, R.id.ll_stealth);
        assertEquals("黑金、超级会员才可设置", ShadowToast.getTextOfLatestToast());
        // Screens.run(1000) lets the membership popup open after the toast before it is read.
        Screens.run(1000);

        View popup = FollowFansTest.popup().getContentView();
        List<String> texts = Screens.texts(popup);
        assertTrue(texts.toString(), texts.containsAll(List.of("7项特权", "1个月", "3个月", "12个月", "38", "108", "398",
                "¥60", "确认协议并开通黑金会员")));

        // Submitting before iv_select is ticked shows only the agreement toast.
        Screens.tap(popup.findViewById(R.id.tv_submit));
        assertEquals("请先阅读并勾选《绒屿会员协议》", ShadowToast.getTextOfLatestToast());

        // Another tier: its own prices and privileges.
        Screens.tap(item(popup, R.id.rv_tab, 2, R.id.ll_layout));
        texts = Screens.texts(popup);
        assertTrue(texts.toString(), texts.containsAll(List.of("9项特权", "68", "198", "698", "确认协议并开通超级会员")));

        // The second price row of this tier is 198, which the payment sheet then shows as
        // tv_amount.
        Screens.tap(item(popup, R.id.rv_price, 1, R.id.rly_layout));
        Screens.tap(popup.findViewById(R.id.iv_select));
        Screens.tap(popup.findViewById(R.id.tv_submit));
        View pay = FollowFansTest.popup().getContentView();
        assertEquals("198", ((TextView) pay.findViewById(R.id.tv_amount)).getText().toString());
        assertTrue(Screens.texts(pay).contains("支付宝支付"));

        JsonObject me = Screens.user("13960000601");
        // The tier is read before paying so the last line can show that the failed payment left it
        // unchanged.
        String tier = Store.str(me, "vip_type");
        Screens.tap(pay.findViewById(R.id.tv_submit));
        Screens.run(2000);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        JsonObject order = Store.get().first("vip_orders", o -> Store.str(me, "id").equals(Store.str(o, "user_id")));
        assertNotNull(order);
        // The order keeps rule_id 8, money 198.00 with two decimals and status 0, and it stays
        // that way because the payment reported 支付失败.
        assertEquals(List.of("8", "198.00", "0"), List.of(Store.str(order, "rule_id"), Store.str(order, "money"), Store.str(order, "status")));
        assertTrue(PayTask.lastOrderForTest().startsWith("out_trade_no=" + Store.str(order, "trade_no") + "&"));
        assertEquals(tier, Store.str(Screens.user("13960000601"), "vip_type"));
    }
}
