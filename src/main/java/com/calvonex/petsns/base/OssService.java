/*
 * Uploads a video file to the backend and turns the reply into a URL or a failure message.
 * uploadVideo wraps the file in an UploadFileRequestBody tied to a FileUploadObserver. That one
 * observer both receives progress while the body is written and receives the reply on the main
 * thread. The reply's code and its data.pic_url decide which UploadCallback method runs.
 */
package com.calvonex.petsns.base;

import android.content.Context;
import android.text.TextUtils;

import com.calvonex.petsns.App;
import com.calvonex.petsns.api.Api;
import com.ldld.commonlib.utils.LDJsonHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * The app's upload service for large files (videos): the file goes to the app's backend as a
 * multipart upload (files/upload_file, with the user's app_user_id), and the address the backend
 * serves it at comes back through UploadCallback on the main thread.
 */
public class OssService {

    /**
     * Progress of an upload in percent (0-100), reported while the file is being sent.
     */
    public interface UploadProgressCallback {
        /**
         * Receives whole percentages from FileUploadObserver, widened to float.
         */
        void onProgress(float progress);
    }

    /**
     * @param context the screen that uploads; the upload itself needs no context
     */
    public OssService(Context context) {
    }

    public void uploadVideo(Context context, String filePath, UploadCallback callback) {
        uploadVideo(context, filePath, callback, null);
    }

    /**
     * As uploadVideo(context, filePath, callback), with progress reports (from the sending
     * thread) when progressCallback is not null.
     */
    public void uploadVideo(Context context, String filePath, UploadCallback callback, UploadProgressCallback progressCallback) {
        // An empty path fails at once, before any request, and the callback runs on the caller's
        // thread.
        if (TextUtils.isEmpty(filePath)) {
            callback.onUploadFailure("文件不存在");
            return;
        }
        File file = new File(filePath);
        FileUploadObserver<String> observer = new FileUploadObserver<String>() {
            @Override
            public void onUpLoadSuccess(String reply) {
                // The address is read from the pic_url member of the reply's data.
                String url = LDJsonHelper.getValueByKey(LDJsonHelper.getData(reply), "pic_url");
                // Both a "0" code and a non-empty URL are needed; a success code without pic_url
                // still reports a failure, carrying the reply's message.
                if (TextUtils.equals(LDJsonHelper.getCode(reply), "0") && !TextUtils.isEmpty(url)) {
                    callback.onUploadSuccess(url);
                } else {
                    callback.onUploadFailure(LDJsonHelper.getMessage(reply));
                }
            }

            @Override
            public void onUpLoadFail(Throwable e) {
                // Network and HTTP failures pass the throwable's message, which can be null.
                callback.onUploadFailure(e.getMessage());
            }

            @Override
            public void onProgress(int progress) {
                // Progress is forwarded only when a progress callback was given.
                if (progressCallback != null) {
                    progressCallback.onProgress(progress);
                }
            }
        };

        String appUserId = App.getAppUserId();
        List<NameValuePair> params = new ArrayList<>();
        // The same user id goes into the URL parameters built by Api.getUrl and again into the
        // multipart field below.
        params.add(new BasicNameValuePair("app_user_id", appUserId));
        Map<String, RequestBody> parts = new HashMap<>();
        parts.put("app_user_id", RequestBody.create(MediaType.parse("text/plain"), appUserId));
        // The part is named file and keeps the local file name; its body reports the bytes sent to
        // the observer.
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(),
                new UploadFileRequestBody(file, observer));

        // ResponseBody::string reads the raw text on the io thread, before observeOn moves
        // delivery to the main thread.
        Api.getApiService().uploadFile(Api.getUrl(Api.WsMethod.files_upload_file, params), parts, filePart)
                .map(ResponseBody::string)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
