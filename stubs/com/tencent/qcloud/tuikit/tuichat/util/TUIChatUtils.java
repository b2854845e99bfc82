// Stand-in for the Tencent TUIKit chat library (com.tencent.qcloud.tuikit.tuichat), not the library itself.
package com.tencent.qcloud.tuikit.tuichat.util;

public class TUIChatUtils {

    private TUIChatUtils() {
    }

    /** Topics (sub-channels of a group) are not kept by the IM stand-in, so no id is a topic. */
    public static boolean isTopicGroup(String groupID) {
        // Always false in this stub, whereas TUIKit reports the ids of community-group topics as
        // topics.
        return false;
    }
}
