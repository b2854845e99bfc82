/*
 * Callback for an order-list tap that carries an action type, the order number and related data.
 */
package com.calvonex.petsns.main.gift.adapter;

public interface OrderItemClickListener {
    public void itemViewClick(int type, String order_no, Object data);
}
