/*
 * Describes one gift choice with a picture, an svg_url, a name, an id, an int coin price and a
 * select flag.
 */
package com.calvonex.petsns.entity;

public class GiftListEntity {
    private String pic_url;
    private String gift_name;
    private int coins;
    /**
     * select is the only settable field. coins is an int, so an unfilled price reads 0 rather than
     * null.
     */
    private boolean select;
    private String svg_url;
    private String id;

    public String getPic_url() {
        return pic_url;
    }

    public String getGift_name() {
        return gift_name;
    }

    public int getCoins() {
        return coins;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getSvg_url() {
        return svg_url;
    }

    public String getId() {
        return id;
    }
}
