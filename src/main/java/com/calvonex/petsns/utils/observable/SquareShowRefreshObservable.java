/*
 * Acts as an app-wide singleton Observable that relays a Boolean refresh signal synchronously to
 * each observer added to it.
 */
package com.calvonex.petsns.utils.observable;

import java.util.Observable;

public class SquareShowRefreshObservable extends Observable {
    private volatile static SquareShowRefreshObservable mInstance;

    public static SquareShowRefreshObservable newInstance() {
        if (mInstance == null) {
            synchronized (SquareShowRefreshObservable.class) {
                if (mInstance == null)
                    mInstance = new SquareShowRefreshObservable();
            }
        }
        return mInstance;
    }


    public void setRefresh(boolean isRefresh) {
        // setChanged is what allows notifyObservers to reach the observers at all.
        setChanged();//设置数据以改变
        notifyObservers(isRefresh);//通知观察者数据发生变化
    }

}
