/*
 * Helpers shared by the tab 1 tests. home opens the main screen with tab 1 shown for a logged-in
 * user. user and row write straight into the backend Store under its lock, so the screens find the
 * data when they load.
 */
package com.calvonex.petsns.main.tab1;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.google.gson.JsonObject;

import backend.store.Store;
import backend.store.Users;

/** Steps that tab 1's tests share: tab 1 from the program's start, and other users in the backend. */
final class Tab1 {
    private Tab1() {
    }

    /** A logged-in user's main screen with tab 1 (the home of voice rooms and shops) shown. */
    static Activity home(String phone) throws Exception {
        Activity main = Screens.mainScreen(phone, "http://localhost/files/a.png");
        RecyclerView bar = main.findViewById(R.id.rv_tab);
        // The bar is scrolled to position 4 and given 100 ms to lay it out, because its view
        // holder is read next.
        bar.scrollToPosition(4);
        Screens.run(100);
        Screens.tap(bar.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.fly_layout));
        // 1500 ms lets tab 1 load its content before the caller reads it.
        Screens.run(1500);
        return main;
    }

    /** Another user, made in the backend with a nickname; returns the user's id. */
    static String user(String phone, String nickname) {
        synchronized (Store.get()) {
            JsonObject user = Users.create(phone);
            user.addProperty("nickname", nickname);
            return Store.str(user, "id");
        }
    }

    /** Adds a row to a backend table, made now, from name/value pairs. */
    static JsonObject row(String table, String... fields) {
        synchronized (Store.get()) {
            JsonObject row = new JsonObject();
            // fields alternates names and values, and each value is stored as a string; an odd
            // count throws ArrayIndexOutOfBoundsException on the last name.
            for (int i = 0; i < fields.length; i += 2) {
                row.addProperty(fields[i], fields[i + 1]);
            }
            // create_time is in seconds: 1700000000123 ms becomes 1700000000.
            row.addProperty("create_time", System.currentTimeMillis() / 1000);
            return Store.get().insert(table, row);
        }
    }
}
