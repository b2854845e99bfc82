/*
 * Event payload with a post id, its like flag and its like count, all kept as strings and set only
 * by the constructor.
 */
package com.calvonex.petsns.eventbus;

import com.ldld.commonlib.eventbus.BaseEvent;

public class UpdateLikeEvent extends BaseEvent {
    private String id;
    private String like_num;
    private String is_like;

    /**
     * The constructor takes id, is_like, like_num, which is not the field order, so callers must
     * pass the flag before the count.
     */
    public UpdateLikeEvent(String id, String is_like, String like_num) {
        this.id = id;
        this.is_like = is_like;
        this.like_num = like_num;
    }

    public String getId() {
        return id;
    }

    public String getLike_num() {
        return like_num;
    }

    public String getIs_like() {
        return is_like;
    }
}
