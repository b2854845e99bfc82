/*
 * Runs a queued note upload as a WorkManager job. enqueueWork stores only a task id in the input
 * data, and doWork looks that task up in the shared NoteTaskManager singleton, marks it uploading,
 * and loads the first media item's remote URL with Glide to read its size. The Glide callback then
 * calls addNote or updateNote, depending on the note's action. Each of those joins the media URLs,
 * fills defaults for the optional extra fields and sends the request through Api with RxJava. Each
 * outcome is written back onto the same task object as COMPLETED or FAILED, with a message on
 * failure, and published through notifyNoteTaskUpdated; cancelWork stops jobs by the task id tag.
 */
package com.calvonex.petsns.upload.worker;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.BackoffPolicy;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.calvonex.petsns.App;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.entity.UpVideoDataBean;
import com.calvonex.petsns.upload.NoteTaskManager;
import com.calvonex.petsns.upload.bean.MediaItem;
import com.calvonex.petsns.upload.bean.Note;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 笔记上传工作
 */
public class NoteUploadWorker extends Worker {

    /**
     * Key in the worker's input Data that holds the upload task id. enqueueWork writes it and
     * doWork reads it, so both sides rely on this one constant.
     */
    public static final String KEY_NOTE_TASK_ID = "note_task_id";
    /**
     * Parser shared by getCode, getMessage and getData, which turn each response string into a
     * JSON object.
     */
    public JsonParser mJsonParser = new JsonParser();
    /**
     * Singleton registry of upload tasks. The task fetched from it is changed in place and
     * re-announced through notifyNoteTaskUpdated, so observers see each status step.
     */
    private final NoteTaskManager noteTaskManager = NoteTaskManager.getInstance();

    public NoteUploadWorker(
            @NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }


    private static final String TAG = "NoteUploadWorker";
    /**
     * Returns failure without retry when the id is missing or no longer registered, since there is
     * nothing to upload. Otherwise success is returned as soon as the Glide load has been started.
     * The upload's actual outcome reaches observers later through the task status, not through
     * this Result.
     */
    @NonNull
    @Override
    public Result doWork() {
        // 获取任务
        String taskId = getInputData().getString(KEY_NOTE_TASK_ID);
        if (taskId == null) return Result.failure();
        NoteTaskManager.NoteUploadTask noteTask = noteTaskManager.getNoteTask(taskId);
        if (noteTask == null) return Result.failure();
        try {
            // The status is set and announced before any loading starts, so listeners can show the
            // upload as in progress.
            noteTask.setStatus(NoteTaskManager.NoteUploadTask.Status.NOTE_UPLOADING);
            noteTaskManager.notifyNoteTaskUpdated(noteTask);
            // 加载第一个媒体以获取宽高
            MediaItem mediaItem = noteTask.getNote().getMediaItems().get(0);

            // Only the first media item is measured, and its size is sent as width and height for
            // the whole note. An empty media list throws before this point and ends in the catch
            // block.
            Glide.with(getApplicationContext()).load(mediaItem.getRemoteUrl()).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    // The decoded drawable's intrinsic width and height become the width and
                    // height fields of the request.
                    int width = resource.getIntrinsicWidth();
                    int height = resource.getIntrinsicHeight();
                    // A note whose action is neither ADD nor UPDATE sends nothing here, and its
                    // status stays NOTE_UPLOADING.
                    if (noteTask.getNote().getNoteAction() == Note.NoteAction.ADD) {
                        addNote(noteTask, width, height);
                    } else if (noteTask.getNote().getNoteAction() == Note.NoteAction.UPDATE) {
                        updateNote(noteTask, width, height);
                    }
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    // A failed image load ends the upload: the task is marked FAILED and no
                    // request is sent.
                    noteTask.setStatus(NoteTaskManager.NoteUploadTask.Status.FAILED);
                    noteTaskManager.notifyNoteTaskUpdated(noteTask);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    // When Glide clears the target, the upload still proceeds, with width and
                    // height both sent as 0.
                    if (noteTask.getNote().getNoteAction() == Note.NoteAction.ADD) {
                        addNote(noteTask, 0, 0);
                    } else if (noteTask.getNote().getNoteAction() == Note.NoteAction.UPDATE) {
                        updateNote(noteTask, 0, 0);
                    }
                }
            });

            return Result.success();
        } catch (Exception e) {
            // Only exceptions thrown while setting up the load land here. Returning retry makes
            // WorkManager run the job again after the backoff set in enqueueWork.
            noteTask.setStatus(NoteTaskManager.NoteUploadTask.Status.FAILED);
            noteTaskManager.notifyNoteTaskUpdated(noteTask);
            return Result.retry();
        }
    }

    /**
     * Sends an edit of an existing note identified by note.getId(). It carries the same fields as
     * addNote plus the id and class, but without trends_category_id or exist_topic_ids.
     */
    private void updateNote(final NoteTaskManager.NoteUploadTask noteTask, int width, int height) {
        Note note = noteTask.getNote();
        String id = note.getId();
        String title = note.getTitle();
        String content = note.getContent();
        String type = note.getType();
        String address = note.getAddress();
        String area = note.getArea();
        String app_user_id = note.getApp_user_id();
        String lat = note.getLat();
        String lng = note.getLng();
        String comment_type = note.getComment_type();
        String new_topic_names = note.getNew_topic_names();
        String user_ids = note.getUser_ids();
        String province = note.getProvince();
        String city = note.getCity();
        String classs = note.getClasss();
        String is_roam = note.getIs_roam();
        // Both URL strings start empty, so a note type other than IMAGE_TEXT or VIDEO sends empty
        // pic_url and video_url.
        String picUrls = "";
        String videoUrls = "";

        // Absent optional fields get defaults: function_type and extra_status fall back to "1",
        // and the other extras fall back to an empty string.
        String function_type = note.function_type == null ? "1" : note.function_type;
        String extra_variety = note.extra_variety == null ? "" : note.extra_variety;
        String extra_color = note.extra_color == null ? "" : note.extra_color;
        String extra_status = note.extra_status == null ? "1" : note.extra_status;
        String extra_age = note.extra_age == null ? "" : note.extra_age;
        String extra_sex = note.extra_sex == null ? "" : note.extra_sex;
        String extra_loss_location = note.extra_loss_location == null ? "" : note.extra_loss_location;
        String extra_reward_money = note.extra_reward_money == null ? "" : note.extra_reward_money;
        String extra_animal_type = note.extra_animal_type == null ? "" : note.extra_animal_type;

        StringBuilder picBuilder = new StringBuilder();
        // Image-text notes send every image URL joined by ';'. For images "a.jpg" and "b.jpg" the
        // builder holds "a.jpg;b.jpg;", and the substring drops the trailing separator to give
        // "a.jpg;b.jpg". Items that are not images are skipped.
        if (note.getNoteType() == Note.NoteType.IMAGE_TEXT) {
            for (MediaItem item : note.getMediaItems()) {
                if (item.getType() == MediaItem.MediaType.IMAGE) {
                    picBuilder.append(item.getRemoteUrl());
                    picBuilder.append(";");
                }
            }
            picUrls = picBuilder.substring(0, picBuilder.length() - 1);
        } else if (note.getNoteType() == Note.NoteType.VIDEO) {
            for (MediaItem item : note.getMediaItems()) {
                if (item.getType() == MediaItem.MediaType.IMAGE) {
                    picUrls = item.getRemoteUrl();
                }
                if (item.getType() == MediaItem.MediaType.VIDEO) {
                    videoUrls = item.getRemoteUrl();
                }
            }
        }

        // Parameter list handed to Api.getUrl together with the method constant. The same values
        // are also passed one by one as the call's arguments, so a new field has to be added in
        // both places.
        List<NameValuePair> mapParams = new ArrayList<>();
        mapParams.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        mapParams.add(new BasicNameValuePair("id", id));
        mapParams.add(new BasicNameValuePair("title", title));
        mapParams.add(new BasicNameValuePair("content", content));
        mapParams.add(new BasicNameValuePair("pic_url", picUrls));
        mapParams.add(new BasicNameValuePair("video_url", videoUrls));
        mapParams.add(new BasicNameValuePair("type", type));
        mapParams.add(new BasicNameValuePair("address", address));
        mapParams.add(new BasicNameValuePair("comment_type", comment_type));
        mapParams.add(new BasicNameValuePair("user_ids", user_ids));
        mapParams.add(new BasicNameValuePair("province", province));
        mapParams.add(new BasicNameValuePair("city", city));
        mapParams.add(new BasicNameValuePair("area", area));
        mapParams.add(new BasicNameValuePair("lat", lat));
        mapParams.add(new BasicNameValuePair("lng", lng));
        mapParams.add(new BasicNameValuePair("is_roam", is_roam));
        mapParams.add(new BasicNameValuePair("new_topic_names", new_topic_names));
        mapParams.add(new BasicNameValuePair("class", classs));
        // Sizes go out as decimal strings, for example "0" and "0" when the Glide target was
        // cleared.
        mapParams.add(new BasicNameValuePair("width", width + ""));
        mapParams.add(new BasicNameValuePair("height", height + ""));
        mapParams.add(new BasicNameValuePair("function_type", function_type));
        mapParams.add(new BasicNameValuePair("extra_variety", extra_variety));
        mapParams.add(new BasicNameValuePair("extra_color", extra_color));
        mapParams.add(new BasicNameValuePair("extra_status", extra_status));
        mapParams.add(new BasicNameValuePair("extra_age", extra_age));
        mapParams.add(new BasicNameValuePair("extra_sex", extra_sex));
        mapParams.add(new BasicNameValuePair("extra_loss_location", extra_loss_location));
        mapParams.add(new BasicNameValuePair("extra_reward_money", extra_reward_money));
        mapParams.add(new BasicNameValuePair("extra_animal_type", extra_animal_type));

        // The request runs on the IO scheduler and its callbacks run on the Android main thread,
        // so task status updates reach listeners on that thread.
        Api.getApiService().trends_update_data(Api.getUrl(Api.WsMethod.trends_update_data_new, mapParams),
                app_user_id,
                id,
                title,
                content,
                picUrls, videoUrls,
                type,
                comment_type,
                user_ids,
                province,
                area,
                address,
                city,
                lat,
                lng, is_roam, new_topic_names, classs,
                width + "", height + "",
                function_type, extra_variety, extra_color, extra_status, extra_age, extra_sex, extra_loss_location, extra_reward_money, extra_animal_type).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {


            @Override
            public void onNext(String s) {


                // A code of "0" marks the task COMPLETED. Any other code stores the server's
                // "message" text on the task before marking it FAILED.
                if (TextUtils.equals(getCode(s), "0")) {

                    noteTask.setStatus(NoteTaskManager.NoteUploadTask.Status.COMPLETED);
                    noteTaskManager.notifyNoteTaskUpdated(noteTask);
                } else {
                    noteTask.setMessage(getMessage(s));
                    noteTask.setStatus(NoteTaskManager.NoteUploadTask.Status.FAILED);
                    noteTaskManager.notifyNoteTaskUpdated(noteTask);

                }
            }


            @Override
            public void onError(Throwable e) {
                // Network and response-handling errors from the call land here, and the
                // exception's message becomes the task message.
                noteTask.setMessage(e.getMessage());
                noteTask.setStatus(NoteTaskManager.NoteUploadTask.Status.FAILED);
                noteTaskManager.notifyNoteTaskUpdated(noteTask);

            }

            @Override
            public void onComplete() {
            }

            // The Disposable is not stored, so this request cannot be cancelled from inside the
            // worker.
            @Override
            public void onSubscribe(Disposable d) {
            }
        });
    }

    /**
     * Creates a new note from the task. On success, the server's returned id is written back onto
     * the note.
     */
    private void addNote(final NoteTaskManager.NoteUploadTask noteTask, int width, int height) {
        Note note = noteTask.getNote();
        String title = note.getTitle();
        String content = note.getContent();
        String type = note.getType();
        String address = note.getAddress();
        String area = note.getArea();
        String app_user_id = note.getApp_user_id();
        String lat = note.getLat();
        String lng = note.getLng();
        String comment_type = note.getComment_type();
        String new_topic_names = note.getNew_topic_names();
        String user_ids = note.getUser_ids();
        String province = note.getProvince();
        String city = note.getCity();
        note.getClasss();
        String is_roam = note.getIs_roam();
        String picUrls = "";
        String videoUrls = "";

        String function_type = note.function_type == null ? "1" : note.function_type;
        // trends_category_id defaults to "0" when unset. Only this create request sends it.
        String trends_category_id = note.trends_category_id == null ? "0" : note.trends_category_id;
        String extra_variety = note.extra_variety == null ? "" : note.extra_variety;
        String extra_color = note.extra_color == null ? "" : note.extra_color;
        String extra_status = note.extra_status == null ? "1" : note.extra_status;
        String extra_age = note.extra_age == null ? "" : note.extra_age;
        String extra_sex = note.extra_sex == null ? "" : note.extra_sex;
        String extra_loss_location = note.extra_loss_location == null ? "" : note.extra_loss_location;
        String extra_reward_money = note.extra_reward_money == null ? "" : note.extra_reward_money;
        String extra_animal_type = note.extra_animal_type == null ? "" : note.extra_animal_type;

        StringBuilder picBuilder = new StringBuilder();
        if (note.getNoteType() == Note.NoteType.IMAGE_TEXT) {
            for (MediaItem item : note.getMediaItems()) {
                if (item.getType() == MediaItem.MediaType.IMAGE) {
                    picBuilder.append(item.getRemoteUrl());
                    picBuilder.append(";");
                }
            }
            // Uses the same ';' join as updateNote: a single image "a.jpg" builds "a.jpg;", which
            // is trimmed to "a.jpg".
            picUrls = picBuilder.substring(0, picBuilder.length() - 1);
        } else if (note.getNoteType() == Note.NoteType.VIDEO) {
            for (MediaItem item : note.getMediaItems()) {
                if (item.getType() == MediaItem.MediaType.IMAGE) {
                    picUrls = item.getRemoteUrl();
                }
                if (item.getType() == MediaItem.MediaType.VIDEO) {
                    videoUrls = item.getRemoteUrl();
                }
            }
        }

        // Listed in the same order as the arguments of create_note_add_type below. exist_topic_ids
        // is always empty, both here and as the literal "" argument.
        List<NameValuePair> mapParams = new ArrayList<>();
        mapParams.add(new BasicNameValuePair("title", title));
        mapParams.add(new BasicNameValuePair("content", content));
        mapParams.add(new BasicNameValuePair("pic_url", picUrls));
        mapParams.add(new BasicNameValuePair("type", type));
        mapParams.add(new BasicNameValuePair("address", address));
        mapParams.add(new BasicNameValuePair("comment_type", comment_type));
        mapParams.add(new BasicNameValuePair("user_ids", user_ids));
        mapParams.add(new BasicNameValuePair("province", province));
        mapParams.add(new BasicNameValuePair("city", city));
        mapParams.add(new BasicNameValuePair("area", area));
        mapParams.add(new BasicNameValuePair("video_url", videoUrls));
        mapParams.add(new BasicNameValuePair("lng", lng));
        mapParams.add(new BasicNameValuePair("lat", lat));
        // Here the user id comes from the note itself, while updateNote's parameter list takes it
        // from App.getAppUserId().
        mapParams.add(new BasicNameValuePair("app_user_id", app_user_id));
        mapParams.add(new BasicNameValuePair("is_roam", is_roam));
        mapParams.add(new BasicNameValuePair("new_topic_names", new_topic_names));
        mapParams.add(new BasicNameValuePair("exist_topic_ids", ""));
        mapParams.add(new BasicNameValuePair("width", width + ""));
        mapParams.add(new BasicNameValuePair("height", height + ""));
        mapParams.add(new BasicNameValuePair("function_type", function_type));
        mapParams.add(new BasicNameValuePair("trends_category_id", trends_category_id));
        mapParams.add(new BasicNameValuePair("extra_variety", extra_variety));
        mapParams.add(new BasicNameValuePair("extra_color", extra_color));
        mapParams.add(new BasicNameValuePair("extra_status", extra_status));
        mapParams.add(new BasicNameValuePair("extra_age", extra_age));
        mapParams.add(new BasicNameValuePair("extra_sex", extra_sex));
        mapParams.add(new BasicNameValuePair("extra_loss_location", extra_loss_location));
        mapParams.add(new BasicNameValuePair("extra_reward_money", extra_reward_money));
        mapParams.add(new BasicNameValuePair("extra_animal_type", extra_animal_type));

        // Same threading as updateNote: the request runs on IO, and results are handled on the
        // main thread.
        Api.getApiService().create_note_add_type(Api.getUrl(Api.WsMethod.create_note_add_type, mapParams),
                title,
                content,
                picUrls,
                type,
                address,
                comment_type,
                user_ids,
                province,
                city,
                area,
                videoUrls,
                lng,
                lat,
                app_user_id,
                is_roam,
                new_topic_names,
                "",
                width + "", height + "",
                function_type, trends_category_id, extra_variety, extra_color, extra_status, extra_age, extra_sex, extra_loss_location, extra_reward_money, extra_animal_type).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {


                        // On success the "data" object is parsed into UpVideoDataBean. Its id is
                        // then set on the note, and updateNote sends that id as its id field.
                        if (TextUtils.equals(getCode(s), "0")) {
                            String data = getData(s);
                            Gson gson = new Gson();
                            UpVideoDataBean upVideoDataBean = gson.fromJson(data, UpVideoDataBean.class);
                            note.setId(upVideoDataBean.getId());


                            noteTask.setStatus(NoteTaskManager.NoteUploadTask.Status.COMPLETED);

                            noteTaskManager.notifyNoteTaskUpdated(noteTask);
                        } else {
                            noteTask.setMessage(getMessage(s));

                            noteTask.setStatus(NoteTaskManager.NoteUploadTask.Status.FAILED);
                            noteTaskManager.notifyNoteTaskUpdated(noteTask);

                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        // The exception message is kept on the task before it is marked FAILED and
                        // announced.
                        noteTask.setMessage(e.getMessage());

                        noteTask.setStatus(NoteTaskManager.NoteUploadTask.Status.FAILED);
                        noteTaskManager.notifyNoteTaskUpdated(noteTask);

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * 将笔记上传任务加入队列
     * @param context
     * @param task
     */
    public static void enqueueWork(Context context, NoteTaskManager.NoteUploadTask task) {
        // Only the task id travels in the Data, and the note itself stays in NoteTaskManager. The
        // task must therefore still be registered when the job runs, or doWork returns failure.
        Data inputData = new Data.Builder()
                .putString(KEY_NOTE_TASK_ID, task.getId())
                .build();

        // Exponential backoff with a 10000 ms base means WorkManager waits about 10 s, then 20 s,
        // then 40 s across successive retries. The tag is the task id, which is what cancelWork
        // matches.
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(NoteUploadWorker.class)
                .setInputData(inputData)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000L, TimeUnit.MILLISECONDS)  // 添加指数退避策略，基础延迟为10000毫秒
                .addTag(task.getId())
                .build();

        // The unique work name is the task id. With KEEP, enqueuing a task whose job is still
        // pending or running keeps the existing job and drops the new request.
        WorkManager.getInstance(context).enqueueUniqueWork(
                task.getId(),
                ExistingWorkPolicy.KEEP,
                request
        );
    }
    /**
     * 删除所有该笔记的工作
     * @param id
     */
    public static void cancelWork(String id) {
        // Cancels every job tagged with this id, whether it is still queued or already running.
        WorkManager.getInstance().cancelAllWorkByTag(id);

    }




    //处理返回结果
    public String getCode(String json) {
        // Reads "code" as raw JSON text. A numeric 0 gives "0", and a string "0" gives "\"0\"",
        // which becomes "0" after the quotes are stripped, so both forms compare equal.
        JsonElement jo = mJsonParser.parse(json).getAsJsonObject().get("code");
        // On code 2 (numeric or quoted) the login screen is opened, and the empty return makes the
        // caller treat the response as failed.
        if (TextUtils.equals("2", jo.toString().replace("\"", ""))) {
            App.goLogin();
            return "";
        } else {
            // Parses the JSON a second time and returns the same quote-stripped code.
            return mJsonParser.parse(json).getAsJsonObject().get("code").toString().replace("\"", "");
        }
    }

    /**
     * Returns "message" as JSON text with every quote character removed. A JSON null message comes
     * back as the string "null".
     */
    public String getMessage(String json) {
        return mJsonParser.parse(json).getAsJsonObject().get("message").toString().replace("\"", "");
    }

    /**
     * Returns "data" as JSON text with its quotes intact, so addNote can parse it again with Gson
     * into UpVideoDataBean.
     */
    public String getData(String json) {
        return mJsonParser.parse(json).getAsJsonObject().get("data").toString();
    }
}
