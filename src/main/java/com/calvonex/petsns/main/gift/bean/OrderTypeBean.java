/*
 * Wrapper whose data field holds a list of OrderListItemBean rows.
 */
package com.calvonex.petsns.main.gift.bean;

import java.util.List;

public class OrderTypeBean {
    private List<OrderListItemBean> data;

    public List<OrderListItemBean> getData() {
        return data;
    }
}
