/*
 * Shared Observable that broadcasts a String through updateOrder to registered observers,
 * synchronously and once per call.
 */
package com.calvonex.petsns.main.gift.util.observable;

import java.util.Observable;

public class OrderUpdateObservable extends Observable {

  private static volatile OrderUpdateObservable mInstance;

  /**
   * The first call creates the instance under the class lock; later calls return it without taking
   * the lock.
   */
  public static OrderUpdateObservable newInstance() {
    if (mInstance == null) {
      synchronized (OrderUpdateObservable.class) {
        if (mInstance == null) {
          mInstance = new OrderUpdateObservable();
        }
      }
    }
    return mInstance;
  }

  public void updateOrder(String data){
    setChanged();
    notifyObservers(data);
  }

}
