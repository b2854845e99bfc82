// Stand-in for the Tencent TUIKit chat library (com.tencent.qcloud.tuikit.tuichat), not the library itself.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.interfaces.TUIValueCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupChatInfo;

/**
 * The presenter of a group chat.
 */
public class GroupChatPresenter extends ChatPresenter {
    private GroupChatInfo groupInfo;

    /**
     * Sets the chat; the group's name and face are recorded for the conversation list. Opened
     * without a name, the chat takes the group's recorded name.
     */
    public void setGroupInfo(GroupChatInfo groupInfo) {
        this.groupInfo = groupInfo;
        if (groupInfo == null || groupInfo.getId() == null) {
            return;
        }
        String name = !TextUtils.isEmpty(groupInfo.getGroupName()) ? groupInfo.getGroupName() : groupInfo.getChatName();
        if (!TextUtils.isEmpty(name)) {
            V2TIMManager.getConversationManager().setConversationProfile("group_" + groupInfo.getId(), name, groupInfo.getFaceUrl());
        } else {
            groupInfo.setChatName(V2TIMManager.getConversationManager().getConversationShowName("group_" + groupInfo.getId()));
        }
    }

    @Override
    protected ChatInfo getChatInfo() {
        return groupInfo;
    }

    /**
     * The type of the group. The IM store keeps no group types, so only the type the chat was
     * opened with is known; otherwise the callback gets an error.
     */
    public void getGroupType(String groupID, TUIValueCallback<String> callback) {
        if (groupInfo != null && TextUtils.equals(groupID, groupInfo.getId()) && !TextUtils.isEmpty(groupInfo.getGroupType())) {
            callback.onSuccess(groupInfo.getGroupType());
        } else {
            callback.onError(V2TIMManager.ERR_NOT_FOUND, "group type unknown: " + groupID);
        }
    }
}
