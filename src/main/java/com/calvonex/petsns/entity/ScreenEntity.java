/*
 * Holds a set of user filter settings that start from fixed defaults: three float min/max ranges,
 * four string switches, a gender string and a career string. Setters overwrite a field with
 * whatever is passed, with no range or ordering checks.
 */
package com.calvonex.petsns.entity;

public class ScreenEntity {

    /**
     * The defaults give ranges of 18–99, 140–200 and 30–200. As floats they can hold fractional
     * bounds, and nothing keeps min at or below max, so that order is up to the caller.
     */
    private float min_age = 18;
    private float max_age = 99;
    private float min_height = 140;
    private float max_height = 200;
    private float min_weight = 30;
    private float max_weight = 200;
    /**
     * career and is_gender default to an empty string rather than null, so callers can read them
     * without a null check until a setter stores null.
     */
    private String career = "";
    /**
     * The four switch flags are strings defaulting to "0", not booleans, so tests on them compare
     * string values.
     */
    private String is_online = "0";  //是否只看在线用户
    private String is_most_popular = "0";  //是否只看最受欢迎
    private String is_real_head = "0";       //是否只看真实头像
    private String is_new_user = "0";    //是否只看新用户
    private String is_gender = "";    //选择一个性别，为空即为 "全部"

    public String getIs_gender() {
        return is_gender;
    }

    public void setIs_gender(String is_gender) {
        this.is_gender = is_gender;
    }

    public float getMin_age() {
        return min_age;
    }

    public void setMin_age(float min_age) {
        this.min_age = min_age;
    }

    public float getMax_age() {
        return max_age;
    }

    public void setMax_age(float max_age) {
        this.max_age = max_age;
    }

    public float getMin_height() {
        return min_height;
    }

    public void setMin_height(float min_height) {
        this.min_height = min_height;
    }

    public float getMax_height() {
        return max_height;
    }

    public void setMax_height(float max_height) {
        this.max_height = max_height;
    }

    public float getMin_weight() {
        return min_weight;
    }

    public void setMin_weight(float min_weight) {
        this.min_weight = min_weight;
    }

    public float getMax_weight() {
        return max_weight;
    }

    public void setMax_weight(float max_weight) {
        this.max_weight = max_weight;
    }

    public String getCareer() {
        return career;
    }

    public void setCareer(String career) {
        this.career = career;
    }

    public String getIs_online() {
        return is_online;
    }

    public void setIs_online(String is_online) {
        this.is_online = is_online;
    }

    public String getIs_most_popular() {
        return is_most_popular;
    }

    public void setIs_most_popular(String is_most_popular) {
        this.is_most_popular = is_most_popular;
    }

    public String getIs_real_head() {
        return is_real_head;
    }

    public void setIs_real_head(String is_real_head) {
        this.is_real_head = is_real_head;
    }

    public String getIs_new_user() {
        return is_new_user;
    }

    public void setIs_new_user(String is_new_user) {
        this.is_new_user = is_new_user;
    }
}
