/*
 * Drives the ID-number purchase screen end to end against the backend that setUp starts before
 * each test. openBuyId walks from the main screen through the points shop into BuyIdActivity, and
 * number returns a row of that screen's list by adapter position so tests can tap numbers. One
 * test has no coins and is sent to recharging. The other seeds 1000 coins on the stored user row,
 * buys a number, and checks that the row's app_id and coins changed and that the number then reads
 * as sold.
 */
package com.calvonex.petsns.main.tab5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.main.tab1.shop.shopMine.ShopMineFragment;
import com.calvonex.petsns.main.tab5.buyId.BuyIdActivity;
import com.calvonex.petsns.main.tab5.recharge.RechargeActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.store.Store;

/** Buying a special ID number with coins, from the points shop's mine page. */
@RunWith(RobolectricTestRunner.class)
public class BuyIdTest {
    @Before
    public void setUp() {
        Screens.backend();
    }

    /** The main screen's points shop, its mine page, then "buy ID". */
    private static Activity openBuyId(Activity main) throws Exception {
        // The points shop entry is reached on tab index 4; the shop activity it starts is taken
        // with Screens.follow before its fragments can be searched.
        Persons.tab(main, 4);
        Screens.tap(main, R.id.tv_points_shop);
        Activity shop = Screens.follow(main, 1500);
        // The mine page is found by type among the shop's attached fragments rather than by
        // position, so the order in which the shop adds its pages does not matter.
        for (Fragment page : ((FragmentActivity) shop).getSupportFragmentManager().getFragments()) {
            if (page instanceof ShopMineFragment) {
                Screens.tap(page.getView().findViewById(R.id.tv_app_id));
            }
        }
        return Screens.follow(shop, 1000);
    }

    private static View number(Activity buy, int position) {
        RecyclerView numbers = buy.findViewById(R.id.mRecyclerView);
        // findViewHolderForAdapterPosition gives null for a row that is not bound, so position
        // must be a row the list has laid out or this throws a NullPointerException.
        return numbers.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void withTooFewCoinsBuyingLeadsToRecharging() throws Exception {
        Activity buy = openBuyId(Screens.mainScreen("13960000401", "http://localhost/files/a.png"));
        assertEquals(BuyIdActivity.class, buy.getClass());
        assertTrue(Screens.texts(buy).containsAll(List.of("ID靓号专区", "豹子号", "顺子号", "情侣号", "66666666", "¥ 8888")));

        // Paying before any number is chosen is refused with a toast, and the number at position 2
        // is refused as discarded, so neither leaves the screen.
        Screens.tap(buy, R.id.ll_pay);
        assertEquals("请先选择ID靓号", ShadowToast.getTextOfLatestToast());
        Screens.tap(number(buy, 2));
        assertEquals("该靓号已废弃", ShadowToast.getTextOfLatestToast());

        // Choosing the first number of the default tab copies its price into tv_amount: 8888 for
        // the row shown as ¥ 8888.
        Screens.tap(number(buy, 0));
        assertEquals("8888", ((TextView) buy.findViewById(R.id.tv_amount)).getText().toString());
        Screens.tap(buy, R.id.ll_pay);
        View sheet = FollowFansTest.popup().getContentView();
        // The new user has no coins, so the sheet shows a balance of 0 against the 8888 price, and
        // submitting opens the shortage dialog whose confirm leads to RechargeActivity.
        assertTrue(Screens.texts(sheet).containsAll(List.of("8888", "(剩余:0搭币)")));
        Screens.tap(sheet.findViewById(R.id.tv_submit));
        assertEquals("搭币数量不足！", ((TextView) Screens.dialog().findViewById(R.id.tv_hint)).getText().toString());
        Screens.tap(Screens.dialog().findViewById(R.id.tv_confirm));
        assertEquals(RechargeActivity.class, Screens.follow(buy, 1000).getClass());
    }

    @Test
    public void withEnoughCoinsTheNumberBecomesTheUsersIdAndIsSoldOut() throws Exception {
        Activity main = Screens.mainScreen("13960000411", "http://localhost/files/a.png");
        JsonObject me = Screens.user("13960000411");
        // The coins field is written under the store's monitor, as every write to Store.get() rows
        // in these tests is.
        synchronized (Store.get()) {
            me.addProperty("coins", "1000");
        }
        // The mine tab reloads the signed-in user, coins included.
        Persons.tab(main, 3);
        Activity buy = openBuyId(main);
        RecyclerView tabs = buy.findViewById(R.id.rv_tab);
        // The third category tab is chosen by tapping its ll_layout; its first number is the one
        // bought.
        Screens.tap(tabs.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.ll_layout));
        Screens.tap(number(buy, 0));
        Screens.tap(buy, R.id.ll_pay);
        Screens.tap(FollowFansTest.popup().getContentView().findViewById(R.id.tv_submit));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // The purchase sets the user's app_id to the bought number and takes its price from the
        // balance: 1000 coins minus a 520-coin price leaves 480.
        assertEquals("13145200", Store.str(me, "app_id"));
        assertEquals("480", Store.str(me, "coins"));

        // The list reloads on the first tab; on the third the number is now sold.
        Screens.tap(tabs.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.ll_layout));
        Screens.tap(number(buy, 0));
        assertEquals("该靓号已售出", ShadowToast.getTextOfLatestToast());
    }
}
