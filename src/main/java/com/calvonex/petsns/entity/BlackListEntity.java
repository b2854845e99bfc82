/*
 * Holds one blocked user's row (id, avatar, creation time, nickname) as read-only strings; with no
 * setters or constructor, unfilled fields read as null.
 */
package com.calvonex.petsns.entity;

public class BlackListEntity {
    private String id;
    private String ordinary_avatar;
    private String create_time;
    private String nickname;

    public String getId() {
        return id;
    }

    public String getOrdinary_avatar() {
        return ordinary_avatar;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getNickname() {
        return nickname;
    }
}
