/*
 * Carries an order number, a thank-you text and a receive status, with plain getters and setters
 * and no logic.
 */
package com.calvonex.petsns.main.gift.bean;

public class OrderReceiveInfo {
    private String order_no;

    private String thank_text;

    public String getThank_text() {
        return thank_text;
    }

    public void setThank_text(String thank_text) {
        this.thank_text = thank_text;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public Integer getReceive_status() {
        return receive_status;
    }

    public void setReceive_status(Integer receive_status) {
        this.receive_status = receive_status;
    }

    /**
     * A boxed Integer, so it stays null until set, which tells an absent status apart from 0.
     */
    private Integer receive_status;
}
