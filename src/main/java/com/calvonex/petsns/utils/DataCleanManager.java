/*
 * Provides two static helpers: clearAllCache empties both cache directories by recursively
 * deleting their contents, and getAppVersionName reads the package's version name.
 */
package com.calvonex.petsns.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.File;

/**
 * Cache clearing and the app's version name for the settings screens.
 */
public class DataCleanManager {

    /**
     * Deletes everything under the internal and the external cache folders; the folders stay.
     */
    public static void clearAllCache(Context context) {
        deleteChildren(context.getCacheDir());
        // getExternalCacheDir may return null when external storage is unavailable; deleteChildren
        // then returns at once.
        deleteChildren(context.getExternalCacheDir());
    }

    /**
     * versionName from the package info, or "" when it cannot be read.
     */
    public static String getAppVersionName(Context context) {
        try {
            String name = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    private static void deleteChildren(File dir) {
        // A plain file also returns here, since isDirectory is false, which ends the recursion at
        // the leaves.
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        // listFiles returns null on an I/O error, so that case is treated as having nothing to
        // delete.
        if (children == null) {
            return;
        }
        for (File child : children) {
            // The child is emptied first because File.delete removes a directory only when it is
            // empty. Failed deletes are ignored.
            deleteChildren(child);
            child.delete();
        }
    }
}
