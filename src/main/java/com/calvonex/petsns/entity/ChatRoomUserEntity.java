/*
 * Holds one chat room member (id, avatar, nickname) with a select flag that has a getter but no
 * setter, so it stays as first filled.
 */
package com.calvonex.petsns.entity;

public class ChatRoomUserEntity {
    private boolean select;
    private String id;
    private String ordinary_avatar;
    private String nickname;

    public boolean isSelect() {
        return select;
    }

    public String getId() {
        return id;
    }

    public String getOrdinary_avatar() {
        return ordinary_avatar;
    }

    public String getNickname() {
        return nickname;
    }
}
