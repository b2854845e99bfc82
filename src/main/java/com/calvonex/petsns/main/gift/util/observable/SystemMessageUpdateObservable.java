/*
 * Shared Observable, created lazily, whose updateSystemMessage sends a notification with no
 * payload, so observers get null as the argument.
 */
package com.calvonex.petsns.main.gift.util.observable;

import java.util.Observable;

public class SystemMessageUpdateObservable extends Observable {

  private static volatile SystemMessageUpdateObservable mInstance;

  public static SystemMessageUpdateObservable newInstance() {
    if (mInstance == null) {
      synchronized (SystemMessageUpdateObservable.class) {
        if (mInstance == null) {
          mInstance = new SystemMessageUpdateObservable();
        }
      }
    }
    return mInstance;
  }

  public void updateSystemMessage(){
    // setChanged is required here, or notifyObservers returns without calling anyone.
    setChanged();
    notifyObservers();
  }

}
