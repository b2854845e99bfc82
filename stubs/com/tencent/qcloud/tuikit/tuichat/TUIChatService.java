// Stand-in for the Tencent TUIKit chat library (com.tencent.qcloud.tuikit.tuichat), not the library itself.
package com.tencent.qcloud.tuikit.tuichat;

import android.content.Context;

import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomBangjiaoMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomGiftMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomGoodsAddressMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomGoodsMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomRealTimeMessageBean;

/**
 * The chat kit's shared state: the application context and which bean shows which of the app's
 * custom messages.
 */
public class TUIChatService {

    private TUIChatService() {
    }

    public static Context getAppContext() {
        return TUIConfig.getAppContext();
    }

    /**
     * The bean for a custom message, chosen by the customMessageType of its JSON as the app sends
     * them: "1" real-time shot, "9" gift, "10" pet feeding, "12" goods order (MessageType "0")
     * or its address reminder (any other MessageType). Every other type is a card shown by
     * CustomMessageBean.
     */
    public static Class<? extends TUIMessageBean> getCustomMessageBeanClass(String customMessageType, String messageType) {
        if ("1".equals(customMessageType)) {
            return CustomRealTimeMessageBean.class;
        }
        if ("9".equals(customMessageType)) {
            return CustomGiftMessageBean.class;
        }
        if ("10".equals(customMessageType)) {
            return CustomBangjiaoMessageBean.class;
        }
        if ("12".equals(customMessageType)) {
            return "0".equals(messageType) ? CustomGoodsMessageBean.class : CustomGoodsAddressMessageBean.class;
        }
        return CustomMessageBean.class;
    }
}
