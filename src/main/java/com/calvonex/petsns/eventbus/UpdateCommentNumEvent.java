/*
 * Event payload carrying a post id and that post's new comment count as a string; both values are
 * set once by the constructor and only read afterwards.
 */
package com.calvonex.petsns.eventbus;

import com.ldld.commonlib.eventbus.BaseEvent;

public class UpdateCommentNumEvent extends BaseEvent {
    private String id;
    private String comment_num;

    public UpdateCommentNumEvent(String id, String comment_num) {
        this.id = id;
        this.comment_num = comment_num;
    }

    public String getId() {
        return id;
    }

    public String getComment_num() {
        return comment_num;
    }
}
