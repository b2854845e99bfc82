/*
 * Read-only list item for a post, holding its pictures, times, place, type, author details and a
 * short list of user avatars. Besides the plain getters, getPicUrlOne picks a cover picture from
 * pic_url_list, so callers need not handle the null and empty cases themselves.
 */
package com.calvonex.petsns.entity;

import java.util.List;

public class PostListEntity {
    private List<String> pic_url_list;
    private String start_time;
    private String end_time;
    private String title;
    private String address;
    /**
     * user_num is an int kept apart from user_list, so the count is not derived from the list size
     * and the two can differ.
     */
    private int user_num;
    private List<UserListBean> user_list;
    private String type_name;
    private String type;
    private String id;
    private String nickname;
    private String distance;
    private String sex;
    private String age;
    private String week;
    private String time;
    private String video_url;
    private String status;
    private String is_authentication_name;
    private String ordinary_avatar;
    private String type_color;
    private String times;
    /**
     * Reads 0 until assigned, like user_num.
     */
    private int vip_type;
    private String user_id;

    public List<String> getPic_url_list() {
        return pic_url_list;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getTitle() {
        return title;
    }

    public String getAddress() {
        return address;
    }

    public int getUser_num() {
        return user_num;
    }

    public List<UserListBean> getUser_list() {
        return user_list;
    }

    public String getType_name() {
        return type_name;
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getDistance() {
        return distance;
    }

    public String getSex() {
        return sex;
    }

    public String getAge() {
        return age;
    }

    public String getWeek() {
        return week;
    }

    public String getTime() {
        return time;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getStatus() {
        return status;
    }

    public String getIs_authentication_name() {
        return is_authentication_name;
    }

    public String getOrdinary_avatar() {
        return ordinary_avatar;
    }

    public String getType_color() {
        return type_color;
    }

    public String getTimes() {
        return times;
    }

    public int getVip_type() {
        return vip_type;
    }

    public String getUser_id() {
        return user_id;
    }

    /**
     * First picture of the post, or null when it has none.
     */
    public String getPicUrlOne() {
        // Example: a list of "a.jpg" and "b.jpg" gives "a.jpg"; a null or empty list gives null,
        // so get(0) is never called on an empty list, but callers must still handle a null result.
        return pic_url_list != null && !pic_url_list.isEmpty() ? pic_url_list.get(0) : null;
    }

    /**
     * Avatar-only user entry, a separate type from the same-named nested classes in
     * PostDetailsEntity and PostCategoryDetailsEntity.
     */
    public static class UserListBean {
        private String ordinary_avatar;

        public String getOrdinary_avatar() {
            return ordinary_avatar;
        }
    }
}
