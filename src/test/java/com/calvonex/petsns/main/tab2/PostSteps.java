package com.calvonex.petsns.main.tab2;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Steps that the posts tab's tests share: the main screen's tabs, a verified user, list items, picker wheels. */
public final class PostSteps {
    private PostSteps() {
    }

    /** A user whose real name was verified earlier (the face check can't run here), on the main screen. */
    static Activity verifiedUser(String phone) throws Exception {
        Activity main = Screens.mainScreen(phone, "http://localhost/files/a.png");
        JsonObject user = Screens.user(phone);
        user.addProperty("is_authentication_name", "1");
        com.calvonex.petsns.App.goLogin();
        Screens.run(500);
        return Screens.smsLogin(Screens.openLogin(), phone, true);
    }

    /** Taps the main screen's tab at index. */
    static void tab(Activity main, int index) {
        RecyclerView bar = main.findViewById(R.id.rv_tab);
        bar.scrollToPosition(index);
        Screens.run(100);
        Screens.tap(bar.findViewHolderForAdapterPosition(index).itemView.findViewById(R.id.fly_layout));
        Screens.run(1000);
    }

    /** The screen that a view of the first tab (index 4) of the main screen opens. */
    static Activity fromFirstTab(Activity main, int id) throws Exception {
        tab(main, 4);
        Screens.tap(main, id);
        return Screens.follow(main, 1500);
    }

    /** The item view at position of a list, scrolled into place. */
    static View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        Screens.run(50);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** From the posts tab (index 5) of the main screen, the details of the post with that title. */
    static Activity openPost(Activity main, String title) throws Exception {
        tab(main, 5);
        tapItem(main.findViewById(R.id.mRecyclerView), title);
        return Screens.follow(main, 2000);
    }

    /** Signs the user out, then in again as another user: the main screen. */
    static Activity switchTo(String phone) throws Exception {
        com.calvonex.petsns.App.goLogin();
        Screens.run(500);
        return Screens.mainScreen(phone, "http://localhost/files/" + phone + ".png");
    }

    /** A user who signed up earlier with a nickname, and is not signed in here. */
    static JsonObject otherUser(String phone, String nickname) {
        JsonObject user = backend.store.Users.create(phone);
        user.addProperty("nickname", nickname);
        user.addProperty("sex", "男");
        return user;
    }

    /**
     * A post that user published earlier through the app (what pals/create_data stores), in a
     * city, from start to end ("yyyy-MM-dd HH:mm"), for num people.
     */
    static JsonObject published(JsonObject user, String type, String title, String city, String start, String end, int num) {
        JsonObject p = new JsonObject();
        p.addProperty("user_id", user.get("id").getAsString());
        p.addProperty("type", type);
        p.addProperty("title", title);
        p.addProperty("describe", title + "，欢迎报名");
        p.addProperty("num", String.valueOf(num));
        p.addProperty("address", city + "人民广场");
        p.addProperty("city", city);
        p.addProperty("start_time", start);
        p.addProperty("end_time", end);
        p.addProperty("price_type", "AA制");
        p.addProperty("pic_url", "http://localhost/files/p.png");
        p.addProperty("create_time", System.currentTimeMillis() / 1000);
        return backend.store.Store.get().insert(backend.store.Pals.TABLE, p);
    }

    /** Taps the row of a list that shows text, on the part of the row that takes taps. */
    static void tapItem(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = item(list, i);
            View shown = withText(row, text);
            if (shown != null) {
                View target = shown;
                while (target != row && !target.hasOnClickListeners()) {
                    target = (View) target.getParent();
                }
                Screens.tap(target);
                return;
            }
        }
        throw new AssertionError("no row shows " + text + " in " + Screens.texts(list));
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The user was agreed into the post earlier (what pals/update_join_data leaves). */
    static void agreed(JsonObject post, JsonObject user) {
        JsonObject join = new JsonObject();
        join.addProperty("pals_id", post.get("id").getAsString());
        join.addProperty("user_id", user.get("id").getAsString());
        join.addProperty("status", "1");
        backend.store.Store.get().insert(backend.store.Pals.JOINS, join);
    }

    /** The titles (tv_title) of the first post list under root, scrolling through it as a user would. */
    static List<String> titles(View root) {
        RecyclerView list = root.findViewById(R.id.mRecyclerView);
        List<String> titles = new ArrayList<>();
        for (int i = 0; list.isShown() && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            Screens.run(50);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            TextView title = row == null ? null : row.itemView.findViewById(R.id.tv_title);
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        list.scrollToPosition(0);
        Screens.run(50);
        return titles;
    }

    /** The fragments of a type that an activity shows, in the order they were added. */
    static <T extends androidx.fragment.app.Fragment> List<T> pages(Activity activity, Class<T> type) {
        List<T> pages = new ArrayList<>();
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                pages.add(type.cast(f));
            }
        }
        return pages;
    }

    /** Drags a picker wheel as far as it goes: up to its last item, or down to its first. */
    public static void dragWheel(View wheel, boolean toLast) {
        long t = android.os.SystemClock.uptimeMillis();
        float y = wheel.getHeight() / 2f;
        float to = toLast ? y - 100000 : y + 100000;
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 1000, android.view.MotionEvent.ACTION_MOVE, 10, to, 0));
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 2000, android.view.MotionEvent.ACTION_UP, 10, to, 0));
        Screens.run(1000);
    }
}
