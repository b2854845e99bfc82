/*
 * Bridges an Rx request to an ObserverResponseListener and ties an optional modal dialog to the
 * request's life. onSubscribe stores the Disposable and may create the dialog. onNext only
 * forwards each item. onError and onComplete remove the dialog, and onError also tells the
 * listener.
 */
package com.calvonex.petsns.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Forwards a request's reply and failure to an ObserverResponseListener. With isDialog it shows a
 * progress dialog with msg from subscription until the request completes or fails; a cancelable
 * dialog cancels the request when the user dismisses it.
 */
public class ProgressObserver<T> implements Observer<T> {

    private final Context context;
    private final ObserverResponseListener<T> listener;
    private final boolean isDialog;
    private final boolean cancelable;
    private final String msg;

    private ProgressDialog dialog;
    /**
     * Kept only so that a cancelled dialog can dispose the request; once it is disposed, no
     * further events reach the listener, onError included.
     */
    private Disposable disposable;

    public ProgressObserver(Context context, ObserverResponseListener<T> listener, boolean isDialog, boolean cancelable, String msg) {
        this.context = context;
        this.listener = listener;
        this.isDialog = isDialog;
        this.cancelable = cancelable;
        this.msg = msg;
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
        // With isDialog false no dialog is ever created, and dismissDialog then does nothing.
        if (isDialog) {
            showDialog();
        }
    }

    @Override
    public void onNext(T t) {
        // Leaves the dialog up; for a stream of several items it stays shown until onComplete.
        listener.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        // The dialog is dismissed before the listener runs, so any UI the listener shows is not
        // hidden behind it.
        dismissDialog();
        listener.onError(e);
    }

    @Override
    public void onComplete() {
        dismissDialog();
    }

    private void showDialog() {
        // A dialog needs a window: only a live activity can show one.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        dialog = new ProgressDialog(context);
        dialog.setMessage(msg);
        // setCancelable governs the back key; touches outside never dismiss the dialog.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        if (cancelable) {
            // Cancelling disposes the upstream request, and after that the listener hears neither
            // onNext nor onError.
            dialog.setOnCancelListener(d -> {
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            });
        }
        dialog.show();
    }

    /**
     * The Activity cast is reached only when a dialog exists, and showDialog creates one only for
     * an Activity context.
     */
    private void dismissDialog() {
        // A destroyed activity has already taken its windows away.
        if (dialog != null && dialog.isShowing() && !((Activity) context).isDestroyed()) {
            dialog.dismiss();
        }
        // Cleared in every case, so a second call, such as onComplete after onError, does nothing.
        dialog = null;
    }
}
