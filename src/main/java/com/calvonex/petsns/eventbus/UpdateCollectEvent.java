/*
 * A BaseEvent carrying an id, a collect flag and a collect count, all Strings fixed at
 * construction.
 */
package com.calvonex.petsns.eventbus;

import com.ldld.commonlib.eventbus.BaseEvent;

public class UpdateCollectEvent extends BaseEvent {
    private String id;
    private String collect_num;
    private String is_collect;

    /**
     * The parameters run id, is_collect, collect_num, unlike the field order; all are Strings, so
     * passing the count before the flag still compiles.
     */
    public UpdateCollectEvent(String id, String is_collect, String collect_num) {
        this.id = id;
        this.is_collect = is_collect;
        this.collect_num = collect_num;
    }

    public String getId() {
        return id;
    }

    public String getCollect_num() {
        return collect_num;
    }

    public String getIs_collect() {
        return is_collect;
    }
}
