/*
 * Drives the person page under Robolectric against the backend that Screens.backend sets up before
 * each test. openPerson starts the main screen, switches to tab index 7, fires the first clickable
 * span of the tips link and returns the activity that the main screen started. The single test
 * then edits the tags, nickname, income and guardian through a dialog, a popup, a wheel picker and
 * a result screen. Its checks read the toasts and the fields of one user JsonObject, taken from
 * Screens.user before any save is made.
 */
package com.calvonex.petsns.main.tab5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.main.tab5.person.PersonActivity;
import com.calvonex.petsns.main.tab5.person.god.PersonGodActivity;
import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.store.Store;

/** The person page's "add tags" link opens the profile page, whose fields are saved. */
@RunWith(RobolectricTestRunner.class)
public class PersonTest {
    @Before
    public void setUp() {
        // Runs before every test, so each test starts from the backend state that Screens.backend
        // prepares.
        Screens.backend();
    }

    /**
     * Finds a child view inside one row of a RecyclerView. findViewHolderForAdapterPosition
     * returns null for a row that is not laid out, so the position must be on screen or the test
     * fails with a NullPointerException.
     */
    private static View item(View root, int list, int position, int id) {
        RecyclerView rows = root.findViewById(list);
        return rows.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** The person page's link for a user without tags, as a user taps it. */
    private static Activity openPerson(String phone) throws Exception {
        Activity main = Screens.mainScreen(phone, "http://localhost/files/a.png");
        Persons.tab(main, 7);
        TextView link = main.findViewById(R.id.tv_go_tips);
        // Spans are taken over the link's whole text. The tips text must be a Spanned with at
        // least one ClickableSpan, and spans[0] is the one that gets fired.
        ClickableSpan[] spans = ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class);
        // Calling onClick directly acts as the tap, because a span has no view of its own to
        // click.
        spans[0].onClick(link);
        return Screens.follow(main, 2000);
    }

    @Test
    public void tagsNicknameIncomeAndGuardianAreSavedFromTheProfilePage() throws Exception {
        Activity person = openPerson("13960000801");
        JsonObject me = Screens.user("13960000801");
        assertEquals(PersonActivity.class, person.getClass());

        // The link opens the tag sheet: saving none is refused, saving one keeps it.
        Dialog sheet = Screens.dialog();
        // Saving before any tag is chosen must be refused with a toast and must store nothing.
        Screens.tap(sheet.findViewById(R.id.button_save));
        assertEquals("请选择标签", ShadowToast.getTextOfLatestToast());
        // Closed, and opened again from its row, the sheet lists the tags to choose from.
        Screens.tap(sheet.findViewById(R.id.iv_close));
        // Reopening the sheet from the ll_interest row makes a new dialog, so sheet is fetched
        // again. The old reference would still point at the closed one.
        Screens.tap(person, R.id.ll_interest);
        sheet = Screens.dialog();
        // Taps the name in row 0 of the image_select list. That tag's id is what the saved list
        // "[1]" below holds.
        Screens.tap(item(sheet.getWindow().getDecorView(), R.id.image_select, 0, R.id.tv_name));
        Screens.tap(sheet.findViewById(R.id.button_save));
        assertEquals("设置用户兴趣标签成功", ShadowToast.getTextOfLatestToast());
        // tag_ids is compared as JSON text, so it must be an array holding exactly the number 1.
        assertEquals("[1]", me.get("tag_ids").toString());

        Screens.tap(person, R.id.ll_nickname);
        View popup = FollowFansTest.popup().getContentView();
        ((TextView) popup.findViewById(R.id.et_nickname)).setText("  ");
        Screens.tap(popup.findViewById(R.id.tv_submit));
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        ((TextView) popup.findViewById(R.id.et_nickname)).setText("Momo");
        Screens.tap(popup.findViewById(R.id.tv_submit));
        assertEquals("Momo", Store.str(me, "nickname"));

        Screens.tap(person, R.id.ll_income);
        Dialog picker = Screens.dialog();
        ((WheelView) picker.findViewById(R.id.options1)).setCurrentItem(2);
        Screens.tap(picker.findViewById(R.id.tv_submit));
        assertEquals("1万-2万", Store.str(me, "income"));
        assertEquals("1万-2万", ((TextView) person.findViewById(R.id.tv_income)).getText().toString());

        Screens.tap(person, R.id.ll_god);
        // The guardian page is started for a result, so it is opened from the recorded result
        // intent rather than followed.
        Activity god = Persons.forResult(person);
        assertEquals(PersonGodActivity.class, god.getClass());
        List<String> texts = Screens.texts(god);
        assertTrue(texts.toString(), texts.containsAll(List.of("我的守护神", "招财猫", "守门犬", "小鱼干", "收到 x0")));
        // Row 1 of rv_pic is the second guardian listed. Its name is what the person page shows
        // once the result comes back.
        Screens.tap(item(god.getWindow().getDecorView(), R.id.rv_pic, 1, R.id.ll_layout));
        Screens.tap(god, R.id.mTvConfirm);
        Screens.returnResult(person, god);
        assertEquals("守门犬", ((TextView) person.findViewById(R.id.tv_god)).getText().toString());
        // The pick is stored: the backend has it, and the page opened again shows it.
        assertEquals("守门犬", Store.str(me, "numen_name"));
        // The page is finished and a fresh PersonActivity is launched, so the name shown must come
        // from the stored numen_name and not from the earlier result.
        person.finish();
        assertEquals("守门犬", Screens.text(Screens.launch(new Intent(person, PersonActivity.class)), R.id.tv_god));
    }
}
