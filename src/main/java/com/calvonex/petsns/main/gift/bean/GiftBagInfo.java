/*
 * Read-only gift bag entry with the same five string fields as CreateOrderInfo (order number, type
 * name, title, receive status, cover) and no setters.
 */
package com.calvonex.petsns.main.gift.bean;

public class GiftBagInfo {
    private String order_no;
    private String type_name;
    private String title;
    private String receive_status;
    private String cover;

    public String getOrder_no() {
        return order_no;
    }

    public String getType_name() {
        return type_name;
    }

    public String getTitle() {
        return title;
    }

    public String getReceive_status() {
        return receive_status;
    }

    public String getCover() {
        return cover;
    }
}
