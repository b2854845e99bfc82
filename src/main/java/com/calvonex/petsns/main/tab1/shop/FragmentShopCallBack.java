/*
 * Contract a host screen implements so it can be asked to toggle an overlay, switch page, or take
 * a data string.
 */
package com.calvonex.petsns.main.tab1.shop;

public interface FragmentShopCallBack {
    public void  showView(boolean isShow);
    public void  selectPage(int selectPage);
    void setData(String data);
}
