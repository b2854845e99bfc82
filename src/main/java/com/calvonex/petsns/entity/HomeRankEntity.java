/*
 * Holds one ranking notice entry: nickname, avatar, sex and the notify_start and notify_end
 * strings, all read-only and null when never filled.
 */
package com.calvonex.petsns.entity;

public class HomeRankEntity {
    private String notify_start;
    private String nickname;
    private String notify_end;
    private String avatar;
    private String sex;

    public String getNotify_start() {
        return notify_start;
    }

    public String getNickname() {
        return nickname;
    }

    public String getNotify_end() {
        return notify_end;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getSex() {
        return sex;
    }
}
