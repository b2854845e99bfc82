/*
 * Holds one entry of a nearby-users list as plain fields with getters. Only the follow flag has a
 * setter, so is_follow is the one value callers can change after the object is filled. Flags,
 * distance, times and age are Strings, so any numeric or yes/no test on them needs string
 * comparison or parsing by the caller.
 */
package com.calvonex.petsns.entity;

public class SquareNearbyEntity {
    private String is_follow;
    private String is_fans;
    private String user_id;
    private String remark;
    private String nickname;
    private String ordinary_avatar;
    private String distance;
    private String times;
    private String to_user_id;
    private String create_time;
    private String is_online;
    private String signature;
    /**
     * The only primitive field here: it reads 0 when no value was ever stored, so an absent value
     * looks the same as an explicit 0.
     */
    private int vip_type;
    private String sex;
    private String age;

    public String getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(String is_follow) {
        this.is_follow = is_follow;
    }

    public String getIs_fans() {
        return is_fans;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getRemark() {
        return remark;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOrdinary_avatar() {
        return ordinary_avatar;
    }

    public String getDistance() {
        return distance;
    }

    public String getTimes() {
        return times;
    }

    public String getTo_user_id() {
        return to_user_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getIs_online() {
        return is_online;
    }

    public String getSignature() {
        return signature;
    }

    public int getVip_type() {
        return vip_type;
    }

    public String getSex() {
        return sex;
    }

    public String getAge() {
        return age;
    }
}
