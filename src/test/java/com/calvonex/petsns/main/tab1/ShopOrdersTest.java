/*
 * Robolectric tests of the points shop's orders, run against the stub backend through the Screens
 * helpers. Each test buys goods with points from the shop home, then edits the backend's stored
 * orders directly to put them into states the app cannot reach alone (sent with logistics, waiting
 * for exchange, many copies). It then opens the order list from the shop's third page and acts on
 * rows it finds by their order number.
 */
package com.calvonex.petsns.main.tab1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.main.tab1.shop.shopMine.order.ShopOrderActivity;
import com.calvonex.petsns.main.tab1.shop.shopMine.order.ShopOrderFragment;
import com.calvonex.petsns.main.tab1.shop.shopMine.order.details.ShopOrderDetailsActivity;
import com.calvonex.petsns.main.tab1.shop.shopMine.order.orderSearch.OrderSearchActivity;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.store.Store;

/** The shop's orders: list, search, details, remind, confirm receipt and cancel. */
@RunWith(RobolectricTestRunner.class)
public class ShopOrdersTest {
    @Before
    public void setUp() {
        // Runs before every test so that preferences, saved accounts and tap guards left by the
        // previous test are not seen by this one.
        Screens.backend();
    }

    /** Buys goods without kinds at once from the shop home, paying with points. */
    static void buy(Activity shop, String title) throws Exception {
        // Only rows near the scroll position have views, so the loop scrolls one position at a
        // time until a row showing the title is bound; if none is, the lookup below gets null and
        // the test fails there.
        RecyclerView goods = PointsShopTest.page(shop, 0).findViewById(R.id.mRecyclerView);
        for (int i = 0; SelectCityTest.textView(goods, title) == null && i < goods.getAdapter().getItemCount(); i++) {
            goods.scrollToPosition(i);
            Screens.run(100);
        }
        // The tap goes to the title's parent view, not to the text itself.
        Screens.tap((View) SelectCityTest.textView(PointsShopTest.page(shop, 0), title).getParent());
        // Goods details, then the settlement screen, then the pay popup's confirm button: each
        // follow picks up the activity the previous tap started.
        Activity details = Screens.follow(shop, 1000);
        Screens.tap(details, R.id.tv_submit);
        Activity settle = Screens.follow(details, 1000);
        Screens.tap(settle, R.id.tv_pay);
        Screens.tap(PointsShopTest.popup().getContentView().findViewById(R.id.tv_submit));
        Screens.follow(settle, 1000);
    }

    /** The shop of a new user with 2000 points and an address, who has bought those goods. */
    private static Activity shopWithOrders(String phone, String... titles) throws Exception {
        Activity shop = PointsShopTest.openShop(phone, "2000");
        PointsShopTest.address(phone);
        for (String title : titles) {
            buy(shop, title);
        }
        return shop;
    }

    /** The order list page shown. */
    private static View shownList(Activity orders) {
        for (Fragment f : ((FragmentActivity) orders).getSupportFragmentManager().getFragments()) {
            // The order activity holds several ShopOrderFragment pages; getUserVisibleHint picks
            // the one the user currently sees.
            if (f instanceof ShopOrderFragment && f.getUserVisibleHint()) {
                return f.getView();
            }
        }
        throw new AssertionError("no order list shown");
    }

    /** A view of the order row whose number is orderNo. */
    private static View row(View list, String orderNo, int id) {
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        // Only attached children are searched, so an order scrolled out of view is reported as
        // missing.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (Screens.texts(row).contains("订单编号:" + orderNo)) {
                return row.findViewById(id);
            }
        }
        throw new AssertionError("no order " + orderNo + " in " + Screens.texts(list));
    }

    /** The order search, from the order list's search box. */
    private static Activity openSearch(Activity orders) throws Exception {
        Screens.tap(orders, R.id.ll_search);
        Activity search = Screens.follow(orders, 500);
        assertEquals(OrderSearchActivity.class, search.getClass());
        return search;
    }

    @Test
    public void ordersAreRemindedConfirmedCancelledAndSearched() throws Exception {
        Activity shop = shopWithOrders("13930000041", "猫抓板瓦楞纸窝", "冻干鸡肉粒零食", "宠物保温窝垫");
        String userId = Store.str(Screens.user("13930000041"), "id");
        // The indices below assume the stored orders come back in purchase order: 0 is the
        // scratching board, 1 the treats, 2 the warm mat.
        List<JsonObject> made = Store.get().where("shop_orders", o -> userId.equals(Store.str(o, "user_id")));
        assertEquals(3, made.size());
        JsonObject sent = made.get(1);
        JsonObject waiting = made.get(2);
        // The stub backend serves the app from other threads, so the edits and the changed() call
        // are made under the store's lock.
        synchronized (Store.get()) {
            // The shop's staff send one order; one more is still to be exchanged.
            sent.addProperty("status", "30");
            JsonObject logistics = new JsonObject();
            logistics.addProperty("state", "运输中");
            logistics.addProperty("time", "2026-12-14 10:00");
            logistics.addProperty("context", "快件已到达杭州转运中心");
            sent.add("logistics", logistics);
            // Status 30 gets the confirm-receipt button and 10 the cancel button; after the taps
            // below, 40 shows as 已完成 and 50 as 已取消.
            waiting.addProperty("status", "10");
            Store.get().changed();
        }

        // The third page of the shop home holds the link to all orders.
        Screens.tap(PointsShopTest.page(shop, 2).findViewById(R.id.tv_more_order));
        Activity orders = Screens.follow(shop, 1500);
        assertEquals(ShopOrderActivity.class, orders.getClass());
        View all = shownList(orders);
        List<String> texts = Screens.texts(all);
        assertTrue(texts.toString(), texts.contains("待发货") && texts.contains("待收货") && texts.contains("待兑换"));

        // Order 0 is left untouched, so its tv_submit is the remind button; the backend marks a
        // reminded order with remind_time.
        Screens.tap(row(all, Store.str(made.get(0), "order_no"), R.id.tv_submit));
        assertEquals("已发送提醒", ShadowToast.getTextOfLatestToast());
        assertTrue(Store.get().first("shop_orders", o -> o.has("remind_time")) != null);

        Screens.tap(row(all, Store.str(sent, "order_no"), R.id.tv_submit));
        Screens.tap(Screens.dialog().findViewById(R.id.tv_confirm));
        assertEquals("确认收货成功", ShadowToast.getTextOfLatestToast());
        assertEquals("40", Store.str(sent, "status"));

        Screens.tap(row(all, Store.str(waiting, "order_no"), R.id.tv_cancel));
        Screens.tap(Screens.dialog().findViewById(R.id.tv_confirm));
        assertEquals("取消订单成功", ShadowToast.getTextOfLatestToast());
        assertEquals("50", Store.str(waiting, "status"));
        // Gives the list time to reload after the two status changes before its texts are read
        // again.
        Screens.run(1000);
        texts = Screens.texts(shownList(orders));
        assertTrue(texts.toString(), texts.contains("已完成") && texts.contains("已取消"));

        // The sent order is now completed; its ll_layout opens the details, which show the stored
        // logistics text and the goods.
        Screens.tap(row(shownList(orders), Store.str(sent, "order_no"), R.id.ll_layout));
        Activity details = Screens.follow(orders, 1000);
        assertEquals(ShopOrderDetailsActivity.class, details.getClass());
        texts = Screens.texts(details);
        assertTrue(texts.toString(), texts.contains("已完成") && texts.contains("快件已到达杭州转运中心")
                && texts.contains("王小明 13930000999") && texts.contains("冻干鸡肉粒零食"));

        // The order activity is still alive under the details screen, so its search box can be
        // tapped again.
        Activity search = openSearch(orders);
        EditText box = search.findViewById(R.id.et_search);
        // A search with an empty box is refused with a toast and loads nothing.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入关键词进行搜索", ShadowToast.getTextOfLatestToast());
        // Searching part of a title lists only orders whose goods match it.
        Screens.search(search, R.id.et_search, "保温");
        Screens.run(1000);
        texts = Screens.texts(search.findViewById(R.id.ll_data));
        assertTrue(texts.toString(), texts.contains("宠物保温窝垫") && !texts.contains("猫抓板瓦楞纸窝"));
    }

    @Test
    public void aNewSearchAfterTheLastPageOfAnotherLoadsAllItsPages() throws Exception {
        Activity shop = shopWithOrders("13930000042", "猫抓板瓦楞纸窝", "冻干鸡肉粒零食");
        // 1 original treats order plus 20 copies makes 21, one more than the 20 items the first
        // page of the search shows below.
        JsonObject treats = Store.get().first("shop_orders", o -> o.get("goods_list").toString().contains("冻干鸡肉粒零食"));
        synchronized (Store.get()) {
            // Twenty more orders of the treats, as if bought one by one.
            for (int i = 0; i < 20; i++) {
                JsonObject again = treats.deepCopy();
                // Drops the copy's id so the store does not see the original's; the suffixed
                // order_no keeps each copy's number distinct.
                again.remove("id");
                again.addProperty("order_no", Store.str(treats, "order_no") + i);
                Store.get().insert("shop_orders", again);
            }
        }
        Screens.tap(PointsShopTest.page(shop, 2).findViewById(R.id.tv_more_order));
        Activity search = openSearch(Screens.follow(shop, 1500));
        SmartRefreshLayout refresh = search.findViewById(R.id.refreshLayout);
        RecyclerView list = search.findViewById(R.id.mRecyclerView);
        Screens.search(search, R.id.et_search, "猫抓板");
        Screens.run(1000);
        assertEquals(1, list.getAdapter().getItemCount());
        // The single scratching-board result is the whole search, so this load reaches that
        // search's last page.
        refresh.autoLoadMore();
        Screens.run(1500);

        Screens.search(search, R.id.et_search, "冻干");
        Screens.run(1000);
        // With a new keyword the list starts again at its first page: 20 of the 21 treats orders,
        // and loading more must fetch the 21st.
        assertEquals(20, list.getAdapter().getItemCount());
        refresh.autoLoadMore();
        Screens.run(1500);
        assertEquals(21, list.getAdapter().getItemCount());
    }
}
