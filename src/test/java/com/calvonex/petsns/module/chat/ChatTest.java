/*
 * Tests the one-to-one chat screen, with the IM side run by LocalImServer and user data in the
 * backend Store. chatWithFirstFriend opens the friends page and taps the chat button of row 0.
 * history reads the stored messages back, so the tests check what was sent and by whom, not only
 * what is shown. The tests cover text, a picture picked from the album, custom gift messages,
 * gifts paid with coins, a chat opened without a peer, and the pet feeding card.
 */
package com.calvonex.petsns.module.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.main.gift.bean.GiftGoodsInfo;
import com.calvonex.petsns.main.gift.util.observable.GoodsImObservable;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.module.chat.details.ChatDetailsActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.LocalImServer;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageListGetOption;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import backend.store.Store;

/** A one-to-one chat sends and shows text, pictures and the app's own message kinds. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    @Before
    public void setUp() {
        Screens.backend();
    }

    /** The messages of the chat with the user, as the IM store keeps them, oldest first. */
    private static List<V2TIMMessage> history(String userId) {
        List<V2TIMMessage> result = new ArrayList<>();
        V2TIMMessageListGetOption option = new V2TIMMessageListGetOption();
        option.setUserID(userId);
        option.setCount(100);
        // Reads at most 100 messages; result is filled in the callback and returned right after
        // the call, so a callback that runs later leaves it empty.
        V2TIMManager.getMessageManager().getHistoryMessageList(option, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                for (V2TIMMessage m : messages) {
                    // Each message goes to the front, reversing the order the store hands back;
                    // the result is oldest first only if that order is newest first.
                    result.add(0, m);
                }
            }

            @Override
            public void onError(int code, String desc) {
                // Throwing fails the test at once instead of returning an empty list.
                throw new AssertionError(desc);
            }
        });
        return result;
    }

    /** Opens the chat with the first friend from the friends page. */
    static Activity chatWithFirstFriend(Activity main) throws ClassNotFoundException {
        // The value from page is the hub view, so it is replaced by the friends fragment's own
        // view before the row is read.
        View friends = ChatScreens.page(main, 1);
        friends = ChatScreens.fragmentView(main, ChatFriendsFragment.class);
        Screens.tap(ChatScreens.row(friends, R.id.mRecyclerView, 0).findViewById(R.id.tv_chat));
        return Screens.follow(main, 1500);
    }

    @Test
    public void textPicturesAndGiftsShowOnBothSides() throws Exception {
        Activity main = ChatScreens.chatTab("13980000201");
        JsonObject me = Screens.user("13980000201");
        JsonObject bob = ChatScreens.friend(me, "13980000202", "Bob");
        Activity chat = chatWithFirstFriend(main);
        assertEquals(ChatDetailsActivity.class, chat.getClass());

        ChatScreens.send(chat, "你好 Bob");
        LocalImServer.sendText(ChatScreens.id(bob), ChatScreens.id(me), "你好呀");
        // A custom message with customMessageType 9 whose extend field is itself escaped JSON
        // holding gift_id, num and price; num 2 is what shows as x2.
        LocalImServer.sendCustom(ChatScreens.id(bob), ChatScreens.id(me), null,
                "{\"customMessageType\":\"9\",\"title\":\"送你一个骨头\",\"content\":\"2\",\"image_url\":\"\","
                        + "\"extend\":\"{\\\"gift_id\\\":\\\"2\\\",\\\"num\\\":\\\"2\\\",\\\"price\\\":\\\"10\\\"}\"}", "送你一个骨头");
        Screens.run(1000);
        List<String> shown = Screens.texts(chat);
        assertTrue(shown.toString(), shown.containsAll(List.of("你好 Bob", "你好呀", "送你一个骨头", "x2")));

        Screens.tapText(chat.getWindow().getDecorView(), "+");
        Screens.tapText(chat.getWindow().getDecorView(), "相册");
        // The album entry starts an ACTION_GET_CONTENT picker for a result; the test answers it
        // with a file uri, as a picker would.
        ShadowActivity.IntentForResult album = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, album.intent.getAction());
        File picture = Screens.picture("walk.png", 0x3366FF);
        // receiveResult delivers the picked file to the chat as if the picker had returned it.
        shadowOf(chat).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Screens.run(1000);

        List<V2TIMMessage> messages = history(ChatScreens.id(bob));
        // Four messages in this order: my text, Bob's text, Bob's gift message, then my picture,
        // whose path must be the picked file's.
        assertEquals(4, messages.size());
        assertEquals("你好 Bob", messages.get(0).getTextElem().getText());
        assertEquals(ChatScreens.id(me), messages.get(0).getSender());
        assertEquals(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM, messages.get(2).getElemType());
        assertEquals(picture.getPath(), messages.get(3).getImageElem().getPath());
    }

    @Test
    public void chatWithoutAPeerClosesAtOnce() throws Exception {
        Activity main = ChatScreens.chatTab("13980000211");
        // chatType 1 and a name but no peer; the screen must finish at once and show the empty
        // chatInfo toast.
        Intent intent = new Intent(main, ChatDetailsActivity.class).putExtra("chatType", 1).putExtra("chatName", "Bob");
        Activity chat = Screens.launch(intent);
        Screens.run(300);
        assertTrue(chat.isFinishing());
        assertEquals("init chat failed , chatInfo is empty.", ShadowToast.getTextOfLatestToast());
    }

    /**
     * A gift picked in the gift sheet (which hands it to the chat as the sheet's tap does) is paid
     * with coins and sent as a gift card; without enough coins the user is sent to recharge.
     */
    @Test
    public void giftsArePaidWithCoinsAndShowAsCards() throws Exception {
        Activity main = ChatScreens.chatTab("13980000221");
        JsonObject me = Screens.user("13980000221");
        JsonObject bob = ChatScreens.friend(me, "13980000222", "Bob");
        // Chat screens of earlier tests in this JVM are never paused, so they would still listen.
        GoodsImObservable.newInstance().deleteObservers();
        Activity chat = chatWithFirstFriend(main);
        GiftGoodsInfo bone = new Gson().fromJson("{\"id\":\"2\",\"num\":\"2\",\"title\":\"骨头\",\"cover\":\"\",\"price\":\"5\"}", GiftGoodsInfo.class);

        // sendGoods hands the gift to the chat that observes it; with no coins set, the chat shows
        // the not-enough dialog instead of sending.
        GoodsImObservable.newInstance().sendGoods(bone);
        Screens.run(1000);
        assertEquals("搭币数量不足！", ((TextView) Screens.dialog().findViewById(R.id.tv_hint)).getText().toString());
        Screens.tap(Screens.dialog().findViewById(R.id.tv_cancel));

        // Coins are set on the user row itself; 30 minus 10 (price 5 times num 2) leaves 20.
        me.addProperty("coins", "30");
        GoodsImObservable.newInstance().sendGoods(bone);
        Screens.run(1000);
        assertEquals("20", Store.str(me, "coins"));
        // The gift record links me to Bob and stores the gift's num of 2.
        JsonObject record = Store.get().first("gift_records", r -> ChatScreens.id(me).equals(Store.str(r, "user_id")));
        assertEquals(ChatScreens.id(bob), Store.str(record, "to_user_id"));
        assertEquals("2", Store.str(record, "num"));
        assertTrue(Screens.texts(chat).containsAll(List.of("送你一个骨头", "x2")));
        // The gift card is the chat's only message, so index 0 of the history is that custom
        // message.
        assertEquals(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM, history(ChatScreens.id(bob)).get(0).getElemType());
    }

    /**
     * A one-to-one chat with messages shows the pet feeding card; 投喂 feeds the other user's pet
     * with coins (the backend records it), and the card no longer shows that day.
     */
    @Test
    public void feedingCardShowsUntilThePetIsFedToday() throws Exception {
        Activity main = ChatScreens.chatTab("13980000231");
        JsonObject me = Screens.user("13980000231");
        JsonObject bob = ChatScreens.friend(me, "13980000232", "Bob");
        // A message from Bob exists before the chat opens, which the feeding card needs in order
        // to show.
        LocalImServer.sendText(ChatScreens.id(bob), ChatScreens.id(me), "你好呀");
        Activity chat = chatWithFirstFriend(main);
        assertTrue(Screens.texts(chat).toString(), Screens.texts(chat).containsAll(List.of("不用了", "投喂")));

        me.addProperty("coins", "30");
        Screens.tapText(chat.getWindow().getDecorView(), "投喂");
        // Tapping 投喂 hides the card at once and opens a popup listing pets.
        assertFalse(Screens.texts(chat).contains("投喂"));
        View pets = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Row 0 of the pet list is fed with coins after confirming; coins fall from 30 to 28, a
        // cost of 2.
        Screens.tap(ChatScreens.row(pets, R.id.rv_pet, 0).findViewById(R.id.ll_coins));
        Screens.tap(Screens.dialog().findViewById(R.id.tv_confirm));
        Screens.run(1000);
        assertEquals("28", Store.str(me, "coins"));
        JsonObject fed = Store.get().first("pet_records", r -> ChatScreens.id(me).equals(Store.str(r, "user_id")));
        assertEquals(ChatScreens.id(bob), Store.str(fed, "to_user_id"));
        assertFalse(Screens.texts(chat).toString(), Screens.texts(chat).contains("投喂"));

        chat.finish();
        chat = chatWithFirstFriend(main);
        // Reopened the same day, the card stays hidden, so the fed state is not held only by the
        // finished screen.
        assertFalse(Screens.texts(chat).contains("投喂"));
    }
}
