/*
 * Holds the same four fields as GiftWallEntity.GiftListBean, but is built through a constructor
 * and cannot be changed afterwards.
 */
package com.calvonex.petsns.entity;

public class GiftWallEntityListEntity {
    private int num;
    private String pic_url;
    private String black_pic_url;
    private String gift_name;

    /**
     * Argument order differs from field order: name, picture, black picture, then num. The two
     * picture Strings can be swapped without a compile error.
     */
    public GiftWallEntityListEntity(String gift_name, String pic_url, String black_pic_url, int num) {
        this.gift_name = gift_name;
        this.pic_url = pic_url;
        this.black_pic_url = black_pic_url;
        this.num = num;
    }

    public int getNum() {
        return num;
    }

    public String getPic_url() {
        return pic_url;
    }

    public String getBlack_pic_url() {
        return black_pic_url;
    }

    public String getGift_name() {
        return gift_name;
    }
}
