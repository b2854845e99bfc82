/*
 * Holds helpers shared by the mine tab's tests. make and follow write users and follow rows into
 * the backend while holding Store.get() as a lock, and followRow reads a follow row back. tab,
 * forResult and listed drive and read screens. forResult needs the caller to have just started an
 * activity for a result, and listed needs every row of the list to be laid out.
 */
package com.calvonex.petsns.main.tab5;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import backend.store.Follows;
import backend.store.Store;
import backend.store.Users;

/** Other users in the stub backend for the mine tab's tests, and screens opened for a result. */
final class Persons {
    private Persons() {
    }

    /** A user who completed the profile on their own phone. */
    static JsonObject make(String phone, String nickname) {
        // Locking on the store makes the create and the two field writes one step for any other
        // thread that locks on it too.
        synchronized (Store.get()) {
            JsonObject user = Users.create(phone);
            user.addProperty("nickname", nickname);
            user.addProperty("sex", "男");
            return user;
        }
    }

    /** user follows toUser. */
    static void follow(JsonObject user, JsonObject toUser) throws Exception {
        synchronized (Store.get()) {
            Follows.follow(Store.str(user, "id"), Store.str(toUser, "id"));
        }
    }

    /**
     * Reads the row from user to toUser by their ids. Unlike follow, it takes no lock.
     */
    static JsonObject followRow(JsonObject user, JsonObject toUser) {
        return Follows.row(Store.str(user, "id"), Store.str(toUser, "id"));
    }

    /** Switches the main screen to the tab at index (3 the mine tab, 7 the person page). */
    static void tab(Activity main, int index) {
        RecyclerView bar = main.findViewById(R.id.rv_tab);
        // Scrolls first because only laid-out rows have a view holder. The short run lets the
        // layout finish before the tap.
        bar.scrollToPosition(index);
        Screens.run(100);
        Screens.tap(bar.findViewHolderForAdapterPosition(index).itemView.findViewById(R.id.fly_layout));
    }

    /** Opens the screen that caller started for a result. */
    static Activity forResult(Activity caller) throws ClassNotFoundException {
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        // Consumes the start that the application also recorded, so a later look at its next
        // started activity does not find this one again.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Launches the intent here because Robolectric only records starts and does not open the
        // new activity.
        Activity shown = Screens.launch(started.intent);
        Screens.run(1000);
        return shown;
    }

    /** The names shown in a list screen's rows. */
    static List<String> listed(Activity list) {
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        List<String> names = new ArrayList<>();
        // Reads every item, so the whole list must be on screen. A row without a view holder fails
        // with a NullPointerException.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            names.add(((android.widget.TextView) rows.findViewHolderForAdapterPosition(i).itemView
                    .findViewById(R.id.tv_nickname)).getText().toString());
        }
        return names;
    }
}
