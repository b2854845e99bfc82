/*
 * Parsed goods record: id, title, three price strings (pack, delivery, base), banner images as
 * GoodsBannerInfo, attributes as AttributeInfo, and detail, notice and exchange text. Every field
 * is read through a getter with no setter. The getters return the lists themselves, so a caller
 * that edits them, or calls setValue on an attribute, changes this object.
 */
package com.calvonex.petsns.main.gift.bean;

import java.util.ArrayList;
import java.util.List;

public class GoodsInfo {
    private String id;
    private String title;
    private String pack_price;
    private String delivery_price;
    private String price;
    private ArrayList<GoodsBannerInfo> img;
    private ArrayList<AttributeInfo> attr;
    private String details;
    private String notice;
    private String exchange;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPack_price() {
        return pack_price;
    }

    public String getDelivery_price() {
        return delivery_price;
    }

    public String getPrice() {
        return price;
    }

    public ArrayList<GoodsBannerInfo> getImg() {
        return img;
    }

    public ArrayList<AttributeInfo> getAttr() {
        return attr;
    }

    public String getDetails() {
        return details;
    }

    public String getNotice() {
        return notice;
    }

    public String getExchange() {
        return exchange;
    }
}
