/*
 * Process-wide Observable, created on the first newInstance call, that broadcasts a dismiss event
 * with no payload to its registered observers.
 */
package com.calvonex.petsns.main.gift.util.observable;

import java.util.Observable;

public class GiftPopDismissObservable extends Observable {

  private static volatile GiftPopDismissObservable mInstance;

  public static GiftPopDismissObservable newInstance() {
    if (mInstance == null) {
      synchronized (GiftPopDismissObservable.class) {
        if (mInstance == null) {
          mInstance = new GiftPopDismissObservable();
        }
      }
    }
    return mInstance;
  }

  public void dismiss() {
    // Observable only notifies after setChanged, and notifyObservers clears the flag, so each call
    // delivers once, synchronously on the caller's thread.
    setChanged();
    notifyObservers();
  }
}
