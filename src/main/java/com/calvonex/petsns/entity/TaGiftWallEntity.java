/*
 * An outer class with no fields of its own, nesting GiftListBean: two picture links, a name and a
 * count kept as a String, unlike the int count in UserEntity.GiftListBean.
 */
package com.calvonex.petsns.entity;

public class TaGiftWallEntity {

    public static class GiftListBean {
        private String pic_url;
        private String num;
        private String black_pic_url;
        private String gift_name;

        public String getPic_url() {
            return pic_url;
        }

        public String getNum() {
            return num;
        }

        public String getBlack_pic_url() {
            return black_pic_url;
        }

        public String getGift_name() {
            return gift_name;
        }
    }
}
