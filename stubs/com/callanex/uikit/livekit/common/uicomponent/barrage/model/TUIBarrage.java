// Stand-in for the voice room kit (com.callanex.uikit.livekit), not the kit itself.
package com.callanex.uikit.livekit.common.uicomponent.barrage.model;

import java.util.HashMap;
import java.util.Map;

/**
 * One message of the room's message list: its sender, text and extra values by key.
 */
public class TUIBarrage {
    public User user = new User();
    public String content;
    public Map<String, Object> extInfo = new HashMap<>();

    public static class User {
        public String userId;
        public String userName;
        public String avatarUrl;
    }
}
