/*
 * Holds seven int allowance counters, each with a getter and setter and no other logic.
 */
package com.calvonex.petsns.entity;

/**
 * Each counter is initialised to 0, the value Java gives an int field anyway, so a new instance
 * reports zero for every benefit until a setter runs.
 */
public class VipBenefitsEntity {
    //1. 发布搭子需求    备注:类型字段为 post_pals_num
    private int post_pals_num = 0;

    //2.每日匹配次數    备注:类型字段为 day_match_num
    private int day_match_num = 0;

    //3.发布房间次数    备注:类型字段为 post_room_num
    private int post_room_num = 0;

    //4.发布团队次数    备注:类型字段为 post_group_num
    private int post_group_num = 0;

    //5.关注数量    备注:类型字段为 follow_num
    private int follow_num = 0;

    //6.打招呼次数    备注:类型字段为 say_hello_num
    private int say_hello_num = 0;

    //7.加入团队数量    备注:类型字段为 join_group_num
    private int join_group_num = 0;

    /**
     * Setters store any int, negatives included. Nothing here decrements or caps the counts, so
     * any tracking of use against these values is not done in this class.
     */
    public int getPost_pals_num() {
        return post_pals_num;
    }

    public void setPost_pals_num(int post_pals_num) {
        this.post_pals_num = post_pals_num;
    }

    /**
     * day_match_num is a plain int like the others; nothing in this class resets it per day.
     */
    public int getDay_match_num() {
        return day_match_num;
    }

    public void setDay_match_num(int day_match_num) {
        this.day_match_num = day_match_num;
    }

    public int getPost_room_num() {
        return post_room_num;
    }

    public void setPost_room_num(int post_room_num) {
        this.post_room_num = post_room_num;
    }

    public int getPost_group_num() {
        return post_group_num;
    }

    public void setPost_group_num(int post_group_num) {
        this.post_group_num = post_group_num;
    }

    public int getFollow_num() {
        return follow_num;
    }

    public void setFollow_num(int follow_num) {
        this.follow_num = follow_num;
    }

    public int getSay_hello_num() {
        return say_hello_num;
    }

    public void setSay_hello_num(int say_hello_num) {
        this.say_hello_num = say_hello_num;
    }

    public int getJoin_group_num() {
        return join_group_num;
    }

    public void setJoin_group_num(int join_group_num) {
        this.join_group_num = join_group_num;
    }
}
