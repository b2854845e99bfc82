/*
 * Provides a lazily created singleton Observable that forwards each Boolean passed to setRefresh
 * to all current observers.
 */
package com.calvonex.petsns.utils.observable;

import java.util.Observable;

public class SquareRefreshObservable extends Observable {
    private volatile static SquareRefreshObservable mInstance;

    public static SquareRefreshObservable newInstance() {
        if (mInstance == null) {
            synchronized (SquareRefreshObservable.class) {
                if (mInstance == null)
                    mInstance = new SquareRefreshObservable();
            }
        }
        return mInstance;
    }


    public void setRefresh(boolean isRefresh) {
        // The changed flag must be set first, or the notify call below is skipped.
        setChanged();//设置数据以改变
        notifyObservers(isRefresh);//通知观察者数据发生变化
    }

}
