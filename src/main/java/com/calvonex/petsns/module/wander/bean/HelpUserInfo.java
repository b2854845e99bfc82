/*
 * One user entry in the donor and helper lists: avatar, nickname, love value and two ids, all
 * strings. The class has getters only, and none of its own code sets the fields.
 */
package com.calvonex.petsns.module.wander.bean;

public class HelpUserInfo {
    private String ordinary_avatar;
    private String nickname;
    private String love_value;
    private String app_id;
    private String user_id;

    public String getOrdinary_avatar() {
        return ordinary_avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getLove_value() {
        return love_value;
    }

    public String getApp_id() {
        return app_id;
    }

    public String getUser_id() {
        return user_id;
    }
}
