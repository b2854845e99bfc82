/*
 * Extends TUIVoiceRoomFragment: it records the entry time in onCreate, and in onRoomExited it
 * builds the summary Intent before handing control back to the base class. Visitor and peak online
 * counts come from VoiceRoomStore by room id. Ownership comes from comparing the TUILogin user
 * with the room.
 */
package com.calvonex.petsns.main.tab1.chatRoom.add;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.annotation.Nullable;

import com.calvonex.petsns.App;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.main.tab1.chatRoom.exit.ChatRoomExitActivity;
import com.callanex.uikit.livekit.VoiceRoomStore;
import com.callanex.uikit.livekit.view.voiceroom.TUIVoiceRoomFragment;
import com.tencent.qcloud.tuicore.TUILogin;

import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Locale;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * The voice room under the app's room name. Leaving opens the closing summary with the room's
 * name, picture and the time spent in it; the owner's leaving closes the room on the backend.
 */
public class ChatVoiceRoomFragment extends TUIVoiceRoomFragment {

    private final String roomId;
    private final String roomName;
    private final String picUrl;
    /**
     * Monotonic time from SystemClock.elapsedRealtime, so changes to the device clock do not
     * affect the measured stay.
     */
    private long enterTime;

    /**
     * roomId, behavior and params go to the base class; roomName and picUrl are also kept here for
     * the summary screen.
     */
    public ChatVoiceRoomFragment(String roomId, String roomName, String picUrl, RoomBehavior behavior, RoomParams params) {
        super(roomId, behavior, params);
        this.roomId = roomId;
        this.roomName = roomName;
        this.picUrl = picUrl;
        setRoomName(roomName);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate, so the stay is measured from fragment creation, not from
        // construction.
        enterTime = SystemClock.elapsedRealtime();
    }

    @Override
    protected void onRoomExited() {
        // Integer division drops the fraction: 3725500 ms gives 3725 seconds.
        long seconds = (SystemClock.elapsedRealtime() - enterTime) / 1000;
        Intent intent = new Intent(requireContext(), ChatRoomExitActivity.class);
        intent.putExtra("name", roomName);
        intent.putExtra("avatarUrl", picUrl);
        // Formats as hours:minutes:seconds, so 3725 seconds becomes 01:02:05 (3725/3600=1,
        // 3725/60%60=2, 3725%60=5); hours are not capped, so 100 hours prints as 100.
        intent.putExtra("time", String.format(Locale.getDefault(), "%02d:%02d:%02d",
                seconds / 3600, seconds / 60 % 60, seconds % 60));
        intent.putExtra("people_num", String.valueOf(VoiceRoomStore.visitors(roomId)));
        intent.putExtra("max_online", String.valueOf(VoiceRoomStore.maxOnline(roomId)));
        intent.putExtra("gift_num", "0");
        intent.putExtra("fans_num", "0");
        boolean owner = VoiceRoomStore.isOwner(roomId, TUILogin.getUserId());
        // The summary screen receives "3" for the owner and "0" for anyone else.
        intent.putExtra("is_leader", owner ? "3" : "0");
        if (owner) {
            // A fire-and-forget request on the io scheduler: the room id and app user id go both
            // in the list given to Api.getUrl and as separate arguments, the result and any error
            // are both ignored, and the subscription is not kept.
            Api.getApiService().room_destroy_im_room(Api.getUrl(Api.WsMethod.room_destroy_im_room, Arrays.<NameValuePair>asList(
                    new BasicNameValuePair("app_user_id", App.getAppUserId()), new BasicNameValuePair("room_id", roomId))),
                    App.getAppUserId(), roomId).subscribeOn(Schedulers.io()).subscribe(result -> { }, error -> { });
        }
        // Launches the summary first, then lets the base class run its own exit handling.
        startActivity(intent);
        super.onRoomExited();
    }
}
