/*
 * Read-only category definition: id, display color and name, plus picture URLs for an index view,
 * a small icon and a release background and icon. The color stays a String and is not parsed here.
 */
package com.calvonex.petsns.entity;

public class PostCategoryEntity {
    private String id;
    private String color;
    private String name;
    private String pic_index;
    private String pic_small;
    private String pic_release_background;
    private String pic_release_icon;

    public String getId() {
        return id;
    }

    public String getColor() {
        return color;
    }

    public String getName() {
        return name;
    }

    public String getPic_index() {
        return pic_index;
    }

    public String getPic_small() {
        return pic_small;
    }

    public String getPic_release_background() {
        return pic_release_background;
    }

    public String getPic_release_icon() {
        return pic_release_icon;
    }
}
