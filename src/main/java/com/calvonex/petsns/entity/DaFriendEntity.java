/*
 * Holds one user's id, nickname and avatar as read-only strings, each null when never filled.
 */
package com.calvonex.petsns.entity;

public class DaFriendEntity {
    private String ordinary_avatar;
    private String nickname;
    private String user_id;

    public String getOrdinary_avatar() {
        return ordinary_avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUser_id() {
        return user_id;
    }
}
