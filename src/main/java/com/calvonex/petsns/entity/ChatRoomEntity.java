/*
 * Describes one chat room for listing: title, id, member count as text, category name and a list
 * of member picture URLs.
 */
package com.calvonex.petsns.entity;

import java.util.List;

public class ChatRoomEntity {
    private String title;
    private String id;
    private String user_num;
    private String category_name;
    /**
     * The getter returns this list itself, so changes made through its result alter this object;
     * it is null when never filled.
     */
    private List<String> user_pic_url_list;

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public String getUser_num() {
        return user_num;
    }

    public String getCategory_name() {
        return category_name;
    }

    public List<String> getUser_pic_url_list() {
        return user_pic_url_list;
    }
}
