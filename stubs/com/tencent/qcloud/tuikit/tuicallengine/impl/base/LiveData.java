// Stand-in for the Tencent call engine (com.tencent.qcloud.tuikit.tuicallengine), not the engine itself.
package com.tencent.qcloud.tuikit.tuicallengine.impl.base;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A value whose observers are called, on the setter's thread, each time it is set.
 */
public class LiveData<T> {
    private final CopyOnWriteArrayList<Observer<T>> observers = new CopyOnWriteArrayList<>();
    private T value;

    public LiveData(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        this.value = value;
        for (Observer<T> observer : observers) {
            observer.onChange(value);
        }
    }

    public void observe(Observer<T> observer) {
        if (observer != null) {
            observers.addIfAbsent(observer);
        }
    }

    public void removeObserver(Observer<T> observer) {
        observers.remove(observer);
    }
}
