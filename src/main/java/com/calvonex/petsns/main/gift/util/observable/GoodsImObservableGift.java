/*
 * Shared Observable with the same sendGoods broadcast as GoodsImObservable but its own observer
 * list. Listeners of one never see events sent on the other.
 */
package com.calvonex.petsns.main.gift.util.observable;

import java.util.Observable;

public class GoodsImObservableGift extends Observable {

  private static volatile GoodsImObservableGift mInstance;

  public static GoodsImObservableGift newInstance() {
    if (mInstance == null) {
      synchronized (GoodsImObservableGift.class) {
        if (mInstance == null) {
          mInstance = new GoodsImObservableGift();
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
