/*
 * Opens the greeting list from the notification settings and takes it through add, set default,
 * edit and delete, checking each step's toast and the "user_calls" rows in Store. list() opens the
 * list afresh, and that reload is how the test sees the store's current order. row() reaches into
 * the list's RecyclerView by adapter position, and add() goes through the details screen and
 * expects it to finish. The positions used depend on the order of the last load, so each reload
 * comes before the rows it addresses.
 */
package com.calvonex.petsns.main.tab1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.main.tab1.daFriend.callSetting.CallSettingActivity;
import com.calvonex.petsns.main.tab1.daFriend.callSetting.details.CallSettingDetailsActivity;
import com.calvonex.petsns.main.tab5.setting.SettingScreens;
import com.calvonex.petsns.main.tab5.setting.notify.NotifyActivity;
import com.calvonex.petsns.main.tab5.setting.notify.NotifySetActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.store.Store;

/** Greeting settings: add (an empty one refused), make default, edit and delete greetings. */
@RunWith(RobolectricTestRunner.class)
public class GreetingSettingTest {
    @Before
    public void setUp() {
        Screens.backend();
    }

    /** The greeting list, from the notification settings' greeting row; opened again, it loads again. */
    private static Activity list(Activity notifySet) throws Exception {
        return SettingScreens.open(notifySet, R.id.tv_call_setting, CallSettingActivity.class);
    }

    private static View row(Activity list, int position, int id) {
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, which makes
        // this throw NullPointerException.
        return rows.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** Taps the list's add button and saves the greeting typed there. */
    private static void add(Activity list, String contents, boolean isDefault) throws Exception {
        Screens.tap(list.findViewById(R.id.tv_button));
        Activity details = Screens.follow(list, 500);
        assertEquals(CallSettingDetailsActivity.class, details.getClass());
        Screens.type(details, R.id.et_contents, contents);
        if (isDefault) {
            Screens.tap(details, R.id.ll_default);
        }
        Screens.tap(details, R.id.tv_submit);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(details.isFinishing());
    }

    private static List<JsonObject> calls(String phone) {
        String userId = Store.str(Screens.user(phone), "id");
        // Looks the user's id up by phone and keeps only their greeting rows; the list is empty if
        // the user has none.
        return Store.get().where("user_calls", c -> userId.equals(Store.str(c, "user_id")));
    }

    @Test
    public void greetingsAreAddedMadeDefaultEditedAndDeleted() throws Exception {
        Activity notify = SettingScreens.open(SettingScreens.settings("13930000005"), R.id.tv_notice, NotifyActivity.class);
        Activity set = SettingScreens.open(notify, R.id.tv_set, NotifySetActivity.class);
        Activity list = list(set);
        assertEquals("招呼设置", ((android.widget.TextView) list.findViewById(R.id.mTvTitle)).getText().toString());

        // On the add screen with nothing typed, submit is refused with a toast and nothing is
        // stored.
        Screens.tap(list.findViewById(R.id.tv_button));
        Activity details = Screens.follow(list, 500);
        Screens.tap(details, R.id.tv_submit);
        assertEquals("请输入招呼语", ShadowToast.getTextOfLatestToast());
        assertTrue(calls("13930000005").isEmpty());

        add(list, "你好呀", true);
        add(list, "一起遛狗吗", false);
        // After the reload the default greeting comes before the other one.
        list = list(set);
        List<String> texts = Screens.texts(list);
        assertTrue(texts.toString(), texts.indexOf("你好呀") >= 0 && texts.indexOf("你好呀") < texts.indexOf("一起遛狗吗"));

        // Making the second row default leaves exactly that greeting at is_default "1" and every
        // other at "2".
        Screens.tap(row(list, 1, R.id.ll_default));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        for (JsonObject call : calls("13930000005")) {
            assertEquals(Store.str(call, "contents"), Store.str(call, "contents").equals("一起遛狗吗") ? "1" : "2", Store.str(call, "is_default"));
        }

        // Row 0 is still the first greeting from the last load, since the list was not reloaded
        // after the default changed.
        Screens.tap(row(list, 0, R.id.iv_edit));
        details = Screens.follow(list, 500);
        assertEquals("编辑招呼", ((android.widget.TextView) details.findViewById(R.id.mTvTitle)).getText().toString());
        Screens.type(details, R.id.et_contents, "你好呀，一起玩");
        Screens.tap(details, R.id.tv_submit);
        assertEquals("编辑成功", ShadowToast.getTextOfLatestToast());

        // Reloaded after the edit, the new default sits at row 0, so row 1 is the edited greeting.
        list = list(set);
        // mTvConfirm switches the list into delete mode, and its label turns to 完成.
        Screens.tap(list, R.id.mTvConfirm);
        assertEquals("完成", ((android.widget.TextView) list.findViewById(R.id.mTvConfirm)).getText().toString());
        Screens.tap(row(list, 1, R.id.iv_del));
        // Deleting asks through a dialog; once confirmed the dialog is gone and only the default
        // greeting is left in the store.
        Screens.tap(Screens.dialog().findViewById(R.id.tv_confirm));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        List<JsonObject> left = calls("13930000005");
        assertEquals(1, left.size());
        assertEquals("一起遛狗吗", Store.str(left.get(0), "contents"));
        assertNull(Screens.dialog());
    }
}
