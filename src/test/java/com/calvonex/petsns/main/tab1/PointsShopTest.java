/*
 * Runs the points shop from tab 1 through details, the kinds popup, cart, settlement, search and
 * exchange records, checking points and orders in Store after each payment. openShop() signs a
 * user in on tab 1, sets their points straight in the store and opens the shop. It keeps the home
 * screen in main so that shopAgain() can open a fresh shop later. address(), popup() and page()
 * are package-visible helpers that the other tab 1 tests use too. Points are strings in the user's
 * row, and prices are read off the screens.
 */
package com.calvonex.petsns.main.tab1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.main.tab1.shop.ShopActivity;
import com.calvonex.petsns.main.tab1.shop.shopCart.ShopCartFragment;
import com.calvonex.petsns.main.tab1.shop.shopHome.ShopHomeFragment;
import com.calvonex.petsns.main.tab1.shop.shopMine.ShopMineFragment;
import com.calvonex.petsns.main.tab1.shop.shopHome.details.ShopDetailsActivity;
import com.calvonex.petsns.main.tab1.shop.shopHome.settlement.ShopPaySuccessActivity;
import com.calvonex.petsns.main.tab1.shop.shopHome.settlement.ShopSettlementActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.store.Store;

/** The points shop from tab 1: browse, goods details, cart, settle with points, pay success. */
@RunWith(RobolectricTestRunner.class)
public class PointsShopTest {
    @Before
    public void setUp() {
        Screens.backend();
    }

    /** The main screen the shop was opened from last. */
    private static Activity main;

    /** The shop from tab 1, for a user who has earned points. */
    static Activity openShop(String phone, String points) throws Exception {
        main = Tab1.home(phone);
        // Points are set after the home screen loads and before the shop opens, so the shop shows
        // the new amount.
        synchronized (Store.get()) {
            Screens.user(phone).addProperty("points", points);
        }
        return shopAgain();
    }

    /** The shop opened again from tab 1, as a user comes back to it. */
    private static Activity shopAgain() throws Exception {
        Screens.tap(main, R.id.tv_points_shop);
        Activity shop = Screens.follow(main, 1500);
        assertEquals(ShopActivity.class, shop.getClass());
        return shop;
    }

    /** A default delivery address of the user, as the address screens leave one. */
    static void address(String phone) {
        // Writes one row with is_default "1" into "addresses"; settlement and exchange screens
        // opened after this show it.
        Tab1.row("addresses", "user_id", Store.str(Screens.user(phone), "id"), "name", "王小明", "phone", "13930000999",
                "province", "浙江省", "city", "杭州市", "area", "西湖区", "address", "文三路1号", "is_default", "1");
    }

    static PopupWindow popup() {
        // This is the last PopupWindow shown anywhere in the application, so it must be read right
        // after the tap that opened it.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void goodsAreBoughtWithPointsAtOnce() throws Exception {
        Activity shop = openShop("13930000031", "500");
        List<String> texts = Screens.texts(shop);
        assertTrue(texts.toString(), texts.contains("猫抓板瓦楞纸窝") && texts.contains("宠物自动饮水机") && texts.contains("500"));

        // The title's parent is the goods card that opens the details.
        Screens.tap((View) SelectCityTest.textView(shop.getWindow().getDecorView(), "猫抓板瓦楞纸窝").getParent());
        Activity details = Screens.follow(shop, 1000);
        assertEquals(ShopDetailsActivity.class, details.getClass());
        assertTrue(Screens.texts(details).contains("已兑换120件"));

        Screens.tap(details, R.id.tv_submit);
        Activity settle = Screens.follow(details, 1000);
        assertEquals(ShopSettlementActivity.class, settle.getClass());
        assertTrue(Screens.texts(settle).contains("请选择收货地址 >"));
        // Without an address, paying is refused with a toast and no order is made.
        Screens.tap(settle, R.id.tv_pay);
        assertEquals("请先选择收货地址", ShadowToast.getTextOfLatestToast());

        address("13930000031");
        // The details button is tapped again to open a new settlement, which now loads the default
        // address.
        Screens.tap(details, R.id.tv_submit);
        settle = Screens.follow(details, 1000);
        texts = Screens.texts(settle);
        assertTrue(texts.toString(), texts.contains("王小明 13930000999") && texts.contains("300"));
        Screens.tap(settle, R.id.tv_pay);
        Screens.tap(popup().getContentView().findViewById(R.id.tv_submit));
        Activity paid = Screens.follow(settle, 1000);
        assertEquals(ShopPaySuccessActivity.class, paid.getClass());
        JsonObject user = Screens.user("13930000031");
        // 500 points minus the price 300 leaves 200, and the user's order row reads status "20".
        assertEquals("200", Store.str(user, "points"));
        JsonObject order = Store.get().first("shop_orders", o -> Store.str(o, "user_id").equals(Store.str(user, "id")));
        assertEquals("20", Store.str(order, "status"));
        assertTrue(Screens.texts(paid).contains("订单号：" + Store.str(order, "order_no")));

        // A third purchase needs 300 again but only 200 are left, so paying is refused.
        Screens.tap(details, R.id.tv_submit);
        settle = Screens.follow(details, 1000);
        Screens.tap(settle, R.id.tv_pay);
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast());
    }

    /** The goods card with this title on the shop home, tapped. */
    private static Activity goods(Activity shop, String title) throws Exception {
        Screens.tap((View) SelectCityTest.textView(shop.getWindow().getDecorView(), title).getParent());
        return Screens.follow(shop, 1000);
    }

    /** The shop's page (0 home, 1 cart, 2 mine). */
    static View page(Activity shop, int index) {
        // The index picks the fragment class; an index outside 0 to 2 makes the array access
        // throw, and a fragment that is not added ends in the AssertionError.
        Class<?> type = new Class<?>[]{ShopHomeFragment.class, ShopCartFragment.class, ShopMineFragment.class}[index];
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) shop).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + type);
    }

    private static View row(View page, int list, int position, int id) {
        androidx.recyclerview.widget.RecyclerView rows = page.findViewById(list);
        // As in GreetingSettingTest, a row that is not laid out gives null and a
        // NullPointerException.
        return rows.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void theCartSettlesItsSelectedGoods() throws Exception {
        Activity shop = openShop("13930000032", "5000");
        address("13930000032");
        Activity details = goods(shop, "宠物自动饮水机");
        Screens.tap(details, R.id.ll_cart);
        // The cart button opens the kinds popup; position 1 is picked before adding.
        View kinds = popup().getContentView();
        Screens.tap(((androidx.recyclerview.widget.RecyclerView) kinds.findViewById(R.id.rv_shop_item))
                .findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_layout));
        Screens.tap(kinds.findViewById(R.id.tv_submit));
        assertEquals("成功加入购物车", ShadowToast.getTextOfLatestToast());
        details = goods(shop, "冻干鸡肉粒零食");
        // For this goods one tap on the cart button is enough for the toast.
        Screens.tap(details, R.id.ll_cart);
        assertEquals("成功加入购物车", ShadowToast.getTextOfLatestToast());

        // A new shop is opened so the cart reloads; position 1 of its tab bar is the cart page,
        // given 1000 to load.
        shop = shopAgain();
        androidx.recyclerview.widget.RecyclerView bar = shop.findViewById(R.id.rv_tab);
        Screens.tap(bar.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.fly_layout));
        Screens.run(1000);
        List<String> texts = Screens.texts(page(shop, 1));
        assertTrue(texts.toString(), texts.contains("粉色") && texts.contains("冻干鸡肉粒零食") && texts.contains("1400"));
        // Both rows selected come to 1400. One more unit of row 1 raises it to 1600, so that unit
        // costs 200, row 1 now holds 400 and row 0 the other 1200. Unselecting row 0 leaves 400.
        Screens.tap(row(page(shop, 1), R.id.mRecyclerView, 1, R.id.tv_num));
        Screens.tap(row(page(shop, 1), R.id.mRecyclerView, 1, R.id.iv_add));
        assertTrue(Screens.texts(page(shop, 1)).contains("1600"));
        Screens.tap(row(page(shop, 1), R.id.mRecyclerView, 0, R.id.iv_select));
        assertTrue(Screens.texts(page(shop, 1)).contains("400"));

        // Submitting settles only the selected row, so the settlement lists that goods and not the
        // unselected one.
        Screens.tap(page(shop, 1).findViewById(R.id.tv_submit));
        Activity settle = Screens.follow(shop, 1000);
        assertEquals(ShopSettlementActivity.class, settle.getClass());
        texts = Screens.texts(settle);
        assertTrue(texts.toString(), texts.contains("冻干鸡肉粒零食") && !texts.contains("宠物自动饮水机") && texts.contains("400"));
        Screens.tap(settle, R.id.tv_pay);
        Screens.tap(popup().getContentView().findViewById(R.id.tv_submit));
        assertEquals(ShopPaySuccessActivity.class, Screens.follow(settle, 1000).getClass());
        // 5000 minus the 400 settled leaves 4600; the settled row is removed from carts and the
        // unselected kind remains.
        assertEquals("4600", Store.str(Screens.user("13930000032"), "points"));
        String userId = Store.str(Screens.user("13930000032"), "id");
        List<JsonObject> left = Store.get().where("carts", c -> userId.equals(Store.str(c, "user_id")));
        assertEquals(1, left.size());
        assertEquals("粉色", Store.str(left.get(0), "item_name"));
    }

    @Test
    public void goodsAreSearchedAndExchangesListed() throws Exception {
        Activity shop = openShop("13930000033", "1000");
        address("13930000033");
        // tv_submit on these details opens the kinds popup; its submit goes straight to a
        // settlement, followed from the shop.
        Screens.tap(goods(shop, "宠物除毛梳"), R.id.tv_submit);
        View kinds = popup().getContentView();
        Screens.tap(kinds.findViewById(R.id.tv_submit));
        Activity settle = Screens.follow(shop, 1000);
        Screens.tap(settle, R.id.tv_pay);
        Screens.tap(popup().getContentView().findViewById(R.id.tv_submit));
        assertEquals(ShopPaySuccessActivity.class, Screens.follow(settle, 1000).getClass());

        Screens.tap(page(shop, 0).findViewById(R.id.mIvRight));
        Activity search = Screens.follow(shop, 500);
        assertEquals(com.calvonex.petsns.main.tab1.shop.shopHome.shopSearch.ShopSearchActivity.class, search.getClass());
        // Matches appear while typing, after 800 of test time; the IME search action then lists
        // results.
        Screens.type(search, R.id.et_search, "猫");
        Screens.run(800);
        assertTrue(Screens.texts(search).contains("猫抓板瓦楞纸窝"));
        ((android.widget.EditText) search.findViewById(R.id.et_search)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        Screens.run(800);
        List<String> texts = Screens.texts(search);
        // The results show the price 300 and leave out goods without the keyword.
        assertTrue(texts.toString(), texts.contains("300") && !texts.contains("宠物自动饮水机"));

        // The exchange records entry on the shop home lists the order just paid, with its kind and
        // state.
        Screens.tap((View) SelectCityTest.textView(page(shop, 0), "兑换记录").getParent());
        Activity records = Screens.follow(shop, 1000);
        texts = Screens.texts(records);
        assertTrue(texts.toString(), texts.contains("宠物除毛梳") && texts.contains("小号") && texts.contains("处理中"));
    }
}
