/*
 * A read-only summary of one goods item: picture URL, title, points and id, all strings that are
 * null until filled.
 */
package com.calvonex.petsns.entity;

public class ShopEntity {
    private String pic_url;
    private String title;
    private String points;
    private String id;

    public String getPic_url() {
        return pic_url;
    }

    public String getTitle() {
        return title;
    }

    public String getPoints() {
        return points;
    }

    public String getId() {
        return id;
    }
}
