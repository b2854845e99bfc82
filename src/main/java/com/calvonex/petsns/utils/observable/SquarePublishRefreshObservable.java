/*
 * Shares a single Observable across the app; each setRefresh call hands its Boolean to every
 * registered Observer's update method.
 */
package com.calvonex.petsns.utils.observable;

import java.util.Observable;

public class SquarePublishRefreshObservable extends Observable {
    private volatile static SquarePublishRefreshObservable mInstance;

    public static SquarePublishRefreshObservable newInstance() {
        if (mInstance == null) {
            synchronized (SquarePublishRefreshObservable.class) {
                if (mInstance == null)
                    mInstance = new SquarePublishRefreshObservable();
            }
        }
        return mInstance;
    }


    public void setRefresh(boolean isRefresh) {
        setChanged();//设置数据以改变
        notifyObservers(isRefresh);//通知观察者数据发生变化
    }

}
