/*
 * Callback for an order-detail button tap, given code 0 or 1 by OrderDetailAdapter.
 */
package com.calvonex.petsns.main.gift.adapter;

public interface OrderDetailClickListener {
    public void orderDetailClick(int type);
}
