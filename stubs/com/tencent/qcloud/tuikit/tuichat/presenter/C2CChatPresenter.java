// Stand-in for the Tencent TUIKit chat library (com.tencent.qcloud.tuikit.tuichat), not the library itself.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuichat.bean.C2CChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;

/**
 * The presenter of a one-to-one chat.
 */
public class C2CChatPresenter extends ChatPresenter {
    private C2CChatInfo chatInfo;

    /** Sets the chat; the other user's name and face are recorded for the conversation list. */
    public void setChatInfo(C2CChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        if (chatInfo != null && chatInfo.getId() != null && !TextUtils.isEmpty(chatInfo.getChatName())) {
            V2TIMManager.getConversationManager().setConversationProfile("c2c_" + chatInfo.getId(), chatInfo.getChatName(), chatInfo.getFaceUrl());
        }
    }

    @Override
    protected ChatInfo getChatInfo() {
        return chatInfo;
    }

    public void removeC2CChatEventListener() {
        removeListener();
    }
}
