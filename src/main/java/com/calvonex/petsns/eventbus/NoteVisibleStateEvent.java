/*
 * A BaseEvent carrying an id and a type, both fixed at construction. Both parameters are Strings,
 * so swapping them still compiles.
 */
package com.calvonex.petsns.eventbus;

import com.ldld.commonlib.eventbus.BaseEvent;

public class NoteVisibleStateEvent extends BaseEvent {
    private String id;
    private String type;

    public NoteVisibleStateEvent(String id, String type) {
        this.id = id;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }
}
