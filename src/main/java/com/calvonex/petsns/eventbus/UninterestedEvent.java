/*
 * A BaseEvent carrying one id, assigned only in the constructor and exposed through getId.
 */
package com.calvonex.petsns.eventbus;

import com.ldld.commonlib.eventbus.BaseEvent;

public class UninterestedEvent extends BaseEvent {
    private String id;

    public UninterestedEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
