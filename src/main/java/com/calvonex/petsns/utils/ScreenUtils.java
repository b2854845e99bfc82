/*
 * Reads screen size, status bar height and density from the system Resources, and offers a
 * fit-inside bitmap scale and a file-to-Base64 read. Every method is static and keeps no state.
 */
package com.calvonex.petsns.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Screen size and dp conversions from the system display metrics, plus two bitmap/file helpers.
 */
public class ScreenUtils {

    public static int getScreenWidth() {
        // Uses the system Resources, not an activity's, so a per-activity configuration is not
        // reflected here.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * Height of the system status bar in pixels, 0 when the platform does not define it.
     */
    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource does not exist, which becomes a height of 0.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    public static int dp2px(float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // giving 28 px instead of 27.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Scales the bitmap to fit inside maxWidth x maxHeight, keeping its aspect ratio. A bitmap that
     * already fits exactly is returned as is.
     */
    public static Bitmap scaleBitmap2(Bitmap bitmap, int maxWidth, int maxHeight) {
        if (bitmap == null || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0
                || maxWidth <= 0 || maxHeight <= 0) {
            return bitmap;
        }
        // The smaller ratio makes both sides fit: 4000x3000 into 1080x1080 gives scale 0.27 and
        // 1080x810. A smaller bitmap is enlarged the same way, so 100x50 into 200x200 gives
        // 200x100.
        float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
        // Rounding can reach 0 for a very thin bitmap, so each side is kept at one pixel or more,
        // as createScaledBitmap needs sizes above zero.
        int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
        if (width == bitmap.getWidth() && height == bitmap.getHeight()) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * The file's bytes as one Base64 line, or null when the file cannot be read.
     */
    public static String fileToBase64(File file) {
        if (file == null) {
            return null;
        }
        // The whole file is read into memory before encoding, so the file's size bounds the memory
        // used.
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            return null;
        }
    }
}
