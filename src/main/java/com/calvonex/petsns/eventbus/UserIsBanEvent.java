/*
 * Carries a content text about a ban, delivered through the event bus.
 */
package com.calvonex.petsns.eventbus;

import com.ldld.commonlib.eventbus.BaseEvent;

@SuppressWarnings("unused")
public class UserIsBanEvent extends BaseEvent {

    public String content;

    public UserIsBanEvent(String content) {
        this.content = content;
    }

}
