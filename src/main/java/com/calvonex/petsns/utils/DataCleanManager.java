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
     * Returns false when something could not be deleted.
     */
    public static boolean clearAllCache(Context context) {
        return deleteChildren(context.getCacheDir()) & deleteChildren(context.getExternalCacheDir());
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

    private static boolean deleteChildren(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return true;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return false;
        }
        boolean deleted = true;
        for (File child : children) {
            deleted &= deleteChildren(child) & child.delete();
        }
        return deleted;
    }
}
