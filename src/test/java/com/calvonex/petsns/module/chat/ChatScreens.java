/*
 * Builds the data the chat tests need directly in the backend Store and in LocalImServer, and
 * walks the main screen to the chat tab and its pages. user, follow, friend and group write rows
 * into Store tables. user and group also copy profiles and memberships into LocalImServer, so
 * screens that read either source agree. The navigation helpers find fragments through nested
 * fragment managers. They fetch list rows by scrolling first and only then asking for a view
 * holder.
 */
package com.calvonex.petsns.module.chat;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.google.gson.JsonObject;

import backend.store.Store;
import backend.store.Users;

/** What the chat tests share: users who are friends, and the way to the chat tab's pages. */
final class ChatScreens {
    private ChatScreens() {
    }

    /** Another user with a profile, made on the stub backend as if they had signed up. */
    static JsonObject user(String phone, String nickname) {
        JsonObject user = Users.create(phone);
        user.addProperty("nickname", nickname);
        user.addProperty("sex", "男");
        user.addProperty("ordinary_avatar", "http://localhost/files/" + phone + ".png");
        // The IM side gets the same id, nickname and avatar, so chat titles and conversation rows
        // can show the nickname.
        com.tencent.imsdk.v2.LocalImServer.setUserProfile(id(user), nickname, Store.str(user, "ordinary_avatar"));
        return user;
    }

    /** from follows to. */
    static void follow(JsonObject from, JsonObject to) {
        JsonObject row = new JsonObject();
        row.addProperty("user_id", Store.str(from, "id"));
        row.addProperty("to_user_id", Store.str(to, "id"));
        row.addProperty("remark", "");
        // create_time is in whole seconds since the epoch, here and in the group rows.
        row.addProperty("create_time", System.currentTimeMillis() / 1000);
        // No check for an existing row: calling follow twice for the same pair inserts two rows.
        Store.get().insert(Users.FOLLOWS, row);
    }

    /** A new user who follows me and whom I follow: a friend. */
    static JsonObject friend(JsonObject me, String phone, String nickname) {
        JsonObject friend = user(phone, nickname);
        follow(me, friend);
        follow(friend, me);
        return friend;
    }

    /** A group kept by the stub backend, owned by owner, with the other users as members. */
    static String group(JsonObject owner, String title, String groupType, JsonObject... members) {
        JsonObject group = new JsonObject();
        group.addProperty("user_id", id(owner));
        group.addProperty("title", title);
        group.addProperty("group_type", groupType);
        group.addProperty("type", "");
        group.addProperty("pic_url", "");
        group.addProperty("contents", "");
        group.addProperty("city", "");
        group.addProperty("is_automatic", "0");
        group.addProperty("notice_contents", "");
        group.addProperty("create_time", System.currentTimeMillis() / 1000);
        // The group row carries no id when inserted; the id is read back from the row insert
        // returns and keys every member row.
        String groupId = Store.str(Store.get().insert("groups", group), "id");
        // The owner is stored with is_leader 3 and every other member with 1; members may be
        // empty, giving a group with only its owner.
        member(groupId, owner, 3);
        for (JsonObject m : members) {
            member(groupId, m, 1);
        }
        return groupId;
    }

    private static void member(String groupId, JsonObject user, int role) {
        JsonObject row = new JsonObject();
        row.addProperty("group_id", groupId);
        row.addProperty("user_id", id(user));
        row.addProperty("is_leader", role);
        row.addProperty("status", "1");
        row.addProperty("group_nickname", "");
        row.addProperty("create_time", System.currentTimeMillis() / 1000);
        Store.get().insert("group_members", row);
        // Membership goes to both the group_members table and the IM server, so both views of the
        // group hold the same members.
        com.tencent.imsdk.v2.LocalImServer.addMember(groupId, id(user));
    }

    static String id(JsonObject user) {
        return Store.str(user, "id");
    }

    /** The main screen of a signed-in user, on the chat tab. */
    static Activity chatTab(String phone) throws ClassNotFoundException {
        Activity main = Screens.mainScreen(phone, "http://localhost/files/" + phone + ".png");
        RecyclerView bar = main.findViewById(R.id.rv_tab);
        // Position 2 of the bottom tab bar is the chat tab; its view holder must already be bound,
        // or the tap fails with NullPointerException.
        Screens.tap(bar.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.fly_layout));
        return main;
    }

    /** The chat tab's view. */
    static View hub(Activity main) {
        return fragmentView(main, ChatFragment.class);
    }

    /** The view of the activity's fragment of that type, nested ones included. */
    static View fragmentView(Activity main, Class<? extends Fragment> type) {
        // Throws AssertionError instead of returning null, so a missing fragment fails with its
        // class name.
        View view = find(((FragmentActivity) main).getSupportFragmentManager(), type);
        if (view == null) {
            throw new AssertionError("no " + type.getSimpleName());
        }
        return view;
    }

    /**
     * Depth-first over each manager's fragments in list order, and the first fragment of the type
     * wins; child managers are searched only for added fragments, because getChildFragmentManager
     * throws on a fragment that is not added.
     */
    private static View find(androidx.fragment.app.FragmentManager manager, Class<? extends Fragment> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
            View nested = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (nested != null) {
                return nested;
            }
        }
        return null;
    }

    /** Taps the chat tab's page tab: 0 messages, 1 friends, 2 groups. */
    static View page(Activity main, int index) {
        RecyclerView tabs = hub(main).findViewById(R.id.rv_tab);
        Screens.tap(tabs.findViewHolderForAdapterPosition(index).itemView.findViewById(R.id.ll_layout));
        // The hub view is looked up again after the tap rather than reused from before it.
        return hub(main);
    }

    /** The row at position of the list with that id in root. */
    static View row(View root, int listId, int position) {
        RecyclerView list = root.findViewById(listId);
        // Scrolling and then running 100 ms of queued work lays the row out;
        // findViewHolderForAdapterPosition returns null for a row that is not bound.
        list.scrollToPosition(position);
        Screens.run(100);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Types text into a chat's input and sends it. */
    static void send(Activity chat, String text) {
        // The first shown EditText in the window is taken as the message input; hidden ones are
        // skipped.
        android.widget.EditText input = first(chat.getWindow().getDecorView(), android.widget.EditText.class);
        input.setText(text);
        Screens.tapText(chat.getWindow().getDecorView(), "发送");
    }

    private static <T extends View> T first(View view, Class<T> type) {
        // isShown is false when any ancestor is hidden, so nothing inside a hidden group ever
        // matches, although the walk still enters it.
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = first(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
