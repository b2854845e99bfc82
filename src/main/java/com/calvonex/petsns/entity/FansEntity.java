/*
 * Holds one follower row: avatar, nickname, times and user id, plus a remark and an is_follow flag
 * that can both be edited.
 */
package com.calvonex.petsns.entity;

public class FansEntity {
    private String ordinary_avatar;
    private String remark;
    private String nickname;
    private String times;
    private String is_follow;
    private String user_id;

    public String getOrdinary_avatar() {
        return ordinary_avatar;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getNickname() {
        return nickname;
    }

    public String getTimes() {
        return times;
    }

    public String getIs_follow() {
        return is_follow;
    }

    /**
     * Stores the given follow state as is, with no check of its value, so the row can change
     * without being rebuilt.
     */
    public void setIs_follow(String is_follow) {
        this.is_follow = is_follow;
    }

    public String getUser_id() {
        return user_id;
    }
}
