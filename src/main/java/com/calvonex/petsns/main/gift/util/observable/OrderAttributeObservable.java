/*
 * Shared Observable that hands an AttributeInfo to registered observers through updateAttribute.
 * Observers all receive the very object passed in, so a change one of them makes is seen by the
 * others.
 */
package com.calvonex.petsns.main.gift.util.observable;

import com.calvonex.petsns.main.gift.bean.AttributeInfo;

import java.util.Observable;

public class OrderAttributeObservable extends Observable {

  private static volatile OrderAttributeObservable mInstance;

  public static OrderAttributeObservable newInstance() {
    if (mInstance == null) {
      synchronized (OrderAttributeObservable.class) {
        if (mInstance == null) {
          mInstance = new OrderAttributeObservable();
        }
      }
    }
    return mInstance;
  }

  public void updateAttribute(AttributeInfo data) {
    setChanged();
    notifyObservers(data);
  }
}
