/*
 * Read-only category header with name, tips and a picture, plus a list of users each reduced to an
 * avatar.
 */
package com.calvonex.petsns.entity;

import java.util.List;

public class PostCategoryDetailsEntity {
    private String name;
    private String tips;
    private String pic_category;
    /**
     * The getter returns this same list, not a copy, so a change made by one caller is seen by
     * every holder of the entity.
     */
    private List<UserListBean> user_list;

    public String getName() {
        return name;
    }

    public String getTips() {
        return tips;
    }

    public String getPic_category() {
        return pic_category;
    }

    public List<UserListBean> getUser_list() {
        return user_list;
    }

    public static class UserListBean {
        private String ordinary_avatar;

        public String getOrdinary_avatar() {
            return ordinary_avatar;
        }
    }
}
