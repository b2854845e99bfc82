/*
 * Records one gift given: the giver's avatar and nickname, the gift's name and picture, and
 * create_time, all as read-only strings that read null when never filled.
 */
package com.calvonex.petsns.entity;

public class GiftGiveEntity {
    private String ordinary_avatar;
    private String pic_url;
    private String nickname;
    private String create_time;
    private String gift_name;

    public String getOrdinary_avatar() {
        return ordinary_avatar;
    }

    public String getPic_url() {
        return pic_url;
    }

    public String getNickname() {
        return nickname;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getGift_name() {
        return gift_name;
    }
}
