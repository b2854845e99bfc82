/*
 * Holds one contact row for chat screens: user id, avatar, nickname, times, distance, signature
 * and app_id as read-only strings, plus a remark and a select flag that can be changed in place.
 */
package com.calvonex.petsns.entity;

public class ChatFriendsEntity {
    private String user_id;
    private String ordinary_avatar;
    private String nickname;
    private String remark;
    private String times;
    /**
     * select starts false and only setSelect changes it, so a selection lasts only as long as this
     * object.
     */
    private boolean select;
    private String distance;
    private String signature;
    private String app_id;

    public String getUser_id() {
        return user_id;
    }

    public String getOrdinary_avatar() {
        return ordinary_avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTimes() {
        return times;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getDistance() {
        return distance;
    }

    public String getSignature() {
        return signature;
    }

    public String getApp_id() {
        return app_id;
    }
}
