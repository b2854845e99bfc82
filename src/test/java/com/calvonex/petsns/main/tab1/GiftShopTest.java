/*
 * Drives a chat's gift sheet through its goods tab to the goods page, the confirm screen and the
 * exchange screen, and checks both the UI and the rows written to "takeout_orders". goods() and
 * pay() are shared steps: goods() opens the sheet over a chat activity and returns the goods page,
 * and pay() taps buy and then the confirm popup. Balances and order states are read straight from
 * Store. The tests also change rows there themselves, inside a block synchronized on the store, to
 * set a balance or move an order on. Each test starts from Screens.backend() in setUp.
 */
package com.calvonex.petsns.main.tab1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.main.gift.ui.activity.ConfirmAnOrderActivity;
import com.calvonex.petsns.main.gift.ui.activity.GoodsActivity;
import com.calvonex.petsns.main.gift.ui.activity.OrderExchangeActivity;
import com.calvonex.petsns.main.gift.ui.activity.OrderRecordListActivity;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.calvonex.petsns.utils.PopupUtil;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.store.Store;

/** The gift shop of a chat's gift sheet: goods for a friend or oneself, paid with coins; order records. */
@RunWith(RobolectricTestRunner.class)
public class GiftShopTest {
    @Before
    public void setUp() {
        Screens.backend();
    }

    /** Opens the goods tab of the gift sheet and a goods' page. */
    private static Activity goods(Activity chat, String friendId, String title) throws Exception {
        PopupUtil.newInstance().showGiftPop(chat, "Bob", "", friendId);
        // Lets 1500 of test time pass so the sheet is up before its texts are read; the assertion
        // message prints all texts if the backpack tab is missing.
        Screens.run(1500);
        View sheet = chat.getWindow().getDecorView();
        assertTrue(Screens.texts(sheet).toString(), Screens.texts(sheet).contains("我的背包"));
        ((ViewPager2) sheet.findViewById(R.id.vp_content)).setCurrentItem(1, false);
        Screens.run(800);
        // The title's parent is the goods card; the card is tapped first, then the send button
        // inside that same card.
        View item = (View) SelectCityTest.textView(sheet, title).getParent();
        Screens.tap(item);
        Screens.tap(item.findViewById(R.id.tv_send));
        // The goods page is started from the chat, so follow starts from the chat.
        Activity page = Screens.follow(chat, 1500);
        assertEquals(GoodsActivity.class, page.getClass());
        return page;
    }

    /** Pays on the confirm screen with coins. */
    private static void pay(Activity confirm) {
        Screens.tap(confirm, R.id.bt_buy);
        // The coin confirm is a PopupWindow, found as the application's latest popup.
        Screens.tap(PointsShopTest.popup().getContentView().findViewById(R.id.tv_submit));
    }

    @Test
    public void goodsAreBoughtForAFriendAndForOneselfAndListed() throws Exception {
        Activity main = Screens.mainScreen("13930000071", "http://localhost/files/a.png");
        JsonObject me = Screens.user("13930000071");
        String bob = Tab1.user("13930000072", "Bob");
        PointsShopTest.address("13930000071");
        ActivityStartUtils.startC2CChatDetails(main, bob, "Bob", "");
        Activity chat = Screens.follow(main, 1500);

        // The page shows the price 66; the new user's coins are too low, so paying brings up a
        // dialog instead of making an order.
        Activity page = goods(chat, bob, "宠物生日蛋糕");
        assertTrue(Screens.texts(page).contains("66"));
        Screens.tap(page, R.id.bt_ta);
        Activity confirm = Screens.follow(page, 1500);
        assertEquals(ConfirmAnOrderActivity.class, confirm.getClass());
        pay(confirm);
        assertEquals("搭币数量不足！", ((android.widget.TextView) Screens.dialog().findViewById(R.id.tv_hint)).getText().toString());
        Screens.tap(Screens.dialog().findViewById(R.id.tv_cancel));
        // After the refused payment no row in takeout_orders has this user as buyer.
        assertTrue(Store.get().where("takeout_orders", o -> true).stream().noneMatch(o -> Store.str(me, "id").equals(Store.str(o, "user_id"))));

        // The user's row is changed in place under the store's lock, so the next purchase sees 200
        // coins.
        synchronized (Store.get()) {
            me.addProperty("coins", "200");
        }
        page = goods(chat, bob, "宠物生日蛋糕");
        Screens.tap(page, R.id.bt_ta);
        confirm = Screens.follow(page, 1500);
        pay(confirm);
        // 200 minus the price 66 leaves 134, stored as a string.
        assertEquals("134", Store.str(me, "coins"));
        JsonObject gift = Store.get().first("takeout_orders", o -> bob.equals(Store.str(o, "give_user_id")));
        // A gift for someone else is stored with the friend as give_user_id and status "0".
        assertEquals("0", Store.str(gift, "status"));

        page = goods(chat, bob, "猫咪逗趣球");
        // bt_me buys for oneself; after paying, the exchange screen opens filled from the default
        // address written by PointsShopTest.address.
        Screens.tap(page, R.id.bt_me);
        confirm = Screens.follow(page, 1500);
        pay(confirm);
        Activity exchange = Screens.follow(confirm, 1500);
        assertEquals(OrderExchangeActivity.class, exchange.getClass());
        assertTrue(Screens.texts(exchange).toString(), Screens.texts(exchange).contains("浙江省杭州市西湖区文三路1号"));
        Screens.tap(exchange, R.id.bt_buy);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // For one's own purchase give_user_id is the buyer's id; submitting the exchange sets
        // status "3" and copies the address's name into user_name.
        JsonObject mine = Store.get().first("takeout_orders", o -> Store.str(o, "title").equals("猫咪逗趣球")
                && Store.str(me, "id").equals(Store.str(o, "give_user_id")));
        assertEquals("3", Store.str(mine, "status"));
        assertEquals("王小明", Store.str(mine, "user_name"));

        OrderRecordListActivity.startActivity(chat);
        Activity records = Screens.follow(chat, 2000);
        List<String> texts = Screens.texts(records);
        // The list shows the sent and bought tabs, the friend's gift as 未领取 and one's own as 待配送.
        assertTrue(texts.toString(), texts.contains("我送出的") && texts.contains("我购买的") && texts.contains("未领取") && texts.contains("待配送"));
        Screens.tapText(records.getWindow().getDecorView(), "提醒发货");
        // The reminder answers only with a toast; no row is checked for it.
        assertEquals("已提醒商家尽快配送", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aReceivedGiftIsTakenSubmittedAndConfirmed() throws Exception {
        // The sender is created before the main screen signs the receiver in.
        String alice = Tab1.user("13930000073", "Alice");
        Activity main = Screens.mainScreen("13930000074", "http://localhost/files/a.png");
        String me = Store.str(Screens.user("13930000074"), "id");
        PointsShopTest.address("13930000074");
        // A gift row written straight into the store, bought by the sender for this user, starts
        // at status "0".
        JsonObject gift = Tab1.row("takeout_orders", "order_no", "TO-test-1", "user_id", alice, "give_user_id", me,
                "goods_id", "203", "title", "向日葵花束", "cover", "", "price", "88", "status", "0");

        OrderRecordListActivity.startActivity(main);
        Activity records = Screens.follow(main, 2000);
        List<String> texts = Screens.texts(records);
        assertTrue(texts.toString(), texts.contains("我收到的") && texts.contains("未领取"));
        Screens.tapText(records.getWindow().getDecorView(), "领取");
        assertEquals("领取成功，快去填写收货信息吧", ShadowToast.getTextOfLatestToast());
        // Claiming moves the row from "0" to "1".
        assertEquals("1", Store.str(gift, "status"));

        // The list is opened again so it reloads and shows the claimed gift's next action.
        OrderRecordListActivity.startActivity(main);
        records = Screens.follow(main, 2000);
        Screens.tapText(records.getWindow().getDecorView(), "去兑换");
        Activity exchange = Screens.follow(records, 1500);
        assertEquals(OrderExchangeActivity.class, exchange.getClass());
        Screens.tap(exchange, R.id.bt_buy);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Submitting the exchange moves the row from "1" to "3".
        assertEquals("3", Store.str(gift, "status"));

        synchronized (Store.get()) {
            // The shop delivers it.
            gift.addProperty("status", "4");
        }
        // Reopened once more so the list shows the confirm action that status "4" brings.
        OrderRecordListActivity.startActivity(main);
        records = Screens.follow(main, 2000);
        Screens.tapText(records.getWindow().getDecorView(), "确认收货");
        Activity details = Screens.follow(records, 1500);
        // bt_sure opens a confirmation in the details window; its tv_ok confirms and moves the row
        // to "5".
        Screens.tap(details, R.id.bt_sure);
        Screens.tap(details.getWindow().getDecorView().findViewById(R.id.tv_ok));
        assertEquals("已确认收货", ShadowToast.getTextOfLatestToast());
        assertEquals("5", Store.str(gift, "status"));
    }
}
