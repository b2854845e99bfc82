/*
 * Shared Observable that broadcasts an order id together with its new receive status. The info
 * object is built by the caller and passed to observers as is.
 */
package com.calvonex.petsns.main.gift.util.observable;

import java.util.Observable;

public class ImMessageUpdateObservable extends Observable {

  private static volatile ImMessageUpdateObservable mInstance;

  public static ImMessageUpdateObservable newInstance() {
    if (mInstance == null) {
      synchronized (ImMessageUpdateObservable.class) {
        if (mInstance == null) {
          mInstance = new ImMessageUpdateObservable();
        }
      }
    }
    return mInstance;
  }

  public void updateOrderMessageStatus(ImOrderMessageInfo info) {
    setChanged();
    notifyObservers(info);
  }


  /**
   * Value holder pairing an order id with its receive-status string. Its fields are
   * package-visible and mutable through setters, and every observer receives the same instance the
   * sender built.
   */
  public static class ImOrderMessageInfo{

    String orderId;
    String receive_status;

    public ImOrderMessageInfo(String orderId,String receive_status){
      this.orderId = orderId;
      this.receive_status = receive_status;
    }

    public String getReceive_status() {
      return receive_status;
    }

    public void setReceive_status(String receive_status) {
      this.receive_status = receive_status;
    }

    public String getOrderId() {
      return orderId;
    }

    public void setOrderId(String orderId) {
      this.orderId = orderId;
    }
  }

}
