/*
 * Ranking result made of a list of ranked entries plus a separate entry in user_info. The two
 * nested types look alike but differ in their types: DatalistBean keeps rank as an int and adds
 * distance, while UserInfoBean keeps rank as a String, so comparing user_info with a list entry
 * needs a parse first.
 */
package com.calvonex.petsns.entity;

import java.util.List;

public class RankingListEntity {
    private List<DatalistBean> datalist;
    private UserInfoBean user_info;

    public List<DatalistBean> getDatalist() {
        return datalist;
    }

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public static class DatalistBean {
        private String num;
        /**
         * An int rank reads 0 until assigned, so an entry with rank 0 looks the same as one that
         * never got a rank.
         */
        private int rank;
        private String ordinary_avatar;
        private String nickname;
        private String is_authentication_name;
        private int vip_type;
        private String user_id;
        private String distance;

        public String getNum() {
            return num;
        }

        public int getRank() {
            return rank;
        }

        public String getOrdinary_avatar() {
            return ordinary_avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getIs_authentication_name() {
            return is_authentication_name;
        }

        public int getVip_type() {
            return vip_type;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getDistance() {
            return distance;
        }
    }

    public static class UserInfoBean {
        /**
         * This rank may be null or non-numeric; parse it before comparing it with
         * DatalistBean.getRank.
         */
        private String rank;
        private String num;
        private String ordinary_avatar;
        private String user_id;
        private String nickname;
        private String is_authentication_name;
        private int vip_type;

        public String getRank() {
            return rank;
        }

        public String getNum() {
            return num;
        }

        public String getOrdinary_avatar() {
            return ordinary_avatar;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getIs_authentication_name() {
            return is_authentication_name;
        }

        public int getVip_type() {
            return vip_type;
        }
    }
}
