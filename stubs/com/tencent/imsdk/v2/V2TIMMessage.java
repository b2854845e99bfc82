// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), not the SDK itself.
package com.tencent.imsdk.v2;

import java.io.Serializable;

/**
 * A message of the local store. It is made by V2TIMMessageManager.createXxxMessage, gets its id,
 * sender, target and time when it is sent, and then lives in the store of this process.
 */
public class V2TIMMessage implements Serializable {
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_SOUND = 4;
    public static final int V2TIM_ELEM_TYPE_VIDEO = 5;
    public static final int V2TIM_ELEM_TYPE_FILE = 6;
    public static final int V2TIM_ELEM_TYPE_LOCATION = 7;

    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;

    private String msgID;
    /** Position in the store; 0 until the message is stored. */
    long seq;
    String sender;
    String nickName;
    String faceUrl;
    /** The receiving user of a one-to-one message. */
    String receiver;
    String groupID;
    /** Seconds since the epoch. */
    long timestamp;
    int status;

    private final int elemType;
    private V2TIMTextElem textElem;
    private V2TIMCustomElem customElem;
    private V2TIMImageElem imageElem;
    private V2TIMLocationElem locationElem;

    V2TIMMessage(int elemType) {
        this.elemType = elemType;
        this.timestamp = System.currentTimeMillis() / 1000;
        this.sender = V2TIMManager.getInstance().getLoginUser();
        this.status = V2TIM_MSG_STATUS_SENDING;
    }

    static V2TIMMessage text(String text) {
        V2TIMMessage message = new V2TIMMessage(V2TIM_ELEM_TYPE_TEXT);
        message.textElem = new V2TIMTextElem(text);
        return message;
    }

    static V2TIMMessage custom(byte[] data, String description, byte[] extension) {
        V2TIMMessage message = new V2TIMMessage(V2TIM_ELEM_TYPE_CUSTOM);
        message.customElem = new V2TIMCustomElem(data, description, extension);
        return message;
    }

    static V2TIMMessage image(String path) {
        V2TIMMessage message = new V2TIMMessage(V2TIM_ELEM_TYPE_IMAGE);
        message.imageElem = new V2TIMImageElem(path);
        return message;
    }

    static V2TIMMessage location(String desc, double longitude, double latitude) {
        V2TIMMessage message = new V2TIMMessage(V2TIM_ELEM_TYPE_LOCATION);
        message.locationElem = new V2TIMLocationElem(desc, longitude, latitude);
        return message;
    }

    void setMsgID(String msgID) {
        this.msgID = msgID;
    }

    /** Null until the message was sent. */
    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return sender;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    /** The group of a group message, null for a one-to-one message. */
    public String getGroupID() {
        return groupID;
    }

    /**
     * The other user of a one-to-one message as seen by the logged-in user: the receiver of what
     * this user sent, else the sender. Null for a group message.
     */
    public String getUserID() {
        if (groupID != null) {
            return null;
        }
        return isSelf() ? receiver : sender;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getStatus() {
        return status;
    }

    /** True when the logged-in user sent this message. */
    public boolean isSelf() {
        return sender != null && sender.equals(V2TIMManager.getInstance().getLoginUser());
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public V2TIMImageElem getImageElem() {
        return imageElem;
    }

    public V2TIMLocationElem getLocationElem() {
        return locationElem;
    }

    /** Always null: no voice messages are made here. */
    public V2TIMSoundElem getSoundElem() {
        return null;
    }

    /** Always null: no file messages are made here. */
    public V2TIMFileElem getFileElem() {
        return null;
    }

    void copyContentFrom(V2TIMMessage other) {
        this.textElem = other.textElem;
        this.customElem = other.customElem;
        this.imageElem = other.imageElem;
        this.locationElem = other.locationElem;
    }

    @Override
    public String toString() {
        return "V2TIMMessage{msgID=" + msgID + ", sender=" + sender + ", receiver=" + receiver
                + ", groupID=" + groupID + ", elemType=" + elemType + ", timestamp=" + timestamp + "}";
    }
}
