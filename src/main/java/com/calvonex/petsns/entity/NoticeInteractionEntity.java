/*
 * Read-only notice about an interaction, holding who triggered it, which item it points to and
 * several status flags. Three flags, is_follow, is_look and is_read, have setters so a caller can
 * update them in place after the record is built; every other field is fixed once assigned.
 */
package com.calvonex.petsns.entity;

public class NoticeInteractionEntity {
    private String message_type;
    private String to_user_id;
    /**
     * Held as a String here, while SearchUserEntity keeps is_follow as an int, so values cannot be
     * copied between the two without conversion.
     */
    private String is_follow;
    private String nickname;
    private String ordinary_avatar;
    private String trends_type;
    private String trends_id;
    private String pals_id;
    /**
     * The only int flag; it reads 0 until assigned, while the String flags read null.
     */
    private int is_look;
    private String comment_id;
    private String id;
    private String create_time;
    private String is_read;
    private String is_fans;
    private String title;
    private String times;
    private String pic_url;

    public String getMessage_type() {
        return message_type;
    }

    public String getTo_user_id() {
        return to_user_id;
    }

    public String getIs_follow() {
        return is_follow;
    }

    /**
     * Overwrites the flag without validating the value; callers decide which strings to store.
     */
    public void setIs_follow(String is_follow) {
        this.is_follow = is_follow;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOrdinary_avatar() {
        return ordinary_avatar;
    }

    public String getTrends_type() {
        return trends_type;
    }

    public String getTrends_id() {
        return trends_id;
    }

    public String getPals_id() {
        return pals_id;
    }

    public int getIs_look() {
        return is_look;
    }

    public void setIs_look(int is_look) {
        this.is_look = is_look;
    }

    public String getComment_id() {
        return comment_id;
    }

    public String getId() {
        return id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getIs_read() {
        return is_read;
    }

    public void setIs_read(String is_read) {
        this.is_read = is_read;
    }

    public String getIs_fans() {
        return is_fans;
    }

    public String getTitle() {
        return title;
    }

    public String getTimes() {
        return times;
    }

    public String getPic_url() {
        return pic_url;
    }
}
