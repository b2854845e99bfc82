/*
 * Runs as a WorkManager job that uploads one media item of a note and reports the outcome to
 * NoteTaskManager. enqueueWork packs the media and note task ids into the input data and schedules
 * unique work named after the media id. doWork looks both tasks up in the NoteTaskManager
 * singleton and marks the media UPLOADING. It then sends images as a multipart request through Api
 * and videos through UploadManager. Both paths report through callbacks, so doWork blocks on a
 * one-count latch until a callback fires, then reads a shared success flag to choose success or
 * retry.
 */
package com.calvonex.petsns.upload.worker;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.BackoffPolicy;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.calvonex.petsns.App;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.FileUploadObserver;
import com.calvonex.petsns.base.OssService;
import com.calvonex.petsns.base.UploadCallback;
import com.calvonex.petsns.base.UploadFileRequestBody;
import com.calvonex.petsns.base.UploadManager;
import com.calvonex.petsns.entity.UploadEntity;
import com.calvonex.petsns.upload.NoteTaskManager;
import com.calvonex.petsns.upload.bean.MediaItem;
import com.ldld.commonlib.utils.LDJsonHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 媒体上传Worker，处理单个媒体文件的上传
 */
public class MediaUploadWorker extends Worker {
    private static final String TAG = "MediaUploadWorker";
    public static final String KEY_MEDIA_TASK_ID = "media_task_id";
    public static final String KEY_NOTE_TASK_ID = "note_task_id";
    
    /**
     * The worker reads tasks from this singleton and writes status, progress and results back to
     * it, so the tasks have to be registered there before the work runs.
     */
    private final NoteTaskManager noteTaskManager = NoteTaskManager.getInstance();

    public MediaUploadWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        // Both ids come from enqueueWork; if either is missing, the method returns failure, which
        // WorkManager does not retry.
        String mediaTaskId = getInputData().getString(KEY_MEDIA_TASK_ID);
        String noteTaskId = getInputData().getString(KEY_NOTE_TASK_ID);
        
        if (mediaTaskId == null || noteTaskId == null) {
            return Result.failure();
        }
        
        // The media task is reached only through its note task, so if the note task is no longer
        // in the manager this job fails permanently, even if the media id is valid.
        NoteTaskManager.NoteUploadTask noteTask = noteTaskManager.getNoteTask(noteTaskId);
        NoteTaskManager.MediaUploadTask mediaTask;
        
        if (noteTask != null) {
            mediaTask = noteTask.getMediaTask(mediaTaskId);
        } else {
            mediaTask = null;
        }
        
        if (noteTask == null || mediaTask == null) {
            return Result.failure();
        }

        try {
            // 标记为上传中
            mediaTask.setStatus(NoteTaskManager.MediaUploadTask.Status.UPLOADING);
            // Listeners receive the UPLOADING state before any network work starts.
            noteTaskManager.notifyNoteTaskUpdated(noteTask);

            // 上传文件
            MediaItem mediaItem = mediaTask.getMediaItem();
            String localPath = mediaItem.getLocalPath();
            String remoteUrl = mediaItem.getRemoteUrl();
            Context context = getApplicationContext();

            // 检查本地路径
            if (TextUtils.isEmpty(localPath)) {
                if (!TextUtils.isEmpty(remoteUrl)) {
                    // 已经上传过，直接标记完成
                    noteTaskManager.markMediaCompleted(mediaTaskId, remoteUrl);
                    return Result.success();
                } else {
                    return Result.failure();
                }
            }

            // The latch is released by whichever callback ends the upload first. succeeded is
            // written on the callback's thread and read after await. Calling countDown on an
            // already released latch has no effect.
            final CountDownLatch done = new CountDownLatch(1);
            final AtomicBoolean succeeded = new AtomicBoolean(false);

            // 上传图片
            if (mediaItem.getType() == MediaItem.MediaType.IMAGE) {
                // 图片上传
                FileUploadObserver<ResponseBody> uploadObserver = new FileUploadObserver<ResponseBody>() {
                    @Override
                    public void onUpLoadSuccess(ResponseBody responseBody) {
                        try {
                            // The body is read as JSON. Only a code of "0" together with a
                            // non-empty pic_url counts as success; for example, code "0" with an
                            // empty pic_url still marks the media failed.
                            String result = responseBody.string();
                            String code = LDJsonHelper.getCode(result);
                            LDJsonHelper.getMessage(result);
                            if (TextUtils.equals("0" , code)){
                                UploadEntity uploadEntity = LDJsonHelper.getDataObject(result,UploadEntity.class);
                                String remoteUrl = uploadEntity.getPic_url();
                                if(!TextUtils.isEmpty(remoteUrl)){
                                    noteTaskManager.markMediaCompleted(mediaTaskId, remoteUrl);
                                    succeeded.set(true);
                                }else{
                                    noteTaskManager.markMediaFailed(mediaTaskId, "图片上传失败！");
                                }
                            }else{
                                noteTaskManager.markMediaFailed(mediaTaskId, "图片上传失败！");
                            }
                        } catch (IOException e) {
                            noteTaskManager.markMediaFailed(mediaTaskId, e.getMessage());
                        } finally {
                            done.countDown();
                        }
                    }

                    @Override
                    public void onUpLoadFail(Throwable e) {
                        noteTaskManager.markMediaFailed(mediaTaskId, e.getMessage());
                        done.countDown();
                    }

                    @Override
                    public void onProgress(int progress) {
                        // Forwards progress by media id and leaves the task status unchanged.
                        noteTaskManager.updateMediaProgress(mediaTask.getId(), progress);
                    }

                };

                // 构建请求参数
                File file = new File(mediaItem.getLocalPath());
                UploadFileRequestBody uploadFileRequestBody = new UploadFileRequestBody(file,uploadObserver);
                MultipartBody.Part part = MultipartBody.Part.createFormData("image",file.getName(), uploadFileRequestBody);

                HashMap<String, RequestBody> map = new HashMap<>();
                map.put("app_user_id", RequestBody.create(MediaType.parse("text/plain"), App.getAppUserId()));

                // app_user_id and pet_check are sent twice: as text parts in the multipart map,
                // and as name-value pairs passed to Api.getUrl.
                String pet_check = "0";
                map.put("pet_check", RequestBody.create(MediaType.parse("text/plain"), pet_check));

                List<NameValuePair> params = new ArrayList<>();
                params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
                params.add(new BasicNameValuePair("pet_check", pet_check));
                // The subscriber only forwards events: onNext goes to the success handler, onError
                // to the failure handler, and onComplete to both the observer and the latch. A
                // stream that completes without emitting therefore still releases await with
                // succeeded false, which ends in retry.
                Api.getApiService().uploadFile(Api.getUrl(Api.WsMethod.files_upload_file, params), map, part)
                        .subscribe(new Observer<ResponseBody>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(ResponseBody value) {
                                uploadObserver.onUpLoadSuccess(value);
                            }

                            @Override
                            public void onError(Throwable e) {
                                uploadObserver.onUpLoadFail(e);
                            }

                            @Override
                            public void onComplete() {
                                uploadObserver.onComplete();
                                done.countDown();
                            }
                        });

            } 
            //上传视频
            else {
                
                // 使用UploadManager上传视频文件
                UploadManager uploadManager = UploadManager.getInstance(context);
                uploadManager.uploadVideo(localPath,new UploadCallback() {
                    @Override
                    public void onUploadSuccess(String uploadedVideoUrl) {
                        noteTaskManager.markMediaCompleted(mediaTaskId, uploadedVideoUrl);
                        succeeded.set(true);
                        done.countDown();
                    }

                    @Override
                    public void onUploadFailure(String errorMessage) {
                        noteTaskManager.markMediaFailed(mediaTaskId, errorMessage);
                        done.countDown();
                    }
                }, new OssService.UploadProgressCallback() {
                    @Override
                    public void onProgress(float progress) {
                        // 更新媒体项进度
                        noteTaskManager.updateMediaProgress(mediaTask.getId(), progress);
                    }
                });
            }
            // The worker waits for the callbacks; the outcome reaches NoteTaskManager through
            // them, and a failed upload is retried by WorkManager.
            done.await();
            // A failure reported through a callback returns retry, so a media item already marked
            // failed can get another attempt after backoff.
            return succeeded.get() ? Result.success() : Result.retry();
        } catch (Exception e) {
            noteTaskManager.markMediaFailed(mediaTaskId, e.getMessage());
            return Result.retry();
        }
    }

    /**
     * 创建并执行一个上传任务
     */
    public static void enqueueWork(Context context, NoteTaskManager.MediaUploadTask mediaTask) {
        // The note task id is stored so that doWork can find the media task through its note.
        Data inputData = new Data.Builder()
                .putString(KEY_MEDIA_TASK_ID, mediaTask.getId())
                .putString(KEY_NOTE_TASK_ID, mediaTask.getNoteTaskId())
                .build();
                
        // Exponential backoff starts at 10 s, so successive retries wait about 10 s, 20 s, 40 s.
        // The media id serves as both the tag and the unique work name.
        OneTimeWorkRequest uploadWork = new OneTimeWorkRequest.Builder(MediaUploadWorker.class)
                .setInputData(inputData)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000, TimeUnit.MILLISECONDS)
                .addTag(mediaTask.getId())
                .build();
        
        // With KEEP, this request is ignored while work with the same media id is still enqueued
        // or running, so calling enqueueWork twice does not start a second upload.
        WorkManager.getInstance(context)
                .enqueueUniqueWork(mediaTask.getId(), ExistingWorkPolicy.KEEP, uploadWork);
    }
    
    /**
     * 取消上传任务
     */
    public static void cancelWork(String mediaTaskId) {
        // Matches the tag added in enqueueWork, which is the media task id.
        WorkManager.getInstance().cancelAllWorkByTag(mediaTaskId);
    }
}
