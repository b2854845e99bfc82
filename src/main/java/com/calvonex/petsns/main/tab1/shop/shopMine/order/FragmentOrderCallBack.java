/*
 * Host contract an order-list fragment uses to request payment or a full refresh.
 */
package com.calvonex.petsns.main.tab1.shop.shopMine.order;

public interface FragmentOrderCallBack {

    void showPay(String id, String total_points);

    void setRefresh();
}
