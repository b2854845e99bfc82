/*
 * One row of an order list: order number, status code, creation time, quantity, title, type
 * status, cover and a list of action buttons. Only the status code can change after parsing,
 * through setOrder_status_code.
 */
package com.calvonex.petsns.main.gift.bean;

import java.util.List;

public class OrderListItemBean {
    private String order_no;
    /**
     * A boxed Integer, so it is null when never set, and unboxing it to int would then throw a
     * NullPointerException; order_type_status behaves the same.
     */
    private Integer order_status_code;
    private String create_time;
    private String num;
    private String title;
    private Integer order_type_status;
    private String cover;
    private List<OrderBtnDTO> order_btn;

    public String getOrder_no() {
        return order_no;
    }

    public Integer getOrder_status_code() {
        return order_status_code;
    }

    public void setOrder_status_code(Integer order_status_code) {
        this.order_status_code = order_status_code;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getNum() {
        return num;
    }

    public String getTitle() {
        return title;
    }

    public Integer getOrder_type_status() {
        return order_type_status;
    }

    public String getCover() {
        return cover;
    }

    public List<OrderBtnDTO> getOrder_btn() {
        return order_btn;
    }

    /**
     * One action button on a row: an int type and a display title.
     */
    public static class OrderBtnDTO {
        private int type;
        private String title;

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }
    }
}
