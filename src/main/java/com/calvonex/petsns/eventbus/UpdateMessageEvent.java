/*
 * Carries message-center counts and the latest system entry, all as strings, to event bus
 * subscribers; the public fields are filled once by the constructor.
 */
package com.calvonex.petsns.eventbus;

import com.ldld.commonlib.eventbus.BaseEvent;

@SuppressWarnings("unused")
public class UpdateMessageEvent extends BaseEvent {
    public String systemInfo;
    public String systemNum;
    public String systemTime;
    public String likeNum;
    public String followNum;
    public String commentNum;

    public UpdateMessageEvent(String systemInfo, String systemNum, String systemTime, String likeNum, String followNum, String commentNum) {
        this.systemInfo = systemInfo;
        this.systemNum = systemNum;
        this.systemTime = systemTime;
        this.likeNum = likeNum;
        this.followNum = followNum;
        this.commentNum = commentNum;
    }
}
