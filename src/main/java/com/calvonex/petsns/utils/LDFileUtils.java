package com.calvonex.petsns.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Resolves a picked media item to a path that can be read as a file (or an http link that was
 * put back into a picker grid).
 */
public class LDFileUtils {

    /**
     * Prefers the compressed, then the cropped, then the sandbox copy, then the real path, then
     * the plain path. A content:// path is copied into the cache folder first. Returns "" when
     * nothing usable is found.
     */
    public static String getRealPath(Context context, LocalMedia media) {
        // A null item yields the same "" as an item without any usable path.
        if (media == null) {
            return "";
        }
        // The flag alone is not enough: a compressed or cut item with an empty path falls through
        // to the next candidate.
        if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) {
            return media.getCompressPath();
        }
        if (media.isCut() && !TextUtils.isEmpty(media.getCutPath())) {
            return media.getCutPath();
        }
        if (!TextUtils.isEmpty(media.getSandboxPath())) {
            return media.getSandboxPath();
        }
        // Only the real path is checked on disk; the compressed, cut and sandbox paths are
        // returned without an existence check.
        if (!TextUtils.isEmpty(media.getRealPath()) && new File(media.getRealPath()).exists()) {
            return media.getRealPath();
        }
        String path = media.getPath();
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        if (path.startsWith("content://")) {
            return copyToCache(context, Uri.parse(path), media.getFileName());
        }
        if (path.startsWith("file://")) {
            String filePath = Uri.parse(path).getPath();
            return filePath == null ? "" : filePath;
        }
        // Anything else, such as a plain path or an http link, is returned unchanged.
        return path;
    }

    private static String copyToCache(Context context, Uri uri, String fileName) {
        String name = TextUtils.isEmpty(fileName) ? "media_" + System.currentTimeMillis() : fileName;
        // The nanoTime prefix keeps two copies with the same name apart, so a later pick does not
        // overwrite an earlier copy.
        File target = new File(context.getCacheDir(), "picked_" + System.nanoTime() + "_" + name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                return "";
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return target.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            // A copy that failed part way is removed, so no half-written file is left in the
            // cache.
            target.delete();
            return "";
        }
    }
}
