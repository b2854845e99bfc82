/*
 * Shared Observable that broadcasts an OrderStatusProcess, which pairs a button entry with its
 * order list item. Registered observers are called synchronously on the calling thread.
 */
package com.calvonex.petsns.main.gift.util.observable;

import com.calvonex.petsns.main.gift.bean.OrderListItemBean;

import java.util.Observable;

public class OrderListStatusChangeObservable extends Observable {

  private static volatile OrderListStatusChangeObservable mInstance;

  public static OrderListStatusChangeObservable newInstance() {
    if (mInstance == null) {
      synchronized (OrderListStatusChangeObservable.class) {
        if (mInstance == null) {
          mInstance = new OrderListStatusChangeObservable();
        }
      }
    }
    return mInstance;
  }

  /**
   * setChanged must come before notifyObservers, or Observable skips delivery. The flag is cleared
   * after each notify, so every call notifies again.
   */
  public void updateOrderStatus(OrderStatusProcess data) {
    setChanged();
    notifyObservers(data);
  }

  /**
   * Holder that carries the button DTO and its list item together, so an observer gets both from
   * one argument.
   */
  public static class OrderStatusProcess{
    int type = 0;

    OrderListItemBean.OrderBtnDTO btnInfo;

    OrderListItemBean itemBeanInfo;

    public OrderStatusProcess(OrderListItemBean.OrderBtnDTO btnInfo,OrderListItemBean itemBeanInfo){
      this.btnInfo = btnInfo;
      this.itemBeanInfo = itemBeanInfo;
    }

    public OrderListItemBean.OrderBtnDTO getBtnInfo() {
      return btnInfo;
    }

    public void setBtnInfo(OrderListItemBean.OrderBtnDTO btnInfo) {
      this.btnInfo = btnInfo;
    }

    public OrderListItemBean getItemBeanInfo() {
      return itemBeanInfo;
    }

    public void setItemBeanInfo(OrderListItemBean itemBeanInfo) {
      this.itemBeanInfo = itemBeanInfo;
    }
  }


}
