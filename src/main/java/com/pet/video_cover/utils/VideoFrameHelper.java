/*
 * Reads a video file's metadata, single preview frames and a strip of thumbnails off the main
 * thread, and reports every result to a listener on the main thread. init starts two
 * HandlerThreads, one for preview frames and one for thumbnails, and queues the metadata read on
 * the decode thread. Both threads then share one MediaMetadataRetriever and the duration it fills
 * in. Callers must call init first, wait for onVideoPrepare before loadThumbList so that the data
 * source and duration are set, and call release to stop both threads and free the retriever.
 */
package com.pet.video_cover.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public class VideoFrameHelper {

    /**
     * Every callback is posted through mainHandler, so implementations run on the main thread and
     * may touch views.
     */
    public interface VideoFrameListener {
        /**
         * videoDuration is in microseconds, converted by getDuration from the millisecond
         * metadata.
         */
        void onVideoPrepare(int videoWidth, int videoHeight, int videoRotate, long videoDuration);

        void onShow(Bitmap frame);

        /**
         * thumbPath is the path returned when the thumbnail JPEG was saved.
         */
        void onThumb(int index, String thumbPath);

        /**
         * @param errorCode 0 初始化失败，2 关键帧加载失败，3 缩略图加载失败
         */
        void onError(int errorCode);
    }

    private Context mContext;
    private String mPath;
    private int thumbCount;
    /**
     * Results from either worker thread are posted here so that listener code always runs on the
     * main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private HandlerThread decodeHandlerThread;
    private Handler decodeHandler;                      // 视频关键帧加载线程
    private HandlerThread thumbHandlerThread;
    private Handler thumbHandler;                      // 视频缩略图加载线程
    /**
     * Holds the time, in microseconds, of the latest seekTo request; -1 means no seek has been
     * made yet.
     */
    private long showTimeUs = -1;   // 当前预览关键帧
    /**
     * Created along with the helper and used by both the decode and thumb threads; release frees
     * it.
     */
    private MediaMetadataRetriever retriever = new MediaMetadataRetriever();
    private VideoFrameListener videoFrameListener;

    private long duration;
    private int rotate;
    private int width;
    private int height;

    public void init(Context context, String path, int thumbCount, VideoFrameListener listener) {
        mContext = context;
        mPath = path;
        this.thumbCount = thumbCount;
        videoFrameListener = listener;
        // Duration stays 0 until the decode thread reads it, so thumbnail times computed before
        // onVideoPrepare all come out as 0.
        duration = 0;
        decodeHandlerThread = new HandlerThread("decode");
        decodeHandlerThread.start();
        decodeHandler = new Handler(decodeHandlerThread.getLooper());

        thumbHandlerThread = new HandlerThread("thumb");
        thumbHandlerThread.start();
        thumbHandler = new Handler(thumbHandlerThread.getLooper());
        // The metadata read is the first task on the decode queue, so any seekTo posted after init
        // runs only once the data source is set.
        initVideo();
    }

    private void initVideo() {
        decodeHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // A missing or unreadable file throws here and is reported as error 0.
                    retriever.setDataSource(mPath);
                    // These fields are written on the decode thread before onVideoPrepare is
                    // posted, so the listener receives the values just read.
                    duration = getDuration();
                    rotate = getRotate();
                    width = getWidth();
                    height = getHeight();
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            videoFrameListener.onVideoPrepare(width, height, rotate, duration);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            videoFrameListener.onError(0);
                        }
                    });
                }
            }
        });
    }

    public void loadThumbList() {
        if (thumbHandler == null) return;
        thumbHandler.post(new Runnable() {
            @Override
            public void run() {
                // Thumbnails are decoded one after another in index order on the thumb thread; an
                // index whose frame is null is skipped.
                for (int index = 0; index < thumbCount; index++) {
                    // Times are spread evenly from 0 to the full duration, both ends included: 5
                    // thumbs over 10,000,000 µs give 0, 2,500,000, 5,000,000, 7,500,000 and
                    // 10,000,000; the product is computed as a long.
                    loadThumb(index, index * duration / (thumbCount - 1));
                }
            }
        });
    }

    public void seekTo(long time) {
        if (decodeHandler == null) return;
        // This value is recorded before posting, so tasks still waiting in the queue from earlier
        // seeks see a newer value and skip decoding; only the latest request produces a frame.
        showTimeUs = time;
        decodeHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (showTimeUs == time) {
                        Bitmap bitmap = extractFrameAtTime(time);
                        // A null frame produces no callback at all, neither onShow nor onError.
                        if (bitmap != null) {
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    videoFrameListener.onShow(bitmap);
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            videoFrameListener.onError(2);
                        }
                    });
                }
            }
        });

    }

    private void loadThumb(int index, long time) {
        try {
            Bitmap bitmap = extractFrameAtTime(time);
            // A null frame is skipped silently, so that index gets neither onThumb nor onError.
            if (bitmap == null) {
                return;
            }
            // The frame is saved as JPEG at quality 80, and the listener receives its path instead
            // of the Bitmap.
            String path = BitmapSaver.saveVideoThumb(mContext, bitmap, Bitmap.CompressFormat.JPEG, 80);
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    videoFrameListener.onThumb(index, path);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    videoFrameListener.onError(3);
                }
            });
        }
    }

    public Bitmap extractFrameAtTime(long timeUs) {
        Bitmap bitmap = null;
        try {
            // OPTION_CLOSEST returns the frame nearest timeUs rather than the nearest sync frame,
            // which is slower but matches the requested time.
            bitmap = retriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST);
        } catch (Exception e) {
            // Any exception from the retriever becomes a null result, so callers only need a null
            // check.
            return bitmap;
        }
        if (bitmap == null) {
            return bitmap;
        }
        return bitmap;
    }

    public int getWidth() {
        try {
            // extractMetadata returns null when the key is absent; parseInt then throws, and the
            // catch turns that into 0.
            Integer width = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            return width;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public int getHeight() {
        try {
            Integer height = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            return height;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public long getDuration() {
        Long time;
        try {
            time = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
        // For example, "12345" ms becomes 12,345,000 µs, the unit getFrameAtTime expects.
        return (time * 1000);// 毫秒转换为微秒
    }

    public int getRotate() {
        try {
            // Rotation is reported in degrees; a missing or unparsable value falls through to 0.
            Integer rotation = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
            return rotation;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Rotates about the bitmap's center with filtering; 0 degrees or a null bitmap returns the
     * same object, and running out of memory returns null instead of the original.
     */
    private Bitmap rotateBitmap(Bitmap bitmap, long rotate) {
        if (rotate == 0 || bitmap == null) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(rotate, 0.5f * bitmap.getWidth(), 0.5f * bitmap.getHeight());
        try {
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        }
        return bitmap;
    }

    /**
     * Nulling the handlers makes later seekTo and loadThumbList calls return early; quitSafely
     * still lets tasks that are already due run before each thread stops.
     */
    public void release() {
        if (decodeHandlerThread != null) {
            decodeHandlerThread.quitSafely();
            decodeHandlerThread = null;
        }
        decodeHandler = null;
        if (thumbHandlerThread != null) {
            thumbHandlerThread.quitSafely();
            thumbHandlerThread = null;
        }
        thumbHandler = null;
        // On API 33+ release() declares IOException; there is nothing to do when it fails.
        try {
            retriever.release();
        } catch (java.io.IOException ignored) {
        }
    }
}
