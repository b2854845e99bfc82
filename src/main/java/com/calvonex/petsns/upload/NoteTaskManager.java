/*
 * Keeps an in-memory registry of note upload tasks, each holding one media upload task per media
 * item of its note, and moves them through their states as media uploads report progress,
 * completion or failure. Lookups by media task id scan every note task and stop at the first
 * match. State changes are written into the shared MediaItem objects and the task objects, then
 * announced to registered listeners by posting to the main thread, so listener callbacks always
 * run there. Tasks stay in the map until removeNoteTask, which also cancels their queued workers.
 */
package com.calvonex.petsns.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.calvonex.petsns.upload.bean.MediaItem;
import com.calvonex.petsns.upload.bean.Note;
import com.calvonex.petsns.upload.worker.MediaUploadWorker;
import com.calvonex.petsns.upload.worker.NoteUploadWorker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 笔记上传任务管理器
 * 管理笔记和媒体文件的上传任务
 */
public class NoteTaskManager {
    private static final String TAG = "NoteTaskManager";
    /**
     * Created lazily by getInstance. The synchronized getter stops two threads from creating
     * separate managers, so every caller shares one task map.
     */
    private static NoteTaskManager instance;
    /**
     * Bound to the main looper, so every listener callback runs on the main thread, whichever
     * thread changed a task.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    // 笔记上传任务
    private ConcurrentHashMap<String, NoteUploadTask> noteTasks = new ConcurrentHashMap<>();

    // 任务监听器
    private List<NoteTaskListener> listeners = new ArrayList<>();

    private NoteTaskManager() {
        // 单例模式私有构造函数
    }

    public static synchronized NoteTaskManager getInstance() {
        if (instance == null) {
            instance = new NoteTaskManager();
        }
        return instance;
    }

    /**
     * 创建笔记上传任务
     * @param note 笔记
     * @return 任务对象
     */
    public NoteUploadTask createNoteUploadTask(Note note) {
        // A random UUID after the prefix gives each task its own key, so two uploads of the same
        // note never overwrite each other in the map.
        String taskId = "note_task_" + UUID.randomUUID().toString();
        NoteUploadTask task = new NoteUploadTask(taskId, note);

        // Stored before the media tasks are attached; the map holds the same object, so the entry
        // has them once the loop finishes.
        noteTasks.put(taskId, task);

        // 添加媒体文件任务
        for (MediaItem mediaItem : note.getMediaItems()) {
            // Each media item gets its own id, which is the key that updateMediaProgress,
            // markMediaCompleted and markMediaFailed look up.
            String mediaTaskId = "media_task_" + UUID.randomUUID().toString();
            MediaUploadTask mediaTask = new MediaUploadTask(mediaTaskId, taskId, mediaItem);
            task.addMediaTask(mediaTask);
        }

        // Listeners hear of the task only after its media tasks are attached, so the task they
        // receive already has its full media count.
        notifyNoteTaskAdded(task);
        return task;
    }

    /**
     * 获取笔记上传任务
     * @param noteTaskId 任务ID
     * @return 任务对象
     */
    public NoteUploadTask getNoteTask(String noteTaskId) {
        return noteTasks.get(noteTaskId);
    }

    /**
     * 获取所有笔记上传任务
     * @return 任务列表
     */
    public List<NoteUploadTask> getAllNoteTasks() {
        // Returns a copy, so callers can iterate while tasks are added or removed without touching
        // the live map.
        return new ArrayList<>(noteTasks.values());
    }

    /**
     * 更新媒体文件上传进度
     * @param mediaTaskId 媒体任务ID
     * @param progress 进度
     */
    public void updateMediaProgress(String mediaTaskId, float progress) {
        // This is a linear search over every note task. Media task ids are unique, so the loop
        // breaks at the first hit; an unknown id changes nothing and notifies nobody.
        for (NoteUploadTask noteTask : noteTasks.values()) {
            MediaUploadTask mediaTask = noteTask.getMediaTask(mediaTaskId);
            if (mediaTask != null) {
                // Only the MediaItem is marked UPLOADING; the MediaUploadTask status is left as it
                // was, and getOverallProgress reads the item's progress.
                mediaTask.getMediaItem().setUploadProgress(progress);
                mediaTask.getMediaItem().setUploadStatus(MediaItem.UploadStatus.UPLOADING);
                notifyNoteTaskUpdated(noteTask);
                break;
            }
        }
    }

    /**
     * 标记媒体文件上传完成
     * @param mediaTaskId 媒体任务ID
     * @param remoteUrl 远程URL
     */
    public void markMediaCompleted(String mediaTaskId, String remoteUrl) {
        for (NoteUploadTask noteTask : noteTasks.values()) {
            MediaUploadTask mediaTask = noteTask.getMediaTask(mediaTaskId);
            if (mediaTask != null) {
                MediaItem mediaItem = mediaTask.getMediaItem();
                mediaItem.setRemoteUrl(remoteUrl);
                mediaItem.setUploadStatus(MediaItem.UploadStatus.COMPLETED);
                // Sets 100 on the same scale getOverallProgress sums, where a completed item
                // counts as 100.
                mediaItem.setUploadProgress(100);

                // Must run before allMediaCompleted, which reads the MediaUploadTask status this
                // call sets to COMPLETED.
                noteTask.markMediaCompleted(mediaTaskId);

                // 检查是否所有媒体文件都已完成
                if (noteTask.allMediaCompleted()) {
                    // MEDIA_UPLOADED is the hand-off state; the service reacts to it by queuing
                    // the note upload worker.
                    noteTask.setStatus(NoteUploadTask.Status.MEDIA_UPLOADED);
                }

                notifyNoteTaskUpdated(noteTask);
                break;
            }
        }
    }

    /**
     * 标记媒体文件上传失败
     * @param mediaTaskId 媒体任务ID
     * @param msg 错误信息
     */
    public void markMediaFailed(String mediaTaskId, String msg) {
        for (NoteUploadTask noteTask : noteTasks.values()) {
            MediaUploadTask mediaTask = noteTask.getMediaTask(mediaTaskId);
            if (mediaTask != null) {
                noteTask.setMessage(msg);
                // One failed media item fails the whole note task at once, even while its other
                // media items are still uploading.
                noteTask.setStatus(NoteUploadTask.Status.FAILED);
                mediaTask.getMediaItem().setUploadStatus(MediaItem.UploadStatus.FAILED);
                noteTask.markMediaFailed(mediaTaskId);
                notifyNoteTaskUpdated(noteTask);
                break;
            }
        }
    }

    /**
     * 恢复笔记上传任务
     * @param context 上下文
     * @param noteTaskId 任务ID
     */
    public void resumeNoteTask(Context context, String noteTaskId) {
        NoteUploadTask task = noteTasks.get(noteTaskId);
        if (task != null) {
            // Set for any resumed task, including a failed one. COMPLETED and UPLOADING media
            // tasks are not queued again below.
            task.setStatus(NoteUploadTask.Status.MEDIA_UPLOADING);

            // 重新调度等待、失败或暂停的媒体文件上传
            for (MediaUploadTask mediaTask : task.getMediaTasks()) {
                if (mediaTask.getStatus() == MediaUploadTask.Status.PENDING ||
                        mediaTask.getStatus() == MediaUploadTask.Status.FAILED ||
                        mediaTask.getStatus() == MediaUploadTask.Status.PAUSED) {
                    // Resets only the item's status; the MediaUploadTask status stays as it was
                    // until markMediaCompleted or markMediaFailed changes it.
                    mediaTask.getMediaItem().setUploadStatus(MediaItem.UploadStatus.PENDING);
                    MediaUploadWorker.enqueueWork(context, mediaTask);
                }
            }

            notifyNoteTaskUpdated(task);
        }
    }

    /**
     * 移除笔记上传任务
     * @param noteTaskId 任务ID
     */
    public void removeNoteTask(String noteTaskId) {
        // Removed first, so a second call with the same id, such as the service's delayed removal
        // after a user cancel, finds nothing and does nothing.
        NoteUploadTask task = noteTasks.remove(noteTaskId);
        if (task != null) {
            // 取消笔记上传工作
            NoteUploadWorker.cancelWork(noteTaskId);

            // 取消所有媒体文件上传任务
            for (MediaUploadTask mediaTask : task.getMediaTasks()) {
                MediaUploadWorker.cancelWork(mediaTask.getId());
            }

            notifyNoteTaskRemoved(task);
        }
    }

    /**
     * 添加任务状态监听器
     * @param listener 监听器
     */
    public void addListener(NoteTaskListener listener) {
        // Duplicates are found by equals, so a listener registered twice is still called once per
        // event.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * 移除任务状态监听器
     * @param listener 监听器
     */
    public void removeListener(NoteTaskListener listener) {
        listeners.remove(listener);
    }

    private void notifyNoteTaskAdded(NoteUploadTask task) {
        // Posted rather than called directly, so listeners run later on the main thread. They see
        // the task as it is then, not as it was when the event fired.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                for (NoteTaskListener listener : listeners) {
                    listener.onNoteTaskAdded(task);
                }
            }
        });
    }

    /**
     * Callers that change status through setStatus must call this themselves, since the setter
     * sends no event.
     */
    public void notifyNoteTaskUpdated(NoteUploadTask task) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                for (NoteTaskListener listener : listeners) {
                    listener.onNoteTaskUpdated(task);
                }
            }
        });
    }

    /**
     * By the time this is sent the task is already out of the map, so getAllNoteTasks no longer
     * lists it when listeners run.
     */
    public void notifyNoteTaskRemoved(NoteUploadTask task) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                for (NoteTaskListener listener : listeners) {
                    listener.onNoteTaskRemoved(task);
                }
            }
        });
    }

    /**
     * 笔记上传任务
     */
    public static class NoteUploadTask {
        /**
         * 笔记上传状态
         */
        public enum Status {
            PENDING,            // 等待上传
            MEDIA_UPLOADING,    // 媒体文件上传中
            MEDIA_UPLOADED,     // 媒体文件上传完成
            NOTE_UPLOADING,     // 笔记数据上传中
            COMPLETED,          // 全部完成
            FAILED              // 失败
        }

        /**
         * Holds the same value as the key under which the manager stores this task.
         */
        private String id;
        private Note note;
        private Status status;
        private String message;

        /**
         * Keyed by media task id. The completed and failed counters only grow; allMediaCompleted
         * checks the status of each media task in this map.
         */
        private Map<String, MediaUploadTask> mediaTasks;
        private int completedMediaCount;
        private int failedMediaCount;

        public NoteUploadTask(String id, Note note) {
            this.id = id;
            this.note = note;
            // Every new task starts PENDING until resumeNoteTask moves it to MEDIA_UPLOADING.
            this.status = Status.PENDING;
            this.mediaTasks = new HashMap<>();
            this.completedMediaCount = 0;
            this.failedMediaCount = 0;
        }

        public void addMediaTask(MediaUploadTask task) {
            mediaTasks.put(task.getId(), task);
        }

        public MediaUploadTask getMediaTask(String mediaTaskId) {
            return mediaTasks.get(mediaTaskId);
        }

        public List<MediaUploadTask> getMediaTasks() {
            return new ArrayList<>(mediaTasks.values());
        }

        public void markMediaCompleted(String mediaTaskId) {
            MediaUploadTask task = mediaTasks.get(mediaTaskId);
            if (task != null) {
                task.setStatus(MediaUploadTask.Status.COMPLETED);
                // This counts every call for a known id, so marking the same media task twice
                // counts it twice.
                completedMediaCount++;
            }
        }

        public void markMediaFailed(String mediaTaskId) {
            MediaUploadTask task = mediaTasks.get(mediaTaskId);
            if (task != null) {
                task.setStatus(MediaUploadTask.Status.FAILED);
                failedMediaCount++;
            }
        }

        public boolean allMediaCompleted() {
            // With no media tasks this is true, since there is nothing left to complete.
            for (MediaUploadTask task : mediaTasks.values()) {
                if (task.getStatus() != MediaUploadTask.Status.COMPLETED) {
                    return false;
                }
            }
            return true;
        }

        public String getId() {
            return id;
        }

        public Note getNote() {
            return note;
        }

        public Status getStatus() {
            return status;
        }

        public void setStatus(Status status) {
            this.status = status;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public int getTotalMediaCount() {
            // The total comes from the map size, not from the counters.
            return mediaTasks.size();
        }

        public int getCompletedMediaCount() {
            return completedMediaCount;
        }

        public int getFailedMediaCount() {
            return failedMediaCount;
        }

        public int getOverallProgress() {
            // With no media the result is 0, although allMediaCompleted reports true for the same
            // task.
            if (mediaTasks.isEmpty()) {
                return 0;
            }

            int totalProgress = 0;
            int incompleteMediaCount = 0;

            for (MediaUploadTask task : mediaTasks.values()) {
                MediaItem item = task.getMediaItem();
                if (item.getUploadStatus() != MediaItem.UploadStatus.COMPLETED) {
                    // Unfinished items add their own progress and finished ones a flat 100.
                    totalProgress += item.getUploadProgress();
                    incompleteMediaCount++;
                } else {
                    totalProgress += 100;
                }
            }

            // Example: three items, one completed and two at 50 and 20, sum to 170, and 170 / 3
            // gives 56 in integer division. When every item is completed, no item is unfinished
            // and the result is exactly 100.
            return incompleteMediaCount > 0 ?
                    totalProgress / mediaTasks.size() : 100;
        }
    }

    /**
     * 媒体文件上传任务
     */
    public static class MediaUploadTask {
        /**
         * 媒体文件上传状态
         */
        public enum Status {
            PENDING,    // 等待上传
            UPLOADING,  // 上传中
            COMPLETED,  // 上传完成
            FAILED,     // 失败
            PAUSED      // 暂停
        }

        private String id;
        private String noteTaskId;    // 所属笔记任务ID
        private MediaItem mediaItem;  // 媒体项
        private Status status;

        public MediaUploadTask(String id, String noteTaskId, MediaItem mediaItem) {
            this.id = id;
            this.noteTaskId = noteTaskId;
            this.mediaItem = mediaItem;
            // New media tasks start PENDING, which resumeNoteTask treats as ready to queue.
            this.status = Status.PENDING;
        }

        public String getId() {
            return id;
        }

        public String getNoteTaskId() {
            return noteTaskId;
        }

        public MediaItem getMediaItem() {
            return mediaItem;
        }

        public Status getStatus() {
            return status;
        }

        public void setStatus(Status status) {
            this.status = status;
        }
    }

    /**
     * 笔记上传任务监听器
     */
    public interface NoteTaskListener {
        /**
         * Each method is called on the main thread through the manager's handler.
         */
        void onNoteTaskAdded(NoteUploadTask task);
        void onNoteTaskUpdated(NoteUploadTask task);
        void onNoteTaskRemoved(NoteUploadTask task);
    }
}
