/*
 * Read-only holder for one visitor-list result: four int counts, a list of visitor records and a
 * page object. No setter or constructor writes the fields, so their values can only arrive by
 * reflective filling. Until then the ints read 0 and the references null. The getters return the
 * stored references themselves, so a caller that changes the returned list changes this entity.
 */
package com.calvonex.petsns.entity;

import java.util.List;

public class AllVisitorsEntity {
    private int num1;
    private int num2;
    private int num3;
    private int num4;
    /**
     * May be null if nothing filled it; callers must check before iterating.
     */
    private List<DatalistBean> datalist;
    private PageBean page;

    public int getNum1() {
        return num1;
    }

    public int getNum2() {
        return num2;
    }

    public int getNum3() {
        return num3;
    }

    public int getNum4() {
        return num4;
    }

    public List<DatalistBean> getDatalist() {
        return datalist;
    }

    public PageBean getPage() {
        return page;
    }

    /**
     * One visitor record. Most values, numeric-looking ones included, are kept as Strings, so
     * callers parse them; only vip_type and trends_type are ints, and they read 0 when absent.
     */
    public static class DatalistBean {
        private String ordinary_avatar;
        private String nickname;
        /**
         * A String, not an int, so a count here must be parsed before any arithmetic.
         */
        private String count_num;
        private int vip_type;
        private String sex;
        private String is_online;
        private String distance;
        private String times;
        /**
         * to_user_id and user_id are separate fields that are both stored as Strings; compare them
         * with equals, not ==.
         */
        private String to_user_id;
        private String user_id;
        private String pic_url;
        private int trends_type;
        private String visit_id;

        public String getOrdinary_avatar() {
            return ordinary_avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getCount_num() {
            return count_num;
        }

        public int getVip_type() {
            return vip_type;
        }

        public String getSex() {
            return sex;
        }

        public String getIs_online() {
            return is_online;
        }

        public String getDistance() {
            return distance;
        }

        public String getTimes() {
            return times;
        }

        public String getTo_user_id() {
            return to_user_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getPic_url() {
            return pic_url;
        }

        public int getTrends_type() {
            return trends_type;
        }

        public String getVisit_id() {
            return visit_id;
        }
    }

    public static class PageBean {
        private int tp;

        public int getTp() {
            return tp;
        }
    }
}
