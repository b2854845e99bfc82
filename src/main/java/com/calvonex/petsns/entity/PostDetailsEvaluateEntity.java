/*
 * Read-only evaluation left on a post: author avatar and nickname, gift name, icon and count, star
 * text, contents, time text and pictures, plus ids for the author, the evaluation and pals_id.
 */
package com.calvonex.petsns.entity;

import java.util.List;

public class PostDetailsEvaluateEntity {
    private String ordinary_avatar;
    private String gift_name;
    private String gift_icon;
    /**
     * The gift count and star text are Strings, so any arithmetic or star display must parse them
     * first.
     */
    private String gift_num;
    private String star_text;
    private String contents;
    private String nickname;
    private String times;
    /**
     * The getter returns the same list, not a copy, and it may be null.
     */
    private List<String> pic_url_list;
    private String user_id;
    private String id;
    private String pals_id;

    public String getOrdinary_avatar() {
        return ordinary_avatar;
    }

    public String getGift_name() {
        return gift_name;
    }

    public String getGift_icon() {
        return gift_icon;
    }

    public String getGift_num() {
        return gift_num;
    }

    public String getStar_text() {
        return star_text;
    }

    public String getContents() {
        return contents;
    }

    public String getNickname() {
        return nickname;
    }

    public String getTimes() {
        return times;
    }

    public List<String> getPic_url_list() {
        return pic_url_list;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getId() {
        return id;
    }

    public String getPals_id() {
        return pals_id;
    }
}
