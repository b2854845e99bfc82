/*
 * Shared Observable, created lazily; getNewMessage forwards the given object, typed only as
 * Object, to every registered observer on the calling thread.
 */
package com.calvonex.petsns.main.gift.util.observable;

import java.util.Observable;

public class ImNewObservable extends Observable {

  private static volatile ImNewObservable mInstance;

  public static ImNewObservable newInstance() {
    if (mInstance == null) {
      synchronized (ImNewObservable.class) {
        if (mInstance == null) {
          mInstance = new ImNewObservable();
        }
      }
    }
    return mInstance;
  }

  public void getNewMessage(Object V2TIMMessage){
    // Without setChanged first, notifyObservers would notify no one.
    setChanged();
    notifyObservers(V2TIMMessage);
  }
}
