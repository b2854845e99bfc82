/*
 * Checks the call screen reached from a chat's plus panel. call taps the plus button and then the
 * named call kind, follows to the next started screen, checks that it is CallKitActivity and
 * returns it for inspection. The audio and video checks share one chat with a friend. The group
 * test checks that a group's panel offers neither call kind.
 */
package com.calvonex.petsns.module.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.google.gson.JsonObject;
import com.tencent.qcloud.tuikit.tuicallkit.view.CallKitActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Audio and video calls from a chat reach the call screen, which cannot place them. */
@RunWith(RobolectricTestRunner.class)
public class CallTest {
    @Before
    public void setUp() {
        Screens.backend();
    }

    private static Activity call(Activity chat, String kind) throws ClassNotFoundException {
        Screens.tapText(chat.getWindow().getDecorView(), "+");
        Screens.tapText(chat.getWindow().getDecorView(), kind);
        Activity call = Screens.follow(chat, 500);
        assertEquals(CallKitActivity.class, call.getClass());
        return call;
    }

    @Test
    public void audioAndVideoCallsShowTheirControlsButCannotBePlaced() throws Exception {
        Activity main = ChatScreens.chatTab("13980000901");
        ChatScreens.friend(Screens.user("13980000901"), "13980000902", "Bob");
        Activity chat = ChatTest.chatWithFirstFriend(main);

        Activity audio = call(chat, "语音通话");
        List<String> shown = Screens.texts(audio);
        // The shown texts are passed as the message, so a failure prints everything on the screen.
        assertTrue(shown.toString(), shown.containsAll(List.of("语音通话：Bob", "通话服务不可用，无法发起通话", "静音", "免提", "挂断")));
        assertFalse(shown.contains("摄像头"));
        TextView mute = audio.findViewById(R.id.tv_mute);
        // The colour is recorded before the tap, so the check only needs a change, not a
        // particular grey.
        int unmuted = mute.getCurrentTextColor();
        Screens.tap(audio, R.id.ll_mute);
        assertTrue("muted shows grey", mute.getCurrentTextColor() != unmuted);
        Screens.tapText(audio.getWindow().getDecorView(), "挂断");
        // Hanging up finishes the call screen, so the video call is placed from the same chat
        // afterwards.
        assertTrue(audio.isFinishing());

        Activity video = call(chat, "视频通话");
        // Only the video call shows camera and flip controls; the audio check above asserts the
        // camera label is absent.
        assertTrue(Screens.texts(video).containsAll(List.of("视频通话：Bob", "摄像头", "翻转")));
    }

    @Test
    public void groupChatsOfferNoCalls() throws Exception {
        Activity main = ChatScreens.chatTab("13980000911");
        JsonObject me = Screens.user("13980000911");
        ChatScreens.group(me, "通话测试群", "0", ChatScreens.user("13980000912", "Bob"));
        Activity chat = GroupChatTest.openFirstGroup(main);
        Screens.tapText(chat.getWindow().getDecorView(), "+");
        List<String> shown = Screens.texts(chat);
        assertTrue(shown.contains("相册"));
        // The album entry shows the panel opened, so the absence of both call entries is
        // meaningful.
        assertFalse(shown.contains("语音通话") || shown.contains("视频通话"));
    }
}
