/*
 * Read-only order record with rule type, month, creation time, pay type, price and order number,
 * exposed through getters only.
 */
package com.calvonex.petsns.entity;

import java.io.Serializable;

/**
 * Serializable, so instances can go through Java serialization; with no declared serialVersionUID,
 * adding or removing a field changes the computed one.
 */
public class MemberOrderQueryEntity implements Serializable {
    /**
     * The only int field; it reads 0 until assigned, while the String fields read null.
     */
    private int rule_type;
    private String month;
    private String create_time;
    private String pay_type;
    private String buy_price;
    private String order_no;

    public int getRule_type() {
        return rule_type;
    }

    public String getMonth() {
        return month;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getPay_type() {
        return pay_type;
    }

    public String getBuy_price() {
        return buy_price;
    }

    public String getOrder_no() {
        return order_no;
    }
}
