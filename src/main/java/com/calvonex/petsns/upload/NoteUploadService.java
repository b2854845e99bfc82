/*
 * Runs as a started Android service that turns upload task state into notifications, one per note
 * task plus a group summary, and stays in the foreground while any task is still in progress. It
 * registers as a NoteTaskManager listener in onCreate, so every task change reaches
 * updateNotification on the main thread. Commands arrive as intents carrying a note task id:
 * ACTION_RESUME queues media uploads and ACTION_CANCEL removes the task. Reaching MEDIA_UPLOADED
 * queues the note upload worker. Reaching COMPLETED or FAILED schedules removal after five
 * seconds, and that removal event clears the task's notification and recounts the summary.
 */
package com.calvonex.petsns.upload;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.calvonex.petsns.R;
import com.calvonex.petsns.eventbus.NoteListRefreshEvent;
import com.calvonex.petsns.upload.bean.MediaItem;
import com.calvonex.petsns.upload.bean.Note;
import com.calvonex.petsns.upload.worker.NoteUploadWorker;
import com.ldld.commonlib.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NoteUploadService extends Service implements NoteTaskManager.NoteTaskListener {
    private static final String TAG = "NoteUploadService";
    private static final String CHANNEL_ID = "note_upload_channel";
    private static final String CHANNEL_NAME = "笔记上传";
    // 任务完成后延迟移除的时间（毫秒）
    private static final long TASK_REMOVE_DELAY_MS = 5000;
    // 汇总通知的 ID（固定常量，与任务通知区分开）
    private static final int SUMMARY_NOTIFICATION_ID = 9999;
    // 每个任务通知的基础 ID（用于生成独立的通知 ID）
    private static final int NOTIFICATION_BASE_ID = 1000;

    private NotificationManager notificationManager;
    private NoteTaskManager noteTaskManager;
    /**
     * Created on the thread that builds the service, which for an Android service is the main
     * thread, so delayed removals run where listener callbacks run.
     */
    private Handler delayHandler = new Handler();
    /**
     * One bitmap is shared by every task's notification. Once set, it is reused for all later
     * tasks until it is recycled in onDestroy.
     */
    private Bitmap cachedLargeIcon; // 缓存的大图标

    @Override
    public void onCreate() {
        super.onCreate();
        noteTaskManager = NoteTaskManager.getInstance();
        // Registered before any command is handled, so task changes made from onStartCommand reach
        // this service's notifications.
        noteTaskManager.addListener(this);
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        createNotificationChannel();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A START_STICKY restart can deliver a null intent, and that case falls through with
        // nothing to do.
        if (intent != null && intent.getAction() != null) {
            String action = intent.getAction();
            String noteTaskId = intent.getStringExtra("note_task_id");

            switch (action) {
                case "ACTION_CANCEL":
                    if (noteTaskId != null) {
                        noteTaskManager.removeNoteTask(noteTaskId);
                    }
                    break;
                case "ACTION_RESUME":
                    if (noteTaskId != null) {
                        // Passing the service as context lets the media workers be queued from
                        // here.
                        noteTaskManager.resumeNoteTask(this, noteTaskId);
                    }
                    break;
            }
        }
        // Asks the system to recreate the service if its process is killed.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered first, so task events still waiting in the main queue no longer reach this
        // destroyed service.
        noteTaskManager.removeListener(this);
        // 清理延迟任务
        delayHandler.removeCallbacksAndMessages(null);
        // 取消所有通知
        for (NoteTaskManager.NoteUploadTask task : noteTaskManager.getAllNoteTasks()) {
            // Tasks stay in the singleton manager; only their notifications go away with the
            // service.
            notificationManager.cancel(getNotificationId(task.getId()));
        }
        notificationManager.cancel(SUMMARY_NOTIFICATION_ID);

        // 回收 Bitmap 资源
        if (cachedLargeIcon != null && !cachedLargeIcon.isRecycled()) {
            cachedLargeIcon.recycle();
            cachedLargeIcon = null;
        }
    }

    /**
     * 获取缓存的大图标，避免在每次更新通知时重复解码
     * 
     * @param note 可选参数，如果提供笔记且有图片，优先使用第一张图片
     */
    private synchronized Bitmap getCachedLargeIcon(Note note) {
        // 如果已有有效缓存，直接返回
        if (cachedLargeIcon != null && !cachedLargeIcon.isRecycled()) {
            // A cached bitmap is returned even when this note has a different first image.
            return cachedLargeIcon;
        }
        
        if (note == null || note.getMediaItems() == null || note.getMediaItems().isEmpty()) {
            // Notes without media fall back to the launcher icon.
            return getCachedLargeIcon();
        }
        // 尝试获取图片
        for (MediaItem item : note.getMediaItems()) {
            if (item.getType() == MediaItem.MediaType.IMAGE) {
                // Only the first image item is tried. If it cannot be decoded the cache stays null
                // and the next notification update tries again.
                cachedLargeIcon = decodeSampledIcon(item.getLocalPath());
                break;
            }
        }
        // Returns null when the note has media but none of it is an image, which leaves the
        // notification without a large icon.
        return cachedLargeIcon;
    }

    private synchronized Bitmap getCachedLargeIcon() {
        // 降级方案，使用应用图标
        if (cachedLargeIcon == null || cachedLargeIcon.isRecycled()) {
            cachedLargeIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        }
        return cachedLargeIcon;
    }

    private Bitmap decodeSampledIcon(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the image size, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int reqWidth = getResources().getDimensionPixelSize(android.R.dimen.notification_large_icon_width);
        int reqHeight = getResources().getDimensionPixelSize(android.R.dimen.notification_large_icon_height);
        int sampleSize = 1;
        // Doubles the sample size while the image, halved once more, would still cover both
        // required sides. Example: a 4000x3000 image with a 256 px target goes 2, 4, 8 and stops
        // before 16 because 3000 / 16 = 187 is below 256, so it decodes at 500x375. Unreadable
        // bounds fail the test at once and leave the sample size at 1.
        while (options.outWidth / (sampleSize * 2) >= reqWidth
                && options.outHeight / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        // Returns null if the file cannot be decoded.
        return BitmapFactory.decodeFile(path, options);
    }

    private void createNotificationChannel() {
        // Channels exist only from API 26; on older versions the builder's channel id is ignored.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Low importance keeps the frequent progress updates silent.
            NotificationChannel channel = new NotificationChannel(
                    CHANNEL_ID,
                    CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_LOW
            );
            channel.setDescription("笔记上传进度通知");
            channel.setShowBadge(false);
            channel.enableVibration(false);
            channel.enableLights(false);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * 获取任务的唯一通知 ID
     */
    private int getNotificationId(String taskId) {
        // hashCode may be negative, so the remainder lies between -899 and 899 and its absolute
        // value between 0 and 899. That gives ids 1000 to 1899, always apart from
        // SUMMARY_NOTIFICATION_ID.
        return NOTIFICATION_BASE_ID + Math.abs(taskId.hashCode() % 900);
    }

    private void updateNotification(NoteTaskManager.NoteUploadTask task) {
        String taskId = task.getId();
        int notificationId = getNotificationId(taskId);

        // 创建取消 PendingIntent
        Intent cancelIntent = new Intent(this, NoteUploadService.class);
        cancelIntent.setAction("ACTION_CANCEL");
        cancelIntent.putExtra("note_task_id", taskId);
        // The request code from the task id keeps each task's cancel intent separate.
        // FLAG_UPDATE_CURRENT refreshes its extras, and FLAG_IMMUTABLE is required from API 31.
        PendingIntent cancelPendingIntent = PendingIntent.getService(
                this,
                taskId.hashCode(),
                cancelIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );

        // Uses the same group key as the summary notification, so the system nests task
        // notifications under it.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(getCachedLargeIcon(task.getNote()))
                .setGroup(CHANNEL_ID)
                .setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_CHILDREN)
                .addAction(R.drawable.ic_square_close, "取消", cancelPendingIntent)
                .setOngoing(true)
                .setAutoCancel(false);

        switch (task.getStatus()) {
            case PENDING:
                // Shows an indeterminate bar, since no media progress exists yet.
                builder.setContentTitle("笔记上传等待中")
                        .setContentText("正在准备上传...")
                        .setProgress(0, 0, true);
                break;

            case MEDIA_UPLOADING:
                builder.setContentTitle("正在上传图片/视频")
                        .setContentText("上传进度: " + task.getOverallProgress() + "%")
                        .setProgress(100, task.getOverallProgress(), false);
                break;

            // This branch starts the note data upload: it queues NoteUploadWorker for the task
            // each time an update arrives in this state. setProgress(0, 0, false) removes the bar.
            case MEDIA_UPLOADED:
                builder.setContentTitle("图片/视频上传完成")
                        .setContentText("正在提交笔记数据...")
                        .setProgress(0, 0, false);
                // 将任务加入笔记上传队列
                NoteUploadWorker.enqueueWork(this, task);
                break;

            case NOTE_UPLOADING:
                // No setProgress call is made, so no bar is shown.
                builder.setContentTitle("正在发布笔记")
                        .setContentText("请稍候...");
                break;

            case COMPLETED:
                // The ongoing flag and the cancel action are cleared so the user can swipe the
                // finished notification away.
                builder.setContentTitle("笔记发布成功")
                        .setContentText("您的笔记已发布成功")
                        .setOngoing(false)
                        .setAutoCancel(true)
                        .clearActions();
                // 显示成功通知并刷新列表
                ToastUtil.showShortToast("笔记发布成功");
                // Lets EventBus subscribers reload their note lists now that the note is
                // published.
                EventBus.getDefault().post(new NoteListRefreshEvent());
                // 延迟移除任务
                delayRemoveTask(taskId);
                break;

            case FAILED:
                String msg = task.getMessage();
                // A null or empty message falls back to a generic failure text.
                if (TextUtils.isEmpty(msg)){
                    msg = "发布失败";
                }
                builder.setContentTitle("笔记发布失败")
                        .setContentText(msg)
                        .setOngoing(false)
                        .setAutoCancel(true)
                        .clearActions();
                // 显示失败通知
                ToastUtil.showShortToast(msg);
                // 延迟移除任务
                delayRemoveTask(taskId);
                break;
        }

        // 更新任务独立的通知
        Notification notification = builder.build();
        // Every update of a task uses the same id, so each call replaces the previous
        // notification.
        notificationManager.notify(notificationId, notification);

        // 更新汇总通知
        updateSummaryNotification();
    }

    /**
     * 延迟移除任务
     */
    private void delayRemoveTask(String taskId) {
        // Removal goes through the manager, whose removal event cancels this task's notification,
        // so the final notification stays about five seconds. If the task is already gone, the
        // call does nothing.
        delayHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                noteTaskManager.removeNoteTask(taskId);
            }
        }, TASK_REMOVE_DELAY_MS);
    }

    /**
     * 更新汇总通知状态
     */
    private void updateSummaryNotification() {
        List<NoteTaskManager.NoteUploadTask> allTasks = noteTaskManager.getAllNoteTasks();

        // With no tasks left, the service leaves the foreground and removes the summary.
        if (allTasks.isEmpty()) {
            // 没有任务，取消汇总通知，停止前台服务
            stopForeground(STOP_FOREGROUND_REMOVE);
            notificationManager.cancel(SUMMARY_NOTIFICATION_ID);
            return;
        }

        // 统计任务状态
        int inProgressCount = 0;
        int completedCount = 0;
        int failedCount = 0;
        boolean hasInProgress = false;

        // PENDING through NOTE_UPLOADING all count as in progress.
        for (NoteTaskManager.NoteUploadTask task : allTasks) {
            switch (task.getStatus()) {
                case PENDING:
                case MEDIA_UPLOADING:
                case MEDIA_UPLOADED:
                case NOTE_UPLOADING:
                    inProgressCount++;
                    hasInProgress = true;
                    break;
                case COMPLETED:
                    completedCount++;
                    break;
                case FAILED:
                    failedCount++;
                    break;
            }
        }

        // 构建汇总内容
        StringBuilder summaryText = new StringBuilder();
        // Example: two running tasks and one failed task give "2个任务上传中，1个失败". The separator is
        // added only between non-empty parts.
        if (inProgressCount > 0) {
            summaryText.append(inProgressCount).append("个任务上传中");
        }
        if (completedCount > 0) {
            if (summaryText.length() > 0) summaryText.append("，");
            summaryText.append(completedCount).append("个已完成");
        }
        if (failedCount > 0) {
            if (summaryText.length() > 0) summaryText.append("，");
            summaryText.append(failedCount).append("个失败");
        }

        // The summary is ongoing only while something runs, so a summary of finished tasks can be
        // dismissed.
        Notification summaryNotification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("笔记上传")
                .setContentText(summaryText.toString())
                .setGroup(CHANNEL_ID)
                .setGroupSummary(true)
                .setOngoing(hasInProgress)
                .setAutoCancel(!hasInProgress)
                .build();

        // 使用独立的通知 ID（SUMMARY_NOTIFICATION_ID = 9999）
        if (hasInProgress) {
            // 有进行中的任务，启动前台服务并显示汇总通知
            startForeground(SUMMARY_NOTIFICATION_ID, summaryNotification);
        } else {
            // 所有任务都已结束，停止前台服务但保留通知
            stopForeground(STOP_FOREGROUND_DETACH);
            // STOP_FOREGROUND_DETACH keeps the summary on screen after the service leaves the
            // foreground, and notify then posts the fresh text.
            notificationManager.notify(SUMMARY_NOTIFICATION_ID, summaryNotification);
        }
    }

    @Override
    public void onNoteTaskAdded(NoteTaskManager.NoteUploadTask task) {
        // Runs on the main thread through the manager's handler, so notifications are built there.
        updateNotification(task);
    }

    @Override
    public void onNoteTaskUpdated(NoteTaskManager.NoteUploadTask task) {
        updateNotification(task);
    }

    @Override
    public void onNoteTaskRemoved(NoteTaskManager.NoteUploadTask task) {
        // 移除任务独立的通知
        notificationManager.cancel(getNotificationId(task.getId()));
        // The summary is recounted after the task has left the manager, so it reflects only the
        // remaining tasks.
        updateSummaryNotification();
    }

    /**
     * The task is created in the singleton before the service starts, so onStartCommand can find
     * it by id; ACTION_RESUME then queues its media uploads.
     */
    public static void startUpload(Context context, Note note) {
        // 创建笔记上传任务
        NoteTaskManager.NoteUploadTask noteTask = NoteTaskManager.getInstance().createNoteUploadTask(note);

        // 启动服务
        Intent intent = new Intent(context, NoteUploadService.class);
        intent.putExtra("note_task_id", noteTask.getId());
        intent.setAction("ACTION_RESUME");
        context.startService(intent);
    }

    /**
     * Cancelling through the service intent runs removeNoteTask on the main thread inside
     * onStartCommand.
     */
    public static void cancelUpload(Context context, String noteTaskId) {
        Intent intent = new Intent(context, NoteUploadService.class);
        intent.putExtra("note_task_id", noteTaskId);
        intent.setAction("ACTION_CANCEL");
        context.startService(intent);
    }
}
