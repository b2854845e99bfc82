package com.calvonex.petsns.module.note;

import com.google.gson.JsonObject;

import backend.store.Store;
import backend.store.Users;

/** Notes put straight into the stub backend, as posted earlier by a user of the tests' own. */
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
}
