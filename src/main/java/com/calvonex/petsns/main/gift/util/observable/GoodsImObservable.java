/*
 * Shared Observable, created lazily, that passes whatever object sendGoods receives to every
 * registered observer, synchronously on the calling thread.
 */
package com.calvonex.petsns.main.gift.util.observable;

import java.util.Observable;

public class GoodsImObservable extends Observable {

  /**
   * volatile lets the double-checked lock in newInstance publish a fully built instance to other
   * threads.
   */
  private static volatile GoodsImObservable mInstance;

  public static GoodsImObservable newInstance() {
    if (mInstance == null) {
      synchronized (GoodsImObservable.class) {
        if (mInstance == null) {
          mInstance = new GoodsImObservable();
        }
      }
    }
    return mInstance;
  }

  public void sendGoods(Object data) {
    setChanged();
    notifyObservers(data);
  }
}
