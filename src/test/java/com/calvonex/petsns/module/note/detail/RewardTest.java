/*
 * Drives the reward dialog against the stub backend: a second user holding 5 coins opens another
 * user's question note, opens the dialog, pushes its amount past both limits and then gives 4
 * coins. Both users' coin balances are read back from the backend store at the end.
 */
package com.calvonex.petsns.module.note.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.module.note.Notes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.store.Store;

/**
 * The reward dialog. The details screen keeps its reward button hidden for every note, so the
 * test clicks the hidden button as the screen's code would: at most the coins held, then given.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardTest {

    @Before
    public void setUp() {
        Screens.backend();
    }

    @Test
    public void givesCoinsUpToTheBalance() throws Exception {
        Notes.add("13920000811", "4", "B5狗狗学会握手");
        Notes.add("13920000812", "1", "B5路过");
        Screens.user("13920000812").addProperty("coins", "5");
        Activity main = Screens.mainScreen("13920000812", "http://localhost/files/a.png");
        Activity note = Notes.open(main, R.id.iv_card_ask, "B5狗狗学会握手，快来看看");
        assertEquals(View.GONE, note.findViewById(R.id.iv_reward).getVisibility());
        // performClick runs the click listener even while the view is GONE, and that is how the
        // dialog gets opened here.
        note.findViewById(R.id.iv_reward).performClick();
        Screens.run(500);
        Dialog reward = Screens.dialog();
        // The balance line shows the 5 coins put on the viewer's stored user before the main
        // screen was opened.
        assertEquals("5", ((TextView) reward.findViewById(R.id.tv_balance)).getText().toString());

        Screens.tap(reward.findViewById(R.id.btn_reward));
        assertEquals("请选择打赏数量", ShadowToast.getTextOfLatestToast());
        ((TextView) reward.findViewById(R.id.et_amount)).setText("80");
        // Typing 80 leaves 5 in the field, so the field caps a typed amount at the balance.
        assertEquals("5", ((TextView) reward.findViewById(R.id.et_amount)).getText().toString());
        Screens.tap(reward.findViewById(R.id.btn_plus));
        // The amount already equals the balance of 5, so plus would need 6 coins and is refused
        // with the low-balance toast.
        assertEquals("宠币余额不足", ShadowToast.getTextOfLatestToast());
        Screens.tap(reward.findViewById(R.id.btn_minus));
        // Minus takes the amount from 5 to 4, which is what gets given.
        Screens.tap(reward.findViewById(R.id.btn_reward));
        Screens.run(1000);
        assertEquals("打赏成功", ShadowToast.getTextOfLatestToast());
        assertFalse(reward.isShowing());
        // 5 − 4 leaves 1 coin with the giver, and the author's stored coins then read 4.
        assertEquals("1", Store.str(Screens.user("13920000812"), "coins"));
        assertEquals("4", Store.str(Screens.user("13920000811"), "coins"));
    }
}
