/*
 * Holds the result of matching two users: a rate and two tip texts, plus an avatar and a VIP type
 * for each side, split into my_ and to_user_ fields. Accessors store and return values without
 * conversion.
 */
package com.calvonex.petsns.entity;

public class MatchUserEntity {
    /**
     * match_rate is kept as a String, so any numeric use needs parsing by the caller.
     */
    private String match_rate;

    private String to_user_ordinary_avatar;
    private String my_ordinary_avatar;
    private String match_tips1;
    private String match_tips2;
    /**
     * VIP types are ints while the other fields are Strings, so an unset VIP type reads as 0
     * rather than null.
     */
    private int my_vip_type;
    private int to_user_vip_type;

    public String getTo_user_ordinary_avatar() {
        return to_user_ordinary_avatar;
    }

    public void setTo_user_ordinary_avatar(String to_user_ordinary_avatar) {
        this.to_user_ordinary_avatar = to_user_ordinary_avatar;
    }

    public String getMy_ordinary_avatar() {
        return my_ordinary_avatar;
    }

    public void setMy_ordinary_avatar(String my_ordinary_avatar) {
        this.my_ordinary_avatar = my_ordinary_avatar;
    }

    public int getTo_user_vip_type() {
        return to_user_vip_type;
    }

    public void setTo_user_vip_type(int to_user_vip_type) {
        this.to_user_vip_type = to_user_vip_type;
    }

    public int getMy_vip_type() {
        return my_vip_type;
    }

    public void setMy_vip_type(int my_vip_type) {
        this.my_vip_type = my_vip_type;
    }

    public String getMatch_rate() {
        return match_rate;
    }

    public void setMatch_rate(String match_rate) {
        this.match_rate = match_rate;
    }

    public String getMatch_tips1() {
        return match_tips1;
    }

    public void setMatch_tips1(String match_tips1) {
        this.match_tips1 = match_tips1;
    }

    public String getMatch_tips2() {
        return match_tips2;
    }

    public void setMatch_tips2(String match_tips2) {
        this.match_tips2 = match_tips2;
    }

}
