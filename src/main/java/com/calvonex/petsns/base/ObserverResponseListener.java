/*
 * Callback pair that ProgressObserver forwards to, on the thread the observable is observed on,
 * which is the main thread when the request comes through BaseModel.
 */
package com.calvonex.petsns.base;

/**
 * Receives the outcome of a request made through BaseModel.subscribe or a ProgressObserver: the
 * raw reply text in onNext, or the failure in onError.
 */
public interface ObserverResponseListener<T> {

    void onNext(T t);

    void onError(Throwable e);
}
