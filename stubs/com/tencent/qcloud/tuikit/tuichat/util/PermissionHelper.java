// Stand-in for the Tencent TUIKit chat library (com.tencent.qcloud.tuikit.tuichat), not the library itself.
package com.tencent.qcloud.tuikit.tuichat.util;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * No permission prompt can be shown from here: a request is answered with the permission's
 * current state in the application (granted or denied).
 */
public class PermissionHelper {

    private PermissionHelper() {
    }

    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    /**
     * Request types as the app uses them: 2 and 3 storage (read, write), 4 camera, 5 phone state.
     * Any other type is denied.
     */
    public static void requestPermission(int type, PermissionCallback callback) {
        String permission = permissionOf(type);
        Application app = currentApplication();
        boolean granted = permission != null && app != null
                && ContextCompat.checkSelfPermission(app, permission) == PackageManager.PERMISSION_GRANTED;
        if (callback == null) {
            return;
        }
        if (granted) {
            callback.onGranted();
        } else {
            callback.onDenied();
        }
    }

    private static String permissionOf(int type) {
        switch (type) {
            case 2:
                return Manifest.permission.READ_EXTERNAL_STORAGE;
            case 3:
                return Manifest.permission.WRITE_EXTERNAL_STORAGE;
            case 4:
                return Manifest.permission.CAMERA;
            case 5:
                return Manifest.permission.READ_PHONE_STATE;
            default:
                return null;
        }
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
