/*
 * Robolectric tests of the more menu on a note the reader wrote. ownNote seeds the note, sets the
 * user's vip_type on the Store row, opens the note, taps iv_more and then one menu item from the
 * latest popup. The tests check the Store afterwards: is_top for pinning, a vip_orders row plus
 * the order string PayTask recorded, and the note's removal after deletion.
 */
package com.calvonex.petsns.module.note.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.module.note.Notes;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.store.Store;

/**
 * The menu of one's own note: pinning is for members only, anyone else is offered membership,
 * whose order goes to the payment service (which pays nothing here); deleting, once confirmed.
 */
@RunWith(RobolectricTestRunner.class)
public class OwnNoteMenuTest {

    @Before
    public void setUp() {
        Screens.backend();
    }

    /**
     * Popup content is not in the activity's view tree, so it is read from the shadow
     * application's most recent popup window. Each call therefore sees whichever popup opened
     * last.
     */
    private static View latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The user's own note opened, its menu tapped at item (ll_top, ll_del...). */
    private static Activity ownNote(String phone, String title, int vipType, int item) throws Exception {
        Notes.add(phone, "4", title);
        // vip_type is set on the stored user before the main screen opens. A value of 1 passes the
        // member check for pinning and 0 fails it.
        Screens.user(phone).addProperty("vip_type", vipType);
        Activity main = Screens.mainScreen(phone, "http://localhost/files/a.png");
        Activity note = Notes.open(main, R.id.iv_card_ask, title + "，快来看看");
        Screens.tap(note, R.id.iv_more);
        Screens.tap(latestPopup().findViewById(item));
        // Looper time lets the menu item's request and any popup or dialog it opens settle before
        // the caller checks them.
        Screens.run(1000);
        return note;
    }

    @Test
    public void aMemberPinsTheirNote() throws Exception {
        ownNote("13920000821", "B5置顶的笔记", 1, R.id.ll_top);
        JsonObject note = Store.get().first("trends", t -> "B5置顶的笔记".equals(Store.str(t, "title")));
        assertEquals("1", Store.str(note, "is_top"));
    }

    @Test
    public void anyoneElseIsOfferedMembershipAndItsOrderIsNotPaid() throws Exception {
        ownNote("13920000822", "B5想置顶的笔记", 0, R.id.ll_top);
        assertEquals("会员才可置顶动态", ShadowToast.getTextOfLatestToast());
        View offer = latestPopup();
        Screens.tap(offer.findViewById(R.id.tv_submit));
        // Submit is refused with a toast until the agreement box iv_select is ticked; the second
        // submit opens the payment popup.
        assertEquals("请先阅读并勾选《绒屿会员协议》", ShadowToast.getTextOfLatestToast());
        Screens.tap(offer.findViewById(R.id.iv_select));
        Screens.tap(offer.findViewById(R.id.tv_submit));
        Screens.run(500);
        View pay = latestPopup();
        Screens.tap(pay.findViewById(R.id.tv_submit));
        Screens.run(2000);

        // The order must be stored unpaid, with status 0. The string handed to PayTask must be
        // built from its trade_no, money and subject in that order, and the failed payment must
        // leave is_top at 0.
        String userId = Store.str(Screens.user("13920000822"), "id");
        JsonObject order = Store.get().first("vip_orders", o -> userId.equals(Store.str(o, "user_id")));
        assertNotNull(order);
        assertEquals("0", Store.str(order, "status"));
        assertEquals(PayTask.lastOrderForTest(), "out_trade_no=" + Store.str(order, "trade_no") + "&total_amount="
                + Store.str(order, "money") + "&subject=" + Store.str(order, "subject"));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertEquals("0", Store.str(Store.get().first("trends", t -> "B5想置顶的笔记".equals(Store.str(t, "title"))), "is_top"));
    }

    @Test
    public void deletesTheNoteOnceConfirmed() throws Exception {
        Activity note = ownNote("13920000823", "B5要删的笔记", 0, R.id.ll_del);
        // The delete item asks first. Tapping the confirm text in the dialog removes the note's
        // row, finishes the detail screen and shows a toast.
        Screens.tapText(Screens.dialog().getWindow().getDecorView(), "删除");
        Screens.run(1000);
        assertEquals("笔记已删除", ShadowToast.getTextOfLatestToast());
        assertTrue(note.isFinishing());
        assertNull(Store.get().first("trends", t -> "B5要删的笔记".equals(Store.str(t, "title"))));
    }
}
