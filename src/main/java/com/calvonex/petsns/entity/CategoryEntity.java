/*
 * Stores a row's id, labels, up to three drawable resource ids, location strings and a mutable
 * select flag. Which of these hold meaningful values depends on the constructor that built the
 * row.
 */
package com.calvonex.petsns.entity;

import java.io.Serializable;

/**
 * General-purpose list item: server categories, tabs, menu rows and picture lists.
 * Each constructor fills only the fields its screen reads.
 */
public class CategoryEntity implements Serializable {
    private boolean select;
    private String sub_title;
    private String title;
    private String id;
    private String category_name;
    private String url;
    private String is_real_pic;
    private int res_id;
    private String city_name;
    private boolean city;
    private String pic_url;
    private String lat;
    private String lng;
    private int res_id3;
    private int res_id2;
    private String message_num;
    private String time;

    /**
     * Overloads are told apart only by parameter types, so the argument types pick the form: new
     * CategoryEntity("1", "Dogs") sets id and category_name, while new CategoryEntity("Beijing",
     * true) sets city_name and city. Fields a form does not set keep Java defaults: null, 0 or
     * false.
     */
    public CategoryEntity(String id, String category_name) {
        this.id = id;
        this.category_name = category_name;
    }

    public CategoryEntity(String city_name, boolean city) {
        this.city_name = city_name;
        this.city = city;
    }

    /**
     * Changing the third argument's type switches overloads: ("1", "Dogs", "Pets") fills
     * sub_title, while ("1", "Dogs", 5) fills res_id with 5 and leaves sub_title null.
     */
    public CategoryEntity(String id, String title, String sub_title) {
        this.id = id;
        this.title = title;
        this.sub_title = sub_title;
    }

    public CategoryEntity(String id, String title, int res_id) {
        this.id = id;
        this.title = title;
        this.res_id = res_id;
    }

    /**
     * Unlike the other String-first forms, this one stores its first argument in url rather than
     * id, so id stays null.
     */
    public CategoryEntity(String url, String title, String sub_title, String time) {
        this.url = url;
        this.title = title;
        this.sub_title = sub_title;
        this.time = time;
    }

    public CategoryEntity(String id, String title, String sub_title, int res_id) {
        this.id = id;
        this.title = title;
        this.sub_title = sub_title;
        this.res_id = res_id;
    }

    public CategoryEntity(String id, String title, int res_id, String url) {
        this.id = id;
        this.title = title;
        this.res_id = res_id;
        this.url = url;
    }

    /**
     * res_id2 and res_id3 are set only by the forms taking two or three ints; every other form
     * leaves them 0.
     */
    public CategoryEntity(String id, String title, int res_id, int res_id2) {
        this.id = id;
        this.title = title;
        this.res_id = res_id;
        this.res_id2 = res_id2;
    }

    /**
     * Only this form and the two-argument city form set city. lat and lng are kept as the given
     * strings, with no parsing or range check.
     */
    public CategoryEntity(String city_name, String lat, String lng, boolean city) {
        this.city_name = city_name;
        this.lat = lat;
        this.lng = lng;
        this.city = city;
    }

    public CategoryEntity(String id, String title, int res_id, int res_id2, int res_id3) {
        this.id = id;
        this.title = title;
        this.res_id = res_id;
        this.res_id2 = res_id2;
        this.res_id3 = res_id3;
    }

    /**
     * No constructor sets select, so it starts false and changes only through setSelect.
     */
    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIs_real_pic() {
        return is_real_pic;
    }

    public void setIs_real_pic(String is_real_pic) {
        this.is_real_pic = is_real_pic;
    }

    public int getRes_id() {
        return res_id;
    }

    public void setRes_id(int res_id) {
        this.res_id = res_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public boolean isCity() {
        return city;
    }

    public String getPic_url() {
        return pic_url;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public int getRes_id3() {
        return res_id3;
    }

    public int getRes_id2() {
        return res_id2;
    }

    public String getMessage_num() {
        return message_num;
    }

    public void setMessage_num(String message_num) {
        this.message_num = message_num;
    }

    public String getTime() {
        return time;
    }
}
