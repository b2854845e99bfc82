/*
 * Full details of one order as parsed data, read only through getters. It holds the goods side
 * (title, cover, price, pack and delivery prices, num, attr), the order side (order number,
 * status, type, countdown, delivery mode, receive status, tips, status tips) and the recipient
 * (name, mobile, address). Two separate AttributeInfo lists are kept: attr and attr_order.
 */
package com.calvonex.petsns.main.gift.bean;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailInfo {
    private String screenshot;
    private String tips;
    /**
     * The int fields here default to 0 when the parsed data omits them, so 0 cannot be told apart
     * from a missing value.
     */
    private int gift_type_id;
    private int self;
    private int error;
    private int order_status;
    private String user_address;
    private String user_mobile;
    private String user_name;
    private String status_tips;
    /**
     * getAttr_order returns this list itself, and its AttributeInfo items can be changed through
     * setValue, so edits made by a caller show in this object.
     */
    private ArrayList<AttributeInfo> attr_order;
    private String notice;
    private String cover;
    private ArrayList<AttributeInfo> attr;
    private String title;
    private String price;
    private String pack_price;
    private String delivery_price;
    private String num;
    private String order_no;
    private String delivery_mode;
    private int type;
    /**
     * count_down is a plain int with no unit stated in this class; it reads 0 when absent.
     */
    private int count_down;
    private String receive_status;

    public String getScreenshot() {
        return screenshot;
    }

    public String getTips() {
        return tips;
    }

    public int getGift_type_id() {
        return gift_type_id;
    }

    public int getSelf() {
        return self;
    }

    public int getError() {
        return error;
    }

    public int getOrder_status() {
        return order_status;
    }

    public String getUser_address() {
        return user_address;
    }

    public String getUser_mobile() {
        return user_mobile;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getStatus_tips() {
        return status_tips;
    }

    public ArrayList<AttributeInfo> getAttr_order() {
        return attr_order;
    }

    public String getNotice() {
        return notice;
    }

    public String getCover() {
        return cover;
    }

    public ArrayList<AttributeInfo> getAttr() {
        return attr;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getPack_price() {
        return pack_price;
    }

    public String getDelivery_price() {
        return delivery_price;
    }

    public String getNum() {
        return num;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getDelivery_mode() {
        return delivery_mode;
    }

    public int getType() {
        return type;
    }

    public int getCount_down() {
        return count_down;
    }

    public String getReceive_status() {
        return receive_status;
    }
}
