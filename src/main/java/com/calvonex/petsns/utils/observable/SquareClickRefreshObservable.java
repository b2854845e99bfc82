/*
 * Holds one process-wide Observable through which any caller can push a Boolean refresh flag to
 * every registered Observer. Delivery is synchronous, on the caller's thread.
 */
package com.calvonex.petsns.utils.observable;

import java.util.Observable;

public class SquareClickRefreshObservable extends Observable {
    private volatile static SquareClickRefreshObservable mInstance;

    public static SquareClickRefreshObservable newInstance() {
        // Double-checked locking on a volatile field means concurrent first callers still create
        // exactly one instance.
        if (mInstance == null) {
            synchronized (SquareClickRefreshObservable.class) {
                if (mInstance == null)
                    mInstance = new SquareClickRefreshObservable();
            }
        }
        return mInstance;
    }


    public void setRefresh(boolean isRefresh) {
        // Without setChanged, notifyObservers returns without calling any observer.
        setChanged();//设置数据以改变
        notifyObservers(isRefresh);//通知观察者数据发生变化
    }

}
