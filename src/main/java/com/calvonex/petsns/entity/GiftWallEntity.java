/*
 * Holds one user's gift wall: three lists of gifts sharing the GiftListBean shape, plus nickname,
 * avatar, count strings and an is_show_gift flag. Each list getter returns the held list itself,
 * so a caller that changes the returned list changes this object.
 */
package com.calvonex.petsns.entity;

import java.util.List;

public class GiftWallEntity {
    /**
     * gift_list, receive_list and not_receive_list are independent fields; nothing here keeps them
     * in step with each other or with gift_num.
     */
    private List<GiftListBean> gift_list;
    private List<GiftListBean> receive_list;
    private List<GiftListBean> not_receive_list;
    private String nickname;
    private String gift_num;
    private String give_gift_num;
    private String charm_num;
    private String ordinary_avatar;
    private String is_show_gift;

    public List<GiftListBean> getGift_list() {
        return gift_list;
    }

    public List<GiftListBean> getReceive_list() {
        return receive_list;
    }

    public List<GiftListBean> getNot_receive_list() {
        return not_receive_list;
    }

    public String getNickname() {
        return nickname;
    }

    public String getGift_num() {
        return gift_num;
    }

    public String getGive_gift_num() {
        return give_gift_num;
    }

    public String getCharm_num() {
        return charm_num;
    }

    public String getOrdinary_avatar() {
        return ordinary_avatar;
    }

    public String getIs_show_gift() {
        return is_show_gift;
    }

    /**
     * Each gift carries two pictures, pic_url and black_pic_url, and an int num that reads 0 when
     * absent.
     */
    public static class GiftListBean {
        private int num;
        private String black_pic_url;
        private String pic_url;
        private String gift_name;

        public int getNum() {
            return num;
        }

        public String getBlack_pic_url() {
            return black_pic_url;
        }

        public String getPic_url() {
            return pic_url;
        }

        public String getGift_name() {
            return gift_name;
        }
    }
}
