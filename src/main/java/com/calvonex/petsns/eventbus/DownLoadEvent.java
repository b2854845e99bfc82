/*
 * A BaseEvent with public type and url fields, set by the constructor yet reassignable by any
 * holder.
 */
package com.calvonex.petsns.eventbus;

import com.ldld.commonlib.eventbus.BaseEvent;

public class DownLoadEvent extends BaseEvent {
    public int type;
    public String url;

    public DownLoadEvent(int type, String url) {
        this.type = type;
        this.url = url;
    }
}
