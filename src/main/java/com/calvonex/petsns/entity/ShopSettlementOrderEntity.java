/*
 * A read-only result of placing an order: order_id, order_no and timestamp, all kept as strings.
 */
package com.calvonex.petsns.entity;

public class ShopSettlementOrderEntity {
    private String order_id;
    private String order_no;
    private String timestamp;

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
