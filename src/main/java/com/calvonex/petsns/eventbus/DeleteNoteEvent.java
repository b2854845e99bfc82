/*
 * A BaseEvent subclass carrying one id, set in the constructor and readable but never reassigned.
 */
package com.calvonex.petsns.eventbus;

import com.ldld.commonlib.eventbus.BaseEvent;

public class DeleteNoteEvent extends BaseEvent {
    private String id;

    public DeleteNoteEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
