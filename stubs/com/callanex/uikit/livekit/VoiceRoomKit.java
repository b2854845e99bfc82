// Stand-in for the voice room kit (com.callanex.uikit.livekit), not the kit itself.
package com.callanex.uikit.livekit;

import android.content.Context;

import com.callanex.uikit.livekit.common.utils.LiveKitLog;
import com.tencent.qcloud.tuicore.TUILogin;

/**
 * The room service cannot be had here: a created room is kept in this process only, owned by the
 * logged-in user.
 */
public class VoiceRoomKit {
    private static VoiceRoomKit sInstance;

    private VoiceRoomKit() {
    }

    public static synchronized VoiceRoomKit createInstance(Context context) {
        if (sInstance == null) {
            sInstance = new VoiceRoomKit();
        }
        return sInstance;
    }

    public void createRoom(String roomId, VoiceRoomDefine.CreateRoomParams params) {
        VoiceRoomStore.createRoom(roomId, TUILogin.getUserId());
        LiveKitLog.info("createRoom:[roomId:" + roomId + "]");
    }
}
