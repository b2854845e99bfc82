/*
 * Describes one group in a list: owner user_id, title, picture, id, type and type_name, an
 * is_automatic flag, an int member count and member picture URLs.
 */
package com.calvonex.petsns.entity;

import java.util.List;

public class GroupPostEntity {
    private String user_id;
    private String title;
    /**
     * user_num is an int and reads 0 when unset. It is separate from user_pic_url_list, and
     * nothing makes the list's size match it.
     */
    private int user_num;
    private List<String> user_pic_url_list;
    private String pic_url;
    private String id;
    private String type_name;
    private String type;
    private String is_automatic;

    public String getUser_id() {
        return user_id;
    }

    public String getTitle() {
        return title;
    }

    public int getUser_num() {
        return user_num;
    }

    public List<String> getUser_pic_url_list() {
        return user_pic_url_list;
    }

    public String getPic_url() {
        return pic_url;
    }

    public String getId() {
        return id;
    }

    public String getType_name() {
        return type_name;
    }

    public String getType() {
        return type;
    }

    public String getIs_automatic() {
        return is_automatic;
    }
}
