/*
 * Exercises voice rooms from tab 1. One test covers the room list with its kinds, creating a room
 * through its checks, sitting on and leaving seat 1, and the closed-room screen. The other finds
 * another user's room by search and takes its free seat. Rooms are checked both on screen and in
 * the rooms table. A seat's text is matched as one string: the seat label, a newline, then the
 * user id or the empty-seat text.
 */
package com.calvonex.petsns.main.tab1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.main.tab1.chatRoom.ChatRoomActivity;
import com.calvonex.petsns.main.tab1.chatRoom.add.ChatRoomAddActivity;
import com.calvonex.petsns.main.tab1.chatRoom.add.ChatVoiceRoomActivity;
import com.calvonex.petsns.main.tab1.chatRoom.exit.ChatRoomExitActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.store.Store;

/** Voice rooms from tab 1: the list by kind, creating a room, being in it on a seat, leaving. */
@RunWith(RobolectricTestRunner.class)
public class VoiceRoomTest {
    @Before
    public void setUp() {
        Screens.backend();
    }

    /**
     * Finds a child view of the item at an adapter position in any list of the activity; the item
     * must be laid out, or the view holder is null.
     */
    private static View item(Activity activity, int list, int position, int id) {
        RecyclerView rows = activity.findViewById(list);
        return rows.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void aRoomIsCreatedEnteredSpokenInAndLeft() throws Exception {
        Activity main = Tab1.home("13930000081");
        Screens.tap(main, R.id.tv_chat_room);
        Activity rooms = Screens.follow(main, 2000);
        assertEquals(ChatRoomActivity.class, rooms.getClass());
        List<String> texts = Screens.texts(rooms);
        assertTrue(texts.toString(), texts.contains("推荐") && texts.contains("我的创建") && texts.contains("闲聊"));

        Screens.tap(rooms, R.id.ll_add);
        // A dialog comes before the create form and must be confirmed.
        Screens.tap(Screens.dialog().findViewById(R.id.tv_confirm));
        Activity add = Screens.follow(rooms, 1500);
        assertEquals(ChatRoomAddActivity.class, add.getClass());
        // Clearing the theme field makes the theme check fail whatever the field held.
        Screens.type(add, R.id.tv_room_theme, "");
        Screens.tap(add, R.id.ll_submit);
        assertEquals("请输入或者随机选择房间主题", ShadowToast.getTextOfLatestToast());
        Screens.type(add, R.id.tv_room_theme, "周末遛狗约起来");
        // The kind at position 1 is stored as that category name. Submitting without a background
        // shows a toast and leaves the backgrounds popup open, and its first entry is then chosen.
        Screens.tap(item(add, R.id.rv_type, 1, R.id.tv_title));
        Screens.tap(add, R.id.ll_submit);
        assertEquals("请选择房间背景", ShadowToast.getTextOfLatestToast());
        View backgrounds = PointsShopTest.popup().getContentView();
        Screens.tap(((RecyclerView) backgrounds.findViewById(R.id.rv_list)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_user));
        Screens.tap(add, R.id.ll_submit);
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
        JsonObject room = Store.get().first("rooms", r -> "周末遛狗约起来".equals(Store.str(r, "title")));
        assertEquals("交友", Store.str(room, "category_name"));

        Activity voice = Screens.follow(add, 1000);
        assertEquals(ChatVoiceRoomActivity.class, voice.getClass());
        String me = Store.str(Screens.user("13930000081"), "id");
        texts = Screens.texts(voice);
        // The creator is alone in the room and sits on seat 1, shown by id, with the leave-seat
        // button.
        assertTrue(texts.toString(), texts.contains("周末遛狗约起来") && texts.contains("在线 1 人") && texts.contains("1号麦\n" + me) && texts.contains("下麦"));
        Screens.tapText(voice.getWindow().getDecorView(), "下麦");
        // Leaving the seat empties seat 1, and taking it again puts the same user back.
        assertTrue(Screens.texts(voice).contains("1号麦\n空麦位"));
        Screens.tapText(voice.getWindow().getDecorView(), "上麦发言");
        assertTrue(Screens.texts(voice).contains("1号麦\n" + me));

        Screens.tapText(voice.getWindow().getDecorView(), "离开房间");
        // Leaving as the creator closes the room. The exit screen shows the title and a count of
        // one person, without the online-count wording.
        Activity closed = Screens.follow(voice, 1000);
        assertEquals(ChatRoomExitActivity.class, closed.getClass());
        texts = Screens.texts(closed);
        assertTrue(texts.toString(), texts.contains("房间已关闭") && texts.contains("周末遛狗约起来") && texts.contains("1人"));
        assertTrue(texts.toString(), !texts.contains("1人在线"));
    }

    @Test
    public void anotherUsersRoomIsListedSearchedForAndJoinedOnAFreeSeat() throws Exception {
        String owner = Tab1.user("13930000082", "Kiki");
        // The room row is written straight into the table with an empty pic_url.
        Tab1.row("rooms", "user_id", owner, "title", "新手养猫交流", "category_id", "1", "category_name", "闲聊", "pic_url", "");
        Activity main = Tab1.home("13930000083");
        Screens.tap(main, R.id.tv_chat_room);
        Activity rooms = Screens.follow(main, 2000);
        Screens.tap(rooms, R.id.iv_search);
        Activity search = Screens.follow(rooms, 500);
        android.widget.EditText box = search.findViewById(R.id.et_search);
        // An empty search only shows a toast; a real search records the keyword in the room search
        // history.
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入商品或品牌进行搜索", ShadowToast.getTextOfLatestToast());
        Screens.search(search, R.id.et_search, "养猫");
        assertTrue(com.calvonex.petsns.utils.SPManager.getRoomHistoryList().contains("养猫"));

        // The title view sits two levels below the tappable item, so its grandparent is tapped;
        // the room is looked up on the list screen's window.
        Screens.tap((View) SelectCityTest.textView(rooms.getWindow().getDecorView(), "新手养猫交流").getParent().getParent());
        Activity voice = Screens.follow(rooms, 1000);
        assertEquals(ChatVoiceRoomActivity.class, voice.getClass());
        String me = Store.str(Screens.user("13930000083"), "id");
        // The owner is not seated, so seat 1 is free for the joining user.
        assertTrue(Screens.texts(voice).contains("1号麦\n空麦位"));
        Screens.tapText(voice.getWindow().getDecorView(), "上麦发言");
        assertTrue(Screens.texts(voice).toString(), Screens.texts(voice).contains("1号麦\n" + me));
    }
}
