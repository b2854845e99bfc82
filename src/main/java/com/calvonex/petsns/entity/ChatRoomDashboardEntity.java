/*
 * Holds five chat room summary values, all as Strings, through plain getters and setters that
 * store and return each value without conversion.
 */
package com.calvonex.petsns.entity;

public class ChatRoomDashboardEntity {

    /**
     * Counts are Strings rather than numbers, so any arithmetic or comparison needs parsing by the
     * caller, and an unset field is null, not zero.
     */
    private String people_num;
    private String fans_num;
    private String gift_num;
    private String max_online;
    private String time;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPeople_num() {
        return people_num;
    }

    public void setPeople_num(String people_num) {
        this.people_num = people_num;
    }

    public String getGift_num() {
        return gift_num;
    }

    public void setGift_num(String gift_num) {
        this.gift_num = gift_num;
    }

    public String getMax_online() {
        return max_online;
    }

    public void setMax_online(String max_online) {
        this.max_online = max_online;
    }

    public String getFans_num() {
        return fans_num;
    }

    public void setFans_num(String fans_num) {
        this.fans_num = fans_num;
    }
}
