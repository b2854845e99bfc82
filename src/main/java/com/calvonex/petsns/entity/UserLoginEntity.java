/*
 * Holds a logged-in user's ids, avatar and nickname plus an unread count, all stored as strings.
 */
package com.calvonex.petsns.entity;

public class UserLoginEntity {
    /**
     * Declared above the constructors and set only through setUnread_num.
     */
    private String unread_num;

    /**
     * Leaves every field null, for filling through setters.
     */
    public UserLoginEntity() {
    }

    /**
     * Takes five values by position: app_user_id, id, app_id, ordinary_avatar and nickname. They
     * are all strings, so a swapped argument still compiles, and unread_num is not among them and
     * stays null.
     */
    public UserLoginEntity(String app_user_id, String id, String app_id, String ordinary_avatar, String nickname) {
        this.app_user_id = app_user_id;
        this.id = id;
        this.app_id = app_id;
        this.ordinary_avatar = ordinary_avatar;
        this.nickname = nickname;
    }

    private String app_user_id;
    private String id;
    private String app_id;
    private String ordinary_avatar;
    private String nickname;

    public String getApp_user_id() {
        return app_user_id;
    }

    public void setApp_user_id(String app_user_id) {
        this.app_user_id = app_user_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getOrdinary_avatar() {
        return ordinary_avatar;
    }

    public void setOrdinary_avatar(String ordinary_avatar) {
        this.ordinary_avatar = ordinary_avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUnread_num() {
        return unread_num;
    }

    public void setUnread_num(String unread_num) {
        this.unread_num = unread_num;
    }
}
