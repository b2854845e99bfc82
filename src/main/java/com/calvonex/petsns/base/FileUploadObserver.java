/*
 * Adapts an Rx observer to upload callbacks, and its onProgressChange turns the running byte
 * counts from UploadFileRequestBody into percentages without repeats.
 */
package com.calvonex.petsns.base;

import io.reactivex.observers.DefaultObserver;

/**
 * Observer of a multipart upload: the reply goes to onUpLoadSuccess, a failure to onUpLoadFail,
 * and UploadFileRequestBody reports the bytes sent so far through onProgress (0-100).
 */
public abstract class FileUploadObserver<T> extends DefaultObserver<T> {

    /**
     * Starts at -1 so the first computed value, even 0, is always reported.
     */
    private int lastProgress = -1;

    @Override
    public void onNext(T t) {
        onUpLoadSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onUpLoadFail(e);
    }

    /**
     * Success is already signalled by onNext, so completion needs no callback.
     */
    @Override
    public void onComplete() {
    }

    public abstract void onUpLoadSuccess(T t);

    public abstract void onUpLoadFail(Throwable e);

    /**
     * @param progress percentage of the file sent, 0-100
     */
    public abstract void onProgress(int progress);

    /**
     * Turns bytes written into a percentage; onProgress is called only when it changes.
     */
    void onProgressChange(long bytesWritten, long contentLength) {
        // An unknown length (-1) or an empty body reports nothing, which also avoids dividing by
        // zero.
        if (contentLength <= 0) {
            return;
        }
        // The multiplication is done in long before the cast, so large files do not overflow:
        // 3,000,000,000 of 6,000,000,000 bytes gives 50.
        int progress = (int) (bytesWritten * 100 / contentLength);
        // Bytes arrive in many chunks, so this keeps each percentage to a single onProgress call.
        if (progress != lastProgress) {
            lastProgress = progress;
            onProgress(progress);
        }
    }
}
