/*
 * Turns a push payload's extras JSON into a screen launch. If notifications are disabled for the
 * app, it opens the app's notification settings instead (Android 8.0 and up only) and drops the
 * event. A "type" of "3" opens NoticeInteractionActivity. A "type" of "4" opens
 * OrderDetailActivity with "other_id" as orderId. Any other type, or no type at all, does nothing.
 */
package com.calvonex.petsns.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import com.calvonex.petsns.main.gift.ui.activity.OrderDetailActivity;
import com.calvonex.petsns.module.chat.noticeInteraction.NoticeInteractionActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class PushProcessUtil {

    public static void processPushEvent(Context context, String extras) {
        if (TextUtils.isEmpty(extras)) {
            return;
        }
        // Checked before parsing, so with notifications off even a valid payload is ignored.
        if (!areNotificationsEnabled(context)) {
            // 跳转设置页面打开通知权限
            requestNotificationPermission(context);
            return;
        }
        try {
            JSONObject json = new JSONObject(extras);
            String type = "";
            if (json.has("type")) {
                // The cast requires "type" to be a JSON string. A numeric 3 would throw
                // ClassCastException, which the JSONException catch does not handle.
                type = (String) json.get("type");
                if (type.equals("3")) {
                    Intent intentBefore = new Intent(context, NoticeInteractionActivity.class);
                    context.startActivity(intentBefore);
                } else if (type.equals("4")) {
                    // Without "other_id", a type "4" push opens nothing.
                    if (json.has("other_id")) {
                        String orderId = (String) json.get("other_id");
                        Intent intent = new Intent(context, OrderDetailActivity.class);
                        intent.putExtra("orderId", orderId);
                        context.startActivity(intent);
                    }
                }
            }
        } catch (JSONException e) {
            // Malformed extras are rethrown as an unchecked exception instead of being ignored.
            throw new RuntimeException(e);
        }
    }

    private static boolean areNotificationsEnabled(Context context) {
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        return manager.areNotificationsEnabled();
    }

    private static void requestNotificationPermission(Context context) {
        // Below API 26 nothing is opened, yet the push event is still dropped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
            context.startActivity(intent);
        }
    }
}
