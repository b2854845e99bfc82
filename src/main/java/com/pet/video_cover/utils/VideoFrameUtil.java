/*
 * Static one-shot helpers that read a video's duration and grab preview frames. Each call creates
 * its own MediaMetadataRetriever and releases it in finally, so calls share no state. Overloads
 * take either a Context and Uri or a plain path string, and their units differ: the Uri duration
 * is in milliseconds and the path duration in microseconds, while the Uri single-frame method
 * takes milliseconds and the path one takes microseconds. Failures are logged and returned as 0,
 * null or a possibly shorter list.
 */
package com.pet.video_cover.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频帧提取工具类
 * 用于从视频中提取预览图
 */
public class VideoFrameUtil {
    private static final String TAG = "VideoFrameUtil";

    /**
     * 获取视频时长
     *
     * @param context   上下文
     * @param videoUri  视频Uri
     * @return 视频时长(毫秒)
     */
    public static long getDuration(Context context, Uri videoUri) {
        Long time;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();

        try {
            retriever.setDataSource(context, videoUri);

            // 获取视频总时长(毫秒)
            String duration =
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // When the duration metadata is missing, parseLong(null) throws and the catch returns
            // 0.
            time = Long.parseLong(duration);
        } catch (Exception e) {
            Log.e(TAG, "提取视频帧失败: " + e.getMessage());
            return 0;
        } finally {
            release(retriever);
        }
        // Returned as it is, in milliseconds, unlike the path overload below.
        return time;
    }

    /**
     * 获取视频时长
     *
     * @param videoUri 视频路径
     * @return 视频时长(微秒)
     */
    public static long getDuration(String videoUri) {
        Long time;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();

        try {
            retriever.setDataSource(videoUri);

            // 获取视频总时长(毫秒)
            String duration =
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            time = Long.parseLong(duration);
        } catch (Exception e) {
            Log.e(TAG, "提取视频帧失败: " + e.getMessage());
            return 0;
        } finally {
            release(retriever);
        }
        // For example, "12345" ms gives 12,345,000 µs.
        return time * 1000; // 转换为微秒
    }

    /**
     * 提取视频的多个时间点的预览图
     *
     * @param context   上下文
     * @param videoUri  视频Uri
     * @param frameCount 要提取的帧数
     * @return 提取的Bitmap列表
     */
    public static List<Bitmap> extractFrames(Context context, Uri videoUri, int frameCount) {
        List<Bitmap> frames = new ArrayList<>();
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();

        try {
            retriever.setDataSource(context, videoUri);

            // 获取视频总时长(毫秒)
            String duration =
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // Dividing by frameCount + 1 leaves out both ends: a 10,000 ms video with frameCount 4
            // gives a 2,000 ms step and frames at 2, 4, 6 and 8 seconds. frameCount 0 returns an
            // empty list, and -1 divides by zero, which the catch also turns into an empty list.
            long durationUs = Long.parseLong(duration) / (frameCount + 1); // 排除开头和结尾

            // 按均匀时间间隔提取帧
            for (int i = 1; i <= frameCount; i++) {
                // The step is in milliseconds, so multiplying by 1000 gives microseconds, e.g. 2 *
                // 2000 * 1000 = 4,000,000.
                long timeUs = i * durationUs * 1000; // 转换为微秒

                // OPTION_PREVIOUS_SYNC returns the sync frame at or before the time; it is quicker
                // than an exact frame but can land earlier than requested.
                Bitmap frame = retriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_PREVIOUS_SYNC);
                if (frame != null) {
                    frames.add(frame);
                }
            }
        } catch (Exception e) {
            // An exception part way through keeps the frames already collected, and null frames
            // are skipped, so the list can be shorter than frameCount.
            Log.e(TAG, "提取视频帧失败: " + e.getMessage());
        } finally {
            release(retriever);
        }

        return frames;
    }

    /**
     * 提取视频指定时间点的预览图
     *
     * @param context  上下文
     * @param videoUri 视频Uri
     * @param timeMs   时间点(毫秒)
     * @return 提取的Bitmap
     */
    public static Bitmap extractFrameAtTime(Context context, Uri videoUri, long timeMs) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, videoUri);
            // Milliseconds are multiplied by 1000 because getFrameAtTime takes microseconds;
            // finally releases the retriever after the frame is obtained.
            return retriever.getFrameAtTime(timeMs * 1000, MediaMetadataRetriever.OPTION_PREVIOUS_SYNC);
        } catch (Exception e) {
            Log.e(TAG, "提取视频帧失败: " + e.getMessage());
        } finally {
            release(retriever);
        }
        return null;
    }

    /**
     * Uses the same even spacing as the Uri overload but opens the video from a path string.
     */
    public static List<Bitmap> extractFrames(String videoUri, int frameCount) {
        List<Bitmap> frames = new ArrayList<>();
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();

        try {
            retriever.setDataSource(videoUri);

            // 获取视频总时长(毫秒)
            String duration =
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            long durationUs = Long.parseLong(duration) / (frameCount + 1); // 排除开头和结尾

            // 按均匀时间间隔提取帧
            for (int i = 1; i <= frameCount; i++) {
                long timeUs = i * durationUs * 1000; // 转换为微秒

                Bitmap frame = retriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_PREVIOUS_SYNC);
                if (frame != null) {
                    frames.add(frame);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "提取视频帧失败: " + e.getMessage());
        } finally {
            release(retriever);
        }

        return frames;
    }

    /**
     * 提取视频指定时间点的预览图
     *
     * @param videoUri 视频路径
     * @param timeUs   时间点(微秒)
     * @return 提取的Bitmap
     */
    public static Bitmap extractFrameAtTime(String videoUri, long timeUs) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoUri);
            // Unlike the Uri overload, the time is already in microseconds, and OPTION_CLOSEST
            // picks the nearest frame rather than a sync frame.
            return retriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST);
        } catch (Exception e) {
            Log.e(TAG, "提取视频帧失败: " + e.getMessage());
        } finally {
            release(retriever);
        }
        return null;
    }

    /** On API 33+ release() declares IOException; there is nothing to do when it fails. */
    private static void release(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (java.io.IOException ignored) {
        }
    }
}
