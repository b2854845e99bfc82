/*
 * Carries one user's profile strings for a chat room application, keeping the real identity fields
 * and a separate anonymous nickname and picture side by side. Each setter stores its argument as
 * is and each getter returns it, with no parsing or defaults, so every field stays null until it
 * is set.
 */
package com.calvonex.petsns.entity;

public class ChatRoomApplyUserEntity {
    /**
     * Every field, flags included, is a String; nothing in this class turns a flag into a boolean,
     * so callers decide what each text value means.
     */
    private String user_id;
    private String nickname;
    private String vip_type;
    private String is_authentication_name;
    private String ordinary_avatar;
    private String is_leader;// 是否是房主

    //匿名信息
    private String is_anonymous;//是否开启匿名
    private String anonymous_nickname;//匿名昵称
    private String anonymous_pic_url;//匿名头像

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getVip_type() {
        return vip_type;
    }

    public void setVip_type(String vip_type) {
        this.vip_type = vip_type;
    }

    public String getIs_authentication_name() {
        return is_authentication_name;
    }

    public void setIs_authentication_name(String is_authentication_name) {
        this.is_authentication_name = is_authentication_name;
    }

    public String getOrdinary_avatar() {
        return ordinary_avatar;
    }

    public void setOrdinary_avatar(String ordinary_avatar) {
        this.ordinary_avatar = ordinary_avatar;
    }

    public String getIs_leader() {
        return is_leader;
    }

    public void setIs_leader(String is_leader) {
        this.is_leader = is_leader;
    }

    public String getIs_anonymous() {
        return is_anonymous;
    }

    public void setIs_anonymous(String is_anonymous) {
        this.is_anonymous = is_anonymous;
    }

    public String getAnonymous_nickname() {
        return anonymous_nickname;
    }

    public void setAnonymous_nickname(String anonymous_nickname) {
        this.anonymous_nickname = anonymous_nickname;
    }

    public String getAnonymous_pic_url() {
        return anonymous_pic_url;
    }

    public void setAnonymous_pic_url(String anonymous_pic_url) {
        this.anonymous_pic_url = anonymous_pic_url;
    }
}
