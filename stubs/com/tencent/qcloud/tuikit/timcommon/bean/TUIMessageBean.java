// Stand-in for the Tencent TUIKit common library (com.tencent.qcloud.tuikit.timcommon), not the library itself.
package com.tencent.qcloud.tuikit.timcommon.bean;

import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.Serializable;

/**
 * A chat message as the chat screens show it: the IM message plus what the concrete bean reads
 * from it in onProcessMessage.
 */
public abstract class TUIMessageBean implements Serializable {
    private V2TIMMessage v2TIMMessage;
    private String extra;

    /** Keeps the message and lets the bean read its content. */
    public void setV2TIMMessage(V2TIMMessage v2TIMMessage) {
        this.v2TIMMessage = v2TIMMessage;
        onProcessMessage(v2TIMMessage);
    }

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }

    /** The message id; null until the message was sent. */
    public String getId() {
        return v2TIMMessage == null ? null : v2TIMMessage.getMsgID();
    }

    public String getSender() {
        return v2TIMMessage == null ? null : v2TIMMessage.getSender();
    }

    public boolean isSelf() {
        return v2TIMMessage != null && v2TIMMessage.isSelf();
    }

    /** The element type of the message (V2TIMMessage.V2TIM_ELEM_TYPE_...). */
    public int getMsgType() {
        return v2TIMMessage == null ? V2TIMMessage.V2TIM_ELEM_TYPE_NONE : v2TIMMessage.getElemType();
    }

    /** Seconds since the epoch. */
    public long getMessageTime() {
        return v2TIMMessage == null ? 0 : v2TIMMessage.getTimestamp();
    }

    /** V2TIMMessage.V2TIM_MSG_STATUS_... */
    public int getStatus() {
        return v2TIMMessage == null ? 0 : v2TIMMessage.getStatus();
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /** Reactions are not kept by the IM stand-in, so no message has any. */
    public boolean isHasReaction() {
        return false;
    }

    /** The one-line text of this message in lists and notices. */
    public abstract String onGetDisplayString();

    /** Reads the content of the IM message into this bean. */
    public abstract void onProcessMessage(V2TIMMessage message);

    /** The class that shows this message when it is quoted; null when it cannot be quoted. */
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return null;
    }
}
