/*
 * Holds one followed user's row: a friend flag, the target user id, nickname, avatar, a times
 * string and a remark.
 */
package com.calvonex.petsns.entity;

public class AttentionEntity {
    private String is_friend;
    private String to_user_id;
    private String remark;
    private String nickname;
    private String ordinary_avatar;
    private String times;

    public String getIs_friend() {
        return is_friend;
    }

    public String getTo_user_id() {
        return to_user_id;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Remark is the only field with a setter, so it can change in place while every other field
     * stays as first filled.
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOrdinary_avatar() {
        return ordinary_avatar;
    }

    public String getTimes() {
        return times;
    }
}
