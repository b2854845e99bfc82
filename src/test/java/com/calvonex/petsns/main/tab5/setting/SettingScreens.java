/*
 * Puts the settings tests on the settings screen the way a user reaches it, and opens the screens
 * behind it. settings() logs a user in, can change the stored row and log in again, then opens tab
 * position 3 and its ll_set row. open() taps a view and checks the class of the screen that
 * follows. confirm() presses the confirm button of the last dialog. All of them go through Screens
 * for taps, waits and following started screens.
 */
package com.calvonex.petsns.main.tab5.setting;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.google.gson.JsonObject;

import java.util.function.Consumer;

/** Ways into the settings screens from the program's start, shared by the settings tests. */
public final class SettingScreens {
    private SettingScreens() {
    }

    /** A user with a profile logs in from the start, opens the mine tab and taps the settings row. */
    public static SettingActivity settings(String phone) throws Exception {
        return settings(phone, null);
    }

    /**
     * As settings(phone), for a user whose stored row earlier calls (of other screens or other
     * devices) changed as setup does; the user logs in again to see them.
     */
    static SettingActivity settings(String phone, Consumer<JsonObject> setup) throws Exception {
        Activity main = Screens.mainScreen(phone, "http://localhost/files/a.png");
        // The row is changed after the first login, so the app logs out and logs in again by SMS
        // to load the changed fields; without a setup the first session is kept.
        if (setup != null) {
            setup.accept(Screens.user(phone));
            App.goLogin();
            Screens.run(500);
            main = Screens.smsLogin(Screens.openLogin(), phone, true);
        }
        RecyclerView bar = main.findViewById(R.id.rv_tab);
        // Tab position 3 is scrolled into view and laid out before its view holder is looked up,
        // since an unbound position has none.
        bar.scrollToPosition(3);
        Screens.run(100);
        Screens.tap(bar.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.fly_layout));
        Screens.tap(main, R.id.ll_set);
        // The cast fails the test if ll_set leads anywhere other than SettingActivity.
        return (SettingActivity) Screens.follow(main, 300);
    }

    /** Taps a view of the screen and returns the screen it leads to, of the type expected. */
    public static <T extends Activity> T open(Activity from, int id, Class<T> type) throws Exception {
        Screens.tap(from, id);
        // The exact class is compared, so a wrong screen fails with both classes named rather than
        // at the cast.
        Activity next = Screens.follow(from, 300);
        assertEquals(type, next.getClass());
        return type.cast(next);
    }

    /** Taps the confirm button of the dialog shown last. */
    static void confirm() {
        Screens.tap(Screens.dialog().findViewById(R.id.tv_confirm));
    }
}
