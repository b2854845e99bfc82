// Stand-in for the Tencent TUIKit chat library (com.tencent.qcloud.tuikit.tuichat), not the library itself.
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

/**
 * Makes the beans of new messages for sending.
 */
public class ChatMessageBuilder {

    private ChatMessageBuilder() {
    }

    public static TUIMessageBean buildTextMessage(String text) {
        return ChatMessageParser.parsePresentMessage(V2TIMManager.getMessageManager().createTextMessage(text));
    }

    /**
     * @param data        the app's JSON payload
     * @param description the text shown where the payload cannot be
     * @param extension   extra bytes kept with the message
     */
    public static TUIMessageBean buildCustomMessage(String data, String description, byte[] extension) {
        V2TIMMessage message = V2TIMManager.getMessageManager().createCustomMessage(data == null ? new byte[0] : data.getBytes(), description, extension);
        return ChatMessageParser.parsePresentMessage(message);
    }

    public static TUIMessageBean buildLocationMessage(String desc, double longitude, double latitude) {
        return ChatMessageParser.parsePresentMessage(V2TIMManager.getMessageManager().createLocationMessage(desc, longitude, latitude));
    }

    /** A picture message for a local picture file. */
    public static TUIMessageBean buildImageMessage(String imagePath) {
        return ChatMessageParser.parsePresentMessage(V2TIMManager.getMessageManager().createImageMessage(imagePath));
    }

    /** The bean of an existing message; null for null. */
    public static TUIMessageBean buildMessage(V2TIMMessage message) {
        return ChatMessageParser.parsePresentMessage(message);
    }
}
