// Stand-in for the Tencent TUIKit chat library (com.tencent.qcloud.tuikit.tuichat), not the library itself.
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import java.io.Serializable;
import java.util.List;

/**
 * What a chat screen is opened with: the other user or the group, its name and face, and the
 * chat's settings.
 */
public class ChatInfo implements Serializable {
    /** Same values as V2TIMConversation.V2TIM_C2C and V2TIM_GROUP. */
    public static final int TYPE_C2C = 1;
    public static final int TYPE_GROUP = 2;

    private int type;
    private int unRead;
    private String id;
    private String chatName;
    private String faceUrl;
    private DraftInfo draft;
    private boolean topChat;
    /**
     * The locate message and the @ info list are only stored here, because this stub has no
     * getters for them; the chat library's ChatInfo offers getLocateMessage and getAtInfoList so
     * that they can be read back.
     */
    private TUIMessageBean locateMessage;
    private List<Object> atInfoList;
    private boolean enableAudioCall;
    private boolean enableVideoCall;
    private boolean enableRoom;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUnRead() {
        return unRead;
    }

    public void setUnRead(int unRead) {
        this.unRead = unRead;
    }

    /** The other user's id or the group id. */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public DraftInfo getDraft() {
        return draft;
    }

    public void setDraft(DraftInfo draft) {
        this.draft = draft;
    }

    public boolean isTopChat() {
        return topChat;
    }

    public void setTopChat(boolean topChat) {
        this.topChat = topChat;
    }

    public void setLocateMessage(TUIMessageBean locateMessage) {
        this.locateMessage = locateMessage;
    }

    @SuppressWarnings("unchecked")
    public void setAtInfoList(List atInfoList) {
        this.atInfoList = atInfoList;
    }

    public boolean isEnableAudioCall() {
        return enableAudioCall;
    }

    public void setEnableAudioCall(boolean enableAudioCall) {
        this.enableAudioCall = enableAudioCall;
    }

    public boolean isEnableVideoCall() {
        return enableVideoCall;
    }

    public void setEnableVideoCall(boolean enableVideoCall) {
        this.enableVideoCall = enableVideoCall;
    }

    public void setEnableRoom(boolean enableRoom) {
        this.enableRoom = enableRoom;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{type=" + type + ", id=" + id + ", chatName=" + chatName + "}";
    }
}
