/*
 * Covers two entries of the shop's mine page: sending feedback, checked in the feedbacks table,
 * and the points screen, which lists an exchange as spending. Both tests open the shop for a new
 * number through PointsShopTest.
 */
package com.calvonex.petsns.main.tab1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.main.tab1.shop.shopMine.feedback.ShopFeedbackActivity;
import com.calvonex.petsns.main.tab1.shop.shopMine.feedback.ShopFeedbackSuccessActivity;
import com.calvonex.petsns.main.tab1.shop.shopMine.point.ShopPointActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.store.Store;

/** Shop feedback with a picture, and the points spent on exchanges. */
@RunWith(RobolectricTestRunner.class)
public class ShopFeedbackPointsTest {
    @Before
    public void setUp() {
        Screens.backend();
    }

    @Test
    public void feedbackIsSentWithAPictureAfterTheChecks() throws Exception {
        Activity shop = PointsShopTest.openShop("13930000061", "0");
        Screens.tap(PointsShopTest.page(shop, 2).findViewById(R.id.ll_feedback));
        Activity feedback = Screens.follow(shop, 1000);
        assertEquals(ShopFeedbackActivity.class, feedback.getClass());
        // The checks run in order: empty contents first, then a seven-digit phone, each shown as a
        // toast that stops the submit.
        Screens.tap(feedback, R.id.tv_submit);
        assertEquals("反馈或建议不能为空", ShadowToast.getTextOfLatestToast());
        Screens.type(feedback, R.id.et_contents, "兑换的猫抓板很好用，希望多上新品");
        Screens.type(feedback, R.id.et_phone, "1393000");
        Screens.tap(feedback, R.id.tv_submit);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        Screens.type(feedback, R.id.et_phone, "13930000061");

        // Storage access is allowed before the picture cell is touched. Cell 0 of rv_pic is
        // tapped, and its dialog is confirmed before a picture is picked.
        Screens.allowStorage();
        RecyclerView pictures = feedback.findViewById(R.id.rv_pic);
        Screens.tap(pictures.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fiv));
        Screens.tap(Screens.dialog().findViewById(R.id.tv_confirm));
        // The picture is sent with the feedback, so the stored pic_url must contain the backend's
        // /files/ path.
        Screens.pickPicture(Screens.picture("scratch.png", 0x3366CC));
        Screens.tap(feedback, R.id.tv_submit);
        assertEquals(ShopFeedbackSuccessActivity.class, Screens.follow(feedback, 1500).getClass());
        String userId = Store.str(Screens.user("13930000061"), "id");
        JsonObject sent = Store.get().first("feedbacks", f -> userId.equals(Store.str(f, "user_id")));
        assertEquals("兑换的猫抓板很好用，希望多上新品", Store.str(sent, "contents"));
        assertTrue(Store.str(sent, "pic_url"), Store.str(sent, "pic_url").contains("/files/"));
    }

    @Test
    public void pointsSpentOnAnExchangeAreListed() throws Exception {
        // The 800 balance covers the 300-point exchange bought next, and PointsShopTest.address
        // gives the user an address before buy settles.
        Activity shop = PointsShopTest.openShop("13930000062", "800");
        PointsShopTest.address("13930000062");
        ShopOrdersTest.buy(shop, "猫抓板瓦楞纸窝");
        Screens.tap(PointsShopTest.page(shop, 2).findViewById(R.id.ll_point));
        Activity points = Screens.follow(shop, 1500);
        assertEquals(ShopPointActivity.class, points.getClass());
        List<String> texts = Screens.texts(points);
        // The income page shows first and is empty for this month.
        assertTrue(texts.toString(), texts.contains("收入明细") && texts.contains("支出明细") && texts.contains("本月无记录"));

        ((androidx.viewpager.widget.ViewPager) points.findViewById(R.id.viewPager)).setCurrentItem(1);
        // Page 1 of the pager is spending. After 1000 ms it must list the exchange by title, with
        // -300 and the points-exchange label.
        Screens.run(1000);
        texts = Screens.texts(points);
        assertTrue(texts.toString(), texts.contains("兑换猫抓板瓦楞纸窝") && texts.contains("-300") && texts.contains("积分兑换"));
    }
}
