/*
 * Walks the notification settings from the settings screen and checks each choice against the
 * user's stored row. The choices are the do-not-disturb switch and its time slot, the message and
 * group notice switches, the comment-notice option, and the chat-start list. The steps run in
 * order, because later screens are opened from earlier ones and read values the earlier steps
 * stored.
 */
package com.calvonex.petsns.main.tab5.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.main.tab5.adapter.NotifyChatStartAdapter;
import com.calvonex.petsns.main.tab5.setting.notify.NotifyActivity;
import com.calvonex.petsns.main.tab5.setting.notify.NotifySetActivity;
import com.calvonex.petsns.main.tab5.setting.notify.chatStart.NotifyChatStartActivity;
import com.calvonex.petsns.main.tab5.setting.notify.squareSet.NotifySquareSetActivity;
import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.store.Store;

/** Notifications: do not disturb in a time slot, notice switches, square notices, chat start. */
@RunWith(RobolectricTestRunner.class)
public class NotifySettingTest {
    @Before
    public void setUp() {
        // Runs before the test, which then logs in its own user.
        Screens.backend();
    }

    @Test
    public void setsDoNotDisturbAndTheNotices() throws Exception {
        NotifyActivity notify = SettingScreens.open(SettingScreens.settings("13970000051"), R.id.tv_notice, NotifyActivity.class);
        JsonObject user = Screens.user("13970000051");
        // With no slot stored, tv_time shows the prompt to choose one first.
        assertEquals("请先选择时间段", Screens.text(notify, R.id.tv_time));

        // Switching on without a time slot asks for one; closing the picker keeps it off.
        Screens.tap(notify, R.id.iv_not_disturb);
        Screens.tap(Screens.dialog().findViewById(R.id.iv_close));
        assertEquals("0", Store.str(user, "not_disturb"));
        Screens.tap(notify, R.id.ll_time);
        Dialog picker = Screens.dialog();
        ((WheelView) picker.findViewById(R.id.options1)).setCurrentItem(22);
        ((WheelView) picker.findViewById(R.id.options2)).setCurrentItem(7);
        Screens.tap(picker.findViewById(R.id.tv_submit));
        assertEquals("22:00至07:00", Screens.text(notify, R.id.tv_time));
        // Confirming a slot also turns do not disturb on and stores both times.
        assertEquals("1", Store.str(user, "not_disturb"));
        assertEquals("22:00", Store.str(user, "not_disturb_start_time"));
        assertEquals("07:00", Store.str(user, "not_disturb_end_time"));
        // A second tap on the switch turns it off and hides ll_not_disturb.
        Screens.tap(notify, R.id.iv_not_disturb);
        assertEquals("0", Store.str(user, "not_disturb"));
        assertEquals(View.GONE, notify.findViewById(R.id.ll_not_disturb).getVisibility());

        NotifySetActivity set = SettingScreens.open(notify, R.id.tv_set, NotifySetActivity.class);
        // Comment notices default to the everyone option. Turning off message notices leaves
        // group_notice at "1".
        assertEquals("所有人", Screens.text(set, R.id.tv_comment_notice));
        Screens.tap(set, R.id.iv_message_notice);
        assertEquals("0", Store.str(user, "message_notice"));
        assertEquals("1", Store.str(user, "group_notice"));

        NotifySquareSetActivity comments = SettingScreens.open(set, R.id.ll_comment_notify, NotifySquareSetActivity.class);
        RecyclerView options = comments.findViewById(R.id.mRecyclerView);
        // Position 2 of the options stores comment_notice "3".
        Screens.tap(options.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.ll_layout));
        assertEquals("3", Store.str(user, "comment_notice"));
        // The set screen is opened again from notify to read the text shown after the change,
        // which is now the closed option.
        set = SettingScreens.open(notify, R.id.tv_set, NotifySetActivity.class);
        assertEquals("关闭", Screens.text(set, R.id.tv_comment_notice));

        NotifyChatStartActivity chatStart = SettingScreens.open(set, R.id.tv_chat_start, NotifyChatStartActivity.class);
        // Turning on iv_open lists 5 rows, and every item is selected.
        Screens.tap(chatStart, R.id.iv_open);
        RecyclerView followed = chatStart.findViewById(R.id.mRecyclerView);
        assertEquals(5, followed.getAdapter().getItemCount());
        for (int i = 0; i < 5; i++) {
            assertTrue(((NotifyChatStartAdapter) followed.getAdapter()).getItem(i).isSelect());
        }
    }
}
