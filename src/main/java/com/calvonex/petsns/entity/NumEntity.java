/*
 * Read-only set of String flags is_like, is_give and is_collect, a count num and two ids. The
 * count is a String, so arithmetic needs a parse first.
 */
package com.calvonex.petsns.entity;

public class NumEntity {
    private String is_like;
    private String num;
    private String ali_user_id;
    private String is_give;
    private String is_collect;
    private String id;

    public String getIs_like() {
        return is_like;
    }

    public String getNum() {
        return num;
    }

    public String getAli_user_id() {
        return ali_user_id;
    }

    public String getIs_give() {
        return is_give;
    }

    public String getIs_collect() {
        return is_collect;
    }

    public String getId() {
        return id;
    }
}
