/*
 * Result sink for uploads; OssService calls one of its two methods per upload, and a failure that
 * comes from a throwable may carry a null message.
 */
package com.calvonex.petsns.base;

/**
 * Outcome of a file upload (OssService, UploadManager), delivered on the main thread.
 */
public interface UploadCallback {

    /**
     * @param url the address the backend serves the uploaded file at
     */
    void onUploadSuccess(String url);

    void onUploadFailure(String errorMessage);
}
