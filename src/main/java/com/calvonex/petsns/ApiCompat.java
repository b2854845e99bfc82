/*
 * Thin forwarders that each make exactly one Android framework call: a constructor, a window
 * attribute write or an activity or service method. None checks the SDK level itself, so each
 * caller must confirm the device runs the API level the target needs before calling. The noop,
 * noop1, noop2 and noop3 methods have empty bodies.
 */
package com.calvonex.petsns;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.media.AudioFocusRequest;
import android.media.ExifInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.Magnifier;

import com.calvonex.petsns.upload.NoteUploadService;
import com.tencent.qcloud.tuikit.tuicallkit.view.CallKitActivity;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;

/** 按 API 级别调用的兼容转发方法。 */
public final class ApiCompat {

    /**
     * NotificationChannel exists only from API 26, and so does the channel group built below.
     */
    public static NotificationChannel newNotificationChannel(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }

    public static NotificationChannelGroup newNotificationChannelGroup(String id, CharSequence name) {
        return new NotificationChannelGroup(id, name);
    }

    public static AudioFocusRequest.Builder newAudioFocusRequestBuilder(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }

    /**
     * Both ExifInterface overloads propagate the IOException raised while the constructor reads
     * metadata from the source.
     */
    public static ExifInterface newExifInterface(FileDescriptor fd) throws IOException {
        return new ExifInterface(fd);
    }

    public static ExifInterface newExifInterface(InputStream in) throws IOException {
        return new ExifInterface(in);
    }

    public static Magnifier newMagnifier(View view) {
        return new Magnifier(view);
    }

    public static void noop() {}

    /**
     * Writes the cutout mode straight into the given params; the field exists only from API 28.
     */
    public static void setLayoutInDisplayCutoutMode(
            WindowManager.LayoutParams attributes, int mode) {
        attributes.layoutInDisplayCutoutMode = mode;
    }

    /**
     * Uses the int-flags overload of stopForeground, available from API 24.
     */
    public static void stopForeground(NoteUploadService service, int flags) {
        service.stopForeground(flags);
    }

    /**
     * setShowWhenLocked and setTurnScreenOn below are Activity methods available from API 27.
     */
    public static void setShowWhenLocked(CallKitActivity activity, boolean showWhenLocked) {
        activity.setShowWhenLocked(showWhenLocked);
    }

    public static void noop1() {}

    public static void setTurnScreenOn(CallKitActivity activity, boolean turnScreenOn) {
        activity.setTurnScreenOn(turnScreenOn);
    }

    public static void noop2() {}

    public static void noop3() {}
}
