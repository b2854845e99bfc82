/*
 * Turns a Uri into a File according to its scheme. File Uris map straight to their path. Content
 * Uris are first copied through an input stream into a new file under the app's external files
 * directory, and if that gives nothing they are looked up through the media DATA column.
 * Android.resource Uris are found by resource name and type, and their raw bytes are copied out
 * the same way. Each method returns null when its input is null, has another scheme, or cannot be
 * read. Copies are deleted only when writing them fails, so a returned copy belongs to the caller.
 */
package com.pet.video_cover.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Uri转文件工具类
 * 支持文件(file://)、内容提供者(content://)、资源(android.resource://)的Uri转File
 */
public class UriToFileUtils {

    /**
     * 支持所有Uri类型的转文件方法（智能识别）
     */
    public static File uriToFile(Context context, Uri uri) {
        // A null context or Uri gives null before the scheme is even checked.
        if (context == null || uri == null) {
            return null;
        }

        String scheme = uri.getScheme();
        // A Uri parsed from a bare path such as "/sdcard/a.mp4" has no scheme, so its path is used
        // unchanged.
        if (scheme == null) {
            // 无scheme时直接按普通路径处理
            return new File(uri.getPath());
        }

        switch (scheme) {
            case ContentResolver.SCHEME_FILE:
                return fileUriToFile(uri);

            case ContentResolver.SCHEME_CONTENT:
                // 优先尝试流式，失败则用路径法
                File file = contentUriToFileByStream(context, uri);
                if (file != null) {
                    return file;
                }
                // Reached only when the stream copy returned null, because the provider opened no
                // stream or the copy threw; the DATA query may still find a real path on disk.
                return contentUriToFileByPath(context, uri);

            case ContentResolver.SCHEME_ANDROID_RESOURCE:
                return resourceUriToFile(context, uri);

            // Any other scheme, such as http, is not handled and gives null.
            default:
                return null;
        }
    }

    /**
     * 方案1: file:// Uri 转 File
     * 适用于：文件路径形式的Uri
     */
    public static File fileUriToFile(Uri uri) {
        // Anything but a file Uri is rejected, so passing a content Uri here gives null rather
        // than a meaningless path.
        if (uri == null || !ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return null;
        }
        String path = uri.getPath();
        // An empty or missing path gives null instead of a File with no name.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        return new File(path);
    }

    /**
     * 方案2: content:// Uri 转 File（通过_data字段）
     * 适用于：文件管理器、相册等返回的相册/文件Uri
     */
    public static File contentUriToFileByPath(Context context, Uri uri) {
        if (context == null || uri == null || !ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return null;
        }

        ContentResolver resolver = context.getContentResolver();
        // Only the DATA column is requested; if the provider does not expose it,
        // getColumnIndexOrThrow throws and the catch turns that into null.
        String[] projection = new String[]{MediaStore.MediaColumns.DATA};
        Cursor cursor = null;
        try {
            cursor = resolver.query(uri, projection, null, null, null);
            // Only the first row is read; a null cursor or an empty result falls through to the
            // null return.
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
                String path = cursor.getString(columnIndex);
                if (!TextUtils.isEmpty(path)) {
                    return new File(path);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The cursor is closed on every path, including the early return of a File.
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * 方案3: content:// Uri 转 File（通过输入流）
     * 适用于：无法直接访问_data的Uri
     * 原理：读取Uri的输入流，写入到应用外部文件目录的临时文件
     */
    public static File contentUriToFileByStream(Context context, Uri uri) {
        if (context == null || uri == null || !ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return null;
        }

        ContentResolver resolver = context.getContentResolver();
        InputStream inputStream = null;
        OutputStream outputStream = null;
        File tempFile = null;

        try {
            // 打开输入流
            inputStream = resolver.openInputStream(uri);
            if (inputStream == null) {
                return null;
            }

            // 创建临时文件（存在应用外部文件目录，无需额外权限）
            String fileName = "temp_" + System.currentTimeMillis() + ".tmp";
            // The name is built from the current millisecond, so each call normally writes a fresh
            // copy instead of overwriting an earlier one.
            tempFile = new File(context.getExternalFilesDir(null), fileName);

            // 写入文件
            outputStream = new FileOutputStream(tempFile);
            // Data is copied in 4096-byte chunks; writing only len bytes keeps the last, partly
            // filled chunk from adding stale bytes.
            byte[] buffer = new byte[4096];
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
            }
            outputStream.flush();
            // The finally block still runs after this return and closes both streams before the
            // caller gets the file.
            return tempFile;

        } catch (Exception e) {
            e.printStackTrace();
            // 失败时删除临时文件
            if (tempFile != null && tempFile.exists()) {
                tempFile.delete();
            }
        } finally {
            // 关闭流
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 方案4: android.resource:// Uri 转 File（资源文件）
     * 适用于：应用内资源（如 res/raw/）的Uri
     */
    public static File resourceUriToFile(Context context, Uri uri) {
        if (context == null || uri == null || !ContentResolver.SCHEME_ANDROID_RESOURCE.equals(uri.getScheme())) {
            return null;
        }

        InputStream inputStream = null;
        OutputStream outputStream = null;
        File tempFile = null;

        try {
            // 解析资源（格式：android.resource://包名/类型/文件名）
            String path = uri.getPath();
            if (TextUtils.isEmpty(path)) {
                return null;
            }

            String fileName = path.substring(path.lastIndexOf("/") + 1);
            String type = path.substring(1, path.lastIndexOf("/"));
            int resourceId = context.getResources().getIdentifier(fileName, type, context.getPackageName());
            // getIdentifier returns 0 when this package has no resource with that name and type.
            if (resourceId == 0) {
                return null;
            }

            // 读取资源流并写入临时文件
            inputStream = context.getResources().openRawResource(resourceId);
            // The copy is named after the resource, so repeated calls for the same resource
            // overwrite one file rather than adding new ones.
            tempFile = new File(context.getExternalFilesDir(null), fileName);
            outputStream = new FileOutputStream(tempFile);

            byte[] buffer = new byte[4096];
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
            }
            outputStream.flush();
            return tempFile;

        } catch (Exception e) {
            e.printStackTrace();
            if (tempFile != null && tempFile.exists()) {
                tempFile.delete();
            }
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return null;
    }
}
