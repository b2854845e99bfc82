// Stand-in for the voice room kit (com.callanex.uikit.livekit), not the kit itself.
package com.callanex.uikit.livekit;

import java.io.Serializable;

public class VoiceRoomDefine {

    /**
     * Options for a new room; it travels in intents, so it is Serializable. The stand-in room has
     * no options to set.
     */
    public static class CreateRoomParams implements Serializable {
    }
}
