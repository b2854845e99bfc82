// Stand-in for the Tencent TUICore library (com.tencent.qcloud.tuicore), not the library itself.
package com.tencent.qcloud.tuicore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.tencent.qcloud.tuicore.interfaces.ITUINotification;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * An in-process event bus: notifyEvent calls every notification registered under the same key
 * and sub key, in registration order, on the caller's thread. It also starts activities for the
 * kits.
 */
public class TUICore {
    private static final String TAG = "TUICore";
    private static final Map<String, List<ITUINotification>> EVENTS = new LinkedHashMap<>();
    private static final AtomicInteger RESULT_KEYS = new AtomicInteger();

    private TUICore() {
    }

    public static void registerEvent(String key, String subKey, ITUINotification notification) {
        if (key == null || subKey == null || notification == null) {
            return;
        }
        synchronized (EVENTS) {
            List<ITUINotification> list = EVENTS.get(eventId(key, subKey));
            if (list == null) {
                list = new ArrayList<>();
                EVENTS.put(eventId(key, subKey), list);
            }
            if (!list.contains(notification)) {
                list.add(notification);
            }
        }
    }

    public static void unRegisterEvent(String key, String subKey, ITUINotification notification) {
        synchronized (EVENTS) {
            List<ITUINotification> list = EVENTS.get(eventId(key, subKey));
            if (list != null) {
                list.remove(notification);
            }
        }
    }

    public static void notifyEvent(String key, String subKey, Map<String, Object> param) {
        List<ITUINotification> copy;
        synchronized (EVENTS) {
            List<ITUINotification> list = EVENTS.get(eventId(key, subKey));
            if (list == null) {
                return;
            }
            copy = new ArrayList<>(list);
        }
        for (ITUINotification notification : copy) {
            notification.onNotifyEvent(key, subKey, param);
        }
    }

    /**
     * The items other kits add under extensionID. No kit of this app adds any, so the list is
     * empty.
     */
    public static List<TUIExtensionInfo> getExtensionList(String extensionID, Map<String, Object> param) {
        return new ArrayList<>();
    }

    /**
     * Starts the activity class with param as extras and hands its result to callback. The
     * result needs a ComponentActivity as context; from any other context the activity is only
     * started.
     */
    public static void startActivityForResult(Context context, Class<? extends Activity> activityClass, Bundle param,
                                              ActivityResultCallback<ActivityResult> callback) {
        Intent intent = new Intent(context, activityClass);
        if (param != null) {
            intent.putExtras(param);
        }
        if (!(context instanceof ComponentActivity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return;
        }
        ComponentActivity activity = (ComponentActivity) context;
        String key = "TUICore.result." + RESULT_KEYS.incrementAndGet();
        ActivityResultLauncher<Intent>[] holder = new ActivityResultLauncher[1];
        holder[0] = activity.getActivityResultRegistry().register(key, new ActivityResultContracts.StartActivityForResult(), result -> {
            holder[0].unregister();
            if (callback != null) {
                callback.onActivityResult(result);
            }
        });
        holder[0].launch(intent);
    }

    /**
     * Starts the application's activity whose simple class name is activityName, with param as
     * extras. A name the application does not declare is only logged.
     */
    public static void startActivity(String activityName, Bundle param) {
        Context context = TUIConfig.getAppContext();
        if (context == null || activityName == null) {
            return;
        }
        String className = null;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (info.activities != null) {
                for (ActivityInfo activity : info.activities) {
                    if (activity.name.equals(activityName) || activity.name.endsWith("." + activityName)) {
                        className = activity.name;
                        break;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "cannot read activities", e);
        }
        if (className == null) {
            Log.w(TAG, "no activity named " + activityName);
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context, className);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (param != null) {
            intent.putExtras(param);
        }
        context.startActivity(intent);
    }

    private static String eventId(String key, String subKey) {
        return key + "\u0000" + subKey;
    }
}
