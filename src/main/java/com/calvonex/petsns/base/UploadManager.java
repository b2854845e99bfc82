/*
 * Process-wide singleton that starts video uploads through a fresh OssService each time. It keeps
 * a count of uploads in flight, raising it before each start and lowering it in whichever callback
 * ends the upload.
 */
package com.calvonex.petsns.base;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs the app's background video uploads (through OssService) and counts those still running.
 */
public class UploadManager {

    /**
     * volatile, together with the double check in getInstance, keeps other threads from seeing a
     * half-built instance; the context from the first call is the one kept.
     */
    private static volatile UploadManager instance;

    private final Context context;
    private final AtomicInteger activeUploads = new AtomicInteger();

    private UploadManager(Context context) {
        // The application context is stored, so the singleton holds no activity.
        this.context = context.getApplicationContext();
    }

    public static UploadManager getInstance(Context context) {
        if (instance == null) {
            synchronized (UploadManager.class) {
                if (instance == null) {
                    instance = new UploadManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Uploads started and not yet finished.
     */
    public int getActiveUploadCount() {
        return activeUploads.get();
    }

    /**
     * Uploads the video file at localPath; the outcome comes on the main thread, progress (0-100)
     * while it is sent.
     */
    public void uploadVideo(String localPath, UploadCallback callback, OssService.UploadProgressCallback progressCallback) {
        // Raised before the start; an empty path fails synchronously inside uploadVideo and still
        // lowers the count through onUploadFailure, so it returns to its old value.
        activeUploads.incrementAndGet();
        new OssService(context).uploadVideo(context, localPath, new UploadCallback() {
            @Override
            public void onUploadSuccess(String url) {
                // Lowered before the caller's callback runs, so getActiveUploadCount read inside
                // that callback already excludes this upload.
                activeUploads.decrementAndGet();
                callback.onUploadSuccess(url);
            }

            @Override
            public void onUploadFailure(String errorMessage) {
                activeUploads.decrementAndGet();
                callback.onUploadFailure(errorMessage);
            }
        }, progressCallback);
    }
}
