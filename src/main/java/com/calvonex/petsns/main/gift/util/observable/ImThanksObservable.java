/*
 * Shared Observable whose thanks method broadcasts any object to registered observers,
 * synchronously and once per call.
 */
package com.calvonex.petsns.main.gift.util.observable;

import java.util.Observable;

public class ImThanksObservable extends Observable {

  /**
   * volatile pairs with the double-checked lock in newInstance so that every thread sees one fully
   * built instance.
   */
  private static volatile ImThanksObservable mInstance;

  public static ImThanksObservable newInstance() {
    if (mInstance == null) {
      synchronized (ImThanksObservable.class) {
        if (mInstance == null) {
          mInstance = new ImThanksObservable();
        }
      }
    }
    return mInstance;
  }

  public void thanks(Object data) {
    setChanged();
    notifyObservers(data);
  }
}
