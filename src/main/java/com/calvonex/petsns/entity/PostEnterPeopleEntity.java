/*
 * List of people who entered a post, with join and pass counts held as Strings. Each DatalistBean
 * holds one person's profile values plus three mutable ones, is_fans, select and status, so a
 * caller can update a row in place without rebuilding the list.
 */
package com.calvonex.petsns.entity;

import java.util.List;

public class PostEnterPeopleEntity {
    private List<DatalistBean> datalist;
    private String join_num;
    private String pass_num;

    public List<DatalistBean> getDatalist() {
        return datalist;
    }

    public String getJoin_num() {
        return join_num;
    }

    public String getPass_num() {
        return pass_num;
    }

    /**
     * Static nested row type; ip_city, nickname, counts, avatar and user_id are read-only once
     * assigned.
     */
    public static class DatalistBean {
        private String ip_city;
        private String nickname;
        private String good_num;
        private String other_user_num;
        private String ordinary_avatar;
        private String user_id;
        private String is_fans;
        /**
         * Starts false and changes only through setSelect.
         */
        private boolean select;
        private String status;

        public String getIp_city() {
            return ip_city;
        }

        public String getNickname() {
            return nickname;
        }

        public String getGood_num() {
            return good_num;
        }

        public String getOther_user_num() {
            return other_user_num;
        }

        public String getOrdinary_avatar() {
            return ordinary_avatar;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getIs_fans() {
            return is_fans;
        }

        public void setIs_fans(String is_fans) {
            this.is_fans = is_fans;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Stores any String without a check; nothing ties it to the counts in the outer class, so
         * join_num and pass_num do not change when a row's status does.
         */
        public void setStatus(String status) {
            this.status = status;
        }
    }
}
