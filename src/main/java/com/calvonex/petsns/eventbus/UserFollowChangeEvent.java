/*
 * Reports that the follow state of the user with user_id changed, with isFollow holding the new
 * state.
 */
package com.calvonex.petsns.eventbus;

import com.ldld.commonlib.eventbus.BaseEvent;

@SuppressWarnings("unused")
public class UserFollowChangeEvent extends BaseEvent {

    public String user_id;
    public boolean isFollow;

    public UserFollowChangeEvent(String user_id, boolean isFollow) {
        this.user_id = user_id;
        this.isFollow = isFollow;
    }
}
