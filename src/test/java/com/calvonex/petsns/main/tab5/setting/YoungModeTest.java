/*
 * Drives the young-mode screens under Robolectric. enterPassword fills in and confirms whichever
 * password dialog is newest. The single test switches the mode on, browses and plays a video,
 * tries a wrong password, and switches the mode off. After each change it checks two things that
 * must agree: the screen that opens next, and the young_switch_status flag in the settings
 * preferences.
 */
package com.calvonex.petsns.main.tab5.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.calvonex.petsns.MainActivity;
import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.main.tab5.setting.young.VideoPlayerActivity;
import com.calvonex.petsns.main.tab5.setting.young.YoungActivity;
import com.calvonex.petsns.main.tab5.setting.young.YoungHomeActivity;
import com.calvonex.petsns.utils.SPManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Young mode goes on with a password, shows its own home and videos, and goes off with it. */
@RunWith(RobolectricTestRunner.class)
public class YoungModeTest {
    @Before
    public void setUp() {
        // Runs before every test, so each test begins from the backend state that Screens.backend
        // sets up.
        Screens.backend();
    }

    /** Types into the password dialog shown last and taps its confirm button. */
    private static void enterPassword(String password) {
        // The cast to the androidx AlertDialog is needed for getButton; a dialog of another class
        // from Screens.dialog would throw ClassCastException here.
        AlertDialog dialog = (AlertDialog) Screens.dialog();
        // The password field is found by walking the dialog window's view tree, not by id; if edit
        // finds no EditText it returns null and setText throws NullPointerException.
        edit(dialog.getWindow().getDecorView()).setText(password);
        Screens.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * Depth-first, first match wins: returns the view itself if it is an EditText, else the first
     * EditText found in the children's subtrees in child order, else null.
     */
    private static EditText edit(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = edit(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void goesOnAndOffWithItsPassword() throws Exception {
        YoungActivity young = SettingScreens.open(SettingScreens.settings("13970000081"), R.id.tv_young, YoungActivity.class);
        Screens.tap(young, R.id.young_switch);
        // An empty password is refused with a toast, so the mode stays off and the next attempt
        // goes to the newest dialog.
        enterPassword("");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        enterPassword("2468");
        // The right password switches the mode on and opens the young home screen; the flag is
        // read with default false, so a missing key fails.
        Activity home = Screens.follow(young, 500);
        assertEquals(YoungHomeActivity.class, home.getClass());
        assertTrue(SPManager.get("settings", "young_switch_status", false));

        RecyclerView videos = home.findViewById(R.id.video_list_recyclerview);
        // The young home lists exactly two videos; position 1 is tapped, so its view holder must
        // already be bound.
        assertEquals(2, videos.getAdapter().getItemCount());
        Screens.tap(videos.findViewHolderForAdapterPosition(1).itemView);
        Intent player = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        // Launching the captured intent checks that the player screen starts without error.
        Screens.launch(player);

        Screens.tap(home, R.id.young_switch);
        // A password other than the one set is rejected: the error text shows in a new dialog,
        // whose positive button is then tapped to close it.
        enterPassword("1357");
        assertTrue(Screens.texts(Screens.dialog().getWindow().getDecorView()).contains("密码错误，请重试！"));
        Screens.tap(((AlertDialog) Screens.dialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Screens.tap(home, R.id.young_switch);
        enterPassword("2468");
        assertEquals(MainActivity.class, Screens.follow(home, 500).getClass());
        // Default true here, so only a false written on switch-off passes.
        assertFalse(SPManager.get("settings", "young_switch_status", true));
    }
}
