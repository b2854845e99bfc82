// Stand-in for the Tencent TUIKit chat library (com.tencent.qcloud.tuikit.tuichat), not the library itself.
package com.tencent.qcloud.tuikit.tuichat.util;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.LocationMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;

/**
 * Turns IM messages into the beans the chat screens show.
 */
public class ChatMessageParser {
    private static final String TAG = "ChatMessageParser";

    private ChatMessageParser() {
    }

    /**
     * The bean for a text, picture, location or custom message; null for null or any other kind.
     */
    public static TUIMessageBean parsePresentMessage(V2TIMMessage message) {
        if (message == null) {
            return null;
        }
        TUIMessageBean bean;
        switch (message.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                bean = new TextMessageBean();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                bean = new ImageMessageBean();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION:
                bean = new LocationMessageBean();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                bean = newCustomBean(message);
                break;
            // Any other element type gives null in this stub, unlike TUIKit, whose parser also
            // builds beans for kinds such as sound, video, file and face messages.
            default:
                return null;
        }
        bean.setV2TIMMessage(message);
        return bean;
    }

    private static TUIMessageBean newCustomBean(V2TIMMessage message) {
        CustomMessage payload = null;
        byte[] data = message.getCustomElem() == null ? null : message.getCustomElem().getData();
        if (data != null && data.length > 0) {
            try {
                payload = new Gson().fromJson(new String(data), CustomMessage.class);
            } catch (RuntimeException e) {
                TUIChatLog.e(TAG, "custom data is not JSON: " + e);
            }
        }
        if (payload == null) {
            return new CustomMessageBean();
        }
        try {
            return TUIChatService.getCustomMessageBeanClass(payload.customMessageType, payload.MessageType)
                    .getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            TUIChatLog.e(TAG, "cannot make bean: " + e);
            return new CustomMessageBean();
        }
    }
}
