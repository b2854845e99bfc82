/*
 * Downloads one URL at a time to a file with OkHttp, writing the body to disk on OkHttp's
 * background thread. Every listener callback is posted to the main thread through a Handler.
 * startDownload creates missing parent directories, marks the downloader busy, posts onStart and
 * enqueues the call. The response handler copies the body in 8192-byte chunks, reporting percent
 * progress, and reports the outcome as complete, failed or cancelled. cancelDownload cancels the
 * stored Call, and the copy loop checks for that between chunks. The isDownloading flag is read
 * and written from the caller's thread, the network thread and the main thread.
 */
package com.calvonex.petsns.module.note.update;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class EnhancedFileDownloader {
    private static final String TAG = "EnhancedFileDownloader";

    // 网络请求客户端
    private final OkHttpClient client;
    // 主线程Handler，用于发布回调
    private final Handler mainHandler;
    // 当前下载的Call对象，用于取消下载
    private Call currentCall;
    // 下载状态
    private boolean isDownloading = false;
    // 下载监听器
    private DownloadListener listener;

    // 下载状态回调接口
    public interface DownloadListener {
        void onStart(); // 开始下载

        void onProgress(int progress); // 下载进度更新(0-100)

        void onComplete(File file); // 下载完成

        void onFailed(String error); // 下载失败

        void onCancelled(); // 下载被取消
    }

    public EnhancedFileDownloader() {
        client = new OkHttpClient();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    // 设置下载监听器
    public void setDownloadListener(DownloadListener listener) {
        this.listener = listener;
    }

    /**
     * 开始下载文件
     *
     * @param fileUrl  文件下载地址
     * @param savePath 文件保存路径
     */
    public void startDownload(String fileUrl, String savePath) {
        // A second request while busy is dropped with only a log warning, and no listener callback
        // fires.
        if (isDownloading) {
            Log.w(TAG, "已有下载任务在进行中");
            return;
        }

        // 创建文件对象
        File file = new File(savePath);
        File parentDir = file.getParentFile();
        // A directory that cannot be created shows up later, when FileOutputStream opens the file,
        // and is reported through onFailed as a save failure.
        if (parentDir != null && !parentDir.exists()) {
            parentDir.mkdirs(); // 创建目录
        }

        // 创建请求
        Request request = new Request.Builder()
                .url(fileUrl)
                .build();

        isDownloading = true;
        currentCall = client.newCall(request);

        // 通知开始下载
        notifyStart();

        currentCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                isDownloading = false;
                // A call cancelled before its response arrives also lands here. In that case
                // nothing is posted, so onCancelled does not fire.
                if (!call.isCanceled()) { // 区分是取消还是失败
                    String errorMsg = "下载失败: " + e.getMessage();
                    Log.e(TAG, errorMsg);
                    notifyFailed(errorMsg);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                FileOutputStream fos = null;
                try {
                    if (!response.isSuccessful() || response.body() == null) {
                        String errorMsg = "请求失败: " + response.code();
                        Log.e(TAG, errorMsg);
                        notifyFailed(errorMsg);
                        return;
                    }

                    // 检查文件是否已存在且完整
                    if (file.exists() && file.length() > 0
                            && response.body().contentLength() == file.length()) {
                        notifyProgress(100);
                        notifyComplete(file);
                        return;
                    }

                    is = response.body().byteStream();
                    // Opening the stream truncates any existing partial file, so every download
                    // restarts from byte zero.
                    fos = new FileOutputStream(file);

                    byte[] buffer = new byte[8192];
                    long totalLength = response.body().contentLength();
                    long downloadedLength = 0;
                    int bytesRead;

                    while ((bytesRead = is.read(buffer)) != -1) {
                        // 检查是否被取消
                        if (call.isCanceled()) {
                            cleanup(file);
                            notifyCancelled();
                            return;
                        }
                        fos.write(buffer, 0, bytesRead);
                        downloadedLength += bytesRead;

                        // 更新进度
                        if (totalLength > 0) {
                            // Multiplying before dividing gives an integer percent, and long
                            // arithmetic avoids overflow. For example, 3,000,000 of 12,000,000
                            // bytes gives 300,000,000 / 12,000,000 = 25. A progress event is
                            // posted for every chunk, even when the percent is unchanged.
                            int progress = (int) (downloadedLength * 100 / totalLength);
                            notifyProgress(progress);
                        }
                    }

                    fos.flush();
                    isDownloading = false;
                    notifyComplete(file);

                } catch (Exception e) {
                    // The partial file is removed on any exception. A read broken off by
                    // cancellation also throws, which is why the call's cancel state is checked
                    // before reporting a failure.
                    cleanup(file);
                    if (call.isCanceled()) {
                        notifyCancelled();
                        return;
                    }
                    String errorMsg = "保存文件失败: " + e.getMessage();
                    Log.e(TAG, errorMsg);
                    notifyFailed(errorMsg);
                } finally {
                    // 关闭资源
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException ignored) {
                        }
                    }
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException ignored) {
                        }
                    }
                    // Releases the connection, and clearing the flag here covers the early returns
                    // above as well.
                    response.close();
                    isDownloading = false;
                }
            }
        });
    }

    /**
     * 取消下载
     */
    public void cancelDownload() {
        if (currentCall != null && !currentCall.isCanceled()) {
            currentCall.cancel();
        }
    }

    /**
     * 清理不完整的文件
     */
    private void cleanup(File file) {
        // Only a non-empty file is deleted, so an empty file stays on disk.
        if (file != null && file.exists() && file.length() > 0) {
            boolean deleted = file.delete();
            Log.d(TAG, "不完整文件已" + (deleted ? "删除" : "未删除"));
        }
    }

    // 通知开始下载
    private void notifyStart() {
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onStart();
            }
        });
    }

    // 通知下载进度
    private void notifyProgress(int progress) {
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onProgress(progress);
            }
        });
    }

    // 通知下载完成
    private void notifyComplete(File file) {
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onComplete(file);
            }
        });
    }

    // 通知下载失败
    private void notifyFailed(String error) {
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onFailed(error);
            }
        });
    }

    // 通知下载取消
    private void notifyCancelled() {
        mainHandler.post(() -> {
            // Unlike the other notifiers, this one also clears the busy flag, on the main thread.
            isDownloading = false;
            if (listener != null) {
                listener.onCancelled();
            }
        });
    }

    // 判断是否正在下载
    public boolean isDownloading() {
        return isDownloading;
    }
}
