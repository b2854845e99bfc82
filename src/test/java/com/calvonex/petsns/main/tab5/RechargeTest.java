/*
 * Checks the coin purchase screen reached from the person page's ll_dabi row. Choosing a package,
 * typing an amount and picking a friend as receiver each write an order row to
 * RechargeController.ORDERS. pay taps the screen's pay button and then the pay sheet's button, and
 * returns all orders of the user. The tests therefore count orders after each payment. The payment
 * SDK answers failure unless PayTask.payNextOrderForTest was called first, and even its success
 * leaves the order's status and the user's coins unchanged.
 */
package com.calvonex.petsns.main.tab5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.main.tab5.recharge.RechargeActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.controller.RechargeController;
import backend.store.Store;

/** Buying coins from the person page goes as far as the payment service, which does not pay. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {
    @Before
    public void setUp() {
        Screens.backend();
    }

    /**
     * Package-visible so other tests in this package can open the same screen. It returns the
     * activity started from the main screen.
     */
    static Activity openRecharge(String phone) throws Exception {
        Activity main = Screens.mainScreen(phone, "http://localhost/files/a.png");
        Persons.tab(main, 7);
        Screens.tap(main, R.id.ll_dabi);
        return Screens.follow(main, 1000);
    }

    /** A text of the pay bar (the package items hold views of the same ids). */
    private static String bar(Activity recharge, int id) {
        // findViewById returns the first match in the tree, so the search starts at ll_bottom to
        // avoid matching the package rows' own tv_num or tv_pay.
        return ((TextView) recharge.findViewById(R.id.ll_bottom).findViewById(id)).getText().toString();
    }

    /** Pays on the pay sheet the screen opened; the orders of the user, newest last. */
    private static List<JsonObject> pay(Activity recharge, String userId) {
        Screens.tap(recharge, R.id.tv_pay);
        Screens.tap(FollowFansTest.popup().getContentView().findViewById(R.id.tv_pay));
        Screens.run(1000);
        // Filters the whole ORDERS table by user_id, so the list grows by one with each order
        // written. Callers index into it as 0, 1 and 2.
        return Store.get().where(RechargeController.ORDERS, o -> userId.equals(Store.str(o, "user_id")));
    }

    @Test
    public void packageTypedAmountAndAFriendsCoinsEachMakeAnUnpaidOrderAndNoCoins() throws Exception {
        JsonObject kiki = Persons.make("13960000302", "Kiki");
        Activity recharge = openRecharge("13960000301");
        String me = Store.str(Screens.user("13960000301"), "id");
        // With follows written both ways, Kiki is row 0 of the friend list opened from tv_gifts
        // below.
        Persons.follow(kiki, Screens.user("13960000301"));
        Persons.follow(Screens.user("13960000301"), kiki);
        assertEquals(RechargeActivity.class, recharge.getClass());
        assertTrue(Screens.texts(recharge).containsAll(List.of("购买搭币", "账单", "我的搭币", "300", "¥ 30")));

        Screens.tap(recharge, R.id.tv_pay);
        // Paying with neither a package nor an amount is refused before any pay sheet opens.
        assertEquals("请选择购买搭币数量或者输入自定义金额", ShadowToast.getTextOfLatestToast());

        RecyclerView packages = recharge.findViewById(R.id.mRecyclerView);
        // Package row 1 is 300 coins for 30, so the bar shows "300" and a price of ¥30.
        Screens.tap(packages.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_layout));
        assertEquals("300", bar(recharge, R.id.tv_num));
        assertEquals("立即支付 ¥30", bar(recharge, R.id.tv_pay));
        List<JsonObject> orders = pay(recharge, me);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertEquals(1, orders.size());
        // money is stored with two decimals, so 30 becomes "30.00".
        assertEquals("30.00", Store.str(orders.get(0), "money"));
        assertEquals("300", Store.str(orders.get(0), "coins"));
        // The status stays "0" after the failed payment: the order exists, but nothing was paid.
        assertEquals("0", Store.str(orders.get(0), "status"));

        // A typed 25 gives 250 coins. That is ten coins per unit of money, just as 30 gave 300
        // above.
        Screens.type(recharge, R.id.et_amount, "25");
        assertEquals("250", bar(recharge, R.id.tv_num));
        orders = pay(recharge, me);
        assertEquals(2, orders.size());
        assertEquals("250", Store.str(orders.get(1), "coins"));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // After two orders the user still has "0" coins, so writing orders credits nothing.
        assertEquals("0", Store.str(Screens.user("13960000301"), "coins"));

        // Coins for a friend: picked from the friend list, confirmed, then paid for as before.
        Screens.tap(recharge, R.id.tv_gifts);
        Activity friends = Persons.forResult(recharge);
        RecyclerView rows = friends.findViewById(R.id.mRecyclerView);
        Screens.tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_layout));
        Screens.returnResult(recharge, friends);
        assertTrue(Screens.texts(recharge).containsAll(List.of("切换好友", "Kiki")));
        // Package row 0 is 60 coins, as the confirmation text below spells out.
        Screens.tap(packages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_layout));
        Screens.tap(recharge, R.id.tv_pay);
        assertEquals("请确认 赠送ID: " + Store.str(kiki, "app_id") + "(Kiki)\n 搭币60个",
                ((TextView) Screens.dialog().findViewById(R.id.tv_hint)).getText().toString());
        // A gift adds this confirm dialog before the pay sheet. The sheet's tv_pay is then tapped
        // the same way pay does it.
        Screens.tap(Screens.dialog().findViewById(R.id.tv_confirm));
        Screens.tap(FollowFansTest.popup().getContentView().findViewById(R.id.tv_pay));
        Screens.run(1000);
        orders = Store.get().where(RechargeController.ORDERS, o -> me.equals(Store.str(o, "user_id")));
        // Index 2 is this buyer's third order. Its to_user_id holds Kiki's id, while user_id stays
        // the buyer's.
        assertEquals(Store.str(kiki, "id"), Store.str(orders.get(2), "to_user_id"));
        assertEquals("60", Store.str(orders.get(2), "coins"));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aZeroAmountIsRefusedAndAPaidAnswerCreditsNothing() throws Exception {
        Activity recharge = openRecharge("13960000311");
        String me = Store.str(Screens.user("13960000311"), "id");
        // An amount of zero is refused before any order is written, so the user's list stays
        // empty.
        Screens.type(recharge, R.id.et_amount, "0");
        assertEquals(0, pay(recharge, me).size());
        assertEquals("请输入正确的金额", ShadowToast.getTextOfLatestToast());

        // Only this test's own call makes the payment service answer "paid": the app says so, but
        // the server is never told of a payment and credits no coins.
        Screens.type(recharge, R.id.et_amount, "6");
        // Must be called before paying, so that the next order gets a paid answer.
        PayTask.payNextOrderForTest();
        List<JsonObject> orders = pay(recharge, me);
        // The order string sent to the SDK carries the trade_no of the stored order.
        assertTrue(PayTask.lastOrderForTest().contains(Store.str(orders.get(0), "trade_no")));
        assertEquals("充值成功", ShadowToast.getTextOfLatestToast());
        // Although the app toasts success, the screen still shows 0 coins and the order stays at
        // status "0".
        assertEquals("0", ((TextView) recharge.findViewById(R.id.tv_coins)).getText().toString());
        assertEquals("0", Store.str(orders.get(0), "status"));
    }
}
