package com.calvonex.petsns.module.note;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

import backend.store.Store;
import backend.store.Users;

/** Notes put straight into the stub backend, as posted earlier by a user of the tests' own, and opened from the home tab's lists. */
public final class Notes {
    private Notes() {
    }

    /**
     * A note of kind functionType by the user with that phone (made when there is none); pairs are more fields (pic_url,
     * video_url, city, lat, lng, trends_category_id...). Returns its id.
     */
    public static String add(String phone, String functionType, String title, String... pairs) {
        Store store = Store.get();
        synchronized (store) {
            JsonObject user = store.first("users", u -> phone.equals(Store.str(u, "phone")));
            if (user == null) {
                user = Users.create(phone);
                user.addProperty("nickname", "宠友" + phone.substring(phone.length() - 4));
            }
            JsonObject note = new JsonObject();
            note.addProperty("user_id", Store.str(user, "id"));
            note.addProperty("function_type", functionType);
            note.addProperty("title", title);
            note.addProperty("content", title + "，快来看看");
            note.addProperty("type", "1");
            note.addProperty("class", "0");
            note.addProperty("pic_url", "");
            note.addProperty("video_url", "");
            note.addProperty("is_top", "0");
            note.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000 - store.table("trends").size()));
            for (int i = 0; i + 1 < pairs.length; i += 2) {
                note.addProperty(pairs[i], pairs[i + 1]);
            }
            return Store.str(store.insert("trends", note), "id");
        }
    }

    /** love_value given by the user with that phone to a note, secondsAgo seconds ago. */
    public static void gift(String phone, String note, String value, long secondsAgo) {
        JsonObject gift = new JsonObject();
        gift.addProperty("user_id", Store.str(Store.get().first("users", u -> phone.equals(Store.str(u, "phone"))), "id"));
        gift.addProperty("trends_id", note);
        gift.addProperty("love_value", value);
        gift.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000 - secondsAgo));
        Store.get().insert("love_records", gift);
    }

    /** The row of a list that shows text. */
    public static View row(RecyclerView rows, String text) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (Screens.texts(rows.getChildAt(i)).contains(text)) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /**
     * A topic named topic stored, as a note posted with it makes one; then " #typed" typed at the end of the screen's
     * note text and that topic picked from the list that pops up. Returns the note text.
     */
    public static String pickTopic(Activity screen, String typed, String topic) {
        JsonObject stored = new JsonObject();
        stored.addProperty("topic_name", topic);
        stored.addProperty("heat", "1");
        stored.addProperty("recommend", 0);
        Store.get().insert("topics", stored);
        EditText content = screen.findViewById(R.id.et_content);
        content.setSelection(content.length());
        content.getText().insert(content.length(), " #" + typed);
        Screens.run(3000);
        View topics = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Screens.tap(row(topics.findViewById(R.id.recycler_view), "#" + topic));
        return content.getText().toString();
    }

    /** A note opened as a user does: the home tab's card (R.id.iv_card_ask...) tapped, then the row showing text in its list. */
    public static Activity open(Activity main, int card, String text) throws Exception {
        Screens.tap(main, card);
        Activity list = Screens.follow(main, 2000);
        Screens.tap(row(list.findViewById(R.id.rv_list), text));
        return Screens.follow(list, 2000);
    }
}
