// Stand-in for the Tencent TUICore library (com.tencent.qcloud.tuicore), not the library itself.
package com.tencent.qcloud.tuicore;

import com.tencent.qcloud.tuicore.interfaces.ITUINotification;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An in-process event bus: notifyEvent calls every notification registered under the same key
 * and sub key, in registration order, on the caller's thread.
 */
public class TUICore {
    private static final Map<String, List<ITUINotification>> EVENTS = new LinkedHashMap<>();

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

    private static String eventId(String key, String subKey) {
        return key + "\u0000" + subKey;
    }
}
