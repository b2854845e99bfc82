/*
 * Runs every model request on one path. The caller's Observable is subscribed on the io scheduler
 * and observed on the main thread. An optional lifecycle transformer is composed in, and a
 * ProgressObserver forwards the result to the listener while managing any dialog.
 */
package com.calvonex.petsns.base;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of all models: runs a request on the io scheduler and delivers its reply on the main
 * thread to the listener, through a ProgressObserver. T only types the view's lifecycle
 * transformer.
 */
public class BaseModel<T> {

    /**
     * @param transformer the view's lifecycle transformer (bindLifecycle()), or null
     * @param isDialog    show a progress dialog with msg while the request runs
     * @param cancelable  the dialog can be dismissed, which cancels the request
     */
    @SuppressWarnings("unchecked")
    public void subscribe(Context context, Observable observable, ObserverResponseListener listener,
                          ObservableTransformer<T, T> transformer, boolean isDialog, boolean cancelable, String msg) {
        // Threading is applied before compose, so the transformer already receives main-thread
        // emissions.
        Observable request = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        if (transformer != null) {
            request = request.compose(transformer);
        }
        // The caller gets no Disposable back; the request stops through the transformer or a
        // cancelable dialog.
        request.subscribe(new ProgressObserver(context, listener, isDialog, cancelable, msg));
    }
}
