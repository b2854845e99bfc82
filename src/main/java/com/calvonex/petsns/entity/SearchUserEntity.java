/*
 * Read-only user search hit with ids, two avatar fields, nickname, counts, sex, age and
 * competition data. Only is_follow can change after the record is built, through setIs_follow.
 */
package com.calvonex.petsns.entity;

public class SearchUserEntity {
    private String id;
    /**
     * is_follow and is_fans are ints here but Strings in NoticeInteractionEntity and
     * PostEnterPeopleEntity, so values cannot be copied across without conversion.
     */
    private int is_follow;
    private String user_id;
    private String avatar;
    private String nickname;
    /**
     * The getter isIs_competing_user follows the is-prefix rule, so the bean property name stays
     * is_competing_user.
     */
    private boolean is_competing_user;
    private String competition_status_text;
    private String trends_count;
    private String followers_count;
    private int is_fans;
    private String ordinary_avatar;
    private String app_id;
    private String sex;
    private String age;

    public String getId() {
        return id;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public boolean isIs_competing_user() {
        return is_competing_user;
    }

    public String getCompetition_status_text() {
        return competition_status_text;
    }

    public String getTrends_count() {
        return trends_count;
    }

    public String getFollowers_count() {
        return followers_count;
    }

    public int getIs_fans() {
        return is_fans;
    }

    public String getOrdinary_avatar() {
        return ordinary_avatar;
    }

    public String getApp_id() {
        return app_id;
    }

    public String getSex() {
        return sex;
    }

    public String getAge() {
        return age;
    }
}
