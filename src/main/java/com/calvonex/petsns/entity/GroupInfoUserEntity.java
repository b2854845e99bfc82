/*
 * Represents one cell of a group member grid: either a real member built by the ten-argument
 * constructor, or an action tile built from more_type alone. Apart from select, nothing can change
 * after construction.
 */
package com.calvonex.petsns.entity;

/**
 * A group member. The one-argument form builds the add ("1") or remove ("2") tile of the grid.
 */
public class GroupInfoUserEntity {
    private boolean select;
    private String user_id;
    private String nickname;
    private String ordinary_avatar;
    private int is_leader;
    private String is_online;
    private String distance;
    private String age;
    private String sex;
    private int vip_type;
    private String group_nickname;
    private String more_type;

    /**
     * All member fields stay at their defaults here: user_id and nickname are null, is_leader and
     * vip_type are 0. The member form never sets more_type, so a non-null more_type is what tells
     * a tile from a member.
     */
    public GroupInfoUserEntity(String more_type) {
        this.more_type = more_type;
    }

    /**
     * Parameters do not follow field order. group_nickname comes before nickname and both are
     * Strings, as are sex, age, distance and is_online, so swapping any of them compiles without
     * warning.
     */
    public GroupInfoUserEntity(String user_id, String ordinary_avatar, String group_nickname, String nickname, int vip_type, String sex, String age, String distance, String is_online, int is_leader) {
        this.user_id = user_id;
        this.ordinary_avatar = ordinary_avatar;
        this.group_nickname = group_nickname;
        this.nickname = nickname;
        this.vip_type = vip_type;
        this.sex = sex;
        this.age = age;
        this.distance = distance;
        this.is_online = is_online;
        this.is_leader = is_leader;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOrdinary_avatar() {
        return ordinary_avatar;
    }

    public int getIs_leader() {
        return is_leader;
    }

    public String getIs_online() {
        return is_online;
    }

    public String getDistance() {
        return distance;
    }

    public String getAge() {
        return age;
    }

    public String getSex() {
        return sex;
    }

    public int getVip_type() {
        return vip_type;
    }

    public String getGroup_nickname() {
        return group_nickname;
    }

    public String getMore_type() {
        return more_type;
    }
}
